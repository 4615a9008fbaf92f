/*
 * Shows a pull-to-refresh, paged list of assessment records for one status inside a
 * RecycleviewEmptypage. The status arrives in the arguments bundle and is read in onCreate. It is
 * then shared with the adapter, the detail screen and getAssessType. The widget's callbacks drive
 * the flow: onRecyclerReady builds the adapter, while refresh, retry and load-more go to the
 * AssessListPresenter. The presenter answers through showData, setEmptyState and the two
 * loading-stop methods.
 */
package com.solrolor.baonahao_school.ui.chengzhang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.BodyAssesmentDetailActivity;
import com.solrolor.baonahao_school.ui.chengzhang.adapter.BodyAssesmentListFragAdapter;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.AssessListPresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.AssessListView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * 身心评估列表界面
 * <p/>
 * A simple {@link Fragment} subclass.
 * Use the {@link BodyAssesmentListFragFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class BodyAssesmentListFragFragment extends TitleBarActivity implements AssessListView {

    BodyAssesmentListFragAdapter adapter;
    /**
     * Assessment status from the arguments; stays null when no arguments were set, and that null
     * is passed on as is.
     */
    String status;

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    /**
     * Stores status under the "status" key that onCreate reads back; the two key strings must
     * match.
     */
    public static BodyAssesmentListFragFragment newInstance(String status) {
        BodyAssesmentListFragFragment fragment = new BodyAssesmentListFragFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createAssessmentPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }


    protected AssessListPresenter createAssessmentPresenter() {
        return new AssessListPresenter();
    }


    @Override
    protected void initViews() {
        // The casts to AssessListPresenter below hold because createPresenter returns
        // createAssessmentPresenter's result.
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.RecycleViewEmptypageListener() {
            @Override
            public void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType emptyType) {
                // Clears old rows whenever the empty page appears, so they do not reappear when it
                // hides. adapter stays null until onRecyclerReady has run.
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
                ((AssessListPresenter) presenter).refreshWithProgress();
            }

            @Override
            public void onLoadMore() {
                ((AssessListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((AssessListPresenter) presenter).refresh();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_assesment_list_frag;
    }


    @Override
    public void showLoading() {
        // recycleEmptypage is set to null by the view binder's unbind, so a presenter callback
        // arriving after that does nothing.
        if (recycleEmptypage != null) {
            recycleEmptypage.stopRefresh();
        }
    }

    @Override
    public void stopLoadingMore() {
        if (recycleEmptypage != null) {
            recycleEmptypage.stopLoadMore();
        }
    }

    @Override
    public void setEmptyState(EmptyPageLayout.Builder.EmptyType emptyType) {
        if (recycleEmptypage == null) {
            return;
        }
        // Only the no-data type gets the caption from getEmptyText; every other type is shown with
        // null text.
        if (emptyType.equals(ImageOptions.emptyNoDataPage)) {
            recycleEmptypage.showEmptyPage(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmptyPage(emptyType, null, false);
        }
    }

    private String emptyText;

    @Override
    public void showData(List<AssessGetListResponse.Result.Data> datas, boolean isRefresh) {
        // adapter must already exist from setupRecyclerView. isRefresh true replaces all rows with
        // datas; false appends them as the next page.
        if (recycleEmptypage != null) {
            recycleEmptypage.hideEmptyPage();
            if (isRefresh) {
                adapter.setItems(datas);
            } else {
                adapter.addItems(datas);
            }
        }

    }

    private void setupRecyclerView(RecyclerView recyclerView){
        // A row click opens the detail screen with the clicked item and the same status this list
        // was created with.
        adapter = new BodyAssesmentListFragAdapter(getHostActivity(), status, new BaseViewHolder.OnItemClickListener<AssessGetListResponse.Result.Data>() {
            @Override
            public void onItemClick(View v, AssessGetListResponse.Result.Data data, int position) {
                BodyAssesmentDetailActivity.start(getHostActivity(), data,status);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }


    private String getEmptyText(){
        // The text is fixed; it is also kept in emptyText.
        emptyText="暂无";
        return emptyText;
    }

    @Override
    public String getAssessType() {
        // Same value given to the adapter; may be null.
        return status;
    }
}
