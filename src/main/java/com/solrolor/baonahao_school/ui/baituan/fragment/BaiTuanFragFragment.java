/*
 * Lists activities for one tab state inside a pull-to-refresh list that can also show an empty
 * page. The state comes in through the arguments set by newInstance and is read back in onCreate.
 * It then goes both to the list presenter, through getActivityState, and to the adapter. initData
 * registers a listener that sends retry, refresh and load-more events to the presenter, and the
 * presenter answers through showData, setEmptyState and the loading calls. The adapter only exists
 * once the list reports it is ready, so showData must not be called before onRecyclerReady.
 */
package com.solrolor.baonahao_school.ui.baituan.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.ui.baituan.activity.BaiTuanInfoActivity;
import com.solrolor.baonahao_school.ui.baituan.adapter.BaiTuanFragAdapter;
import com.solrolor.baonahao_school.ui.baituan.contract.BaiTuanListView;
import com.solrolor.baonahao_school.ui.baituan.presenter.BaiTuanListPresenter;
import com.solrolor.www.lib.mvp.LazyMvpFragment;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiTuanFragFragment extends LazyMvpFragment implements BaiTuanListView {

    BaiTuanFragAdapter adapter;

    /**
     * Null when the fragment was created without arguments.
     */
    ActivityState state;
    private String emptyText;

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;


    public static BaiTuanFragFragment newInstance(BaiTuanFragFragment.ActivityState type) {
        BaiTuanFragFragment fragment = new BaiTuanFragFragment();
        Bundle args = new Bundle();
        // The key "type" must match the one onCreate reads.
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Routed through createListPresenter so a subclass can supply its own list presenter; the
        // listener casts presenter to BaiTuanListPresenter, so any replacement must still be one.
        return createListPresenter();
    }

    @Override
    public BaiTuanFragFragment.ActivityState getActivityState() {
        return state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = (ActivityState) getArguments().getSerializable("type");
        }
    }

    protected BaiTuanListPresenter createListPresenter() {
        return new BaiTuanListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bai_tuan_frag;
    }

    @Override
    protected void initData() {
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.RecycleViewEmptypageListener() {
            @Override
            public void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType type) {
                // adapter stays null until onRecyclerReady runs, so an empty page shown earlier
                // has nothing to clear.
                if (adapter != null) {
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                setupRecyclerView(recyclerView);
            }

            @Override
            public void onRetry() {
                ((BaiTuanListPresenter) presenter).refreshWithProgress();
            }

            @Override
            public void onLoadMore() {
                ((BaiTuanListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((BaiTuanListPresenter) presenter).refresh();
            }
        });
    }

    @Override
    public void showLoading() {
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadingMore() {
        recycleEmptypage.stopLoadMore();
    }

    @Override
    public void setEmptyState(EmptyPageLayout.Builder.EmptyType emptyPage) {
        // Only the no-data page gets a text; other empty types, such as the error page the
        // presenter sets, get null.
        if (emptyPage.equals(ImageOptions.emptyNoDataPage)) {
            recycleEmptypage.showEmptyPage(emptyPage, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmptyPage(emptyPage, null, false);
        }
    }

    @Override
    public void showData(List<GetRegimentActivitiesListResponse.Result.Data> data, boolean refresh) {
        recycleEmptypage.hideEmptyPage();

        // A refresh replaces the rows, and a later page is appended after them.
        if (refresh) {
            adapter.setItems(data);
        } else {
            adapter.addItems(data);
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new BaiTuanFragAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<GetRegimentActivitiesListResponse.Result.Data>() {
            @Override
            public void onItemClick(View view, GetRegimentActivitiesListResponse.Result.Data data, int viewType) {
                // Rows with state "1" open the detail web route with the activity id as
                // activity_id; any other state only shows a toast, the same rule the row's own
                // buttons keep.
                if (data.state.equals("1")) {
                Map<String, String> params = new HashMap<>();
                params.put("activity_id", data.id);
                BaiTuanInfoActivity.start(getHostActivity(), "#/activity_details", params);
                } else {
                    showToast("您没有参加此次活动，请联系管理员处理");
                }
            }
        }, state);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Tab states. value is the code the list request sends, so Ready, Staring and Over query "1",
     * "2" and "3"; Over also hides a row's share and download controls.
     */
    public enum ActivityState {

        Ready("1"),
        Staring("2"),
        Over("3");

        String value;

        ActivityState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String getEmptyText() {
        // Rewrites the field on each call and returns the fixed no-data text.
        emptyText = "暂无数据";
        return emptyText;
    }

}
