/*
 * Shows a paged, pull-to-refresh list of group-purchase courses for the category in the
 * "CourseType" argument, driven by a MerchantGoodsMarketingSecondPresenter that answers through
 * MarketingDataView. initViews gives the presenter the category, starts the first load, and turns
 * on the refresh indicator; swipes and the empty page's retry then call refresh, loadMore or
 * reload. The presenter replies with showCourseList, which builds the adapter once and then
 * replaces or appends rows, or with showEmptyState, which swaps in the empty page; stopRefresh and
 * stopLoadMore end the indicators. A share tap opens one reused share popup, while a row tap opens
 * a preview.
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
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.GroupPurchaseSignUpCourseAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.util.CourseParamsConverter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.MerchantGoodsMarketingSecondPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingDataView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;

public class GroupPurchaseSignUpCourseFragment extends TitleBarActivity implements MarketingDataView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Category from the arguments; it is given to the presenter and the adapter, and the values 1
     * and 2 pick the empty-state message.
     */
    private int courseType;
    private GroupPurchaseSignUpCourseAdapter adapter;
    /**
     * Created on the first share tap and kept, so later taps only swap in new share parameters.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Keeps the last message set by getEmptyMessage; for a courseType other than 1 or 2 it is not
     * reassigned, so it stays null unless set earlier.
     */
    private String emptyMessage;

    /**
     * Delegates to newPresenter; every cast of presenter in this class needs the returned object
     * to be a MerchantGoodsMarketingSecondPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Bundle.getInt returns 0 when "CourseType" is absent, which matches neither empty
        // message.
        courseType = getArguments().getInt("CourseType");
    }

    protected MerchantGoodsMarketingSecondPresenter newPresenter() {
        return new MerchantGoodsMarketingSecondPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_marketing_course;
    }

    @Override
    protected void initViews() {
        ((MerchantGoodsMarketingSecondPresenter) presenter).setCategoryId(courseType);
        setupRecyclerView();
        setupListeners();
        ((MerchantGoodsMarketingSecondPresenter) presenter).refreshOnPublish();
        // Posting defers the spinner until the view's message queue runs, after the current setup
        // pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        // The empty page's retry uses reload, while a pull-down gesture uses refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((MerchantGoodsMarketingSecondPresenter) presenter).reload();
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
    }

    private void setupListeners() {
        // Pulling up past the list end asks the presenter for the next page; results come back
        // through showCourseList with isRefresh false.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((MerchantGoodsMarketingSecondPresenter) presenter).loadMore();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MerchantGoodsMarketingSecondPresenter) presenter).refresh();
            }
        });
    }


    /**
     * Called by the presenter when a refresh finishes, successful or not, to hide the top
     * indicator.
     */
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
        // Hides the empty page first so that data arriving after an empty state becomes visible
        // again.
        showContent();
        // On the first call the adapter is built around list and isRefresh is ignored; after that,
        // true replaces the rows and false appends a page.
        if (adapter == null) {
            adapter = new GroupPurchaseSignUpCourseAdapter(list, new GroupPurchaseSignUpCourseAdapter.OnSignUpCourseListener() {
                @Override
                public void onSignUpCourseSelected(ShareParams shareParams) {
                    // The popup is built once with the first ShareParams; later taps reuse it and
                    // only replace its model.
                    if (sharePopupWindow == null) {
                        sharePopupWindow = new SharePopupWindow(getHostActivity(), shareParams);
                    } else {
                        sharePopupWindow.setShareModel(shareParams);
                    }
                    sharePopupWindow.setShareTitle("分享");
                    sharePopupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
                }

                @Override
                public void onCourseClick(String activityId, String goodsId) {
                    RegistrationDetailsActivity.start(getHostActivity(), activityId, goodsId);
                }
            }, courseType);
        } else {
            if (isRefresh) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        }
        // Set only once, since later calls update the existing adapter in place.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        // adapter is non-null on every path here, so a new item listener is set on each call.
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long id) {
                    // Converts the tapped row, with 2 as the second argument, and passes the
                    // result to the preview screen under the key "PreviewEffect".
                    CreateCourseParams createCourseParams = CourseParamsConverter.toCourseParams(
                            (GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData) adapter.getItem(position), 2);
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
        // Counterpart of showEmptyState: the list layer shows and the empty page hides.
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Only NetworkError hides the list layer; for EmptyData the swipe layout stays visible
        // under the empty page, and any other value changes neither but still shows the page.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyMessage(emptyType, getEmptyMessage());
                break;
        }
        // Clears the rows so old items do not reappear behind the empty page or in the next list.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        emptyPage.setVisibility(View.VISIBLE);
    }

    /**
     * 获取空页面的提示
     *
     * @return 提示
     */
    private String getEmptyMessage() {
        // 1 gives the "no group purchases in progress" text and 2 the "no upcoming group
        // purchases" text; each case ends with break, so nothing falls through.
        switch (courseType) {
            case 1: {
                emptyMessage = "没有进行中的团购哦~\n点击右上角新建活动吧";
            }
            break;
            case 2: {
                emptyMessage = "没有即将开始的团购哦~\n点击右上角新建活动吧";
            }
            break;
            default:
                break;
        }
        return emptyMessage;
    }
}
