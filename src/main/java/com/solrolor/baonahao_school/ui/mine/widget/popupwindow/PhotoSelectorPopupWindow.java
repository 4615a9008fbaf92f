/*
 * Shows a full-width sheet to take a photo, pick one from the album, or cancel. It either runs the
 * capture itself through TakePhoto or hands the choice to a PhotoSourceListener. initViews binds
 * the three buttons through ButterKnife, and onPopupReady adds the animation style and dismiss
 * listener after the base setup. Without a listener, each click first prepares a new output file
 * under external storage and enables default compression, then starts capture or gallery pick with
 * crop options built from cropEnabled. Every click, cancel included, ends in dismiss.
 */
package com.solrolor.baonahao_school.ui.mine.widget.popupwindow;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.photo.PhotoConfig;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.io.File;

public class PhotoSelectorPopupWindow extends BasePopupWindow {

    /**
     * Defaults to true and is read on each click, so setCropEnabled takes effect for the next
     * pick.
     */
    private boolean cropEnabled = true;
    private TakePhoto takePhoto;
    /**
     * Reassigned on every click while no listener is set; with a listener set it keeps whatever it
     * last held.
     */
    private Uri photoUri;
    private PhotoSourceListener listener;

    public PhotoSelectorPopupWindow(Activity context, TakePhoto takePhoto) {
        super(context);
        this.takePhoto = takePhoto;
    }

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_photo_selector;
    }

    @Override
    protected void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.setWindowAlpha(activity);
            }
        });
    }

    @OnClick({R.id.takePhoto, R.id.fromAlbum, R.id.cancel})
    public void onClick(View view) {
        // Without a custom listener, prepare a temporary output file for TakePhoto
        if (listener == null) {
            // Named by the current time in milliseconds, e.g. 1234 gives temp/1234.jpg under the
            // external storage root, so each click gets its own file.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            // Creates the temp directory on first use. This runs before the switch, so it also
            // happens for cancel.
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            photoUri = Uri.fromFile(file);
            PhotoConfig.enableDefaultCompress(takePhoto);
        }
        switch (view.getId()) {
            case R.id.takePhoto:
                if (listener == null) {
                    takePhoto.onPickFromCaptureWithCrop(photoUri, PhotoConfig.buildDefaultCropOptions(cropEnabled));
                } else {
                    listener.onTakePhoto();
                }
                break;
            case R.id.fromAlbum:
                if (listener == null) {
                    takePhoto.onPickFromGalleryWithCrop(photoUri, PhotoConfig.buildDefaultCropOptions(cropEnabled));
                } else {
                    listener.onFromAlbum();
                }
                break;
            case R.id.cancel:
                break;
        }
        // Reached after every branch, so the popup closes whatever was chosen.
        dismiss();
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    /**
     * With a non-null listener the popup only forwards the camera or album choice.
     */
    public void setPhotoSourceListener(PhotoSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        DensityUtils.setWindowAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    public interface PhotoSourceListener {
        void onTakePhoto();

        void onFromAlbum();
    }
}
