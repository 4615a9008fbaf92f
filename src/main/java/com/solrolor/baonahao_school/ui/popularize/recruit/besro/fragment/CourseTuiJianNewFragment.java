/*
 * Shows a paged list of recommended goods that RecommendGoodsPresenter drives through the
 * RecommendGoodsListView callbacks. Swipe refresh, load-more and the empty page's retry each
 * forward to the presenter, which answers with showItems, showEmptyState and the stop methods.
 * onAttach stores the host as FilterCallback and PresenterAttacher, and those references must be
 * set before initViews builds the adapter and before lazyLoad hands the presenter to the host. The
 * adapter and bound views exist only between initViews and unbind, and onDetach clears the host
 * references.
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
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.CourseRecommendNewAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecommendGoodsListView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.PresenterAttacher;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.RecommendGoodsPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * List of recommended goods with swipe refresh and load-more. The hosting context must implement
 * FilterCallback and PresenterAttacher (see onAttach).
 */
public class CourseTuiJianNewFragment extends TitleBarActivity implements RecommendGoodsListView {
    /**
     * These three fields are filled and cleared by the matching ViewBinder, so they are null
     * outside a bound layout.
     */
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Null until initViews runs initAdapter.
     */
    CourseRecommendNewAdapter adapter;
    /**
     * Set in onAttach and nulled in onDetach, so lazyLoad works only while the fragment is
     * attached.
     */
    PresenterAttacher switchHost;
    FilterCallback shareHost;

    @Override
    protected BasePresenter createPresenter() {
        // Going through newPresenter keeps presenter a RecommendGoodsPresenter, which the listener
        // casts below depend on.
        return newPresenter();
    }

    public static CourseTuiJianNewFragment newInstance() {
        return new CourseTuiJianNewFragment();
    }

    protected RecommendGoodsPresenter newPresenter() {
        return new RecommendGoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_tui_jian_new;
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
     * The empty page is shown for every type, but only NetworkError hides the list layout and only
     * EmptyData sets the text; any other type just makes the empty page visible. Any loaded items
     * are then dropped.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmpty(emptyType, getEmptyText());
                break;
        }
        // The adapter is only created in initViews, so this can run before it exists.
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetRecommendGoodsResponse.Result.Data> items, boolean clear) {
        showContent();
        if (clear) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    /**
     * Reverses what showEmptyState does for NetworkError, so data arriving after an error makes
     * the list visible again.
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        initAdapter();
        initSwipeListeners();
        initEmptyPage();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later on the view's message queue, when the views may already
                // be unbound and this field null.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    private void initAdapter() {
        // shareHost comes from onAttach; if this ran before attach, the adapter would get null.
        adapter = new CourseRecommendNewAdapter(shareHost, getHostActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyPage() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            // Retrying from the empty page calls refreshWithDialog, not the plain refresh that the
            // swipe gesture triggers.
            @Override
            public void onRefresh() {
                ((RecommendGoodsPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeListeners() {
        // Each gesture calls the matching presenter method; the presenter then calls
        // stopLoadingMore or stopRefreshing to end the spinner.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((RecommendGoodsPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RecommendGoodsPresenter) presenter).refresh();
            }
        });
    }

    private String emptyText;

    /**
     * The field is overwritten with the same fixed text on every call, so the method always
     * returns that constant.
     */
    private String getEmptyText() {
        emptyText = "暂无我的推荐";
        return emptyText;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FilterCallback) {
            shareHost = (FilterCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " 必须实现 NewCourseLibraryActivity.IShare");
        }
        if (context instanceof PresenterAttacher) {
            switchHost = (PresenterAttacher) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 ISwitchFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        shareHost = null;
        switchHost = null;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        switchHost.attach(this, (BasePresenterDecorator) presenter);
    }

}
