/*
 * Lists the merchant's courses for a marketing campaign, lets the user pick one, then opens
 * CreateCourseActivity with its goods id and closes. initViews reads the marketing type from the
 * intent, wires the list, pull-to-refresh, load-more and empty-page retry to the
 * GoodsClassOtmPresenter, and asks it for the first batch; the presenter answers through
 * showCourseList, showEmptyState, showCampusList and the stop callbacks. Keyword search runs in
 * SearchListActivity and comes back through onActivityResult, and the campus picker passes a
 * campus id back to the presenter. Every presenter call casts the shared presenter field, so
 * initPresenter must keep returning a GoodsClassOtmPresenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.GetGoodsClassOtmResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.GoodsClassOtmPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.SelectCourseAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.GoodsClassOtmView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.popupwindow.CommonSingleWheelPickerPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程
 */
public class SelectCourseActivity extends BaseActivity implements GoodsClassOtmView {
    @Bind(R.id.swipe_target)
    ListView swipeTarget;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.filterLayout)
    LinearLayout filterLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.marketingTypeText)
    TextView marketingTypeText;

    /**
     * Row index of the last tapped course; set in the item click handler just before that row is
     * read back from the adapter.
     */
    private int selectedPosition;
//    上一个条目的位置
    private int lastPosition = -1;

    private SelectCourseAdapter courseAdapter;

    private CommonSingleWheelPickerPopupWindow campusPicker;

