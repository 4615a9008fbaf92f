/*
 * Lets the user look up students by keyword and act on each result, with a ClueAssignPresenter
 * that answers through the SignStudentView callbacks. Tapping the title's search area opens
 * SearchListActivity. The text it returns becomes the presenter's keyword and triggers a refresh,
 * and the results arrive in showItems or showEmptyState. Three view groups are toggled:
 * defaultView before any search, and dataView afterwards, which holds either the swipe list or
 * emptyPage. Every presenter call casts to ClueAssignPresenter, so buildPresenter must keep
 * returning that type.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.coding.qzy.baselibrary.widget.adapter.BaseRecyclerAdapter;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.SignStudentResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.MallWebActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.SearchStudentAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ClueAssignPresenter;
import com.solrolor.baonahao_school.ui.crm.view.SignStudentView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class SearchStudentActivity extends BaseActivity implements SignStudentView {

    @Bind(R.id.searchListTitleBar)
    TitleSearchPreparationWidget searchListTitleBar;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.dataView)
    View dataView;
    @Bind(R.id.defaultView)
    RelativeLayout defaultView;
    SearchStudentAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        ActivityNavigator.getInstance().open((Activity) context, SearchStudentActivity.class, bundle);
    }

    @Override
    public void onClaimSuccess() {
        showToast("领取成功");
        ((ClueAssignPresenter) presenter).refresh();
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        // An exception from setLoadingMore is only printed, so it does not propagate back into the
        // presenter's callback.
        try {
            swipeToLoadLayout.setLoadingMore(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        // Leaving the pre-search background makes dataView visible with the empty page inside it.
        defaultView.setVisibility(View.GONE);//默认背景消失
        dataView.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError also hides the swipe layout, so the list cannot be pulled to refresh.
        // EmptyData only sets the message. Any other EmptyType value gets just the visibility
        // changes above.
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmptyMessage(type, "暂无数据");
                break;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showItems(List<SignStudentResponse.ResultBean.DataBean> items, boolean firstItems) {
        // showDataView runs first, so results replace an empty or default view that was showing
        // before.
        showDataView();
        // firstItems picks the adapter call: the first page goes to resetItems, and later pages go
        // to setItems.
        if (firstItems) {
            adapter.resetItems(items);
        } else {
            adapter.setItems(items);
        }
    }

    private void showDataView() {
        defaultView.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A subclass may override this, but every cast in this class expects a ClueAssignPresenter.
     */
    protected ClueAssignPresenter buildPresenter() {
        return new ClueAssignPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_student;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        initRefreshListeners();
        searchListTitleBar.setTitleName("查找学员");
        // Clear empties the keyword in both the presenter and the text field and returns to the
        // default view. No reload is started, so the adapter keeps its old rows while they are
        // hidden.
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClueAssignPresenter) presenter).keyword = "";
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                defaultView.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.GONE);

            }
        });
        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onSearchClick() {
                // The hint, search type and current text are passed so SearchListActivity can
                // prefill its input. Its reply returns to onActivityResult under
                // getSearchRequestCode.
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", getSearchType());
                bundle.putString("searchEditTextDisplay", getSearchHint());
                bundle.putString("beforeSearchContent", getSearchText());
                ActivityNavigator.getInstance().openForResult(getHostActivity(), SearchListActivity.class, bundle, getSearchRequestCode());
            }

            @Override
            public void onFilterClick(android.view.View view) {
                // The title bar's filter action launches QRCodeActivity.
                QRCodeActivity.start(getHostActivity());
            }

            @Override
            public void onClearClick() {

            }
        });
    }


    private void initRefreshListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ClueAssignPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ClueAssignPresenter) presenter).refresh();
            }
        });
    }

    private void initRecyclerView() {
        // Load-more is disabled, so the load-more listener registered in initRefreshListeners does
        // not fire unless this setting changes.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        searchListTitleBar.setRightBackground(R.mipmap.crm_add);
        adapter = new SearchStudentAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // onGetResource claims the student's clue through assignClue with a null second argument
        // and type "2". Success comes back through onClaimSuccess. onSign opens MallWebActivity
        // with the student's id, parent id, data type and phone.
        adapter.setListener(new SearchStudentAdapter.OnStudentActionListener() {
            @Override
            public void onGetResource(SignStudentResponse.ResultBean.DataBean bean) {
                ((ClueAssignPresenter) presenter).assignClue(bean.id, null, "2");
            }

            @Override
            public void onSign(SignStudentResponse.ResultBean.DataBean bean) {
                MallWebActivity.open(getHostActivity(), bean.id, bean.parent_id, bean.data_type, bean.phone);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen must reply with a resultCode equal to the request code (128), not
        // RESULT_OK. Any other pair is passed straight to super, and a null Intent is dropped
        // before the title bar is touched.
        if (requestCode == getSearchRequestCode() && resultCode == getSearchRequestCode()) {
            if (data == null) {
                return;
            }
            String queryStr = data.getStringExtra("searchMessage");
            searchListTitleBar.getSearch().setText(queryStr);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            ((ClueAssignPresenter) presenter).keyword = queryStr;
            reloadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void reloadData() {
        ((ClueAssignPresenter) presenter).refresh();
    }


    public String getSearchText() {
        return searchListTitleBar.getSearch().getText().toString();
    }

    /**
     * The same value is also the expected result code in onActivityResult, so overriding it
     * changes both checks.
     */
    protected int getSearchRequestCode() {
        return 128;
    }

    protected int getSearchType() {
        // Sent to SearchListActivity as searchType. ShiChangActiviteActivity sends 8 for its own
        // search.
        return 12;
    }


    protected String getSearchHint() {
        return "输入学生姓名或手机号";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The density adaptation is applied again on every resume, not only once.
        DensityUtils.adapt(getHostActivity());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
