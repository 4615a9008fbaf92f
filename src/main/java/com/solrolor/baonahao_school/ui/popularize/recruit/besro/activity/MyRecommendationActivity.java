/*
 * Shows the user's recommended courses in a swipe-refreshable list under a title bar with city,
 * search, filter and clear actions, and hands every data change to MyRecommendPresenter. initViews
 * sets up the swipe layout, title bar and scroll-to-top button, then calls loadData, which resets
 * the presenter's filters. Results come back through the MyRecommendView callbacks, which fill the
 * adapter, switch between list and empty page, stop the refresh indicators or start a share. A
 * city pick, filter confirmation, search result or clear each goes to one presenter setter. The
 * filter, area and share popups are each built on first use and reused afterwards.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyRecommendResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyRecommendationAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow.FilterConditionPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.MyRecommendPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.MyRecommendView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.SearchListCommonTitleWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.fab.FabScrollListener;
import com.solrolor.baonahao_school.widget.fab.FloatingActionButton;
import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

/**
 * @Description 我的推荐
 */

public class MyRecommendationActivity extends BaseActivity implements MyRecommendView {

    @Bind(R.id.searchListTitleBar)
    SearchListCommonTitleWidget searchListTitleBar;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    @Bind(R.id.fab)
    FloatingActionButton fab;
    /**
     * Built on the first filter click and kept, so its selection survives between openings;
     * showMessage calls restoreSelection on it only once it exists.
     */
    private FilterConditionPopupWindow filterPopup;
    private AreaPopup cityPickerPopup;

    /**
     * Measured once after the first layout pass and 0 until then, so a filter popup opened before
     * that is placed with no vertical offset.
     */
    private int searchBarHeight;   //搜索title的高度

    private LinearLayoutManager layoutManager;
    private MyRecommendationAdapter adapter;
    private SharePopupWindow sharePopup;

