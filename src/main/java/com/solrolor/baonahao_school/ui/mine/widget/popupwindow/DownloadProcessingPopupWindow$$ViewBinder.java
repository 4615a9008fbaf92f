/*
 * Binds DownloadProcessingPopupWindow's views when ButterKnife.bind is called on it. It finds the
 * required progressBar and casts it into the target's field. Clicks on quit and continueDownload
 * go to the target's onClick through DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.solrolor.baonahao_school.ui.mine.widget.popupwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class DownloadProcessingPopupWindow$$ViewBinder<T extends DownloadProcessingPopupWindow>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
		View view;
		view = finder.findRequiredView(source, R.id.quit, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.continueDownload, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// progressBar is the only field stored; the click listeners stay attached to their views.
		target.progressBar = null;
	}
}
