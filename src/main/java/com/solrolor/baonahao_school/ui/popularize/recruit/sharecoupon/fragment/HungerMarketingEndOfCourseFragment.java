/*
 * Shows a paged, pull-to-refresh list of ended activities for the category in the "CourseType"
 * argument, driven by a FlashSignupListPresenter that answers through MarketingGoodsView.
 * initViews passes the category to the presenter, wires the swipe gestures to refresh and
 * loadNextPage and the empty page's retry to resetAndLoad, and then turns on the refresh indicator
 * without starting a load itself. showCourseList shows tvGroupView, builds the adapter once and
 * later replaces or appends rows; showEmptyState shows the empty page and clears the adapter. A
 * row's course link opens registration details, while a row tap opens a preview.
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
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.PreviewEffectActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.RegistrationDetailsActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.HungerMarketingEndOfCourseAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.util.CourseParamsConverter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.FlashSignupListPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingGoodsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;

public class HungerMarketingEndOfCourseFragment extends TitleBarActivity implements MarketingGoodsView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.tvGroupView)
    TextView tvGroupView;

    private int courseType;
    /**
     * Points at the most recent list passed to showCourseList; the adapter is first built around
     * this list.
     */
    private ArrayList<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> courses;
    private HungerMarketingEndOfCourseAdapter adapter;

    /**
     * Delegates to newPresenter; the casts in this class need the result to be a
     * FlashSignupListPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Bundle.getInt gives 0 when "CourseType" is missing.
        courseType = getArguments().getInt("CourseType");
    }

    protected FlashSignupListPresenter newPresenter() {
        return new FlashSignupListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_marketing_course;
    }

    @Override
    protected void initViews() {
        ((FlashSignupListPresenter) presenter).setCategoryId(courseType);
        setupRecyclerView();
        setupListeners();
        // The listeners are registered before this posted call, so any refresh callback raised by
        // turning the indicator on reaches the presenter.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        setupEmptyPage();
    }

    private void setupListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((FlashSignupListPresenter) presenter).loadNextPage();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((FlashSignupListPresenter) presenter).refresh();
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
    }

    private void setupEmptyPage() {
        // Retry from the empty page calls resetAndLoad rather than refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((FlashSignupListPresenter) presenter).resetAndLoad();
            }
        });
    }

    @Override
    public void showCourseList(ArrayList<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> list, boolean isRefresh) {
        showContent();
        // Shown whenever data arrives and never hidden here, so it stays visible after an empty
        // state follows.
        tvGroupView.setVisibility(View.VISIBLE);
        courses = list;
        // On the first call the adapter takes courses and isRefresh is ignored; later calls
        // replace the rows when isRefresh is true and append a page when it is false.
        if (adapter == null) {
            adapter = new HungerMarketingEndOfCourseAdapter(courses, new HungerMarketingEndOfCourseAdapter.OnHungerMarketingCourseClickListener() {
                @Override
                public void onCourseClick(String activityId, String goodsId) {
                    RegistrationDetailsActivity.start(getHostActivity(), activityId, goodsId);

                }
            });
        } else {
            if (isRefresh) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        // Always true at this point, so the item listener is set again on every call.
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long id) {
                    // Converts the tapped row, with 1 as the second argument, and hands the result
                    // to the preview screen under "PreviewEffect".
                    CreateCourseParams createCourseParams = CourseParamsConverter.toCourseParams(
                            (GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData) adapter.getItem(position), 1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PreviewEffect", createCourseParams);
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), PreviewEffectActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 展示数据内容
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // The empty page is shown before the switch; only NetworkError also hides the list layer,
        // while EmptyData sets the "no ended activities" text.
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                swipeToLoadLayout.setVisibility(View.GONE);
                emptyPage.setEmptyType(emptyType);
                break;
            case EmptyData:
                emptyPage.setEmptyMessage(emptyType, "没有已经结束的活动哦~\n点击右上角创建吧");
                break;
        }
        // Clears the stale rows so they do not return behind the empty page or in the next list.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the presenter when a refresh ends, to hide the top indicator.
     */
    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        // Ends the bottom loading indicator after a page request completes.
        swipeToLoadLayout.setLoadingMore(false);
    }
}
