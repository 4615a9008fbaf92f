/*
 * Area picker that hands the chosen province, city and district entities straight to the caller's
 * listener. The province list comes from PcdLoader.getProvinces(true) when the picker is built.
 */
package com.solrolor.baonahao_school.ui.merchant.popupwindow;

import android.app.Activity;

import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;

/**
 * The shared province/city/district picker (AreaPopup), reporting the picked entities.
 */
public class AddressPickerPopupWindow extends AreaPopup {

    public AddressPickerPopupWindow(Activity activity, OnAreaChosenListener listener) {
        super(activity, PcdLoader.getProvinces(true), listener);
    }
}
