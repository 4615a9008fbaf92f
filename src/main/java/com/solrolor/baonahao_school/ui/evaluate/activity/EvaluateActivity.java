/*
 * Shows a paged list of student label entries for one lesson, reading its parameters from the
 * intent extras that start puts in. initViews passes those parameters to the presenter and wires
 * the adapter, the swipe listeners and the empty-page listener. It then posts a refresh start so
 * the first load runs once the list is laid out. The presenter answers through the view callbacks:
 * showItems replaces or appends rows, and showEmptyState switches between the empty page and the
 * list.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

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
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.evaluate.presenter.StudentLabelListPresenter;
import com.solrolor.baonahao_school.ui.evaluate.adapter.EvaluateAdapter;
import com.solrolor.baonahao_school.ui.evaluate.view.StudentLabelListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * Lists student labels for one lesson. Pull to refresh and load more go to the presenter, which
 * reports back through showItems, showEmptyState, stopRefreshing and stopLoadingMore.
 */
public class EvaluateActivity extends BaseActivity implements StudentLabelListView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;


    /**
     * Created in initAdapter during initViews. showEmptyState checks it for null but showItems
     * does not, so showItems must come after initViews.
     */
    EvaluateAdapter adapter;

    private String emptyText;
    private String title;
    private String lessonId;
    private String classType;
    private String openDate;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The extra keys here must match the ones initViews reads, including lession_id. context must
     * be an Activity, or the cast throws ClassCastException.
     */
    public static void start(Context context, String title, String lessonId, String classType, String openDate) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("lession_id", lessonId);
        extras.putString("class_type", classType);
        extras.putString("open_date", openDate);
        ActivityNavigator.getInstance().startActivity((Activity) context, EvaluateActivity.class, extras);
    }

    protected StudentLabelListPresenter newPresenter() {
        return new StudentLabelListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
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
    public void showEmptyState(EmptyPageLayout.EmptyType state) {
        emptyPage.setVisibility(View.VISIBLE);

        // EmptyData keeps the list visible with the empty text, so the swipe layout can still be
        // pulled. NetworkError hides the list entirely and leaves only the empty page.
        switch (state) {
            case EmptyData:
                emptyPage.showEmpty(state, getEmptyText());
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                break;
            case NetworkError:
                emptyPage.setEmptyType(state);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
        }
        // Drops rows from earlier loads so they don't stay behind the empty state.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetStudentLabelListResponse.Result.Data> items, boolean refresh) {
        showContent();
        // When refresh is true the whole list is replaced, as after a pull to refresh; when it is
        // false a further page from load more is appended.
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

    @Override
    protected void initViews() {
        super.initViews();
        title = getIntent().getStringExtra("title");
        lessonId = getIntent().getStringExtra("lession_id");
        classType = getIntent().getStringExtra("class_type");
        openDate = getIntent().getStringExtra("open_date");

        titleBar.setTitle(title);
        ((StudentLabelListPresenter) presenter).setLabelParams(lessonId, classType, openDate);

        // Order matters: the adapter and both listeners must be in place before the refresh posted
        // below starts, since that refresh goes through the listener set in initSwipeListeners.
        initAdapter();
        initSwipeListeners();
        initEmptyPageListener();

        // Posting defers setRefreshing until the view has been laid out. The null check covers
        // views that were unbound before the runnable runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new EvaluateAdapter(getHostActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyPageListener() {
        // Retry from the empty page calls refreshWithDialog rather than refresh. After a
        // NetworkError the swipe layout is gone, so pulling cannot start a reload.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((StudentLabelListPresenter) presenter).refreshWithDialog();
            }
        });
    }


    private void initSwipeListeners() {
        //加载更多
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((StudentLabelListPresenter) presenter).loadMore();
            }
        });
        //刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((StudentLabelListPresenter) presenter).refresh();
            }
        });
    }

    /**
     * Returns fixed text and also stores it in emptyText. It is read on each EmptyData state.
     */
    private String getEmptyText() {
        emptyText = "暂无收到的评价";
        return emptyText;
    }
}
