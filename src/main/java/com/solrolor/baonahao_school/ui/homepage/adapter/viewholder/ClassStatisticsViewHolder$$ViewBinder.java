/*
 * Binds ClassStatisticsViewHolder's avatar ImageView and nine TextViews to views in its layout,
 * and clears them again, following ButterKnife's ViewBinder contract. bind finds each view by
 * resource id under target, and unbind nulls the same ten fields.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClassStatisticsViewHolder$$ViewBinder<T extends ClassStatisticsViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object target) {
        holder.courseAvatar = finder.castView(finder.findRequiredView(target, R.id.courseAvatar, "field 'courseAvatar'"), R.id.courseAvatar, "field 'courseAvatar'");
        holder.tvStudentName = finder.castView(finder.findRequiredView(target, R.id.tvStudentName, "field 'tvStudentName'"), R.id.tvStudentName, "field 'tvStudentName'");
        // tvMore is bound like the others even though attachContext never writes to it. The field
        // is public, so the view is reachable from outside the holder.
        holder.tvMore = finder.castView(finder.findRequiredView(target, R.id.tvMore, "field 'tvMore'"), R.id.tvMore, "field 'tvMore'");
        holder.tvKeCi = finder.castView(finder.findRequiredView(target, R.id.tvKeCi, "field 'tvKeCi'"), R.id.tvKeCi, "field 'tvKeCi'");
        holder.tvMoney = finder.castView(finder.findRequiredView(target, R.id.tvMoney, "field 'tvMoney'"), R.id.tvMoney, "field 'tvMoney'");
        holder.tvXiaoHaoKeci = finder.castView(finder.findRequiredView(target, R.id.tvXiaoHaoKeci, "field 'tvXiaoHaoKeci'"), R.id.tvXiaoHaoKeci, "field 'tvXiaoHaoKeci'");
        holder.tvShenYuKeci = finder.castView(finder.findRequiredView(target, R.id.tvShenYuKeci, "field 'tvShenYuKeci'"), R.id.tvShenYuKeci, "field 'tvShenYuKeci'");
        holder.tvXiaoHaoMoney = finder.castView(finder.findRequiredView(target, R.id.tvXiaoHaoMoney, "field 'tvXiaoHaoMoney'"), R.id.tvXiaoHaoMoney, "field 'tvXiaoHaoMoney'");
        holder.tvShenYuMoney = finder.castView(finder.findRequiredView(target, R.id.tvShenYuMoney, "field 'tvShenYuMoney'"), R.id.tvShenYuMoney, "field 'tvShenYuMoney'");
        holder.tvAllMoney = finder.castView(finder.findRequiredView(target, R.id.tvAllMoney, "field 'tvAllMoney'"), R.id.tvAllMoney, "field 'tvAllMoney'");
    }

    @Override
    public void unbind(T holder) {
        holder.courseAvatar = null;
        holder.tvStudentName = null;
        holder.tvMore = null;
        holder.tvKeCi = null;
        holder.tvMoney = null;
        holder.tvXiaoHaoKeci = null;
        holder.tvShenYuKeci = null;
        holder.tvXiaoHaoMoney = null;
        holder.tvShenYuMoney = null;
        holder.tvAllMoney = null;
    }
}