    /**
     * Delegates to createRecommendPresenter so a subclass can supply its own presenter. Every
     * later presenter call casts to MyRecommendPresenter, so the returned object must be one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createRecommendPresenter();
    }

    protected MyRecommendPresenter createRecommendPresenter() {
        return new MyRecommendPresenter();
    }

    /**
     * Casts context to Activity, so a non-Activity Context makes this throw ClassCastException.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, MyRecommendationActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_library_and_my_recommend;
    }

    @Override
    protected void initViews() {
        // Order matters: initSwipeLayout creates layoutManager before initTitleBar attaches the
        // fab scroll listener that reads it, and loadData runs only after the listeners are set.
        super.initViews();
        initSwipeLayout();
        initTitleBar();
        loadData();
        // Retrying from the empty page calls loadData, which resets the filters rather than only
        // refreshing the current query.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        ((MyRecommendPresenter) presenter).resetFilters();
    }

    private void initTitleBar() {
        searchListTitleBar.setTitleName("我的推荐");
        searchListTitleBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A global layout listener fires on every layout pass; removing it here keeps the
                // height capture to a single time.
                searchListTitleBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                searchBarHeight = searchListTitleBar.getHeight();
            }
        });
        initTitleBarDelegate();
        initFab();
    }

    private void initTitleBarDelegate() {
        searchListTitleBar.setOnSearchTitleDelegate(new SearchListCommonTitleWidget.SearchTitleListener() {


            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onCityClick(final View anchor) {
                // The raw resource id only starts the chain; map ignores it and loads the province
                // list through PcdLoader on the provider's subscribe scheduler, and the list is
                // handled on its observe scheduler.
                Observable.just(R.raw.school_pcd)
                        .map(new Function<Integer, List<ProvinceParams>>() {
                            @Override
                            public List<ProvinceParams> apply(Integer integer) throws Exception {
                                return PcdLoader.getProvincesWithAll(false, true);
                            }
                        })
                        .subscribeOn(RxSchedulerProvider.getInstance().subscribeScheduler())
                        .observeOn(RxSchedulerProvider.getInstance().observeScheduler())
                        .subscribe(new Consumer<List<ProvinceParams>>() {

                            @Override
                            public void accept(List<ProvinceParams> provinceParamses) throws Exception {
                                // The popup is built with the first loaded list only; later clicks
                                // reload provinces, but the new list is not passed to the existing
                                // popup.
                                if (cityPickerPopup == null) {
                                    cityPickerPopup = new AreaPopup(MyRecommendationActivity.this, provinceParamses, new AreaPopup.OnAreaSelectedListener() {
                                        @Override
                                        public void onAreaSelected(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams, String city, String cityCode, String district) {
                                            // The chosen city name is shown in the title bar, and
                                            // only cityCode and district go to the presenter.
                                            searchListTitleBar.setCityName(city);
                                            ((MyRecommendPresenter) presenter).setRegion(cityCode, district);
                                        }
                                    });
                                }
                                if (cityPickerPopup != null) {
                                    cityPickerPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                                }
                            }
                        });
            }

            @Override
            public void onSearchClick() {
                Bundle bundle = new Bundle();
                // Search type 5 and request code 112 are matched by onActivityResult, which reads
                // the typed text back. The current search text is passed in so the search screen
                // starts from it.
                bundle.putInt("searchType", 5);
                bundle.putString("searchEditTextDisplay", "输入教师、机构或课程名称");
                bundle.putString("beforeSearchContent", searchListTitleBar.getSearchMessage());
                ActivityNavigator.getInstance().startActivityForResult(MyRecommendationActivity.this, SearchListActivity.class, bundle, 112);
            }

            @Override
            public void onFilterClick(View anchor) {
                if (filterPopup == null) {
                    // The first option list comes from FilterOptions.moveToTop with 4, the second
                    // from the recommend sort options. Confirming passes both chosen items to the
                    // presenter together.
                    filterPopup = new FilterConditionPopupWindow(MyRecommendationActivity.this,
                            FilterOptions.moveToTop(Integer.parseInt("4")), FilterOptions.getRecommendSortOptions(), FilterOptions.MODE_THREE, FilterOptions.MODE_THREE, new FilterConditionPopupWindow.DoubleSelectListener() {
                        @Override
                        public void onConfirm(FilterItem first, FilterItem second) {
                            ((MyRecommendPresenter) presenter).setFilters(first, second);
                        }
                    });
                }
                filterPopup.setTitle("我的推荐筛选条件:");
                filterPopup.setFirstTitle("来源");
                filterPopup.setSecondTitle("排序");
                // The y offset is the negated title bar height; for a bar measured at 120 px the
                // popup is shown at TOP with y = -120.
                filterPopup.showAtLocation(searchListTitleBar, Gravity.TOP, 0, -searchBarHeight);
            }

            @Override
            public void onClearClick() {
                // 0 equals View.VISIBLE, so this restores the same visibility pair showMessage
                // sets, then an empty keyword reloads without a search term.
                searchListTitleBar.setSearchState(0, View.GONE, "");
                ((MyRecommendPresenter) presenter).setKeyword("");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request 112 answered with result 128 and a non-null intent is handled. A missing
        // searchMessage extra gives null, which is both shown and passed on as the keyword.
        if (intent != null && requestCode == 112 && resultCode == 128) {
            String content = intent.getStringExtra("searchMessage");
            showSearchText(content);
            ((MyRecommendPresenter) (presenter)).setKeyword(content);
        }
    }

    private void showSearchText(String text) {
        // Uses the opposite visibility pair to onClearClick so the entered text shows in the title
        // bar.
        searchListTitleBar.setSearchState(View.GONE, View.VISIBLE, text);
    }

    private void initFab() {
        fab.attachToRecyclerView(recyclerView, new FabScrollListener() {

            @Override
            public void onScrollUp() {
                // Scrolling up with item 0 visible hides the button with the animated flag;
                // further down the list it is made visible.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    fab.hide(true);
                } else {
                    fab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollDown() {
                // The button is made visible before hide() runs, so hide always starts from a
                // visible state.
                if (!fab.isVisible()) {
                    fab.setVisibility(View.VISIBLE);
                }
                fab.hide();
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Smooth-scrolls to the first item, then lets the button react to returning to the
                // top.
                recyclerView.smoothScrollToPosition(0);
                fab.onBackToTop();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Despite its name, this resets the search state and writes message into the city label
        // rather than showing a toast, then restores the filter popup's previous selection if one
        // exists.
        searchListTitleBar.setSearchState(View.VISIBLE, View.GONE, "");
        searchListTitleBar.setCityName(message);
        if (filterPopup != null) {
            filterPopup.restoreSelection();
        }
    }

    private void initSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((MyRecommendPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MyRecommendPresenter) presenter).refresh(false);
            }
        });
        // Kept in a field because the fab scroll callback asks it for the first visible position.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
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
    public void showCourses(List<GetMyRecommendResponse.MyRecommendResult.RecommendCourse> recommendCourses, boolean isRefresh) {
        showContent();
        // The first result creates the adapter from that list and ignores isRefresh. Later results
        // replace the data when isRefresh is true and append it otherwise, as for load-more.
        if (adapter == null) {
            adapter = new MyRecommendationAdapter(recommendCourses, new MyRecommendationAdapter.MyRecommendationListener() {

                @Override
                public void onItemSelected(ShareParams shareParams) {
                    // The share popup is created once with the first item's params; later items
                    // only swap its model before it is shown again.
                    if (sharePopup == null) {
                        sharePopup = new SharePopupWindow(MyRecommendationActivity.this, shareParams, new SharePopupWindow.OnShareSelectedListener() {

                            @Override
                            public void onShareSelected(ShareParams shareModel) {
                                ((MyRecommendPresenter) presenter).shareGoods(shareModel);
                            }
                        });
                    } else {
                        sharePopup.setShareModel(shareParams);
                    }
                    sharePopup.showAtLocation(searchListTitleBar, Gravity.BOTTOM, 0, 0);
                }

                @Override
                public void onConditionChanged(String id, String name) {
                    // Opens CourseHarvestActivity for the item, passing its id and name as GoodsId
                    // and GoodsName.
                    Bundle bundle = new Bundle();
                    bundle.putString("GoodsId", id);
                    bundle.putString("GoodsName", name);
                    ActivityNavigator.getInstance().startActivity(MyRecommendationActivity.this, CourseHarvestActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.setData(recommendCourses);
            } else {
                adapter.addData(recommendCourses);
            }
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError also hides the list, while EmptyData leaves the swipe layout visible and
        // sets a custom message. Any other type only shows the page. In every case existing rows
        // are cleared so stale items do not reappear.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeAndMessage(emptyType, "您还没有推荐过课程哦，去课程库\n选择课程推荐吧~");
                break;
        }
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showShare(ShareParams shareModel) {
        // Does nothing until the share popup exists, that is, until an item has been selected at
        // least once.
        if (sharePopup != null) {
            sharePopup.shareByPlatform(shareModel, searchListTitleBar);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the filter popup is showing calls createContentView instead of finishing. The
        // method returns false for every key and never calls super, so no key gets the default
        // handling here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.createContentView();
                } else {
                    finish();
                }
                break;
        }
        return false;
    }

}
