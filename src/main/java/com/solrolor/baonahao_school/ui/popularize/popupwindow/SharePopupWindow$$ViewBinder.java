/*
 * Wires SharePopupWindow to its inflated content. The title text view is stored in
 * displayShareTitle, and clicks on the WeChat Moments, WeChat, QQ and cancel views are all routed
 * to the target's single onClick method. Every lookup uses findRequiredView, so a layout missing
 * any of these ids makes binding fail instead of leaving a null. Each listener is a ButterKnife
 * debouncing listener, which ignores a second click arriving within the same debounce window.
 */
package com.solrolor.baonahao_school.ui.popularize.popupwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SharePopupWindow$$ViewBinder<T extends SharePopupWindow> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.displayShareTitle, "field 'displayShareTitle'");
		target.displayShareTitle = finder.castView(view, R.id.displayShareTitle, "field 'displayShareTitle'");
		// All four views share one handler; onClick tells them apart by view id.
		view = finder.findRequiredView(source, R.id.wechat_moment, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.wechat, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.qq, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the field is cleared; the click listeners stay attached to the views.
		target.displayShareTitle = null;
	}
}
