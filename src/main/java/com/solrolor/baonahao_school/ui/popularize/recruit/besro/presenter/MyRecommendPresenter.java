/*
 * Lists the member's recommended courses ten at a time, filtered by region, keyword, level and
 * sort, and handles sharing a course. Every filter setter stores its value and calls
 * refresh(true), which resets to page 1 and calls loadRecommend. loadMore requests the current
 * page, and updatePaging advances it in onComplete. shareGoods registers the course with the
 * server, stores the returned id and share URL on the ShareParams, and asks the view to share it.
 * A RecommendShareEvent subscribed in onViewAttached then either shows a success popup or cancels
 * the registration using the stored id.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AddMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.params.EditMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.params.LoadMyRecommendParams;
import com.solrolor.baonahao_school.data.model.response.AddMemberGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.EditMemberGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyRecommendResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.event.share.RecommendShareEvent;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupSuccessWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.MyRecommendView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.ui.popularize.url.PopularizeUrls;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 功能：我的推荐
 */

public class MyRecommendPresenter extends BasePresenterDecorator<MyRecommendView> {
    /**
     * Set true by refresh and false by loadMore before the request. The callbacks read it, and
     * updatePaging clears it once the response completes.
     */
    private boolean isRefresh = false;
    private int page = 1;
    private int pageSize = 10;
    /**
     * regionName, regionCode and regionLabel stay null until resetFilters or setRegion assigns
     * them. setRegion does not touch regionLabel.
     */
    private String regionName;
    private String regionCode;
    private String regionLabel;
    private FilterItem typeFilter;
    private FilterItem levelFilter;
    /**
     * Null until resetFilters or setKeyword runs, and sent as is with each request.
     */
    private String searchKeyword;

    /**
     * Pre-selects the first sort option and the first entry moveToTop returns for 4. Region and
     * keyword are left unset.
     */
    public MyRecommendPresenter() {
        typeFilter = FilterOptions.getRecommendSortOptions().get(0);
        levelFilter = FilterOptions.moveToTop(Integer.parseInt("4")).get(0);
    }

    /**
     * Restores every filter to its default, with region code "all" labelled 全国, shows that label
     * on the view, then reloads page 1 with the loading message.
     */
    public void resetFilters() {
        regionLabel = "全国";
        regionName = "";
        regionCode = "all";
        typeFilter = FilterOptions.getRecommendSortOptions().get(0);
        levelFilter = FilterOptions.moveToTop(Integer.parseInt("4")).get(0);
        searchKeyword = "";

        getView().showMessage(regionLabel);
        refresh(true);
    }

