/*
 * Shows a horizontal strip of items from an overview result at the top of the BI screen.
 * newInstance stores the result in the arguments bundle, onCreate reads it back, and onViewCreated
 * then builds the list from its admin_quo entries. Because of that order the fragment must be
 * created through newInstance, or result is still null when the list is filled.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.bi.adapter.BiJiGouHeadAdapter;
import com.solrolor.baonahao_school.ui.bi.presenter.BiEmptyPresenterA;
import com.solrolor.baonahao_school.ui.bi.view.BIStatsView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class JiGouHeadFragment extends TitleBarFragment implements BIStatsView, ScrollTargetListener {

    @Bind(R.id.jigouRecycle)
    RecyclerView jigouRecycle;

    BiJiGouHeadAdapter adapter = null;

    OverviewResponse.Result result;

    /**
     * This view makes no requests of its own. createPresenter just builds a new BiEmptyPresenterA
     * through newPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return   newPresenter();
    }

    /**
     * The result is stored as a Serializable argument, and the framework restores arguments when
     * it recreates the fragment, so onCreate can read it back after recreation as well.
     */
    public static JiGouHeadFragment newInstance(OverviewResponse.Result result) {
        JiGouHeadFragment fragment = new JiGouHeadFragment();
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        fragment.setArguments(args);
        return fragment;
    }

    protected BiEmptyPresenterA newPresenter() {
        return new BiEmptyPresenterA();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ji_gou_head;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupHeadList();
    }

    @Override
    public void setScrollTarget(int target) {

    }

    /**
     * Must run after the view is bound, because it uses jigouRecycle; each call creates a fresh
     * adapter and gives it the admin_quo list of the current result.
     */
    private void setupHeadList() {
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        jigouRecycle.setLayoutManager(manager);
        adapter = new BiJiGouHeadAdapter(getHostActivity());
        jigouRecycle.setAdapter(adapter);
        adapter.setItems(result.admin_quo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            result = (OverviewResponse.Result) getArguments().getSerializable("result");
        }
    }
}
