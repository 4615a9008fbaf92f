/*
 * Puts a RecyclerView inside a swipe-to-load layout, adds an empty-page view, and sends their
 * callbacks to one listener. The children come from an inflated layout and are looked up in
 * onFinishInflate. That method also wires the swipe layout's refresh and load-more callbacks and
 * the empty page's retry to the listener. Setting the listener hands over the RecyclerView and,
 * unless auto refresh was turned off beforehand, starts a refresh; stopRefresh and stopLoadMore
 * end those states. showEmptyPage and hideEmptyPage switch between the empty page and the list.
 */
package com.solrolor.www.lib.widget.pullrefresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class RecycleviewEmptypage extends FrameLayout {

    /**
     * onLoadMore and onRefresh come from the swipe layout, and onRetry comes from the empty
     * page.
     */
    public interface RecycleViewEmptypageListener {
        /**
         * Called from the listener setter before any automatic refresh is posted, so the receiver
         * can set up the list first.
         */
        void onRecyclerReady(RecyclerView recyclerview);

        void onRetry();

        /**
         * Called last in showEmptyPage, with the type just shown.
         */
        void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType type);

        void onLoadMore();
        void onRefresh();
    }

    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView recyclerView;
    EmptyPageLayout emptyPage;
    RecycleViewEmptypageListener listener;
    /**
     * Read only when the listener is set, so setAutoRefresh must come before
     * setiRecycleViewEmptypageLinstener to take effect.
     */
    private boolean autoRefresh = true;

    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    public EmptyPageLayout getEmptyPage() {
        return emptyPage;
    }


    public RecycleviewEmptypage(@NonNull Context context) {
        this(context, null);
    }

    public RecycleviewEmptypage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleviewEmptypage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_widget_recycleview_emptypage, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        emptyPage = (EmptyPageLayout) findViewById(R.id.emptyPage);




        // Each forwarder drops the event while no listener has been set.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * Every call to the listener setter runs this again, so replacing the listener repeats
     * onRecyclerReady and, when enabled, posts another refresh.
     */
    private void startAutoRefresh() {
        if (listener != null) {
            listener.onRecyclerReady(recyclerView);
        }
        if (autoRefresh) {
            // setRefreshing(true) is deferred through the RecyclerView's message queue instead of
            // running inside the setter.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (swipeToLoadLayout != null) {
                        swipeToLoadLayout.setRefreshing(true);
                    }
                }
            });
        }
    }

    /**
     * Turns off the refresh state set by startAutoRefresh or by a pull.
     */
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    public void setiRecycleViewEmptypageLinstener(RecycleViewEmptypageListener linstener) {
        this.listener = linstener;
        startAutoRefresh();
    }

    /**
     * A null message uses setEmptyType alone; with useSwipeRefreshAsList false, the swipe layout
     * keeps its current visibility.
     */
    public void showEmptyPage(EmptyPageLayout.Builder.EmptyType type, String message, boolean useSwipeRefreshAsList) {
        emptyPage.setVisibility(VISIBLE);
        if (message != null) {
            emptyPage.setEmptyTypeWithMessage(type, message);
        } else {
            emptyPage.setEmptyType(type);
        }
        if (useSwipeRefreshAsList) {
            swipeToLoadLayout.setVisibility(GONE);
        }
        if (listener != null) {
            listener.onEmptyPageShown(type);
        }
    }


    /**
     * useSwipeRefreshAsList = true导致swiperefresh layout隐藏后，请手动调用此方法
     * 可参考本类中的源码
     */
    public void hideEmptyPage() {
        emptyPage.setVisibility(GONE);
        swipeToLoadLayout.setVisibility(VISIBLE);
    }
}
