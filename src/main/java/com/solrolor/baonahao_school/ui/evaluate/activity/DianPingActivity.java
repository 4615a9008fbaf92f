/*
 * Shows a pull-to-refresh list of lessons awaiting comment, backed by CommentLessonPresenter. A
 * pull-down calls the presenter's refresh, a pull-up calls loadMore, and the empty page's retry
 * calls refreshWithDialog. The presenter answers through showItems, showEmptyState, stopRefreshing
 * and stopLoadingMore. initViews builds the adapter and listeners first, then posts a refresh so
 * the first load starts once the list is laid out.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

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
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.evaluate.adapter.DianPingAdapter;
import com.solrolor.baonahao_school.ui.evaluate.presenter.CommentLessonPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.LessonListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 功能:评价列表页面
 */
@Deprecated
public class DianPingActivity extends BaseActivity implements LessonListView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Created in initRecyclerView; showItems uses it without a null check, so results must not
     * arrive before initViews.
     */
    DianPingAdapter adapter;

    /**
     * Only written and returned by getEmptyMessage.
     */
    private String emptyMessage;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void launch(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, DianPingActivity.class);
    }

    protected CommentLessonPresenter newPresenter() {
        return new CommentLessonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dian_ping;
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Called on each successful load so that a list arriving after an empty or error state becomes
     * visible again.
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // A network error hides the list entirely, while empty data keeps the swipe layout visible
        // alongside the empty page; any other type only makes the empty page visible.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmpty(emptyType, getEmptyMessage());
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Rows from an earlier load are dropped so they do not linger behind the empty state.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetLessonListResponse.Result.Data> items, boolean isShowHeard) {
        showContent();
        // true means a fresh first page that replaces the current rows; false appends a further
        // page loaded by loadMore.
        if (isShowHeard) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        initSwipeLayout();
        initEmptyPage();

        // Deferred until the RecyclerView has been laid out; the null check covers unbind having
        // cleared the field before the runnable runs.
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
        adapter = new DianPingAdapter(getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyPage() {
        // Retry from the empty page reloads through refreshWithDialog rather than through the
        // swipe indicator.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((CommentLessonPresenter) presenter).refreshWithDialog();
            }
        });
    }

    /**
     * Both listeners cast the generic presenter to CommentLessonPresenter, which holds as long as
     * newPresenter returns that type.
     */
    private void initSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((CommentLessonPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((CommentLessonPresenter) presenter).refresh();
            }
        });
    }

    private String getEmptyMessage() {
        // The message is fixed; the field is overwritten with the same text on each call.
        emptyMessage = "当前暂无需要点评的课程";
        return emptyMessage;
    }

    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
    }
}
