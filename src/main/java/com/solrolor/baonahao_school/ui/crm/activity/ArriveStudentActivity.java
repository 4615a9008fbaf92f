/*
 * Shows a pull-to-refresh, load-more list of GetZiYuanGongHaiListResponse records, fed by a
 * ResourcePoolPresenter through the ZiYuanGongHaiListView callbacks. initViews wires the adapter,
 * the swipe listeners and the empty page, and posts setRefreshing(true) on the swipe layout. The
 * presenter reports back through showItems, showEmptyState, stopRefreshing and stopLoadingMore.
 * Keyword search goes through SearchListActivity and filtering through
 * SearchArriveStudentActivity. Both answer in onActivityResult, which writes the chosen values
 * onto the presenter's public fields and calls reloadData.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.coding.qzy.baselibrary.widget.adapter.BaseRecyclerAdapter;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.adapter.ArriveStudentAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ResourcePoolPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ZiYuanGongHaiListView;
import com.solrolor.baonahao_school.ui.homepage.activity.AddCommunicationActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.DensityUtils;

import java.util.List;

/*
 * 到校学员列表
 */
public class ArriveStudentActivity extends BaseActivity implements ZiYuanGongHaiListView {

    /**
     * Created in setupRecyclerView. showEmptyState checks it for null but showItems does not, so
     * showItems relies on initViews having already run.
     */
    ArriveStudentAdapter adapter;
    /**
     * The filter date range from the last filter result (extras "start" and "end"). It is copied
     * to the presenter and passed back to SearchArriveStudentActivity, so the filter screen
     * reopens with it.
     */
    private String startDate;
    private String endDate;

    /**
     * Assigned from these ids during binding and set back to null on unbind.
     */
    @Bind(R.id.searchListTitleBar) TitleSearchPreparationWidget searchListTitleBar;
    @Bind(R.id.swipToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target) RecyclerView recyclerView;
    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;

    /**
     * Every presenter cast to ResourcePoolPresenter in this class depends on newPresenter returning that
     * type.
     */
    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The context must be an Activity because it is cast before navigating. The bundle carries no
     * extras.
     */
    public static void launch(Context context) {
        Bundle bundle = new Bundle();
        ActivityNavigator.getInstance().startActivity((Activity) context, ArriveStudentActivity.class, bundle);
    }

