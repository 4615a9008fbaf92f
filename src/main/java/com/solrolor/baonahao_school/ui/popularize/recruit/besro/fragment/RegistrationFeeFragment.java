/*
 * Shows a paged list of registration fees for one goods id and record id, with
 * RecommendFeePresenter doing the loading. onAttach reads both ids from the arguments, and
 * initViews registers the swipe and retry listeners and then passes the ids to the presenter. The
 * presenter reports back through showFees, showEmptyState and the stop methods. The adapter is
 * built on the first showFees and attached to the list once. Tapping a fee opens
 * MyHarvestRegistrationFeeDetailActivity with that fee's id.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecommendRegistrationFeeResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestRegistrationFeeDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.RegistrationFeeAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecommendFeeView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.RecommendFeePresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class RegistrationFeeFragment extends TitleBarActivity implements RecommendFeeView {
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Null until the first showFees call, and it stays null if only empty states ever arrive.
     */
    private RegistrationFeeAdapter adapter;
    private String goodsId;
    private String recordId;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Bundle.getString returns null for a missing key, and that null is what then reaches
        // setParams.
        goodsId = getArguments().getString("GoodsId");
        recordId = getArguments().getString("id");
    }

    protected RecommendFeePresenter newPresenter() {
        return new RecommendFeePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_harvest_recycleview;
    }

    @Override
    protected void initViews() {
        // loadFees runs after onAttach has filled goodsId and recordId, so the presenter receives
        // the real ids rather than null.
        initRefresh();
        loadFees();
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            // Retrying from the empty page calls refreshWithLoading, not the plain refresh that
            // the swipe gesture triggers.
            @Override
            public void onRefresh() {
                ((RecommendFeePresenter) presenter).refreshWithLoading();
            }
        });
    }

    private void loadFees() {
        ((RecommendFeePresenter)presenter).setParams(goodsId,recordId);
    }

    private void initRefresh(){
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((RecommendFeePresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RecommendFeePresenter) presenter).refresh();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showFees(List<GetRecommendRegistrationFeeResponse.MyRecommendRegistrationFeeResult.RegistrationFee> items, boolean clear) {
        showContent();
        if(adapter==null){
            adapter=new RegistrationFeeAdapter(items, new RegistrationFeeAdapter.RegistrationFeeListener() {
                @Override
                public void onFeeSelected(String id) {
                    // The selected fee's id goes into the bundle under RegistrationFeeId, and the
                    // detail activity is started from the host activity.
                    Bundle bundle = new Bundle();
                    bundle.putString("RegistrationFeeId", id);
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), MyHarvestRegistrationFeeDetailActivity.class, bundle);
                }
            });
        }else{
            if(clear){
                adapter.setItems(items);
            }else{
                adapter.addItems(items);
            }
        }
        if(recyclerView.getAdapter() == null){
            recyclerView.setAdapter(adapter);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmpty(emptyType, "暂时没有报班缴费，继续推荐\n" +
                        "吸引更多的家长关注~");
                break;
        }

        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }
}
