/*
 * Module-three card inflating fragment_qian_dao_module_three. tvQianDaoNianYue receives the full
 * date from getChineseDate instead of getYearMonth, and no day view exists. Both shapes are 1, so
 * the loaded logo and images passed to showBitmap and showQrCode are cropped to circles.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.qiandao.presenter.QianDaoModuleThreePresenter;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleThreeView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class QianDaoModuleThreeFragment extends BaseQianDaoFragment implements QianDaoModuleThreeView
{
  @Bind(R.id.tvQianDaoNianYue)    TextView tvQianDaoNianYue;
  @Bind(R.id.tvQianDaoXinQi)    TextView tvQianDaoXinQi;

  /**
   * Delegates to newPresenter so a subclass can replace the presenter in one place.
   */
  @Override
  protected BasePresenter createPresenter()
  {
    return newPresenter();
  }

  public static QianDaoModuleThreeFragment newInstance()
  {
    return new QianDaoModuleThreeFragment();
  }

  protected QianDaoModuleThreePresenter newPresenter()
  {
    return new QianDaoModuleThreePresenter();
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_qian_dao_module_three;
  }

  @Override
  protected void initViews()
  {
    super.initViews();
    tvQianDaoNianYue.setText(getChineseDate());
    tvQianDaoXinQi.setText(getWeekDay());
  }

  @Override
  public int getQianDaoImageShape()
  {
    return 1;
  }

  @Override
  public int getJiGouImageShape()
  {
    return 1;
  }
}
