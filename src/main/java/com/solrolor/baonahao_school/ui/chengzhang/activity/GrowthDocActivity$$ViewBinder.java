/*
 * Binds the title bar of the named growth archive web screen through ButterKnife, after the base
 * web activity binder has bound its own views.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity$$ViewBinder;
import com.solrolor.baonahao_school.widget.TitleBar;

public class GrowthDocActivity$$ViewBinder<T extends GrowthDocActivity>
  extends BaseWebActivity$$ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    super.bind(finder, target, source);
    target.titleBar = ((TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'"));
  }
  
  /**
   * Unbinding likewise clears the base fields before the title bar.
   */
  public void unbind(T target)
  {
    super.unbind(target);
    target.titleBar = null;
  }
}
