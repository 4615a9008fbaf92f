/*
 * Lets the user search for and pick an employee from a paged list loaded by
 * IntroduceEmployeePresenter. The base search activity supplies the query box; onSearchChanged
 * reloads the list, and the presenter reads the query through getEmployeeKeyword. Pull to refresh
 * and load more both go to the presenter, which reports back through showItems, showEmptyState and
 * the two stop methods. initViews creates the adapter that those callbacks fill or clear.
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
import com.solrolor.baonahao_school.data.model.response.GetIntroduceEmployeeResponse;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.ZjsemployeeSelectAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.IntroduceEmployeePresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntroduceEmployeeView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class ZJSEmployeeSelectActivity extends BaseSearchActivity implements IntroduceEmployeeView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    private String emptyText;
    ZjsemployeeSelectAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected IntroduceEmployeePresenter newPresenter() {
        return new IntroduceEmployeePresenter();
    }

    /**
     * The screen is started for a result under the caller's requestCode.
     */
    public static void launch(Context context, int requestCode) {
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, ZJSEmployeeSelectActivity.class, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zjsemployee_select;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        initSwipeLayout();
        initEmptyRefresh();
        // Posted so it runs after layout; the null check covers unbind clearing the field before
        // the runnable runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null)
                    swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Every change of query reloads through refresh rather than appending with loadMore.
     */
    @Override
    protected void onSearchChanged() {
        ((IntroduceEmployeePresenter) presenter).refresh();
    }

    @Override
    protected String getSearchHint() {
        return "搜索";
    }

    @Override
    protected int getSearchType() {
        return 11;
    }

    @Override
    protected String getSearchDisplayText() {
        return "输入转介绍员工";
    }

    @Override
    public String getEmployeeKeyword() {
        // The value the presenter reads through IntroduceEmployeeView is the current text of the
        // base search box.
        return getSearchContent();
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
        // The empty page appears for every type, but only NetworkError hides the list and only
        // EmptyData sets the message. The adapter is cleared in all cases.
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyState(emptyType, getEmptyText());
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

    @Override
    public void showItems(List<GetIntroduceEmployeeResponse.Result.Data> list, boolean isRefresh) {
        // Hides the empty page first; isRefresh replaces the rows, as after a new search, while a
        // load-more page is appended.
        showContent();
        if (isRefresh) {
            adapter.setItems(list);
        } else {
            adapter.addItems(list);
        }
    }

    private void initRecyclerView() {
        adapter = new ZjsemployeeSelectAdapter(getHostActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyRefresh() {
        // The empty page's retry uses refreshWithDialog, whereas the pull gesture uses plain
        // refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((IntroduceEmployeePresenter) presenter).refreshWithDialog();
            }
        });
    }

    /**
     * Both gestures go to the presenter. The refresh listener and the initial onSearchChanged call start
     * the same request.
     */
    private void initSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((IntroduceEmployeePresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((IntroduceEmployeePresenter) presenter).refresh();
            }
        });
    }

    /**
     * Sets the field on each call and returns the fixed message that showEmptyState shows for
     * EmptyData.
     */
    private String getEmptyText() {
        emptyText = "暂无转介绍员工";
        return emptyText;
    }
}
