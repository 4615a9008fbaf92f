package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.qiandao.presenter.QianDaoModuleTwoPresenter;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleTwoView;

/**
 * Sign-in module that shows today's day of month, year-month and weekday.
 */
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
        // The three labels are bound by the generated binder, so they must exist in
        // fragment_qian_dao_module_two or setText fails on null.
        tvQianDaoDay.setText(getDayOfMonth());
        tvQianDaoNianYue.setText(getYearMonth());
        tvQianDaoXinQi.setText(getWeekDay());
    }

    /**
     * Width 2 and height 1 give this module a 2:1 shape.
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
