/*
 * Shows a paged, searchable and filterable course list, driven by a CourseLibraryPresenter that
 * calls back through the CourseLibraryView methods. Nothing loads until checkProfileAndLoad finds
 * the channel and city values in UserSession filled in. If one is empty, a modal hint leads to
 * PersonalInformationActivity, and its result runs the check again. Once the check passes, the
 * swipe gestures, title bar, fab and layout manager are wired up and the presenter resets its
 * filters. provinceIndex, cityIndex and filterItems are shared between showItems and the filter
 * popup, which is built once and then updated in place.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.CourseLibraryResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PersonalInformationActivity;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyCourseLibraryAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow.FilterConditionPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.CourseLibraryPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.CourseLibraryView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.SearchListCommonTitleWidget;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.fab.FabScrollListener;
import com.solrolor.baonahao_school.widget.fab.FloatingActionButton;
import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;
import com.solrolor.baonahao_school.widget.popupwindow.CommonPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CourseLibraryActivity extends BaseActivity implements CourseLibraryView {
    @Bind(R.id.searchListTitleBar)
    SearchListCommonTitleWidget searchListTitleBar;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.emptyMantel)
    View emptyMantel;
    @Bind(R.id.mantel)
    View mantel;
    /**
     * Starts as the course-type options and is replaced by showItems. It only reaches the filter
     * popup when that popup is first built.
     */
    private ArrayList<FilterItem> filterItems = FilterOptions.getCourseTypeOptions();
    private AreaPopup pcdPopupWindow;
    private FilterConditionPopupWindow filterPopupWindow;
    private SharePopupWindow sharePopupWindow;
    private MyCourseLibraryAdapter adapter;
    /**
     * Stays -1 until showItems stores the presenter's selection. The value is given to the filter
     * popup as its selected positions.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private CommonPopupWindow hintPopupWindow;
    /**
     * Measured once after the title bar's first layout. It stays 0 if the filter popup is opened
     * before then.
     */
    private int titleBarHeight;
    private LinearLayoutManager layoutManager;

    /**
     * Every presenter call in this class casts to CourseLibraryPresenter, so createPresenter must
     * return that type.
     */
    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    /**
     * Opens NewCourseLibraryActivity, not this activity.
     */
    public static void start(Context context) {
        NewCourseLibraryActivity.start(context);
    }

    protected CourseLibraryPresenter createPresenter() {
        return new CourseLibraryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_library_and_my_recommend;
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setupStatusBar(this);
        searchListTitleBar.setTitleName("课程库");
        // Both swipe gestures stay off until the profile check passes, and setupLoadingViews then
        // turns them on.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        checkProfileAndLoad(false);
        // Retrying from the empty page goes through resetFilters, the same path as the initial
        // load, not through refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                requestInitialData();
            }
        });
    }

    /**
     * Passing true makes the presenter refresh, and passing false resets its filters. If any of
     * the four session values is empty, the hint popup is shown and no data is requested.
     */
    private void checkProfileAndLoad(boolean refresh) {
        if (TextUtils.isEmpty(UserSession.getChannelId())
                || TextUtils.isEmpty(UserSession.getChannelName())
                || TextUtils.isEmpty(UserSession.getCityId())
                || TextUtils.isEmpty(UserSession.getCityName())) {
            if (hintPopupWindow == null) {
                // Built once and reused on later checks. Commit opens PersonalInformationActivity
                // with request code 1, which onActivityResult handles, and cancel closes this
                // activity.
                hintPopupWindow = new CommonPopupWindow(this, new CommonPopupWindow.OnPopupActionListener() {
                    @Override
                    public void onCommit(View anchorView) {
                        ActivityNavigator.getInstance().startForResult(CourseLibraryActivity.this, PersonalInformationActivity.class, 1);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
            if (hintPopupWindow != null) {
                hintPopupWindow.setTitle("提示");
                hintPopupWindow.setMessage("为了给您提供更适合课程\n请完善个人信息");
                hintPopupWindow.createContentView();
                hintPopupWindow.setCancelText("返回");
                // With the popup neither focusable nor outside-touchable, touching outside it does
                // not dismiss it, so the user must pick one of its two actions.
                hintPopupWindow.setFocusable(false);
                hintPopupWindow.setOutsideTouchable(false);
            }
            // Showing is posted to the title bar's queue so it runs after the current pass, and
            // any exception from showAtLocation is printed and ignored.
            searchListTitleBar.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        hintPopupWindow.showAtLocation(searchListTitleBar, Gravity.CENTER, 0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // This sequence runs each time the check passes, including after the profile screen
            // returns. setupSwipeListeners sets the layoutManager that the fab's scroll callback
            // reads.
            setupLoadingViews();
            setupSwipeListeners();
            if (refresh) {
                ((CourseLibraryPresenter) presenter).refresh();
            } else {
                requestInitialData();
            }
        }
    }

    private void requestInitialData() {
        ((CourseLibraryPresenter) presenter).resetFilters();
    }

    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((CourseLibraryPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((CourseLibraryPresenter) presenter).refresh();
            }
        });
        // Kept in a field because onScrollUp asks it for the first visible position.
        layoutManager = new LinearLayoutManager(CourseLibraryActivity.this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupLoadingViews() {
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        // The listener removes itself on the first layout pass, so titleBarHeight is recorded only
        // once.
        searchListTitleBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                searchListTitleBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                titleBarHeight = searchListTitleBar.getHeight();
            }
        });
        setupTitleBarListeners();
        setupFabListeners();
    }

    private void setupTitleBarListeners() {
        searchListTitleBar.setOnSearchTitleDelegate(new SearchListCommonTitleWidget.SearchTitleListener() {
            @Override
            public void onBackClick() {
                CourseLibraryActivity.this.finish();
            }

            @Override
            public void onCityClick(final View view) {
                // The raw resource id only starts the stream, and map ignores it. Province loading
                // runs on the background scheduler, and the popup is shown on the main thread.
                Observable.just(R.raw.school_pcd)
                        .map(new Function<Integer, List<ProvinceParams>>() {
                            @Override
                            public List<ProvinceParams> apply(Integer id) throws Exception {
                                return PcdLoader.getProvincesWithAll(false, true);
                            }
                        })
                        .subscribeOn(RxSchedulerProvider.getInstance().background())
                        .observeOn(RxSchedulerProvider.getInstance().mainThread())
                        .subscribe(new Consumer<List<ProvinceParams>>() {
                            @Override
                            public void accept(List<ProvinceParams> provinceParamses) throws Exception {
                                // The popup is built from the first loaded list only. Later clicks
                                // load the list again but reuse the existing popup.
                                if (pcdPopupWindow == null) {
                                    pcdPopupWindow = new AreaPopup(CourseLibraryActivity.this,
                                            provinceParamses, new AreaPopup.OnAreaSelectedListener() {
                                        @Override
                                        public void onAreaSelected(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams, String cityName, String cityId, String districtId) {
                                            // A selection updates the displayed city name, then
                                            // passes the chosen city and district ids to the
                                            // presenter.
                                            searchListTitleBar.setCityName(cityName);
                                            // 地理位置切换
                                            ((CourseLibraryPresenter) presenter).setLocation(cityId, districtId);
                                        }
                                    });
                                }
                                if (pcdPopupWindow != null) {
                                    pcdPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                                }
                            }
                        });

            }

            @Override
            public void onSearchClick() {
                // Request code 112 here matches the check in onActivityResult, and the current
                // search text is passed as beforeSearchContent.
                Bundle searchBundle = new Bundle();
                searchBundle.putInt("searchType", 6);
                searchBundle.putString("searchEditTextDisplay", "输入教师、机构或课程名称");
                searchBundle.putString("beforeSearchContent", searchListTitleBar.getSearchMessage());
                ActivityNavigator.getInstance().startForResultWithExtras(CourseLibraryActivity.this, SearchListActivity.class, searchBundle, 112);
            }

            @Override
            public void onFilterClick(View anchorSuccessView) {
                // Built once with the index values current at that moment. Later changes reach it
                // through setSelectedPositions in showItems and showMessage.
                if (filterPopupWindow == null) {
                    filterPopupWindow = new FilterConditionPopupWindow(
                            CourseLibraryActivity.this, filterItems,
                            FilterOptions.getSortOptions(),
                            FilterOptions.MODE_THREE,
                            FilterOptions.MODE_THREE,
                            provinceIndex,
                            cityIndex, new FilterConditionPopupWindow.DoubleSelectListener() {
                        @Override
                        public void onConfirm(FilterItem firstItem, FilterItem secondItem) {
                            ((CourseLibraryPresenter) presenter).setCategories(firstItem, secondItem);
                        }
                    });
                }
                filterPopupWindow.setTitle("课程库筛选条件:");
                filterPopupWindow.setFirstTitle("来源");
                filterPopupWindow.setSecondTitle("排序");
                // Shifted upward by the measured title bar height, which is 0 if the bar has not
                // been laid out yet.
                filterPopupWindow.showAtLocation(searchListTitleBar, Gravity.TOP, 0, -titleBarHeight);
            }

            @Override
            public void onClearClick() {
                // Clearing resets the title bar's search state and sends an empty keyword to the
                // presenter.
                searchListTitleBar.setSearchState(0, View.GONE, "");
                ((CourseLibraryPresenter) presenter).setKeyword("");// 执行搜索逻辑
            }
        });
    }

    private void setupFabListeners() {
        fab.attachToRecyclerView(recyclerView, new FabScrollListener() {
            @Override
            public void onScrollUp() {
                // The fab is hidden only when the first item is visible, meaning the list is at
                // its top. Otherwise it stays visible.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    fab.hide(true);
                } else {
                    fab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollDown() {
                if (!fab.isVisible()) {
                    fab.setVisibility(View.VISIBLE);
                }
                fab.show();
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the fab scrolls back to position 0 and tells the fab to hide once the
                // scroll ends.
                recyclerView.smoothScrollToPosition(0);
                fab.hideAfterScroll();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A search result with code 128 applies the returned searchMessage as the keyword and
        // shows it in the title bar, and a null intent is ignored. Result 2 from the profile
        // screen reruns the check, which either loads data or shows the hint again.
        if (requestCode == 112 && resultCode == 128) {
            if (data != null) {
                String searchKeyword = data.getStringExtra("searchMessage");
                ((CourseLibraryPresenter) presenter).setKeyword(searchKeyword);// 执行搜索逻辑
                showSearchKeyword(searchKeyword);
            }
        } else if (requestCode == 1 && resultCode == 2) {
            checkProfileAndLoad(false);
        }
    }

    private void showSearchKeyword(String searchKeyword) {
        searchListTitleBar.setSearchState(View.GONE, View.VISIBLE, searchKeyword);
    }

    /**
     * @param city 城市名称
     */
    @Override
    public void showMessage(String city) {
        // Resets the title bar's search state, shows the city, and pushes the stored indexes back
        // into the filter popup if it exists.
        searchListTitleBar.setSearchState(View.VISIBLE, View.GONE, "");
        searchListTitleBar.setCityName(city);

        if (filterPopupWindow != null) {
            filterPopupWindow.setSelectedPositions(provinceIndex, cityIndex);
        }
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
    public void showCourseLibrary(List<CourseLibraryResponse.CourseLibraryResult.CourseLibrary> courseLibraryList, int totalCount, boolean isLoadMore) {
        showContentView();
        if (adapter == null) {
            adapter = new MyCourseLibraryAdapter(courseLibraryList, new MyCourseLibraryAdapter.CourseLibraryListener() {
                @Override
                public void onFilterSelected(ShareParams shareParams) {
                    // The share popup is created on the first share tap, and later taps only swap
                    // its ShareParams. The platform the user picks is passed to
                    // presenter.shareGoods.
                    if (sharePopupWindow == null) {
                        sharePopupWindow = new SharePopupWindow(CourseLibraryActivity.this, shareParams, new SharePopupWindow.OnShareSelectedListener() {
                            @Override
                            public void onShareSelected(ShareParams params) {
                                ((CourseLibraryPresenter) presenter).shareGoods(params);
                            }
                        });
                    } else {
                        sharePopupWindow.setShareModel(shareParams);
                    }
                    sharePopupWindow.showAtLocation(searchListTitleBar, Gravity.BOTTOM, 0, 0);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            if (isLoadMore) {
                adapter.appendData(courseLibraryList);
            } else {
                adapter.replaceData(courseLibraryList);
            }
        }
    }

    @Override
    public void showItems(ArrayList<FilterItem> items, String currentCityName, int provinceIndex, int cityIndex) {
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        filterItems = items;

        if (filterPopupWindow != null && items != null) {
            filterPopupWindow.setFirstItems(items);
        }
        searchListTitleBar.setCityName(currentCityName);
        if (filterPopupWindow != null) {
            filterPopupWindow.setSelectedPositions(this.provinceIndex, this.cityIndex);
        }
    }

    private void showContentView() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType, String message) {
        // The overlay appears while the preference flag is set. Tapping it hides the overlay and
        // clears the flag, so it is not shown again after the first dismissal.
        if (PreferenceStore.isDisplayCoursesLibraryMantle()) {
            emptyMantel.setVisibility(View.VISIBLE);
            mantel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emptyMantel.setVisibility(View.GONE);
                    PreferenceStore.clearDisplayCoursesLibraryMantle();
                }
            });
        }
        emptyPage.setVisibility(View.VISIBLE);
        // EmptyData leaves the list container visible and shows the message, and a null message
        // becomes the text "null" through concatenation. NetworkError hides the list container.
        // Other types only make the empty page visible.
        switch (emptyType) {
            case EmptyData:
                emptyPage.showEmptyMessage(emptyType, "" + message + "课程招生名额已满，敬请期待新班开放~");
                break;
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
        }
        // The adapter is cleared so rows from an earlier result do not stay on screen.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showShare(ShareParams params) {
        // Does nothing if no share popup has been built yet, that is, if no share was ever tapped.
        if (sharePopupWindow != null) {
            sharePopupWindow.shareByPlatform(params, searchListTitleBar);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the filter popup is showing, Back calls its createContentView instead of closing
        // the activity. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                filterPopupWindow.createContentView();
            } else {
                CourseLibraryActivity.this.finish();
            }
        }
        return false;
    }
}
