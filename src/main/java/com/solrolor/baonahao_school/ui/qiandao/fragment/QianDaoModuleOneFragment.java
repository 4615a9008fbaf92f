/*
 * Module-one card, built the same way as module four but inflating fragment_qian_dao_module_one.
 * Its initViews fills the day, weekday and year/month views once the base setup is done. Both
 * shape methods return 2, so logos, QR codes and main images are shown uncropped.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.qiandao.presenter.QianDaoModuleOnePresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class QianDaoModuleOneFragment extends BaseQianDaoFragment
{
  @Bind(R.id.tvQianDaoDay)    TextView tvQianDaoDay;
  @Bind(R.id.tvQianDaoXinQi)    TextView tvQianDaoXinQi;
  @Bind(R.id.tvQianDaoNianYue)    TextView tvQianDaoNianYue;

  /**
   * Delegates to newPresenter, which a subclass can override to supply a different presenter.
   */
  @Override
  protected BasePresenter createPresenter()
  {
    return newPresenter();
  }

  public static QianDaoModuleOneFragment newInstance()
  {
    return new QianDaoModuleOneFragment();
  }

  protected QianDaoModuleOnePresenter newPresenter()
  {
    return new QianDaoModuleOnePresenter();
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_qian_dao_module_one;
  }

  @Override
  protected void initViews()
  {
    super.initViews();
    tvQianDaoDay.setText(getDayOfMonth());
    tvQianDaoXinQi.setText(getWeekDay());
    tvQianDaoNianYue.setText(getYearMonth());
  }

  @Override
  public int getQianDaoImageShape()
  {
    return 2;
  }

  @Override
  public int getJiGouImageShape()
  {
    return 2;
  }
}
