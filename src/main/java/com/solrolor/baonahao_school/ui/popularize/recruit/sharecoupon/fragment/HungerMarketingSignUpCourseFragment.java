/*
 * Shows a paged list of marketing courses of one course type, with pull-to-refresh, load-more and
 * an empty or error page, all driven by MerchantGoodsMarketingPresenter. The course type is read
 * from the arguments in onAttach, handed to the presenter in initViews, and then the first load is
 * started. The presenter answers through the MarketingListView callbacks: stopRefresh and
 * stopLoadMore end the swipe indicators, showCourseList fills or extends the adapter, and
 * showEmptyState swaps in the empty page. Row actions open a reused share popup, the registration
 * details screen, or a preview of the course built from the clicked item.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.PreviewEffectActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.RegistrationDetailsActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.HungerMarketingSignUpCourseAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.util.CourseParamsConverter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.MerchantGoodsMarketingPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;

public class HungerMarketingSignUpCourseFragment extends TitleBarActivity implements MarketingListView {

    /**
     * The presenter is built through newPresenter(). Every later cast to
     * MerchantGoodsMarketingPresenter depends on that method returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must run before initViews, which passes courseType to the presenter. A missing
        // "CourseType" key gives 0, and 0 matches no case in getEmptyText.
        courseType = getArguments().getInt("CourseType");
    }

    protected MerchantGoodsMarketingPresenter newPresenter() {
        return new MerchantGoodsMarketingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_marketing_course;
    }

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Null until the first showCourseList call builds it, so showEmptyState checks it before
     * clearing.
     */
    private HungerMarketingSignUpCourseAdapter courseAdapter;

    /**
     * Sets the presenter's category id, is passed to the adapter, and picks the empty-page text,
     * where only 1 and 2 have a text.
     */
    private int courseType;
    /**
     * Filled by getEmptyText; a course type other than 1 or 2 leaves the previous value, or null
     * if none was ever set.
     */
    private String emptyText;

    /**
     * Built on the first share action and reused afterwards, with only its share model replaced.
     */
    private SharePopupWindow sharePopupWindow;

    /**
     * setCategoryId runs before refreshOnPublish so that the first request already carries the
     * course type, and the listeners are attached before any result can arrive.
     */
    @Override
    protected void initViews() {
        ((MerchantGoodsMarketingPresenter) presenter).setCategoryId(courseType);
        initRecyclerView();
        initSwipeLayout();
        initEmptyPage();
        ((MerchantGoodsMarketingPresenter) presenter).refreshOnPublish();


        // The spinner is started through post, so it runs from the view's message queue after this
        // setup; by then unbind may have nulled the field, hence the check.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initEmptyPage() {
        // The retry on the empty page calls reload, not refresh, so it goes through the
        // presenter's own reload path.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((MerchantGoodsMarketingPresenter) presenter).reload();
            }
        });
    }

    private void initSwipeLayout() {
        // Both listeners only forward to the presenter, which later ends the indicator through
        // stopLoadMore or stopRefresh.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                ((MerchantGoodsMarketingPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MerchantGoodsMarketingPresenter) presenter).refresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showCourseList(ArrayList<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> list, boolean isRefresh) {
        showContent();
        if (courseAdapter == null) {
            courseAdapter = new HungerMarketingSignUpCourseAdapter(list, new HungerMarketingSignUpCourseAdapter.OnHungerMarketingActionListener() {
                @Override
                public void onShareInfoSelected(ShareParams shareParams) {
                    if (sharePopupWindow == null) {
                        sharePopupWindow = new SharePopupWindow(getHostActivity(), shareParams);
                    } else {
                        sharePopupWindow.setShareModel(shareParams);
                    }
                    sharePopupWindow.setShareTitle("分享");
                    sharePopupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
                }

                @Override
                public void onDetailsClick(String activitiesId, String classId) {
                    RegistrationDetailsActivity.start(getHostActivity(), activitiesId, classId);
                }
            }, courseType);
        } else {
            if (isRefresh) {
                courseAdapter.setData(list);
            } else {
                courseAdapter.addData(list);
            }
        }
        // The adapter is attached to the RecyclerView only once; later pages reach it through
        // setData or addData.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(courseAdapter);
        }
        if (courseAdapter != null) {
            // A new click listener is set on every call and replaces the previous one.
            courseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long itemId) {
                    // The clicked row is converted to CreateCourseParams, with 1 as the
                    // converter's second argument, and sent to PreviewEffectActivity under the key
                    // "PreviewEffect".
                    final CreateCourseParams params = CourseParamsConverter.toCourseParams((com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData) courseAdapter.getItem(position), 1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PreviewEffect", params);
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), PreviewEffectActivity.class, bundle);
                }
            });
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // The empty page is shown for both types, but only a network error also hides the swipe
        // layout; any other type changes nothing beyond this line and the adapter clearing.
        emptyPage.setVisibility(View.VISIBLE);

        switch (emptyType) {
            case NetworkError://显示网络错误
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData://显示空数据
                emptyPage.showEmptyText(emptyType, getEmptyText());
                break;
        }

        // The adapter is cleared so that rows from an earlier page don't remain once the empty
        // state is shown.
        if (courseAdapter != null) {
            courseAdapter.clear();
            courseAdapter.notifyDataSetChanged();
        }
    }

    private String getEmptyText() {
        switch (courseType) {
            case 1://进行中
                emptyText = "没有正在进行中的活动哦~\n点击右上角创建吧";
                break;
            case 2://即将开始
                emptyText = "没有即将开始的活动哦~\n点击右上角创建吧";
                break;
        }
        return emptyText;
    }
}
