/*
 * Loads a paged, filterable list of courses that can be shared, and handles the share actions
 * started from that list. The filter setters and resetFilters store new criteria and call refresh,
 * which restarts at page 1. loadMore asks for the page that updatePaging moved pageNo to after the
 * previous response. isRefreshing is set before each request and cleared in updatePaging; it
 * decides whether the view replaces or appends the list and whether empty or error pages appear.
 * shareGoods registers a good for the member and returns a share link, and RecruitShareEvent
 * events received after the view attaches either show a popup or send a state update for a shared
 * good.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.bus.event.RecruitShareEvent;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.data.model.params.AddMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.params.CourseLibraryParams;
import com.solrolor.baonahao_school.data.model.params.EditMemberGoodsParams;
import com.solrolor.baonahao_school.data.model.response.AddMemberGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.CourseLibraryResponse;
import com.solrolor.baonahao_school.data.model.response.EditMemberGoodsResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupSuccessWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.CourseLibraryView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.ui.popularize.url.PopularizeUrls;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CourseLibraryPresenter extends BasePresenterDecorator<CourseLibraryView> {

    /**
     * True while a request started by refresh is pending. The response handlers use it to replace
     * rather than append items and to show empty or error pages, which a failed load more does not
     * do.
     */
    private boolean isRefreshing = false;

    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and only updatePaging advances
     * it.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private FilterItem category = FilterOptions.getCourseTypeOptions().get(0);
    private FilterItem subCategory;
    private String keyword;
    private SharePopupSuccessWindow popupWindow;
    private WeakReference<Activity> popupActivity;
    private String cityName;
    private String sortType;
    private String regionName;
    /**
     * Item count of the latest page, passed to updatePaging to decide whether pageNo moves on.
     */
    private int loadedCount;

    /**
     * When true, the next successful response also sends the filter item list and the region label
     * to the view. resetFilters sets it back to true.
     */
    private boolean isFirstLoad = true;

    // reset to the initial state
    public void resetFilters() {
        // Clears keyword and city and sets the sort type and region label to their defaults. It
        // shows that label, then marks isFirstLoad so the refreshed response rebuilds the filter
        // items.
        this.subCategory = FilterOptions.getSortOptions().get(0);
        this.category = null;
        this.keyword = "";
        cityName = "";
        sortType = "all";
        regionName = "全国";
        getView().showLoadingMessage(R.string.progress_loading);
        getView().showMessage(regionName);

        // Must be set before refresh so that the response to this request repopulates the filter
        // bar.
        isFirstLoad = true;

        refresh();
    }

    @Override
    public void attachView(CourseLibraryView view) {
        super.attachView(view);
    }

    /**
     * Each of the three setters stores its criteria and calls refresh, so a filter change reloads
     * from page 1 instead of appending to the old results.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        getView().showLoadingMessage(R.string.progress_loading);
        refresh();
    }

    public void setCategories(FilterItem filterItem, FilterItem subFilterItem) {
        this.category = filterItem;
        this.subCategory = subFilterItem;
        getView().showLoadingMessage(R.string.progress_loading);
        refresh();
    }

    public void setLocation(String cityName, String sortType) {
        this.cityName = cityName;
        this.sortType = sortType;

        getView().showLoadingMessage(R.string.progress_loading);
        refresh();
    }

    // 刷新
    public void refresh() {
        // Set before the request so that this request's callbacks treat it as a refresh. Page 1 is
        // requested, and pageNo becomes 2 only after a non-empty response.
        isRefreshing = true;
        pageNo = 1;

        requestCourseLibrary(pageNo);
    }

    // 加载更多
    public void loadMore() {
        // Requests the current pageNo, which updatePaging already moved past the last page that
        // returned items. For example, after a refresh with 10 items this asks for page 2.
        isRefreshing = false;

        requestCourseLibrary(pageNo);
    }

    /**
     * Builds the request from the current filters plus the given page. The callbacks read the
     * presenter's fields when they run, so isRefreshing here is the value set by refresh or
     * loadMore.
     */
    private void requestCourseLibrary(final int pageNo) {
        ApiRequests.getCourseLibrary(new CourseLibraryParams(cityName, sortType, keyword, category, subCategory, pageNo, pageSize))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        CourseLibraryPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        // Hides the loading dialog and stops both list indicators. loadedCount is
                        // cleared so that, if onSuccess does not set it, updatePaging in
                        // onComplete sees 0 and pageNo stays where it is.
                        getView().hideLoading();
                        getView().stopLoadMore();
                        getView().stopRefresh();

                        loadedCount = 0;
                    }

                    @Override
                    public void onComplete() {
                        updatePaging(loadedCount);
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        onCourseLibraryResponse((CourseLibraryResponse) response);
                    }

                    public void onCourseLibraryResponse(CourseLibraryResponse response) {
                        // A total of 0 shows the empty page only on refresh, labeled with the
                        // category name for the returned type. On load more the list is left as it
                        // is.
                        if (response.getResult().getTotal() == 0) {
                            if (isRefreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData, getCategoryName(response.getResult().getType()));
                            }
                        } else {
                            getView().showCourseLibrary(response.getResult().getData(), response.getResult().getType(), isRefreshing);
                        }

                        // Runs once after construction or resetFilters. It sends the course type
                        // options with the returned type moved first, plus the region label for
                        // that type.
                        if (isFirstLoad) {
                            getView().showItems(sortCategoriesFirst(response.getResult().getType()), getRegionLabel(response.getResult().getType()), 0, 0);
                            isFirstLoad = false;
                        }

                        // Recorded for updatePaging; a value of 0 here keeps pageNo from
                        // advancing.
                        loadedCount = response.getResult().getData().size();
                    }

                    @Override
                    public void onFailure(String code, String message, String state, String url) {
                        // Only a refresh replaces the screen with the network error page; a failed
                        // load more keeps the items already shown.
                        if (isRefreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError, "");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (isRefreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError, "");
                        }
                    }
                });
    }

    /**
     * After a refresh that returned items, the next load more asks for page 2. A refresh with 0
     * items leaves pageNo at 1. After a load more, pageNo increments only when items came back.
     * Example: refresh with 10 items gives 2, and two load mores with items then give 4.
     */
    private void updatePaging(int lastLoadedCount) {
        if (isRefreshing) {
            if (lastLoadedCount != 0) {
                this.pageNo = 2;
            }
        } else if (lastLoadedCount != 0) {
            this.pageNo++;
        }
        isRefreshing = false;
    }

    /**
     * One popup is created lazily and reused for later events from the same activity. An event
     * from another activity gets a new popup.
     */
    private void showPopup(Activity activity, View view) {
        // popupActivity.get() returns null once the activity has been collected. That also fails
        // the identity check, so a new popup is created.
        if (popupWindow == null || popupActivity == null || popupActivity.get() != activity) {
            popupWindow = new SharePopupSuccessWindow(activity);
            popupActivity = new WeakReference<>(activity);
        }
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void shareGoods(final ShareParams shareParams) {
        // Shows the sharing progress message, then registers the good for the signed-in member
        // with the chosen share type.
        getView().showLoadingMessage(R.string.sharing);
        ApiRequests.addMemberGoods(new AddMemberGoodsParams(UserSession.getMemberId(), shareParams.getGoodId(), shareParams.getShareType()))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        CourseLibraryPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        onAddMemberGoodsResponse((AddMemberGoodsResponse) response);
                    }

                    public void onAddMemberGoodsResponse(AddMemberGoodsResponse response) {
                        AddMemberGoodsResponse.AddMemberGoodsResult result = response.getResult();

                        // The returned id is stored on shareParams and used, together with the
                        // goods id, to build the course detail link. The view then gets the same
                        // object back, filled in for sharing.
                        shareParams.setId(result.getId());
                        shareParams.setShareUrl(PopularizeUrls.courseDetailUrl(result.getGoods_id(), result.getId()));

                        getView().showShare(shareParams);
                    }

                    @Override
                    public void onFailure(String code, String message, String state, String url) {
                        // Both failure paths only show a toast; the course list is not touched.
                        getView().showToast(R.string.errorInternet);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }

    @Override
    protected void onViewAttached() {
        // Listens for RecruitShareEvent while the view is attached and adds the subscription to
        // the presenter's disposables. Enabled events show the success popup over the event's
        // view; other events send a state update for the event's shared good.
        this.addDisposable(EventBus.subscribe(RecruitShareEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleRecruitPanel((RecruitShareEvent) o);
            }

            public void handleRecruitPanel(RecruitShareEvent recruitShareEvent) throws Exception {
                if (recruitShareEvent.isEnabled()) {
                    showPopup(recruitShareEvent.getActivity(), recruitShareEvent.getView());
                } else {
                    editMemberGoodsState(recruitShareEvent.getRecruitModel());
                }
            }
        }));
    }

    private void editMemberGoodsState(ShareParams recruitModel) {
        // Sends the good's stored id with the fixed state value 2. The success handler does
        // nothing with the response, so nothing changes on screen.
        ApiRequests.editMemberGoods(new EditMemberGoodsParams(recruitModel.getId(), 2))
                .subscribe(new SilentCallback() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        CourseLibraryPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        onEditMemberGoodsResponse((EditMemberGoodsResponse) response);
                    }

                    public void onEditMemberGoodsResponse(EditMemberGoodsResponse response) {
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    public static String getRegionLabel(int categoryId) {
        // Matches categoryId against the sort option ids. A match with id "4" returns the city
        // name from UserSession; every other case, matched or not, returns the default region
        // label. Example: 4 gives the session city and 7 gives the default.
        for (FilterItem item : FilterOptions.getSortOptions()) {
            if (("" + categoryId).equals(item.getId())) {
                if (item.getId().equals("4")) {
                    return UserSession.getCityName();
                } else if (item.getId().equals("1")) {
                    return "全国";
                } else if (item.getId().equals("2")) {
                    return "全国";
                } else if (item.getId().equals("3")) {
                    return "全国";
                }
            }
        }

        return "全国";
    }

    // Moves the course type options whose id matches the given type to the front
    public static ArrayList<FilterItem> sortCategoriesFirst(int subCategoryId) {
        // Moves each option whose id equals the type to index 0; for example, ids 1, 2, 3 with
        // type 3 become 3, 1, 2. Removing at i and inserting at 0 shifts the earlier items up by
        // one, so the loop does not recheck them.
        ArrayList<FilterItem> categories = FilterOptions.getCourseTypeOptions();
        for (int i = 0; i < categories.size(); i++) {
            if (("" + subCategoryId).equals(categories.get(i).getId())) {
                FilterItem item = categories.get(i);
                categories.remove(i);
                categories.add(0, item);
            }
        }
        return categories;
    }

    private String getCategoryName(int subCategoryId) {
        // Returns the name of the course type option whose id equals the type, or the default
        // label when none matches. The result is used as the text of the empty page.
        for (FilterItem item : FilterOptions.getCourseTypeOptions()) {
            if (("" + subCategoryId).equals(item.getId())) {
                return item.getName();
            }
        }

        return "所有班";
    }

}
