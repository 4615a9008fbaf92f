/*
 * Shows a refreshable, pageable list of achievement entries for one goods id, taking the title and
 * id from the launching intent. initViews gives the id to AchievePresenter and wires
 * pull-to-refresh, load-more and the empty page's retry to presenter calls. It then starts the
 * first refresh once the RecyclerView's queue runs. The presenter answers through the AchieveView
 * methods: showItems replaces or appends adapter rows, showEmptyState swaps in the empty page and
 * clears the list, and the stop methods end the swipe indicators. initViews relies on the bound
 * fields already being set.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAchieveResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.ChengGuoDetailAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.AchieveView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.AchievePresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class ChengGuoDetailActivity extends BaseActivity implements AchieveView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Created in setupRecyclerView during initViews and null before then, which is why
     * showEmptyState checks it.
     */
    ChengGuoDetailAdapter adapter;
    /**
     * Holds the last empty-data message and is overwritten each time getEmptyText runs.
     */
    private String emptyText;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cheng_guo_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle(getIntent().getStringExtra("title"));
        ((AchievePresenter) presenter).setKeyword(getIntent().getStringExtra("goods_id"));
        setupRecyclerView();
        setupSwipeListeners();
        setupEmptyPageRefresh();
        // Posting defers setRefreshing(true) until the RecyclerView processes its message queue.
        // By then the setup calls above have run, so the listeners are already in place. The null
        // check covers the field being cleared by unbind before the runnable runs.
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
    public void showEmptyState(EmptyPageLayout.EmptyType errorType) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError hides the swipe layout so only the empty page shows. EmptyData leaves the
        // list area visible and shows getEmptyText's message. Any other type only makes the empty
        // page visible.
        switch (errorType) {
            case NetworkError:
                emptyPage.setEmptyType(errorType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeAndText(errorType, getEmptyText());
                break;
        }
        // Clearing the adapter stops stale rows from showing behind the empty page. The adapter is
        // null only if this runs before setupRecyclerView.
        if (adapter != null){
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reverses showEmptyState's visibility changes, including the GONE that a network error put on
     * the swipe layout.
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(List<GetAchieveResponse.Result.Data> datas, boolean refresh) {
        showContent();
        // A refresh result replaces the current rows, while a load-more result is appended after
        // them.
        if (refresh) {
            adapter.setItems(datas);
        } else {
            adapter.addItems(datas);
        }
    }

    protected AchievePresenter createPresenter() {
        return new AchievePresenter();
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    private void setupRecyclerView() {
        adapter = new ChengGuoDetailAdapter(getHostActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupEmptyPageRefresh() {
        // Retry from the empty page goes through refreshWithDialog rather than the swipe
        // indicator, because the swipe layout may be GONE after a network error.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((AchievePresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((AchievePresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((AchievePresenter) presenter).refresh();
            }
        });
    }

    /**
     * The extras keys "title" and "goods_id" must match the ones initViews reads. context must be
     * an Activity, or the cast throws ClassCastException.
     */
    public static void start(Context context, String title, String goods_id) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("goods_id", goods_id);
        ActivityNavigator.getInstance().startActivity((Activity) context, ChengGuoDetailActivity.class, args);

    }

    private String getEmptyText() {
        emptyText = "暂无成果";
        return emptyText;
    }
}
