/*
 * Shows a paged list of past make-up lessons backed by MakeUpLogPresenter. Pull-to-refresh and
 * load-more gestures on the SwipeToLoadLayout go to the presenter, which answers through the
 * MakeUpLogView callbacks. showItems replaces or appends rows, showEmptyState swaps in the empty
 * page, and the stop methods end the gesture indicators. The empty page's retry calls
 * refreshWithDialog rather than the plain refresh used by the pull gesture.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpLogResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.timetable.presenter.MakeUpLogPresenter;
import com.solrolor.baonahao_school.ui.timetable.adapter.BuKeRecordAdapter;
import com.solrolor.baonahao_school.ui.timetable.contract.MakeUpLogView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 补课记录
 */
public class BuKeRecordActivity extends BaseActivity implements MakeUpLogView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The context is cast to Activity; no result is expected back.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, BuKeRecordActivity.class);
    }

    protected MakeUpLogPresenter newPresenter() {
        return new MakeUpLogPresenter();
    }

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    private String emptyText;
    BuKeRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bu_ke_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter is attached before the listeners and the first refresh are set up, so rows
        // the presenter delivers always have an adapter to land in.
        initAdapter();
        setupSwipeListeners();
        setupEmptyPage();
        // Posting defers setRefreshing(true) until the RecyclerView's queued task runs after
        // initViews. The null check covers the layout field having been cleared by then.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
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
    public void showEmptyState(EmptyPageLayout.EmptyType error) {
        emptyPage.setVisibility(View.VISIBLE);
        // EmptyData leaves the swipe layout's visibility unchanged, while NetworkError hides it,
        // so the empty page's retry becomes the way back. Any other type only shows the page. In
        // every case the adapter is emptied so stale rows do not reappear.
        switch (error) {
            case EmptyData:
                emptyPage.setEmptyTypeWithHint(error, getEmptyText());
                break;
            case NetworkError:
                emptyPage.setEmptyType(error);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏emptyView,显示正常content
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(List<GetMakeUpLogResponse.Result.Data> datas, boolean clear) {
        showContent();
        if (clear) {
            adapter.setItems(datas);
        } else {
            adapter.addItems(datas);
        }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = new BuKeRecordAdapter(getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not force a relayout of the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置emptyView监听
     */
    private void setupEmptyPage() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((MakeUpLogPresenter) presenter).refreshWithDialog();
            }
        });
    }

    /**
     * 设置加载更多和刷新监听
     */
    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((MakeUpLogPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MakeUpLogPresenter) presenter).refresh();
            }
        });
    }

    /**
     * 空数据提示文案
     */
    private String getEmptyText() {
        // Reassigns the field on each call; the value never changes.
        emptyText = "暂无补课记录";
        return emptyText;
    }

}