//    已选择课程的id
    private String selectedGoodsId;
    private String selectedGoodsName;
    private float selectedMallCost;
    private String selectedEndDate;
    private String selectedOpenDate;
    private float selectedCost;
    private int marketingType;//营销类型

    /**
     * Holds the batch most recently passed to showCourseList (on load more that is only the new
     * batch, not the whole list); onActivityResult clears it before a keyword search.
     */
    private ArrayList<GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData> goodsList;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Kept apart from initPresenter so a subclass can supply another presenter, which must still
     * be a GoodsClassOtmPresenter because every call site casts to it.
     */
    protected GoodsClassOtmPresenter createPresenter() {
        return new GoodsClassOtmPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_select_course;
    }

    @Override protected void initViews() {
        super.initViews();
        // Read first because initListeners picks the hint text from it and loadCourses sends it to
        // the presenter; a missing extra means type 1.
        marketingType = getIntent().getIntExtra("MarketingType", 1);
        initListView();
        initListeners();
        loadCourses();
        initEmptyPage();
    }

    /**
     * Asks for courses of the merchant in the current session, passing marketingType along;
     * results arrive in showCourseList or showEmptyState.
     */
    private void loadCourses() {
        ((GoodsClassOtmPresenter) presenter).loadGoodsClasses(UserSession.getMerchantId(), marketingType);
    }

    @OnClick({ R.id.icBack, R.id.searchCourse, R.id.searchCampus, R.id.saveData })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icBack:
                finish();
                break;
            case R.id.searchCourse:
                openCourseSearch();
                break;
            case R.id.searchCampus:
                ((GoodsClassOtmPresenter) presenter).loadAssociateCampuses();
                break;
            case R.id.saveData:
                // Passes selectedGoodsId, which only the row click handler assigns.
                CreateCourseActivity.start(getHostActivity(), selectedGoodsId, marketingType);
                finish();
                break;
        }
    }

    private void openCourseSearch() {
        Bundle bundle = new Bundle();
        // Request code 112 must match the check in onActivityResult, which also expects result
        // code 128 and the keyword in the searchMessage extra.
        bundle.putInt("searchType", 3);
        ActivityNavigator.getInstance().startActivityForResult(this, SearchListActivity.class, bundle, 112);
    }

    @Override public void showCampusList(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> associateCampuses) {
        // The popup is built once, so associateCampuses and the selection listener are fixed on
        // the first call; later calls show the same popup without handing it the new list.
        if (campusPicker == null) {
            campusPicker = new CommonSingleWheelPickerPopupWindow(this, associateCampuses,
                    new CommonSingleWheelPickerPopupWindow.OnItemSelectedListener() {
                        @Override public void onItemSelected(Object item) {
                            // Relies on the picker handing back the AssociateCampus objects it was
                            // built with; any other item type throws ClassCastException here.
                            AwardDataLoadedResponse.ResultBean.AssociateCampus campus = (AwardDataLoadedResponse.ResultBean.AssociateCampus) item;
                            ((GoodsClassOtmPresenter) presenter).filterByCampus(campus.getId());
                        }
                    });
        }
        // This runs on every show, before the popup is placed at the bottom of the title bar. The
        // wheel draws its rows at 16sp (textSize16) itself.
        campusPicker.createContentView();
        campusPicker.showAtLocation(rlTitleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override public void showCourseList(ArrayList<GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData> goodsClassOTM, boolean isRefresh) {
        // Kept so a later keyword search can clear it.
        goodsList = goodsClassOTM;
        showListContent();
        // The first call builds the adapter from the list whatever isRefresh says; after that a
        // refresh replaces the rows and a load more appends, e.g. 20 rows followed by a batch of
        // 10 gives 30.
        if (courseAdapter == null) {
            courseAdapter = new SelectCourseAdapter(this, goodsClassOTM);
        } else { // 刷新时直接替换数据源，加载更多时新增数据源
            if (isRefresh) {
                courseAdapter.setCourses(goodsClassOTM);
            } else {
                courseAdapter.addCourses(goodsClassOTM);
            }
        }
        // The adapter is set on the ListView only once; later updates go through the same adapter
        // object.
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(courseAdapter);
        }
    }

    private void showListContent() {
        // Undoes showEmptyState so data arriving after an error or an empty result is visible
        // again.
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only NetworkError hides swipeToLoadLayout; for EmptyData it keeps its visibility, and
        // any other type only shows the page without calling setEmptyType.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                // Types 1 and 2 get a hint telling the user to create a class; any other type uses
                // setEmptyType without a custom hint.
                switch (marketingType) {
                    case 1:
                    case 2:
                        emptyPage.setEmptyTypeAndHint(emptyType, "暂时没有符合条件的课程，快去教务宝建班吧~");
                        break;
                    default:
                        emptyPage.setEmptyType(emptyType);
                        break;
                }
                break;
        }
        // Drops rows from any earlier load so they don't stay in the list; null is passed rather
        // than an empty list.
        if (courseAdapter != null) {
            courseAdapter.setCourses(null);
        }
    }

    private void initListView() {
        // Single choice mode lets the ListView mark the tapped row as checked.
        swipeTarget.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                if (courseAdapter != null) {
                    // Each getter reads the same row from the adapter again; only the goods id and
                    // the marketing type are forwarded to CreateCourseActivity before this screen
                    // closes.
                    selectedGoodsId = courseAdapter.getCourse(selectedPosition).getGoods_id();
                    selectedGoodsName = courseAdapter.getCourse(selectedPosition).getGoods_name();
                    selectedMallCost = courseAdapter.getCourse(selectedPosition).getMall_cost();
                    selectedEndDate = courseAdapter.getCourse(selectedPosition).getEnd_date();
                    selectedOpenDate = courseAdapter.getCourse(selectedPosition).getOpen_date();
                    selectedCost = courseAdapter.getCourse(selectedPosition).getCost();
                    CreateCourseActivity.start(getHostActivity(), selectedGoodsId, marketingType);
                    finish();
                }
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only the search screen's reply to request 112 with result code 128; a cancelled
        // search or a missing intent leaves the current list alone.
        if (data != null && requestCode == 112 && resultCode == 128) {
            String searchKeyword = data.getStringExtra("searchMessage");
            if (Validator.isNotEmpty(goodsList)) {
                goodsList.clear();
            }
            ((GoodsClassOtmPresenter) presenter).filterByKeyword(searchKeyword);
        }
    }

    private void initListeners() {
        // The spinners are turned off only when the presenter calls stopLoadMore or stopRefresh.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                ((GoodsClassOtmPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                ((GoodsClassOtmPresenter) presenter).refresh();
            }
        });
        // Hint above the list: types 1 and 2 each get their own wording, and any other value gets
        // a general one.
        switch (marketingType){
            case 1:
                marketingTypeText.setText("可报名的课程才可以创建限时抢报哦~");
                break;
            case 2:
                marketingTypeText.setText("可报名的课程才可以创建限时团报哦~");
                break;
            default:
                marketingTypeText.setText("可报名的课程才可以创建活动哦~");
                break;
        }
    }

    @Override public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void initEmptyPage() {
        // Retry from the empty page asks the presenter to reload; this is the way back after
        // NetworkError, when the swipe layout is hidden and can't be pulled.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override public void onRefresh() {
                ((GoodsClassOtmPresenter) presenter).reload();
            }
        });
    }
}
