/*
 * Shows a selectable list of intention courses loaded by IntentionCoursePresenter and returns the
 * checked ones to the caller. initViews builds the adapter, starts a load, disables both swipe
 * gestures, wires the empty page's retry, and then posts a call that shows the refresh indicator.
 * The presenter reports back through the IntentionCourseView methods here: showItems for data,
 * showEmptyState for no data or a network error, and stopRefreshing and stopLoadingMore to end the
 * indicators. Tapping the right-hand title text ends the screen with the checked items.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.YiXiangXueKeAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.IntentionCoursePresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntentionCourseView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.List;

public class YiXiangXueKeActivity extends BaseActivity implements IntentionCourseView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    private String emptyText;
    YiXiangXueKeAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected IntentionCoursePresenter newPresenter() {
        return new IntentionCoursePresenter();
    }

    /**
     * The caller's requestCode comes back with the result that onRightTextClick sets.
     */
    public static void launch(Context context, int requestCode) {
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, YiXiangXueKeActivity.class, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yi_xiang_xue_ke;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        initSwipeLayout();
        initEmptyRefresh();
        // Posted so it runs after the views are laid out; the null check covers unbind clearing
        // the field before the runnable runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null)
                    swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public String getCourseKeyword() {
        // Supplies no keyword, so the presenter gets null for the course filter.
        return null;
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
        // EmptyData sets the message, so other types get neither. The adapter is cleared in every
        // case so that old rows do not remain.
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
    public void showItems(List<GetIntentionCourseResponse.Result.Data> list, boolean isRefresh) {
        // Hides the empty page first, undoing showEmptyState; a refresh replaces the rows and any
        // other load appends them.
        showContent();
        if (isRefresh) {
            adapter.setItems(list);
        } else {
            adapter.addItems(list);
        }
    }

    private void initRecyclerView() {
        adapter = new YiXiangXueKeAdapter(getHostActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyRefresh() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((IntentionCoursePresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeLayout() {
        ((IntentionCoursePresenter) presenter).refresh();
        // Both pull gestures are turned off, so loads come only from the refresh call above or
        // from the empty page's retry.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
    }

    private String getEmptyText() {
        emptyText = "暂无意向学科";
        return emptyText;
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        Intent intent=new Intent();
        // The checked list is cast to Serializable, so the adapter must return a serializable list
        // type; the caller reads it under "DATA".
        intent.putExtra("DATA", (Serializable) adapter.getCheckedItems());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
