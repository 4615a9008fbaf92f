/*
 * Lists lessons in a pull-to-refresh list driven by FinishedLessonPresenter. The presenter reads
 * the filter through getStatus and getClassName and replies through showItems, showEmptyState and
 * the two stop callbacks. The first load starts by setting the swipe layout to refreshing once the
 * list is laid out. Later loads come from a pull, from the empty page's retry, or from a new
 * filter returned by KeChengSiaXUanActivity. A result with request code 0 is passed up as
 * RESULT_OK and the screen closes, so the caller sees it under its own request code 0.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homework.adapter.FinishedLessonAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.FinishedLessonView;
import com.solrolor.baonahao_school.ui.homework.presenter.FinishedLessonPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class KeChengListActivity extends BaseActivity implements FinishedLessonView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout   swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView        recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout     emptyPage;
    FinishedLessonAdapter adapter;
    private boolean  newWork = false;
    private String   homeWorkId;
    private String   emptyText;
    /**
     * Filter state sent to the presenter through getStatus and getClassName. It starts as status 2
     * with no class, and only the filter screen's result replaces it.
     */
    String           status = "2";
    String           className = null;


    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Starts this screen for a result with request code 0, which HomeWorkListActivity listens for.
     * context must be an Activity because of the cast.
     */
    public static void start(Context context, boolean newWork, String workId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("newWork", newWork);
        bundle.putString("homeWorkId", workId);
        ActivityNavigator.getInstance().start((Activity) context, KeChengListActivity.class, bundle,0);
    }

    protected FinishedLessonPresenter buildPresenter() {
        return new FinishedLessonPresenter();
    }


    private void showList() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ke_cheng_list;
    }


    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Empty data leaves the swipe layout visible, while a network error hides it. Other types
        // only show the empty page. In every case the adapter is then cleared so stale lessons do
        // not remain.
        switch (emptyType) {
            case EmptyData:
                emptyPage.showEmptyType(emptyType, getEmptyText());
                break;

            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        if (adapter != null) {
            adapter.clearLessons();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetFinishedLessonResponse.Result.Data> lessons, boolean isRefresh) {
        showList();
        // A refresh replaces the list and any other load appends to it, so a refresh after a
        // filter change drops the previous filter's lessons.
        if (isRefresh) {
            adapter.setLessons(lessons);
        } else {
            adapter.addLessons(lessons);
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        newWork = getIntent().getBooleanExtra("newWork",false);
        homeWorkId = getIntent().getStringExtra("homeWorkId");
        initRecyclerView();
        initSwipeLayout();
        initEmptyPage();
        // Posting waits until the list is attached and laid out before turning on refreshing,
        // which runs the refresh listener set in initSwipeLayout and so makes the first load. The
        // null check covers an unbind that happens before the post runs.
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
        // newWork and homeWorkId come from start's extras, so initViews must read them before this
        // runs.
        adapter = new FinishedLessonAdapter(getHostActivity(),newWork,homeWorkId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyPage() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((FinishedLessonPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((FinishedLessonPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((FinishedLessonPresenter) presenter).refresh();
            }
        });
        // With load more disabled, the swipe layout does not trigger the loadMore listener set
        // above, so the list grows only through refreshes.
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private String getEmptyText() {
        emptyText = "当前暂无课程";
        return emptyText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK)return;
        switch (requestCode){
            // 筛选页返回的状态与班级
            case 297:
                // The filter is stored first so that the refresh that follows reads the new values
                // through getStatus and getClassName.
                status = data.getStringExtra("zhuangtai");
                className = data.getStringExtra("banji");
                ((FinishedLessonPresenter)presenter).refresh();
                break;
            case 0:
                // Passing RESULT_OK up lets the caller handle its own request code 0, as
                // HomeWorkListActivity does.
                setResult(RESULT_OK);
                finish();
                break;

        }
    }

    @Override
    public void onRightImgClick(View view) {
        super.onRightImgClick(view);
        // Sends the current filter so the filter screen can start from it; its answer comes back
        // as request 297.
        KeChengSiaXUanActivity.launch(getHostActivity(),297,status,className);
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    protected void onResume() {
        super.onResume();
        DensityUtils.resetDensity(getHostActivity());
    }
}
