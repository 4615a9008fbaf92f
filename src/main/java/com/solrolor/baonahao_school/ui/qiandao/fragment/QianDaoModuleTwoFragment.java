/*
 * Fragment that reuses the base QianDao screen with its own presenter and layout, writes the
 * day-of-month, year-month and weekday strings from the base class into three labels, and answers
 * both shape queries with fixed codes. createPresenter and getLayoutId are overrides for the base
 * class to call, and initViews needs the binder to have filled the @Bind fields first.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.qiandao.presenter.QianDaoModuleTwoPresenter;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleTwoView;

public class QianDaoModuleTwoFragment extends BaseQianDaoFragment implements QianDaoModuleTwoView {
    public static QianDaoModuleTwoFragment newInstance() {
        return new QianDaoModuleTwoFragment();
    }

    @Override
    protected QianDaoModuleTwoPresenter createPresenter() {
        return new QianDaoModuleTwoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qian_dao_module_two;
    }

    @Bind(R.id.tvQianDaoDay)
    TextView tvQianDaoDay;
    @Bind(R.id.tvQianDaoXinQi)
    TextView tvQianDaoXinQi;
    @Bind(R.id.tvQianDaoNianYue)
    TextView tvQianDaoNianYue;

    @Override
    protected void initViews() {
        super.initViews();
        // super.initViews has already run, so base setup is done before the labels are written.
        tvQianDaoDay.setText(getDayOfMonth());
        tvQianDaoNianYue.setText(getYearMonth());
        tvQianDaoXinQi.setText(getWeekDay());
    }

    /**
     * This module draws the QianDao image round (1) and the JiGou logo and QR code unchanged (2).
     */
    @Override
    public int getQianDaoImageShape() {
        return 1;
    }

    @Override
    public int getJiGouImageShape() {
        return 2;
    }
}
