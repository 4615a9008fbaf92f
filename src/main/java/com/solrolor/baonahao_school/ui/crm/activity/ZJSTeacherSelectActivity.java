/*
 * Shows a searchable list of teachers that can be refreshed and paged, and is started with
 * startForResult. IntroduceTeacherPresenter reads the search text through getTeacherKeyword and
 * reports back through showItems, showEmptyState, stopRefreshing and stopLoadingMore. initViews
 * wires the adapter and the swipe and empty-page listeners, then opens the list in the refreshing
 * state. Apart from the click listeners and the phone-call handling, the flow matches the student
 * screen.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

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
import com.solrolor.baonahao_school.data.model.response.GetIntroduceTeacherResponse;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.ZjsteacherSelectAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.IntroduceTeacherPresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntroduceTeacherView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class ZJSTeacherSelectActivity extends BaseSearchActivity implements IntroduceTeacherView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Created in initAdapter with only the host activity, so this class registers no click
     * handling and sets no result itself.
     */
    ZjsteacherSelectAdapter adapter;

    private String emptyHint;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The host must be an Activity, or the cast throws ClassCastException; the result comes back
     * to the host under requestCode.
     */
    public static void start(Context host, int requestCode) {
        ActivityNavigator.getInstance().startForResult((Activity) host, ZJSTeacherSelectActivity.class, requestCode);
    }

    protected IntroduceTeacherPresenter newPresenter() {
        return new IntroduceTeacherPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zjsteacher_select;
    }

    /**
     * initAdapter must run before any presenter result arrives, because showItems uses adapter
     * without a null check. The posted runnable waits for layout and skips the call if the views
     * were already unbound.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initAdapter();
        initListeners();
        initEmptyPage();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    /**
     * A changed search text restarts from the first page with the new keyword.
     */
    @Override
    protected void onSearchChanged() {
        ((IntroduceTeacherPresenter) presenter).refresh();
    }

    @Override
    protected String getSearchHint() {
        return "搜索";
    }

    @Override
    protected int getSearchType() {
        return 10;
    }

    @Override
    protected String getSearchDisplayText() {
        return "输入转介绍老师";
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
     * NetworkError also hides the list, and EmptyData shows the hint from getEmptyText. Other
     * types only make the empty page visible. The adapter is cleared in every case.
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
                emptyPage.showEmptyHint(emptyType, getEmptyText());
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * showContent undoes any hiding done by showEmptyState; a refresh replaces the rows, while
     * loading more appends the page.
     */
    @Override
    public void showItems(List<GetIntroduceTeacherResponse.Result.Data> items, boolean isRefresh) {
        showContent();
        if (isRefresh) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    private void initAdapter() {
        adapter = new ZjsteacherSelectAdapter(getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The retry button on the empty page refreshes through the presenter's dialog variant rather
     * than the swipe spinner.
     */
    private void initEmptyPage() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((IntroduceTeacherPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((IntroduceTeacherPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((IntroduceTeacherPresenter) presenter).refresh();
            }
        });
    }

    private String getEmptyText() {
        emptyHint = "暂无转介绍老师";
        return emptyHint;
    }

    /**
     * The presenter reads the current search text through this method each time it loads.
     */
    @Override
    public String getTeacherKeyword() {
        return getSearchContent();
    }

}
