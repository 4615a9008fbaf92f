/*
 * Shows a searchable list of activity addresses with pull-to-refresh and load-more, and is opened
 * for a result through start. initViews builds the list, wires the swipe and empty-page listeners,
 * and then posts a call that turns the refresh indicator on. Each list request goes through the
 * cast ActivityAddressPresenter, and the presenter answers through the ActivityAddrView callbacks:
 * showItems, showEmptyState, stopRefreshing and stopLoadingMore. A change to the search text
 * restarts the list through refresh, and the presenter can read the current keyword through
 * getAddressKeyword.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetActivityAddrResponse;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.AllAddressSaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ActivityAddressPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ActivityAddrView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

//地址筛选
public class AllAddressSaiXuanActivity extends BaseSearchActivity implements ActivityAddrView {


    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;

    AllAddressSaiXuanAdapter adapter;
    private String emptyText;

    /**
     * The context is cast to Activity, so callers must pass an Activity or this throws
     * ClassCastException; the requestCode identifies this screen when the result comes back.
     */
    public static void start(Context context, int requestCode) {
        ActivityNavigator.getInstance().startForResult((Activity) context, AllAddressSaiXuanActivity.class, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_address_sai_xuan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        setSwipeListeners();
        setEmptyPageListener();
        // This is posted so it runs after the views are attached; the null check covers the view
        // having been unbound before the post ran.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null)
                    swipeToLoadLayout.setRefreshing(true);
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

    /**
     * NetworkError hides the whole swipe layout and shows the error page, while EmptyData only
     * shows the fixed empty text; in both cases the adapter is then emptied so old rows do not
     * reappear when the content is shown again.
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
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * This undoes showEmptyState; it is needed because a NetworkError left the swipe layout GONE.
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A refresh replaces the rows and a load-more appends them: for example, a refresh with 10
     * items gives 10 rows, and a following load-more with 10 gives 20. The adapter is used without
     * a null check, so initRecyclerView must run first.
     */
    @Override
    public void showItems(List<GetActivityAddrResponse.Result.Data> items, boolean isRefreshing) {
        showContent();
        if (isRefreshing) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }


    private void initRecyclerView() {
        adapter = new AllAddressSaiXuanAdapter(getHostActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The retry tap uses refreshWithDialog instead of the swipe refresh, because after a network
     * error the swipe layout is hidden.
     */
    private void setEmptyPageListener() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ActivityAddressPresenter) presenter).refreshWithDialog();
            }
        });
    }

    /**
     * Both casts rely on newPresenter returning an ActivityAddressPresenter; a subclass that
     * overrides createPresenter must keep that type.
     */
    private void setSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ActivityAddressPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ActivityAddressPresenter) presenter).refresh();
            }
        });
    }



    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected ActivityAddressPresenter createPresenter() {
        return new ActivityAddressPresenter();
    }


    /**
     * This always returns the same fixed text and also stores it in emptyText.
     */
    private String getEmptyText() {
        emptyText = "暂无活动";
        return emptyText;
    }

    /**
     * A new keyword restarts the list from its first page instead of appending to it.
     */
    @Override
    protected void onSearchChanged() {
        ((ActivityAddressPresenter) presenter).refresh();
    }


    @Override
    protected String getSearchHint() {
        return "搜索";
    }

    @Override
    protected int getSearchType() {
        return 13;
    }

    @Override
    protected String getSearchDisplayText() {
        return "输入活动地点";
    }

    /**
     * This returns the base class's current search text, so a refresh started by onSearchChanged
     * sees the new keyword.
     */
    @Override
    public String getAddressKeyword() {
        return getSearchContent();
    }
}
