/*
 * Lists students grouped by class, filtered by a status spinner, with pull-to-refresh and
 * load-more through GrowthByClassPresenter, which reports back through stopRefreshing,
 * stopLoadingMore, showItems and showEmptyState. onViewCreated builds the adapter, then the
 * spinner together with the swipe listeners, then the retry action, and finally posts a refresh
 * that starts the first load. The current filter is kept in statusFilter: the spinner callback
 * writes it and getStatusFilter exposes it, and choosing an item updates it and restarts the
 * refresh. Tapping a student opens GrowthDocActivity, and an OK result for request code 0
 * refreshes the list.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.chengzhang.activity.GrowthDocActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.GrowthByClassAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.GrowthByClassPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.GrowthByClassView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *  成长册中的按班级分页 上拉加载和刷新以及 筛选
 */
public class RecordGrowthByClassFragment extends TitleBarFragment implements GrowthByClassView {

    @Bind(R.id.spinner)            Spinner spinner;            //spinner 下拉选项框。
    @Bind(R.id.swipToLoadLayout)   SwipeToLoadLayout swipeToLoadLayout;//用于上拉加载和下拉刷新
    @Bind(R.id.swipe_target)       RecyclerView recyclerView;  //班级学生列表。
    @Bind(R.id.emptyPage)          EmptyPageLayout emptyPage;  //默认无数据显示界面  (网络,异常等)

    private ArrayAdapter<String> statusAdapter;                //Spinner 中用到了
    private List<String> statusItems = new ArrayList<>();     //状态选项文字。
    /**
     * Holds a status code, not a spinner position. The default of 2 is what position 0 maps to, so
     * before any selection the filter agrees with the spinner's first item.
     */
    private int statusFilter = 2;   //默认显示是已缴费 (需与 status 的集合一一对应)。
    GrowthByClassAdapter adapter;

    @Override protected BasePresenter createPresenter() {return buildPresenter();}

    /**
     * 停止刷新
     */
    @Override public void stopRefreshing() {
        // Stops only the refresh indicator. Load-more is stopped in stopLoadingMore.
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     *     停止加载更多。
     */
    @Override public void stopLoadingMore() {
        // Any exception from setLoadingMore is printed and swallowed, so it does not propagate out
        // of this callback.
        try {
            swipeToLoadLayout.setLoadingMore(false);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     *   根据不同状态显示不同的界面。
     * @param emptyType 显示重试页面 或者没有数据显示问题类型
     */
    @Override public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only NetworkError hides the swipe layout. EmptyData only sets the tip, and the adapter
        // is notified but not cleared, so its rows stay until showItems replaces them.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTip(emptyType, "暂无数据");
                break;
        }
        if (adapter!=null) adapter.notifyDataSetChanged();
    }

    /**
     *   显示列表项
     * @param items
     * @param clear 判断是否需要清楚
     */
    @Override public void showItems(List<GrowthByClassListResponse.ResultBean.ClassStudent> items,boolean clear) {
        showContent();
        // clear true replaces the students with this batch; false appends it. The adapter is
        // created in onViewCreated, so this needs the view to exist.
        if (clear) adapter.setStudents(items);
        else adapter.addStudents(items);
    }

    /**
     *  显示数据。
     */
    private void showContent(){
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    protected GrowthByClassPresenter buildPresenter() {return new GrowthByClassPresenter();}
    @Override protected int getLayoutId() {
        return R.layout.activity_growthby_class;
    }

    /**
     *    初始化控件，使其显示。
     * @param view
     * @param savedInstanceState
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAdapter();
        setupStatusSpinner();
        setupEmptyPage();
        // Posted so it runs after layout. setupStatusSpinner, called just above, installed the
        // refresh listener, so this refresh reaches the presenter.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                if (swipeToLoadLayout != null) swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void setupAdapter(){
        adapter = new GrowthByClassAdapter(getHostContext());
        // A tap opens the growth record of the tapped student, passing its id and name.
        adapter.setOnStudentClickListener(new GrowthByClassAdapter.OnStudentClickListener() {
            @Override public void onStudentClick(GrowthByClassListResponse.ResultBean.ClassStudent.Student student, int parentPosition, int childPosition) {
                GrowthDocActivity.open(getHostContext(),student.id,student.name);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    private void setupEmptyPage(){
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((GrowthByClassPresenter)presenter).refreshWithDialog();
            }
        });
    }

    /**
     * 2.已缴费 1.未缴费 3.已退费 4.已转班 5.已取消 6.退费中
     * @return 进行选择后的选中的 int 值来进行重新搜索。
     */
    @Override
    public int getStatusFilter() {
        // Part of GrowthByClassView, so code outside this fragment can read the filter currently
        // chosen in the spinner.
        return statusFilter;
    }

    /**
     * 设置   spinner 和 对应的监听事件。
     * 并且对下拉和上拉进行事件监听。
     */
    private void setupStatusSpinner(){
        // Cleared first so that running this setup again does not double the six labels.
        statusItems.clear();
        statusItems.add("已缴费");
        statusItems.add("未缴费");
        statusItems.add("已退费");
        statusItems.add("已转班");
        statusItems.add("已取消");
        statusItems.add("退费中");
        statusAdapter = new ArrayAdapter<>(getHostContext(), android.R.layout.simple_spinner_item, statusItems);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(statusAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps spinner position to status code, and the code is not position + 1. Position
                // 0 sets 2, position 1 sets 1, and the third item, position 2, sets 3. A position
                // outside 0 to 5 keeps the previous value.
                switch (position) {
                    case 0:
                        statusFilter = 2;
                        break;
                    case 1:
                        statusFilter = 1;
                        break;
                    case 2:
                        statusFilter = 3;
                        break;
                    case 3:
                        statusFilter = 4;
                        break;
                    case 4:
                        statusFilter = 5;
                        break;
                    case 5:
                        statusFilter = 6;
                        break;
                    default:
                        break;
                }
                parent.setVisibility(View.VISIBLE);
                if (swipeToLoadLayout != null) {
                    // Starting the refresh indicator fires the refresh listener, so the list
                    // reloads with the new filter. A Spinner also reports its initial selection
                    // once it is laid out, so this can run without the user picking anything.
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override  public void onLoadMore() {((GrowthByClassPresenter)presenter).loadMore();}
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {((GrowthByClassPresenter)presenter).refresh();}
        });
    }

    public static RecordGrowthByClassFragment newInstance() {
        return new RecordGrowthByClassFragment();
    }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Only request code 0 triggers a refresh, and
        // only while the presenter exists.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode){
            case 0:
                if (presenter!=null) ((GrowthByClassPresenter)presenter).refresh();
                break;
        }
    }
}
