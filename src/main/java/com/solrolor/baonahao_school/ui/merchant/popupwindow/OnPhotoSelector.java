package com.solrolor.baonahao_school.ui.merchant.popupwindow;

/**
 * Where PhotoSelectorPopupWindow's picture should come from.
 */
public interface OnPhotoSelector {

    void selectedCamera();

    void selectedAlbum();
}
