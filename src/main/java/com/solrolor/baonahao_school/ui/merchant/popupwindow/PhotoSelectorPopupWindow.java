/*
 * Pop-up offering camera, album or cancel. A tap closes it and then reports camera or album to the
 * OnPhotoSelector given at construction. Its layout and wrap-content height come from the
 * getLayoutId and computeHeight hooks that BasePopupWindow calls.
 */
package com.solrolor.baonahao_school.ui.merchant.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

/**
 * Picture source choice of the older merchant screens: camera, album or cancel.
 */
public class PhotoSelectorPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private final OnPhotoSelector listener;

    public PhotoSelectorPopupWindow(Activity activity, OnPhotoSelector listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_merchant_photo_selector;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void initViews(View contentView) {
        contentView.findViewById(R.id.camera).setOnClickListener(this);
        contentView.findViewById(R.id.album).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes before the callback, so the pop-up is already closed when the listener
        // runs. Cancel matches neither branch and only closes the pop-up.
        dismiss();
        if (v.getId() == R.id.camera) {
            listener.selectedCamera();
        } else if (v.getId() == R.id.album) {
            listener.selectedAlbum();
        }
    }
}
