/*
 * Shows the supported banks as a vertical list with light gray dividers. The list view is bound
 * from the layout, and initViews sets it up after the base class has run. The adapter is created
 * with no arguments, so this class passes it no bank data.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.adapter.SupportBankAdapter;
import com.solrolor.baonahao_school.ui.mine.presenter.SupportBanksPresenter;
import com.solrolor.baonahao_school.ui.mine.view.AddCardView;
import com.solrolor.baonahao_school.widget.recycler.divider.DividerItemDecoration;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class SupportBanksActivity extends BaseActivity implements AddCardView {

    @Override
    protected BasePresenter createPresenter() {
        return createSupportBanksPresenter();
    }

    @Bind(R.id.banks)
    RecyclerView banks;

    protected SupportBanksPresenter createSupportBanksPresenter() {
        return new SupportBanksPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_support_banks;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initBankList();
    }

    private void initBankList() {
        // The vertical, non-reversed layout manager must be set before the adapter, or
        // RecyclerView has nothing to lay out rows with.
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        banks.setLayoutManager(manager);
        banks.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.light_gray_item_decoration));
        banks.setAdapter(new SupportBankAdapter());
    }
}