    public void setKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        refresh(true);
    }

    /**
     * Like the other setters, this reloads from page 1 so rows fetched under the old filters are
     * replaced rather than extended.
     */
    public void setFilters(FilterItem levelFilter, FilterItem typeFilter) {
        this.levelFilter = levelFilter;
        this.typeFilter = typeFilter;
        refresh(true);
    }

    public void setRegion(String regionName, String regionCode) {
        this.regionName = regionName;
        this.regionCode = regionCode;
        refresh(true);
    }

    /**
     * Row count of the latest page. onStart and onSuccess write it, and onComplete passes it to
     * updatePaging.
     */
    private int loadedCount;
    private void loadRecommend(int pageNo) {
        ApiRequests.loadMyRecommend(new LoadMyRecommendParams(regionName, regionCode, searchKeyword, levelFilter, typeFilter,
                pageNo, pageSize)).subscribe(new BaseResponseSubscriber() {
            @Override public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override public void onSuccess(SModel model) {
                GetMyRecommendResponse response = (GetMyRecommendResponse) model;
                // A total of 0 on load-more leaves the current list alone; only a refresh shows
                // the empty page.
                if (response.getResult().getTotal() == 0) {
                    if (isRefresh) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showCourses(response.getResult().getData(), isRefresh);
                }
                // A full page sets 10 here, so updatePaging moves page on; an empty page sets 0
                // and keeps it.
                loadedCount = response.getResult().getData().size();

            }

            // Hides every loading indicator and zeroes loadedCount, so a request that fails before
            // onSuccess does not advance page.
            @Override public void onStart() {
                getView().hideLoading();
                getView().stopRefresh();
                getView().stopLoadMore();
                loadedCount = 0;

            }

            // On a refresh, a network error shows the NetworkError page, while a server failure
            // shows EmptyData. During load-more neither changes the list.
            @Override public void onError(Exception e) {
                if (isRefresh) {
                    getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                }
            }

            @Override public void onFailure(String responseCode, String msg, String action, String serverTime) {
                if (isRefresh) {
                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                }
            }

            @Override
            public void onComplete() {
                updatePaging(loadedCount);
            }
        });
    }

    /**
     * After a refresh with rows the next page is 2. An empty refresh keeps page at 1. Each
     * load-more that returned rows advances page by one.
     */
    private void updatePaging(int loadedCount) {
        if (isRefresh) {
            if (loadedCount != 0) page = 2;
        } else if (loadedCount != 0) {
            page += 1;
        }
        isRefresh = false;
    }

    public void loadMore() {
        isRefresh = false;
        loadRecommend(page);
    }

    /**
     * Passing false reloads without the loading message; every filter setter passes true.
     */
    public void refresh(boolean showLoading) {
        if (showLoading) {
            getView().showLoadingMessage(R.string.progress_loading);
        }
        isRefresh = true;
        page = 1;
        loadRecommend(page);
    }

    //加入共享课程
    public void shareGoods(ShareParams shareParams) {
        getView().showLoadingMessage(R.string.sharing);
        ApiRequests.addMemberGoods(new AddMemberGoodsParams(UserSession.getMemberId(),shareParams.getGoodId(), shareParams.getShareType()))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SModel model) {
                        AddMemberGoodsResponse response = (AddMemberGoodsResponse) model;
                        AddMemberGoodsResponse.AddMemberGoodsResult result = response.getResult();

                        // The returned id is kept on shareParams because cancelMemberGoods later
                        // sends it to withdraw the share. The share URL is built from the goods id
                        // and this id.
                        shareParams.setId(result.getId());
                        shareParams.setShareUrl(PopularizeUrls.courseDetailUrl(result.getGoods_id(), result.getId()));

                        getView().showShare(shareParams);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(R.string.errorInternet);
                    }

                    @Override
                    public void onFailure(String responseCode, String msg, String action, String serverTime) {
                        getView().showToast(R.string.errorInternet);
                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                    }
                });

    }

    /**
     * Created with the event's activity and reused for later events from that same activity.
     */
    private SharePopupSuccessWindow popupWindow;
    /**
     * Held weakly so this field does not keep the activity reachable. Once the activity is
     * collected, get() returns null and the next showPopup builds a new window.
     */
    private WeakReference<Activity> popupActivity;
    /**
     * The bus subscription is added to the presenter's disposables. A successful share shows the
     * popup over the event's view; an unsuccessful one cancels the registration.
     */
    @Override protected void onViewAttached() {
        addDisposable(EventBus.subscribe(RecommendShareEvent.class, new Consumer() {
            @Override public void accept(Object event) throws Exception {
                onEvent((RecommendShareEvent) event);
            }

            public void onEvent(RecommendShareEvent shareEvent) throws Exception {
                if (shareEvent.isSuccess()) {
                    showPopup(shareEvent.getActivity(), shareEvent.getView());
                } else {
                    cancelMemberGoods(shareEvent.getShareParams());
                }
            }
        }));
    }

    /**
     * Rebuilds the window when none exists, when the weak reference was cleared, or when the event
     * comes from another activity. Otherwise it shows the same window again, centred on view with
     * no offset.
     */
    private void showPopup(Activity context, View view) {
        if (popupWindow == null || popupActivity == null || popupActivity.get() != context) {
            popupWindow = new SharePopupSuccessWindow(context);
            popupActivity = new WeakReference<>(context);
        }
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    //不加入共享课程 (取消共享)
    private void cancelMemberGoods(ShareParams shareParams) {
        // Sends the stored id with status 2 through a SilentCallback. The response is cast but not
        // read and errors are ignored, so the view is never told the outcome.
        ApiRequests.editMemberGoods(new EditMemberGoodsParams(shareParams.getId(), 2))
                .subscribe(new SilentCallback() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SModel model) {
                        EditMemberGoodsResponse response = (EditMemberGoodsResponse) model;
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }
}
