package com.solrolor.baonahao_school.ui.merchant.popupwindow;

import android.graphics.Bitmap;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * The share target picked in SharePopupWindow: its position, a share request and the card picture.
 */
public interface OnShareItemClickListener {

    void itemClicked(SendMessageToWX.Req req, int position, Bitmap bitmap);
}
