/*
 * Lets the user pick one or several schools from a searchable, paged list and returns the picks to
 * the caller. The caller's more flag picks the mode: it adds a confirm button to the title bar and
 * is passed to the adapter. SchoolsPresenter drives loading and reads the search keyword through
 * getSchoolKeyword. It sends pages back through showItems and tells this screen to stop its
 * spinners or show an empty state. A refresh comes from a pull, a search change or a retry on the
 * empty page, and load-more comes from the bottom swipe.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.SchoolSelectAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.SchoolsPresenter;
import com.solrolor.baonahao_school.ui.crm.view.SchoolsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 选择学校
 */
public class SchoolSelectActivity extends BaseSearchActivity implements SchoolsView {

    @Bind(R.id.swipToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target) RecyclerView recyclerView;
    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;
    private String emptyText;
    //选择多个学校
    private boolean moreMode = false;
    /**
     * Created in setupRecyclerView; onRightTextClick and showItems use it, so they rely on
     * initViews having run first.
     */
    SchoolSelectAdapter adapter;

    @Override protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * requestCode is the code the caller receives in onActivityResult, and more turns on
     * multi-school mode. The context must be an Activity because it is cast to one.
     */
    public static void start(Context context, int requestCode, boolean more) {
        Bundle extras = new Bundle();
        extras.putBoolean("more", more);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, SchoolSelectActivity.class, extras, requestCode);
    }

    protected SchoolsPresenter createPresenter() { return new SchoolsPresenter(); }

    @Override protected int getLayoutId() { return R.layout.activity_school_select; }

    @Override protected void initViews() {
        super.initViews();
        // Must be read before setupRecyclerView, because the adapter is built with this flag.
        moreMode = getIntent().getBooleanExtra("more", false);
        if (moreMode) {
            titleBar.setRightText("确定");
        }
        setupRecyclerView();
        setupSwipeListeners();
        setupEmptyPageRefresh();

        // Turns on the refresh indicator only when the posted runnable runs. The null check covers
        // the case where unbind has already cleared the field.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });

    }

    /**
     * Returns every item whose click flag is set, under the DATA extra. For example, ten loaded
     * schools with two clicked give a two-element list, while none clicked gives null rather than
     * an empty list. The result code is always RESULT_OK.
     */
    @Override public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        List<GetSchoolsResponse.Result.Data> list = adapter.getData();
        List<GetSchoolsResponse.Result.Data> list2 = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (GetSchoolsResponse.Result.Data item : list) {
                if (item.click) {
                    list2.add(item);
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("DATA", (Serializable) (list2.size() > 0 ? list2 : null));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Any change in the search text reloads through the presenter, which reads the new text
     * through getSchoolKeyword.
     */
    @Override protected void onSearchChanged() { ((SchoolsPresenter) presenter).refresh(); }

    @Override protected String getSearchHint() {
        return "搜索";
    }
    @Override protected int getSearchType() {
        return 7;
    }

    @Override protected String getSearchDisplayText() {
        return "输入学校名称";
    }

    @Override public void stopRefreshing() {swipeToLoadLayout.setRefreshing(false);}

    @Override public void stopLoadingMore() {swipeToLoadLayout.setLoadingMore(false);}

    /**
     * A network error hides the list and shows the error page. Empty data sets the no-school text
     * on the empty page and leaves the swipe layout's visibility unchanged. In every case the
     * adapter is emptied so no stale rows remain.
     */
    @Override public void showEmptyState(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyContent(type, getEmptyText());
                break;
            default:
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    private void showList() {emptyPage.setVisibility(View.GONE);swipeToLoadLayout.setVisibility(View.VISIBLE);}
    /**
     * When reLoadAll is true the rows are replaced; when false the new items are appended.
     * showList first undoes any empty state.
     */
    @Override public void showItems(List<GetSchoolsResponse.Result.Data> items, boolean reLoadAll) {
        showList();
        if (reLoadAll) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    private void setupRecyclerView() {
        adapter = new SchoolSelectAdapter(getHostActivity(), moreMode);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A retry from the empty page uses refreshWithDialog instead of the swipe spinner, which
     * matters after a network error because the swipe layout is hidden then.
     */
    private void setupEmptyPageRefresh() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override public void onRefresh() {
                ((SchoolsPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void setupSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                ((SchoolsPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                ((SchoolsPresenter) presenter).refresh();
            }
        });
    }

    private String getEmptyText() {
        emptyText = "暂无学校";
        return emptyText;
    }

    @Override public String getSchoolKeyword() {return getSearchContent();}

}
