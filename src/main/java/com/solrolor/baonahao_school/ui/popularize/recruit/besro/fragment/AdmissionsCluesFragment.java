/*
 * Shows a paged list of recommended admissions clues, filtered by a goods id and a clue id, loaded
 * through RecommendAdmissionsCluesPresenter. The filters come from the arguments in onAttach and
 * reach the presenter in initViews before the first refresh(true) request. Pull-to-refresh calls
 * refresh(false) and load-more calls loadNextPage. The presenter answers through the ClueListView
 * callbacks: showClues fills or extends the adapter, showEmptyState swaps in the empty page, and
 * stopRefresh and stopLoadMore end the swipe indicators.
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
import com.solrolor.baonahao_school.data.model.response.GetRecommendAdmissionsCluesResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.AdmissionsCluesAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ClueListView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.RecommendAdmissionsCluesPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class AdmissionsCluesFragment extends TitleBarActivity implements ClueListView {

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private AdmissionsCluesAdapter adapter;
    private String goodsId;
    private String clueId;

    /**
     * Returns newPresenter(). Every presenter call below casts to
     * RecommendAdmissionsCluesPresenter, so newPresenter must keep returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both filters are read here under the keys "GoodsId" and "id". They are passed to the
        // presenter in initViews, so they must be set before that runs.
        goodsId = getArguments().getString("GoodsId");
        clueId = getArguments().getString("id");
    }

    protected RecommendAdmissionsCluesPresenter newPresenter() {
        return new RecommendAdmissionsCluesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_harvest_recycleview;
    }

    @Override
    protected void initViews() {

        // Listeners and the layout manager are set first, then the filters, so the first request
        // already carries goodsId and clueId.
        setupSwipeListeners();
        ((RecommendAdmissionsCluesPresenter) presenter).setFilters(goodsId, clueId);
        requestClues();

        // A retry from the empty page repeats the initial refresh(true) request rather than the
        // refresh(false) that the swipe gesture sends.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                requestClues();
            }
        });

    }

    private void requestClues() {
        ((RecommendAdmissionsCluesPresenter) presenter).refresh(true);
    }

    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((RecommendAdmissionsCluesPresenter) presenter).loadNextPage();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RecommendAdmissionsCluesPresenter) presenter).refresh(false);
            }
        });

        setupRecyclerView();
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showClues(List<GetRecommendAdmissionsCluesResponse.MyRecommendAdmissionsCluesResult.AdmissionsClue> items, boolean isRefresh) {
        showContent();
        // The adapter is created from the first batch whatever isRefresh says. Later batches
        // replace the items on a refresh and are appended otherwise. For example, a first call
        // with 10 items and then a load-more with 10 more gives 20 rows; a refresh with 5 then
        // leaves 5.
        if (adapter == null) {
            adapter = new AdmissionsCluesAdapter(items);
        } else {
            if (isRefresh) {
                adapter.setItems(items);
            } else {
                adapter.addItems(items);
            }
        }
        // The adapter is attached only once, so later calls just update the same adapter instance.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only NetworkError hides the swipe layout. EmptyData leaves it as it was and sets its own
        // message, and any other type only makes the empty page visible.
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTypeWithText(type, "暂时没有招生线索，继续推荐\n吸引更多的家长关注~");
                break;
        }
        // Old rows are cleared so they do not linger behind the empty page; the next showClues
        // then starts from an empty list even when it appends.
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }
}
