/*
 * Binds the seventeen views of CustomerInfomationFgFragment's layout to the fragment's
 * package-private fields, and later clears them. It implements ButterKnife.ViewBinder: bind looks
 * up each resource id in source through the Finder, casts the view to the field's declared type
 * and assigns it. unbind sets the same fields back to null, so the fragment keeps no view
 * references once its views are torn down.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.ItemNameTextView;

public class CustomerInfomationFgFragment$$ViewBinder<T extends CustomerInfomationFgFragment> implements ButterKnife.ViewBinder<T> {
	
	/**
	 * Every lookup uses findRequiredView, so each id must exist in the inflated layout. The quoted
	 * field description is what the Finder reports when a view is missing or has the wrong type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.email = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'email'"),
							R.id.email, "field 'email'");
		target.QQ = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.QQ, "field 'QQ'"),
							R.id.QQ, "field 'QQ'");
		target.weichat = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.weichat, "field 'weichat'"),
							R.id.weichat, "field 'weichat'");
		target.zuoji = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.zuoji, "field 'zuoji'"),
							R.id.zuoji, "field 'zuoji'");
		target.mingzu = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.mingzu, "field 'mingzu'"),
							R.id.mingzu, "field 'mingzu'");
		target.xuexing = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.xuexing, "field 'xuexing'"),
							R.id.xuexing, "field 'xuexing'");
		target.idCard = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.idCard, "field 'idCard'"),
							R.id.idCard, "field 'idCard'");
		target.aihao = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.aihao, "field 'aihao'"),
							R.id.aihao, "field 'aihao'");
		target.tedian = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.tedian, "field 'tedian'"),
							R.id.tedian, "field 'tedian'");
		target.bingshi = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.bingshi, "field 'bingshi'"),
							R.id.bingshi, "field 'bingshi'");
		target.guominshi = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.guominshi, "field 'guominshi'"),
							R.id.guominshi, "field 'guominshi'");
		target.xuesheng = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.xuesheng, "field 'xuesheng'"),
							R.id.xuesheng, "field 'xuesheng'");
		target.laoshi = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.laoshi, "field 'laoshi'"),
							R.id.laoshi, "field 'laoshi'");
		target.yuangong = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.yuangong, "field 'yuangong'"),
							R.id.yuangong, "field 'yuangong'");
		target.address = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"),
							R.id.address, "field 'address'");
		// schoolAdd is the only field cast to FrameLayout; the fragment fills it with one inflated
		// row per school, so the layout view must really be that container type.
		target.schoolAdd = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.schoolAdd, "field 'schoolAdd'"),
							R.id.schoolAdd, "field 'schoolAdd'");
		target.beizhu = (ItemNameTextView) finder.castView((View) finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'"),
							R.id.beizhu, "field 'beizhu'");
	}
	
	/**
	 * Clears exactly the fields set in bind. A field added to bind must also be nulled here, or
	 * the fragment keeps holding a stale view.
	 */
	@Override
	public void unbind(T target) {
		target.email = null;
		target.QQ = null;
		target.weichat = null;
		target.zuoji = null;
		target.mingzu = null;
		target.xuexing = null;
		target.idCard = null;
		target.aihao = null;
		target.tedian = null;
		target.bingshi = null;
		target.guominshi = null;
		target.xuesheng = null;
		target.laoshi = null;
		target.yuangong = null;
		target.address = null;
		target.schoolAdd = null;
		target.beizhu = null;
	}
}
