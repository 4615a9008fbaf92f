/*
 * Bank card list screen with pull-to-refresh and load-more. Swipe gestures and the empty page's
 * retry are forwarded to a StubPresenter, which answers through the NoticeView methods. showItems
 * replaces or appends rows and reveals the list. showEmptyState shows the empty page and clears
 * the rows, and on a network error it also hides the list. Opening the screen puts the swipe
 * layout into its refreshing state once the view has been laid out.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.adapter.NewBankCardsAdapter;
import com.solrolor.baonahao_school.ui.mine.view.NoticeView;
import com.solrolor.baonahao_school.ui.mine.presenter.StubPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class NewBankCardsActivity extends BaseActivity implements NoticeView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    NewBankCardsAdapter adapter;
    private String emptyText;

    @Override
    protected BasePresenter buildPresenter() {
        return newPresenter();
    }

    /**
     * The listeners cast presenter to StubPresenter, so an override must return that type.
     */
    protected StubPresenter newPresenter() {
        return new StubPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_bank_cards;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupRecyclerView();
        setupSwipeLayout();
        setupEmptyPage();
        // Posted so it runs after the views are attached and laid out. The null check covers the
        // fields having been unbound before the post runs.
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
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmpty(type, getEmptyText());
                break;
            default:
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    private void showList() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(List<GetMyCardListResponse.Result.Data> list, boolean clean) {
        showList();
        if (clean) {
            adapter.setItems(list);
        } else {
            adapter.addItems(list);
        }
    }

    private void setupRecyclerView() {
        adapter = new NewBankCardsAdapter(getHostActivity());
        LinearLayoutManager llm = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(llm);
        // Tells RecyclerView that item changes do not resize it, which lets it skip full
        // relayouts.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupEmptyPage() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((StubPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void setupSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((StubPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((StubPresenter) presenter).refresh();
            }
        });
    }

    /**
     * Stores the fixed message in emptyText and also returns it.
     */
    private String getEmptyText() {
        emptyText = "没有银行卡,快去添加银行卡吧";
        return emptyText;
    }

}
