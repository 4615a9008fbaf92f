/*
 * Shows a paged, pull-to-refresh list of ended marketing activities for one course category. The
 * category comes from the arguments in onAttach and is passed to the presenter in initViews. The
 * swipe layout's refresh and load-more callbacks and the empty page's retry callback forward to
 * that presenter. The presenter answers through the MarketingGoodsListView methods: showCourseList
 * fills or extends the adapter, showEmptyState swaps in the empty page and clears the list, and
 * stopRefresh and stopLoadMore end the swipe indicators. Tapping an item's course action opens
 * registration details, and tapping the item opens a preview.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.GroupPurchaseEndOfCourseAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.util.CourseParamsConverter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.PreviewEffectActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.RegistrationDetailsActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.GroupSignupListPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingGoodsListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;

/**
 * desc  : 已结束的营销活动fragment
 */
public class GroupPurchaseEndOfCourseFragment extends TitleBarActivity implements MarketingGoodsListView{
    @Bind(R.id.tvGroupView)
    TextView tvGroupView;

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;

    /**
     * Created on the first showCourseList and then reused; it stays null until a list has been
     * shown.
     */
    private GroupPurchaseEndOfCourseAdapter adapter;
    /**
     * Category read from the "CourseType" argument; Bundle.getInt yields 0 when the key is absent.
     */
    private int courseType;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, so a subclass can supply a different presenter by overriding
        // it.
        return newPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments must be set before attach, since getInt is called on them directly.
        Bundle args = getArguments();
        courseType = args.getInt("CourseType");
    }

    protected GroupSignupListPresenter newPresenter(){return new GroupSignupListPresenter();}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_marketing_course;
    }

    @Override
    protected void initViews() {
        ((GroupSignupListPresenter) presenter).setCategoryId(courseType);
        // The category is set on the presenter above before any load can be triggered by the steps
        // below.
        setupRecyclerView();
        setupSwipeListeners();
        // Posted to the view's queue so the refresh indicator is switched on after layout, once
        // the listeners above are already registered.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        //空页面刷新点击
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((GroupSignupListPresenter) presenter).resetAndLoad();
            }
        });
    }

    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((GroupSignupListPresenter) presenter).loadNextPage();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((GroupSignupListPresenter) presenter).refresh();
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutParams = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutParams);
    }

    @Override
    public void showCourseList(ArrayList<MerchantGoodsClassOtmMarketingData> courseList, boolean isFirstPage) {
        this.showContentView();
        tvGroupView.setVisibility(View.VISIBLE);
        // The first batch builds the adapter from courseList, whatever isFirstPage says; after
        // that, isFirstPage picks setData for a reload or addData for a further page.
        if (adapter == null) {
            adapter = new GroupPurchaseEndOfCourseAdapter(courseList, new GroupPurchaseEndOfCourseAdapter.OnCourseClickListener() {
                @Override
                public void onCourseClick(String courseId,String status) {
                    RegistrationDetailsActivity.start(getHostActivity(),courseId,status);
                }
            });
        } else {
            if (isFirstPage) {
                adapter.setData(courseList);
            } else {
                adapter.addData(courseList);
            }
        }
        // Attached only once; later calls update the same adapter instance.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        if (adapter != null) {
            // Registered again on every call; it reads the item at the tapped position and sends
            // it as preview type 2 under the "PreviewEffect" key.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long id) {
                    MerchantGoodsClassOtmMarketingData courseBean = (MerchantGoodsClassOtmMarketingData) adapter.getItem(position);
                    CreateCourseParams courseParams = CourseParamsConverter.toCourseParams(courseBean, 2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("PreviewEffect", courseParams);
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), PreviewEffectActivity.class, bundle2);
                }
            });
        }
    }

    private void showContentView() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // NetworkError hides the list and shows the error page, and EmptyData shows the message
        // but leaves the list's visibility as it was; any other type only makes the empty page
        // visible.
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                swipeToLoadLayout.setVisibility(View.GONE);
                emptyPage.setEmptyType(emptyType);
                break;
            case EmptyData:
                emptyPage.showEmptyMessage(emptyType,"没有已结束的活动哦~\n点击右上角新建活动吧");
                break;
        }
        // Cleared in every case so stale rows are gone; the adapter is still null if no list was
        // ever shown.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-down indicator, whether it was started in initViews or by the user.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        // Ends the load-more state that the layout entered before calling onLoadMore.
        swipeToLoadLayout.setLoadingMore(false);
    }

}
