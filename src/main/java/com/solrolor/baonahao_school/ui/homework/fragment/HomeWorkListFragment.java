/*
 * Shows one kind of homework list, chosen by the ListType passed to newInstance, as a
 * pull-to-refresh, load-more list driven by HomeworkListPresenter. onCreate restores the type,
 * onViewCreated builds the adapter with it, wires swipe, load-more and empty-page retry to the
 * presenter and posts the first refresh. The presenter answers through showItems, showEmptyState,
 * stopRefreshing and stopLoadingMore.
 */
package com.solrolor.baonahao_school.ui.homework.fragment;

import android.app.Activity;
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
import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkListView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkListPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class HomeWorkListFragment extends TitleBarFragment implements HomeWorkListView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    HomeWorkAdapter adapter;

    ListType listType;

    private String emptyText;

    @Override
    protected BasePresenter createPresenter() {
       return createHomeworkListPresenter();
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        // An exception from the layout is printed rather than propagated to the caller.
        try {
            swipeToLoadLayout.setLoadingMore(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyError) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError hides the swipe layout so only the error page and its retry remain;
        // EmptyData keeps the swipe layout visible and shows the type-specific text; any other
        // type only makes the empty page visible.
        switch (emptyError) {
            case NetworkError:
                emptyPage.setEmptyType(emptyError);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyContent(emptyError,getEmptyText());
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Rows from an earlier load are cleared in every case; the null check covers a call before
        // initRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(final List<GetHomeworksResponse.Result.Data> items, final boolean isReplace) {
        // The empty page is hidden first; isReplace true makes the new items the whole list, false
        // appends them after the rows already shown.
        showContent();
        if (isReplace) adapter.setItems(items);
        else adapter.addItems(items);

    }

    @Override
    public ListType getListType() {
        return listType;
    }

    @Override
    public void onHasPermission() {

    }

    @Override
    public void refreshList() {
        ((HomeworkListPresenter) presenter).refresh();
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    protected HomeworkListPresenter createHomeworkListPresenter() {
        return new HomeworkListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_work_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        initSwipeLayout();
        initEmptyPage();

        // start the first refresh once the list has been laid out
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later, possibly after unbind has nulled this field, hence the
                // check before starting the refresh.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    private void initRecyclerView() {
        // listType comes from onCreate, which the fragment lifecycle runs before onViewCreated, so
        // the adapter sees the final type.
        adapter = new HomeWorkAdapter(getHostActivity(),listType, (HomeworkListPresenter) presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initEmptyPage() {
        // The empty page's retry calls refreshWithDialog, whereas a swipe calls the plain refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((HomeworkListPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((HomeworkListPresenter) presenter).loadMore();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HomeworkListPresenter) presenter).refresh();
            }
        });
    }

    /**
     * Stores the type under the key "type", the key onCreate reads back; a fragment created
     * without this factory keeps a null listType.
     */
    public static HomeWorkListFragment newInstance(ListType listType) {

        HomeWorkListFragment fragment = new HomeWorkListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = (ListType) getArguments().getSerializable("type");
        }
    }

    /**
     * Each constant carries the string returned by getValue: JinXing gives "1", JieSu gives "2".
     */
    public enum ListType {
        JinXing("1"), JieSu("2");

        String value;

        ListType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Picks the empty-list message for the current type and keeps it in emptyText; listType must
     * have been set through newInstance, because a switch on null throws NullPointerException.
     */
    private String getEmptyText() {
        switch (listType){
            case JinXing:
                emptyText = "还没有作业哦，点击布置作业按钮给学生布置作业吧";
                break;

            case JieSu:
                emptyText = "暂无已结束的作业";
                break;
        }
        return emptyText;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 0 reloads the list; other codes and cancelled
        // results are ignored.
        if(resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case 0:
                    if(presenter!=null){
                        ((HomeworkListPresenter) presenter).refresh();
                    }
                    break;
            }
        }
    }
}
