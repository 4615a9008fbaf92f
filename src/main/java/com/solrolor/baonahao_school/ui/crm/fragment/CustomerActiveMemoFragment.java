/*
 * Shows the activity records of one clue as a paged list with pull-to-refresh, load-more and an
 * empty page. The clue id goes from newInstance into the arguments, is read back in onCreate, and
 * is exposed to ActivityListPresenter2 through getActivityKeyword. initViews wires the list, swipe
 * and empty-page callbacks, then posts a first refresh. The ActivityView callbacks (showItems,
 * showEmptyState, stopRefreshing, stopLoadingMore, hideActivityDialog) then update the views. The
 * swipe layout's refreshing flag is the shared state that gates load-more.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetActivityResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.CustomerActiveMemoAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ActivityListPresenter2;
import com.solrolor.baonahao_school.ui.crm.view.ActivityView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.widget.recycle.FootViewHolder;
import com.solrolor.www.lib.widget.recycle.LoadMoreScrollListener;

import java.util.List;

/**
 * 线索下的活动记录
 */
public class CustomerActiveMemoFragment extends TitleBarActivity implements ActivityView {

    /**
     * Holds the last tip text; getEmptyText overwrites it on every call.
     */
    private String emptyText;

    /**
     * Read from the "clue_id" argument in onCreate; stays null when no arguments were set.
     */
    String clueId;


    @Bind(R.id.swipToLoadLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Created in setupRecyclerView; showItems, stopLoadingMore and hideActivityDialog dereference
     * it without a check, so they need initViews to have run.
     */
    CustomerActiveMemoAdapter adapter;

    /**
     * Stores clueId under "clue_id", the same key onCreate reads back.
     */
    public static CustomerActiveMemoFragment newInstance(String clueId) {
        CustomerActiveMemoFragment fragment = new CustomerActiveMemoFragment();
        Bundle args = new Bundle();
        args.putString("clue_id", clueId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates to newPresenter; every cast of presenter in this class assumes the object is an
     * ActivityListPresenter2.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ActivityListPresenter2 newPresenter() {
        return new ActivityListPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_active_memo;
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        adapter.setFootState(FootViewHolder.FootState.Normal);
    }

    /**
     * NetworkError hides the swipe layout so only the retry page shows, while EmptyData keeps the
     * swipe layout's visibility and adds the tip. Any other type only shows the page and clears
     * the list.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeRefreshLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeWithTip(emptyType, getEmptyText());
                break;
        }
        // adapter stays null until initViews has run setupRecyclerView.
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * isRefresh true replaces the list with the first page; false appends a further page.
     * showContent runs first and undoes the GONE that a NetworkError set.
     */
    @Override
    public void showItems(List<GetActivityResponse.Result.Data> items, boolean isRefresh) {
        showContent();
        if (isRefresh) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }




    @Override
    protected void initViews() {
        setupRecyclerView();
        setupSwipeRefresh();
        setupEmptyPage();
        // Posting defers the first load until the message queue runs after the views are attached;
        // the null check covers views that were unbound before then.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null) {
                    // Setting refreshing before calling refresh also blocks onReachBottom from
                    // starting a load-more until stopRefreshing clears it.
                    swipeRefreshLayout.setRefreshing(true);
                    ((ActivityListPresenter2) presenter).refresh();
                }
            }
        });
    }


    private void setupRecyclerView() {
        adapter = new CustomerActiveMemoAdapter(getAppContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Load-more is skipped while a refresh is running, so an append never interleaves with a
        // list replacement. The footer stays Loading until stopLoadingMore sets Normal or
        // hideActivityDialog sets End.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onReachBottom(View view) {
                if (!swipeRefreshLayout.isRefreshing()) {
                    adapter.setFootState(FootViewHolder.FootState.Loading);
                    ((ActivityListPresenter2) presenter).loadMore();
                }
            }
        });
    }

    private void setupEmptyPage() {
        // The retry uses refreshWithDialog because after a NetworkError the swipe layout is GONE
        // and its spinner would not be visible.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ActivityListPresenter2) presenter).refreshWithDialog();
            }
        });
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ActivityListPresenter2) presenter).refresh();
            }
        });
    }

    /**
     * Returns the fixed tip for no activity records and stores it in emptyText.
     */
    private String getEmptyText() {
        emptyText = "暂无活动记录";
        return emptyText;
    }


    /**
     * End footer state; stopLoadingMore sets Normal instead.
     */
    @Override
    public void hideActivityDialog() {
        adapter.setFootState(FootViewHolder.FootState.End);
    }

    /**
     * The clue id serves as the presenter's query key; it is null when the fragment was built
     * without arguments.
     */
    @Override
    public String getActivityKeyword() {
        return clueId;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clueId = getArguments().getString("clue_id");
        }
    }



}
