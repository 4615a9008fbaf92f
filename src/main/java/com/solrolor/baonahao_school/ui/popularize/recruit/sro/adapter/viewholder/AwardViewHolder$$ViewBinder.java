/*
 * Binds the coin text and the selection flag of an award item to the holder's fields and clears
 * them on unbind. bind fails if either id is missing from source, and bindData needs both fields
 * set.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AwardViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder.AwardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.awardCoin = finder.castView((View) finder.findRequiredView(source, R.id.awardCoin, "field 'awardCoin'"), R.id.awardCoin, "field 'awardCoin'");
    target.selectFlag = finder.castView((View) finder.findRequiredView(source, R.id.selectFlag, "field 'selectFlag'"), R.id.selectFlag, "field 'selectFlag'");
  }

  @Override
  public void unbind(T target) {
    target.awardCoin = null;
    target.selectFlag = null;
  }
}
