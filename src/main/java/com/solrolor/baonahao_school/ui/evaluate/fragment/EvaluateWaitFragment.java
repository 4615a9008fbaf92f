/*
 * Shows the lessons still waiting to be commented on, using a RecycleviewEmptypage widget that
 * reports gestures and setup through one listener. initViews registers that listener. Its
 * callbacks forward refresh, load-more and retry to a LessonListPresenter, clear rows when the
 * empty page appears, and build the adapter once the widget hands over its RecyclerView. The
 * presenter answers through showLoading, stopLoadingMore, setEmptyState and showData.
 */
package com.solrolor.baonahao_school.ui.evaluate.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.evaluate.adapter.DianPingAdapter;
import com.solrolor.baonahao_school.ui.evaluate.presenter.LessonListPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.WaitLessonView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

/**
 * 待点评课程列表
 */
public class EvaluateWaitFragment extends TitleBarActivity implements WaitLessonView {

    /**
     * Overwritten on every getEmptyMessage call with the same fixed text.
     */
    private String emptyMessage;

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    /**
     * Assigned only in initRecyclerView, which runs from onRecyclerReady; it is null before then.
     */
    DianPingAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static EvaluateWaitFragment newInstance() {
        return new EvaluateWaitFragment();
    }

    protected LessonListPresenter newPresenter() {
        return new LessonListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate_wait;
    }

    @Override
    protected void initViews() {
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.RecycleViewEmptypageListener() {
            @Override
            public void onLoadMore() {
                ((LessonListPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((LessonListPresenter) presenter).refresh();
            }

            @Override
            public void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType emptyType) {
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                initRecyclerView(recyclerView);
            }

            @Override
            public void onRetry() {
                ((LessonListPresenter) presenter).refreshWithProgress();
            }
        });
    }

    @Override
    public void showLoading() {
        // Ends the widget's refresh indicator; nothing is loaded here.
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadingMore() {
        recycleEmptypage.stopLoadMore();
    }

    @Override
    public void setEmptyState(EmptyPageLayout.Builder.EmptyType emptyType) {
        // Only a type equal to ImageOptions.emptyNoDataPage gets the fixed message; every other
        // type passes null as the message.
        if (emptyType.equals(ImageOptions.emptyNoDataPage)) {
            recycleEmptypage.showEmptyPage(emptyType, getEmptyMessage(), false);
        } else {
            recycleEmptypage.showEmptyPage(emptyType, null, false);
        }
    }

    @Override
    public void showData(List<GetLessonListResponse.Result.Data> data, boolean hasMore) {
        // This needs adapter from onRecyclerReady. With hasMore true the items are replaced by
        // data; with hasMore false, data is appended.
        recycleEmptypage.hideEmptyPage();
        if (hasMore) {
            adapter.setItems(data);
        } else {
            adapter.addItems(data);
        }
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        adapter = new DianPingAdapter(getHostActivity());
        // The host activity serves as the context for both the adapter and the layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private String getEmptyMessage() {
        emptyMessage = "当前暂无需要点评的课程";
        return emptyMessage;
    }
}
