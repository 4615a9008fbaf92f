/*
 * Shows a paged list of recommended courses from GoodsLibPresenter in a swipe layout, with an
 * empty page for network errors and for no data. initViews builds the adapter and wires
 * pull-to-refresh to refresh, load-more to loadMore and the empty page's retry to
 * refreshWithDialog. It then turns on the refresh indicator through a post. Results come back
 * through showItems, showEmptyState and the two stop methods. The host must implement
 * FilterCallback, which is handed to the adapter, and PresenterAttacher, which lazyLoad uses to
 * attach this view to the presenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.RecommendCourseAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecommendGoodsView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.PresenterAttacher;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.GoodsLibPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class CourseKeChengNewFragment extends TitleBarActivity implements RecommendGoodsView {

    /**
     * Both host callbacks are set in onAttach and cleared in onDetach.
     */
    FilterCallback shareListener;
    PresenterAttacher switchListener;
    /**
     * Holds the last value that getEmptyText returned.
     */
    private String emptyText;

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    RecommendCourseAdapter courseAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static CourseKeChengNewFragment newInstance() {
        return new CourseKeChengNewFragment();
    }

    /**
     * createPresenter delegates here. The presenter is later cast to GoodsLibPresenter and to
     * BasePresenterDecorator, so an override must return a type that is both.
     */
    protected GoodsLibPresenter newPresenter() {
        return new GoodsLibPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_ke_cheng_new;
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
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError hides the list. EmptyData leaves it visible and sets the course-specific
        // message, and any other type only shows the empty page.
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeWithText(type, getEmptyText());
                break;
        }
        // Clearing the rows means a later non-refresh showItems appends to an empty list.
        if (courseAdapter != null) {
            courseAdapter.clearItems();
            courseAdapter.notifyDataSetChanged();
        }
    }


    /**
     * courseAdapter exists only after initViews has run setupAdapter, so results arriving
     * earlier would throw NullPointerException. A refresh replaces the items; otherwise the new
     * page is appended.
     */
    @Override
    public void showItems(List<GetRecommendGoodsResponse.Result.Data> items, boolean isRefresh) {
        showContent();
        if (isRefresh) {
            courseAdapter.setItems(items);
        } else {
            courseAdapter.addItems(items);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // setupAdapter passes shareListener on, so onAttach must have run before this.
        setupAdapter();
        setupSwipeListeners();
        setupEmptyRefresh();

        // Posted so the indicator is switched on after initViews returns. The null check covers a
        // view that was unbound before the Runnable ran.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    private void setupAdapter() {
        // The host's FilterCallback and activity go to the adapter, which is attached here once
        // and then updated in place by showItems.
        courseAdapter = new RecommendCourseAdapter(shareListener, getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(courseAdapter);
    }

    private void setupEmptyRefresh() {
        // The empty-page retry uses refreshWithDialog, unlike the swipe gesture, which calls plain
        // refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((GoodsLibPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((GoodsLibPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((GoodsLibPresenter) presenter).refresh();
            }
        });
    }

    /**
     * Always returns the same text and stores it in emptyText on each call.
     */
    private String getEmptyText() {
        emptyText = "暂无课程";
        return emptyText;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each interface is checked in turn and the first one missing throws, so a host that lacks
        // both reports only FilterCallback.
        if (context instanceof FilterCallback) {
            shareListener = (FilterCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 NewCourseLibraryActivity.IShare");
        }
        if (context instanceof PresenterAttacher) {
            switchListener = (PresenterAttacher) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 ISwitchFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        shareListener = null;
        switchListener = null;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Uses switchListener from onAttach and needs presenter to be a BasePresenterDecorator.
        switchListener.attach(this, (BasePresenterDecorator) presenter);
    }
}