    @Override public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Unlike stopRefreshing, any exception from setLoadingMore is caught and printed instead of
     * being thrown.
     */
    @Override public void stopLoadingMore() {
        try {
            swipeToLoadLayout.setLoadingMore(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NetworkError also hides the list, and only showContent shows it again. EmptyData leaves the
     * list visible and sets fixed text. Any other type only makes the empty page visible, without
     * setting its type.
     */
    @Override public void showEmptyState(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeAndText(type, "暂无数据");
                break;
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A refresh result (the presenter's refreshing flag) replaces the list; a load-more result
     * appends to it. showContent re-shows the list that NetworkError hid.
     */
    @Override public void showItems(List<GetZiYuanGongHaiListResponse.Result.Data> items, boolean refresh) {
        showContent();
        if (refresh) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The only place the presenter type is chosen. createPresenter delegates here, and each call
     * returns a new instance.
     */
    protected ResourcePoolPresenter newPresenter() {
        return new ResourcePoolPresenter();
    }

    /* 视图部分 */
    @Override protected int getLayoutId() {
        return R.layout.activity_arrive_student;
    }

    /**
     * setupSwipeListeners runs before setupEmptyPage, so the refresh listener is already
     * registered when the posted setRefreshing(true) runs.
     */
    @Override protected void initViews() {
        super.initViews();

        setupRecyclerView();
        setupSwipeListeners();
        setupEmptyPage();

        searchListTitleBar.setTitleName("到校学员列表");
        // Clearing empties the search text and hides both the clear button and the search strip.
        // It then reloads, so the presenter receives the now-empty text as its keyword.
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                reloadData();
            }
        });
        // onSearchClick passes the current text as beforeSearchContent so the search screen can
        // start from it. It uses getRequestCode so that onActivityResult recognises the answer.
        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override public void onSearchClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", getSearchType());
                bundle.putString("searchEditTextDisplay", getSearchHint());
                bundle.putString("beforeSearchContent", getBeforeSearchContent());
                ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), SearchListActivity.class, bundle, getRequestCode());
            }

            @Override public void onBackClick() {
                finish();
            }

            @Override public void onClearClick() {
            }

            @Override public void onFilterClick(final View v) {
                // block repeated clicks for two seconds
                v.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        v.setClickable(true);
                    }
                }, 2000);
                // The presenter's current option lists and the saved date range go to the filter
                // screen. That screen's answer is matched on request code 33 in onActivityResult.
                ResourcePoolPresenter resourcePresenter = (ResourcePoolPresenter) presenter;
                SearchArriveStudentActivity.start(getHostActivity(), "公海", 33,
                        resourcePresenter.statusOptions, resourcePresenter.levelOptions, resourcePresenter.stageOptions, resourcePresenter.sourceOptions, resourcePresenter.courseOptions, startDate, endDate);
            }
        });
    }

    private void setupEmptyPage() {
        // The empty page's retry calls refreshWithDialog, not the plain refresh used by the
        // pull-down gesture.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override public void onRefresh() {
                ((ResourcePoolPresenter) presenter).refreshWithDialog();
            }
        });
        // Posted so that it runs later on the UI thread, not during initViews. The null check
        // covers the case where unbind has already cleared swipeToLoadLayout.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                if (null != swipeToLoadLayout) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    /**
     * Both gestures go straight to the presenter. Results come back through showItems, and the
     * spinners are stopped through stopRefreshing and stopLoadingMore.
     */
    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                ((ResourcePoolPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                ((ResourcePoolPresenter) presenter).refresh();
            }
        });
    }

    private void setupRecyclerView() {
        searchListTitleBar.setSearchListVisibility(false);

        adapter = new ArriveStudentAdapter();
        // Tapping an item does nothing. Only the adapter's add listener below leads to another
        // screen.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(int position, Object item) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The tapped student, with its avatar and name, is the one the communication is added for.
        adapter.setListener(new ArriveStudentAdapter.OnAddClickListener() {
            @Override public void onAddClick(GetZiYuanGongHaiListResponse.Result.Data item) {
                AddCommunicationActivity.start(getHostActivity(), item.id, "", "", item.avatar, item.student_name);
            }
        });
    }

    /**
     * Two separate checks. A search answer, whose request code and result code both equal
     * getRequestCode, updates the keyword display and reloads. A RESULT_OK answer to request 33
     * replaces the presenter's filter fields and reloads.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == getRequestCode() && resultCode == getRequestCode()) {
            // A search answer with no intent returns here, so super.onActivityResult is skipped
            // for it.
            if (data == null) {
                return;
            }
            String searchMessage = data.getStringExtra("searchMessage");
            searchListTitleBar.getSearch().setText(searchMessage);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            reloadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 33:
                    // The raw lists are stored on the presenter as the selected options, so the
                    // next time the filter screen opens it shows them. Their converted forms
                    // become the query values.
                    List school = (List) data.getSerializableExtra("school");
                    List grade = (List) data.getSerializableExtra("grade");
                    List qudao = (List) data.getSerializableExtra("qudao");
                    List yixiang = (List) data.getSerializableExtra("yixiang");
                    List ziyuan = (List) data.getSerializableExtra("ziyuan");
                    startDate = data.getStringExtra("start");
                    endDate = data.getStringExtra("end");
                    // school and grade become string lists for sourceIds and courseIds. qudao,
                    // yixiang and ziyuan are joined into single strings for sortType, source and
                    // phone.
                    List<String> schoolIds = SaiXuanAdapter.toStringList(school);
                    List<String> gradeIds = SaiXuanAdapter.toStringList(grade);
                    String qudaoStr = SaiXuanAdapter.toJoinedString(qudao);
                    String yixiangStr = SaiXuanAdapter.toJoinedString(yixiang);
                    String ziyuanStr = SaiXuanAdapter.toJoinedString(ziyuan);
                    // The pairing follows position. The filter screen is opened with
                    // statusOptions, levelOptions, stageOptions, sourceOptions and courseOptions,
                    // which hold yixiang, ziyuan, qudao, school and grade in that order.
                    ResourcePoolPresenter resourcePresenter = (ResourcePoolPresenter) presenter;
                    resourcePresenter.sourceOptions = school;
                    resourcePresenter.courseOptions = grade;
                    resourcePresenter.stageOptions = qudao;
                    resourcePresenter.statusOptions = yixiang;
                    resourcePresenter.levelOptions = ziyuan;
                    resourcePresenter.startDate = startDate;
                    resourcePresenter.endDate = endDate;
                    resourcePresenter.sourceIds = schoolIds;
                    resourcePresenter.courseIds = gradeIds;
                    resourcePresenter.sortType = qudaoStr;
                    resourcePresenter.source = yixiangStr;
                    resourcePresenter.phone = ziyuanStr;
                    // reloadData also reads the search text again, so a filter change keeps the
                    // current keyword.
                    reloadData();
                    break;
            }
        }
    }

    /**
     * Every reload first sets the keyword from the title bar's text. Search changes and filter
     * changes therefore both refresh with whatever text is currently shown.
     */
    private void reloadData() {
        ((ResourcePoolPresenter) presenter).keyword = getBeforeSearchContent();
        ((ResourcePoolPresenter) presenter).refresh();
    }

    /**
     * Read by both reloadData and onSearchClick, so the keyword sent to the presenter is the same
     * text that is offered to the search screen.
     */
    public String getBeforeSearchContent() {
        return searchListTitleBar.getSearch().getText().toString();
    }

    /**
     * Serves both as the request code and as the result code expected from the search screen, so
     * SearchListActivity must answer with this value for the search branch to run.
     */
    protected int getRequestCode() {
        return 128;
    }

    /**
     * Protected, like getRequestCode and getSearchHint, so a subclass can reuse this screen with
     * its own search setup. The value is sent as the searchType extra.
     */
    protected int getSearchType() {
        return 12;
    }

    protected String getSearchHint() {
        return "输入学生姓名或手机号";
    }

    @Override public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * DensityUtils.apply runs again on every resume, not only when the activity is created.
     */
    @Override protected void onResume() {
        super.onResume();
        DensityUtils.apply(getHostActivity());
    }
}
