/*
 * Fills the three text fields of a RewardRecordViewHolder (lesson name, reward coins and record
 * info) from a source by view ID, and clears them again. Each lookup fails when the ID is missing
 * or the view cannot be cast to TextView. unbind sets every field to null.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class RewardRecordViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.RewardRecordViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lessonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lessonName, "field 'lessonName'"), R.id.lessonName, "field 'lessonName'");
    target.rewardCoins = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rewardCoins, "field 'rewardCoins'"), R.id.rewardCoins, "field 'rewardCoins'");
    target.rewardRecordInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rewardRecordInfo, "field 'rewardRecordInfo'"), R.id.rewardRecordInfo, "field 'rewardRecordInfo'");
  }

  @Override public void unbind(T target) {
    target.lessonName = null;
    target.rewardCoins = null;
    target.rewardRecordInfo = null;
  }
}
