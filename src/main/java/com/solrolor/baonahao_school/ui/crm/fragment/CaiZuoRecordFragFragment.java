/*
 * Shows a paged list of operation records of one type inside a RecycleviewEmptypage. That widget
 * holds the recycler view, refresh, load-more and empty page. onCreate reads the type from the
 * arguments, and initViews hands it to OperateLogPresenter as operator and to the adapter. The
 * widget's callbacks create the adapter and pass retry, refresh and load-more on to the presenter,
 * which answers through showData, setEmptyState, showLoading and stopLoadingMore. On lazyLoad the
 * fragment gives itself and its presenter to the host's SwitchListener.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerInfomationActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.CaiZuoRecordFragAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.OperateLogPresenter;
import com.solrolor.baonahao_school.ui.crm.view.CrmOperateLogView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CaiZuoRecordFragFragment extends TitleBarActivity implements CrmOperateLogView {


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The type is stored under "type" and read back in onCreate. Without arguments recordType
     * stays null.
     */
    public static CaiZuoRecordFragFragment newInstance(String type) {
        CaiZuoRecordFragFragment fragment = new CaiZuoRecordFragFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    protected OperateLogPresenter newPresenter() {
        return new OperateLogPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cai_zuo_record_frag;
    }

    @Override
    public void showLoading() {
        recycleEmptypage.stopRefresh();

    }

    @Override
    public void stopLoadingMore() {
        recycleEmptypage.stopLoadMore();
    }

    /**
     * Only emptyNoDataPage gets the fixed text from getEmptyText. Every other type gets a null
     * message, so the widget chooses its own.
     */
    @Override
    public void setEmptyState(EmptyPageLayout.Builder.EmptyType emptyType) {
        if (emptyType.equals(ImageOptions.emptyNoDataPage)) {
            recycleEmptypage.showEmptyPage(emptyType, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmptyPage(emptyType, null, false);
        }

    }

    /**
     * The empty page is hidden before the rows change. With refresh true the rows are replaced;
     * with false they are appended. This needs onRecyclerReady to have created the adapter.
     */
    @Override
    public void showData(List<CrmOperateLogResponse.Result.Data> data, boolean refresh) {
        recycleEmptypage.hideEmptyPage();
        if (refresh) {
            adapter.setItems(data);
        } else {
            adapter.addItems(data);
        }
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // switchListener is null after onDetach, so this line depends on lazyLoad running while
        // the fragment is attached.
        switchListener.bindPresenter(this, (OperateLogPresenter) presenter);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CaoZuoRecordType {
    }

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    CaiZuoRecordFragAdapter adapter;

    private String emptyText;
    /**
     * Set in onAttach, cleared in onDetach.
     */
    SwitchListener switchListener;
    String recordType;


    private String getEmptyText() {
        emptyText = "暂无操作记录";
        return emptyText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordType = getArguments().getString("type");
        }
    }

    @Override
    protected void initViews() {
        ((OperateLogPresenter) presenter).operator = recordType;
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.RecycleViewEmptypageListener() {
            @Override
            public void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType emptyType) {
                // The adapter may still be null here if the empty page shows before
                // onRecyclerReady has run.
                if (null != adapter) {
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                initRecordAdapter(recyclerView);
            }

            @Override
            public void onRetry() {
                ((OperateLogPresenter) presenter).refreshWithProgress();
            }

            @Override
            public void onLoadMore() {
                ((OperateLogPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((OperateLogPresenter) presenter).refresh();
            }
        });

    }

    private void initRecordAdapter(RecyclerView recyclerView) {
        // The adapter is created only when the widget reports its recycler view ready. It receives
        // recordType as well as the click handler.
        adapter = new CaiZuoRecordFragAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<CrmOperateLogResponse.Result.Data>() {
            @Override
            public void onItemClick(View view, CrmOperateLogResponse.Result.Data data, int position) {
                // is_view "1" opens the customer screen with last argument 0, and "2" with 1. A
                // null or any other value ignores the click.
                if (data.is_view != null) {
                    if (data.is_view.equals("1")) {
                        CustomerInfomationActivity.start(getHostActivity(), data.clue_id, 96, 0);
                    } else if (data.is_view.equals("2")) {
                        CustomerInfomationActivity.start(getHostActivity(), data.clue_id, 96, 1);
                    }
                }
            }
        }, recordType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }


    public interface SwitchListener {
        void bindPresenter(CaiZuoRecordFragFragment fragment, OperateLogPresenter operateLogPresenter);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        switchListener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement SwitchListener fails here, before lazyLoad can use it.
        if (!(context instanceof SwitchListener)) {
            throw new RuntimeException(context.toString()
                    + " 必须实现 ISwitchCaoZuoRecordFragment");
        }
        switchListener = (SwitchListener) context;
    }
}
