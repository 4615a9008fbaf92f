/*
 * Wires the search title bar, the letter-indexed list and the empty page of the student list
 * screen to their layout ids through ButterKnife. It has no parent binder, so unbind clears only
 * these three fields.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.lettlerview.RecycleLetterView;

public class ChengZhangStudentListActivity$$ViewBinder<T extends ChengZhangStudentListActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each findRequiredView call fails with an exception naming the field if the layout lacks that
   * id, so every view here must be present in the inflated layout.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.searchListTitleBar = ((TitleSearchPreparationWidget)finder.castView((View)finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'"), R.id.searchListTitleBar, "field 'searchListTitleBar'"));
    target.recycleLetterView = ((RecycleLetterView)finder.castView((View)finder.findRequiredView(source, R.id.recycleLetterView, "field 'recycleLetterView'"), R.id.recycleLetterView, "field 'recycleLetterView'"));
    target.emptyPage = ((EmptyPageLayout)finder.castView((View)finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'"));
  }
  
  public void unbind(T target)
  {
    target.searchListTitleBar = null;
    target.recycleLetterView = null;
    target.emptyPage = null;
  }
}
