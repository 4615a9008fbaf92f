/*
 * Binds the ten TextView fields of ClassStatisticsDetailViewHolder to views in its layout, and
 * releases them again, following ButterKnife's ViewBinder contract. bind resolves each field by
 * resource id under the given target. unbind sets the same fields back to null so the holder keeps
 * no view references.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClassStatisticsDetailViewHolder$$ViewBinder<T extends ClassStatisticsDetailViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object target) {
        holder.tvKeChengName = finder.castView(finder.findRequiredView(target, R.id.tvKeChengName, "field 'tvKeChengName'"), R.id.tvKeChengName, "field 'tvKeChengName'");
        holder.tvKeCi = finder.castView(finder.findRequiredView(target, R.id.tvKeCi, "field 'tvKeCi'"), R.id.tvKeCi, "field 'tvKeCi'");
        holder.tvXiaoHaoKeCi = finder.castView(finder.findRequiredView(target, R.id.tvXiaoHaoKeCi, "field 'tvXiaoHaoKeCi'"), R.id.tvXiaoHaoKeCi, "field 'tvXiaoHaoKeCi'");
        holder.tvShengYuKeCi = finder.castView(finder.findRequiredView(target, R.id.tvShengYuKeCi, "field 'tvShengYuKeCi'"), R.id.tvShengYuKeCi, "field 'tvShengYuKeCi'");
        holder.tvMoney = finder.castView(finder.findRequiredView(target, R.id.tvMoney, "field 'tvMoney'"), R.id.tvMoney, "field 'tvMoney'");
        holder.tvXiaoHaoMoney = finder.castView(finder.findRequiredView(target, R.id.tvXiaoHaoMoney, "field 'tvXiaoHaoMoney'"), R.id.tvXiaoHaoMoney, "field 'tvXiaoHaoMoney'");
        holder.tvShengYuMoney = finder.castView(finder.findRequiredView(target, R.id.tvShengYuMoney, "field 'tvShengYuMoney'"), R.id.tvShengYuMoney, "field 'tvShengYuMoney'");
        holder.tvAdress = finder.castView(finder.findRequiredView(target, R.id.tvAdress, "field 'tvAdress'"), R.id.tvAdress, "field 'tvAdress'");
        holder.tvTime = finder.castView(finder.findRequiredView(target, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        holder.tvTeacherName = finder.castView(finder.findRequiredView(target, R.id.tvTeacherName, "field 'tvTeacherName'"), R.id.tvTeacherName, "field 'tvTeacherName'");
    }

    @Override
    public void unbind(T holder) {
        holder.tvKeChengName = null;
        holder.tvKeCi = null;
        holder.tvXiaoHaoKeCi = null;
        holder.tvShengYuKeCi = null;
        holder.tvMoney = null;
        holder.tvXiaoHaoMoney = null;
        holder.tvShengYuMoney = null;
        holder.tvAdress = null;
        holder.tvTime = null;
        holder.tvTeacherName = null;
    }
}
