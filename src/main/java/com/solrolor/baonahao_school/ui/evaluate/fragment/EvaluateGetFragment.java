/*
 * Shows the list of received comments with pull-to-refresh and load-more, driven by a
 * ReceivedCommentPresenter. initViews wires the adapter, the swipe listeners and the empty-page
 * retry to the presenter, then posts a call that starts refreshing. The presenter reports back
 * through showItems, showEmptyState, stopRefreshing and stopLoadingMore. These share the
 * visibility of emptyPage and swipeToLoadLayout: showContent hides the empty page and shows the
 * layout, and showEmptyState shows the empty page and picks the layout's visibility by type.
 */
package com.solrolor.baonahao_school.ui.evaluate.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetReciveCommentResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.evaluate.adapter.EvaluateGetAdapter;
import com.solrolor.baonahao_school.ui.evaluate.presenter.ReceivedCommentPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.ReceivedCommentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 收到的评价
 */
public class EvaluateGetFragment extends TitleBarActivity implements ReceivedCommentView {

    /**
     * Overwritten on every getEmptyMessage call with the same fixed text.
     */
    private String emptyMessage;

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Stays null until initViews runs initAdapter; showEmptyState checks for this, showItems
     * does not.
     */
    EvaluateGetAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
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
        // Only NetworkError and EmptyData are handled. Any other type leaves the empty page
        // visible with its previous type and the swipe layout's visibility unchanged. A network
        // error hides the list entirely, while empty data keeps the swipe layout visible beneath
        // the message.
        switch (emptyType) {
            case NetworkError: {
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            }

            case EmptyData:
                emptyPage.setEmptyTypeWithMessage(emptyType, getEmptyMessage());
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Rows are cleared for every type, so no stale items remain behind the empty page.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetReciveCommentResponse.Result.Data> data, boolean hasMore) {
        // When hasMore is true the adapter's items are replaced by data; when it is false, data is
        // appended to the items already listed.
        showContent();
        if (hasMore) {
            adapter.setItems(data);
        } else {
            adapter.addItems(data);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    protected ReceivedCommentPresenter newPresenter() {
        return new ReceivedCommentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate_get;
    }

    @Override
    protected void initViews() {
        // The adapter is created before the listeners and the posted refresh, so any callback they
        // lead to already finds adapter set.
        initAdapter();
        initSwipeListeners();
        initRefreshDelegate();
        // Posting defers setRefreshing(true) until the recycler view's queue runs, after the
        // refresh listener is registered. The null check skips the call if unbind has already
        // cleared swipeToLoadLayout.
        recyclerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (null != swipeToLoadLayout) {
                            swipeToLoadLayout.setRefreshing(true);
                        }
                    }
                });
    }

    private void initAdapter() {
        adapter = new EvaluateGetAdapter(getHostActivity());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshDelegate() {
        // Retry from the empty page calls refreshWithDialog, whereas the pull gesture below calls
        // plain refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ReceivedCommentPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ReceivedCommentPresenter) presenter).loadMore();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ReceivedCommentPresenter) presenter).refresh();
            }
        });
    }

    public static EvaluateGetFragment newInstance() {
        return new EvaluateGetFragment();
    }

    private String getEmptyMessage() {
        // The text is assigned here on each call rather than once, so emptyMessage is null until
        // the first EmptyData state.
        emptyMessage = "您还没有收到的评价";
        return emptyMessage;
    }
}
