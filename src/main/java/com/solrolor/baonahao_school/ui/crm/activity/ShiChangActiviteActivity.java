/*
 * Lists market activities with keyword search, pull-to-refresh, paging and filters, driven by an
 * ActivityListPresenter that answers through ActivityListView. The query is supplied by getKeyword
 * and the three filter getters, which read the static selections held by ShiChangSaiXuanActivity.
 * Those selections are cleared in initViews. The right title icon opens the filter screen with
 * request code 18, and a RESULT_OK reply refreshes the list. Results land in showItems or
 * showEmptyState, which swap between the swipe layout and the empty page.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.adapter.ShiChangActiviteAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ActivityListPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ActivityListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class ShiChangActiviteActivity extends BaseSearchActivity implements ActivityListView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    private String emptyText;
    ShiChangActiviteAdapter adapter;
    private boolean firstLoad = true;
    String typeFilter, addrFilter, isEndFilter;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }


    /**
     * Opened for a result so the caller can receive this screen's reply. The context must be an
     * Activity because of the cast.
     */
    public static void start(Context context, int requestCode) {
        ActivityNavigator.getInstance().openForResult((Activity) context, ShiChangActiviteActivity.class, requestCode);
    }

    protected ActivityListPresenter buildPresenter() {
        return new ActivityListPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_chang_activite;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The static selections from an earlier visit are reset before the first load and before
        // anything reads them.
        ShiChangSaiXuanActivity.clearSelection();
        initAdapter();
        initSwipeListeners();
        initEmptyRefreshDelegate();
        // Posting defers the refresh indicator until the RecyclerView's message queue runs, after
        // initViews. The null check covers the views being unbound before the post executes.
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
    protected void onSearchChanged() {
        ((ActivityListPresenter) presenter).refresh();
    }


    @Override
    protected String getSearchHint() {
        return "搜索";
    }

    @Override
    protected int getSearchType() {
        return 8;
    }

    @Override
    protected String getSearchDisplayText() {
        return "输入市场活动";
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
                emptyPage.showEmptyMessage(type, getEmptyText());
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    private void showDataView() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(List<GetActivityListResponse.Result.Data> items, boolean firstItems) {
        showDataView();
        // The first page goes to setItems, and later pages go to addItems.
        if (firstItems) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    private void initAdapter() {
        adapter = new ShiChangActiviteAdapter(getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyRefreshDelegate() {
        // The empty page's retry calls refreshWithDialog, unlike the swipe listener, which uses a
        // plain refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {

            @Override
            public void onRefresh() {
                ((ActivityListPresenter) presenter).refreshWithDialog();
            }

        });
    }

    private void initSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ActivityListPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ActivityListPresenter) presenter).refresh();
            }
        });
    }

    private String getEmptyText() {
        // emptyText is reassigned on every call and always ends up holding the same fixed text.
        emptyText = "暂无市场活动";
        return emptyText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply for request code 18, the filter screen opened in onRightImgClick,
        // triggers a refresh. The filters are then re-read from ShiChangSaiXuanActivity's static
        // selections.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18:
                    ((ActivityListPresenter) presenter).refresh();
                    break;
            }
        }
    }

    @Override
    public String getKeyword() {
        return getSearchContent();
    }

    @Override
    public String getTypeFilter() {
        // The numbering crosses over: type reads thirdSelected, addr reads secondSelected, and
        // is_end reads firstSelected. Each getter also stores its value for reopening the filter
        // screen.
        typeFilter = SaiXuanAdapter.joinCheckedIds(ShiChangSaiXuanActivity.thirdSelected);
        return typeFilter;
    }

    @Override
    public String getAddrFilter() {
        addrFilter = SaiXuanAdapter.joinCheckedIds(ShiChangSaiXuanActivity.secondSelected);
        return addrFilter;
    }

    @Override
    public String getIsEndFilter() {
        isEndFilter = SaiXuanAdapter.joinCheckedIds(ShiChangSaiXuanActivity.firstSelected);
        return isEndFilter;
    }

    @Override
    public void onRightImgClick(final View view) {
        super.onRightImgClick(view);
        // block repeated clicks for two seconds
        view.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 2000);
        // The values last stored by the filter getters are passed on. They stay null until a
        // getter has run.
        ShiChangSaiXuanActivity.start(getHostActivity(), 18, typeFilter, addrFilter, isEndFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The density adaptation is applied again on every resume, not only once.
        DensityUtils.adapt(getHostActivity());
    }
}
