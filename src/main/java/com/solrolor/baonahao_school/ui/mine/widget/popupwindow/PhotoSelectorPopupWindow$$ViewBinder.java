/*
 * Wires PhotoSelectorPopupWindow's three buttons when ButterKnife.bind is called on it. takePhoto,
 * fromAlbum and cancel are each looked up as required views. Their clicks go to the target's
 * single onClick through DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.solrolor.baonahao_school.ui.mine.widget.popupwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class PhotoSelectorPopupWindow$$ViewBinder<T extends PhotoSelectorPopupWindow>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.takePhoto, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.fromAlbum, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Empty because bind stores nothing in the target; the click listeners remain on the views.
	 */
	@Override
	public void unbind(T target) {
	}
}
