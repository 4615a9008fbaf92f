/*
 * Shows the contact communication records of one clue as a paged list with pull-to-refresh,
 * load-more and an empty page. newInstance stores the clue id in the arguments. onCreate restores
 * it, and getCommunicateKeyword passes it to CommunicateListPresenter. initViews wires the list,
 * swipe and empty-page callbacks and posts an initial refresh. The ContactCommunicateView
 * callbacks then fill the list, show the empty state, or reset the swipe spinner and list footer.
 * While the swipe layout reports refreshing, load-more requests are ignored.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetContactCommunicateResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.CustomerContactMemoFgAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.CommunicateListPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactCommunicateView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.widget.recycle.FootViewHolder;
import com.solrolor.www.lib.widget.recycle.LoadMoreScrollListener;

import java.util.List;

/**
 * 线索下，联系人 沟通记录
 */
public class CustomerContactMemoFgFragment extends TitleBarActivity implements ContactCommunicateView {

    /**
     * Last tip text, rewritten by each getEmptyText call.
     */
    private String emptyText;

    /**
     * Filled from the "clue_id" argument in onCreate; null if the fragment has no arguments.
     */
    String clueId;


    @Bind(R.id.swipToLoadLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Built in setupRecyclerView; stopLoadingMore, showItems and hideCommunicateDialog use it
     * unchecked and so depend on initViews having run.
     */
    CustomerContactMemoFgAdapter adapter;

    /**
     * Puts clueId under "clue_id", the key onCreate reads.
     */
    public static CustomerContactMemoFgFragment newInstance(String clueId) {
        CustomerContactMemoFgFragment fragment = new CustomerContactMemoFgFragment();
        Bundle args = new Bundle();
        args.putString("clue_id", clueId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns newPresenter's CommunicateListPresenter; the casts of presenter throughout this
     * class rely on that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CommunicateListPresenter newPresenter() {
        return new CommunicateListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_contact_memo_fg;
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
     * NetworkError also hides the swipe layout, leaving only the retry page; EmptyData shows the
     * page with a tip. For any other type the page is only made visible and the list cleared.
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
     * A refresh replaces all items and a load-more appends them; showContent first restores the
     * swipe layout if an error had hidden it.
     */
    @Override
    public void showItems(List<GetContactCommunicateResponse.Result.Data> items, boolean isRefresh) {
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
        // Runs the first refresh after the views are attached; if they were unbound first, the
        // null check skips it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null){
                    // Marking the swipe layout as refreshing also stops onReachBottom from
                    // starting load-more until stopRefreshing resets it.
                    swipeRefreshLayout.setRefreshing(true);
                    ((CommunicateListPresenter) presenter).refresh();
                }
            }
        });
    }


    private void setupRecyclerView() {
        adapter = new CustomerContactMemoFgAdapter(getAppContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // remeasuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Load-more is skipped during a refresh, so an append never interleaves with a
        // replacement. The footer stays Loading until stopLoadingMore or hideCommunicateDialog
        // changes it.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onReachBottom(View view) {
                if (!swipeRefreshLayout.isRefreshing()) {
                    adapter.setFootState(FootViewHolder.FootState.Loading);
                    ((CommunicateListPresenter) presenter).loadMore();
                }
            }
        });
    }

    private void setupEmptyPage() {
        // Retrying from the empty page uses the dialog variant, since the swipe layout may be GONE
        // after a NetworkError.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((CommunicateListPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((CommunicateListPresenter) presenter).refresh();
            }
        });
    }

    /**
     * Fixed tip for no communication records, also kept in emptyText.
     */
    private String getEmptyText() {
        emptyText = "暂无沟通记录";
        return emptyText;
    }


    /**
     * End footer state; stopLoadingMore sets Normal instead.
     */
    @Override
    public void hideCommunicateDialog() {
        adapter.setFootState(FootViewHolder.FootState.End);
    }

    /**
     * Returns the clue id as the presenter's key; null without arguments.
     */
    @Override
    public String getCommunicateKeyword() {
        return clueId;
    }



    /**
     * Restores clueId from the arguments before the views are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clueId = getArguments().getString("clue_id");
        }
    }

}
