/*
 * Module-four card. It creates its own presenter type and inflates fragment_qian_dao_module_four.
 * After the base has bound the views and wired the clicks, it writes today's unpadded day, the
 * weekday and the year/month into its three text views. Shape 2 for both images means logo loads,
 * showBitmap and showQrCode display images without circular cropping.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.qiandao.presenter.QianDaoModuleFourPresenter;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleFourView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class QianDaoModuleFourFragment extends BaseQianDaoFragment implements QianDaoModuleFourView
{
  @Bind(R.id.tvQianDaoDay)    TextView tvQianDaoDay;
  @Bind(R.id.tvQianDaoXinQi)    TextView tvQianDaoXinQi;
  @Bind(R.id.tvQianDaoNianYue)    TextView tvQianDaoNianYue;

  /**
   * createPresenter delegates to newPresenter, so a subclass can swap the presenter by overriding
   * that one method.
   */
  @Override
  protected BasePresenter createPresenter()
  {
    return newPresenter();
  }

  public static QianDaoModuleFourFragment newInstance()
  {
    return new QianDaoModuleFourFragment();
  }

  protected QianDaoModuleFourPresenter newPresenter()
  {
    return new QianDaoModuleFourPresenter();
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_qian_dao_module_four;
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
