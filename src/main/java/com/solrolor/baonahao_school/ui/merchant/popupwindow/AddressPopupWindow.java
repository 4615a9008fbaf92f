/*
 * Area picker that turns the chosen province, city and district entities into integer ids for an
 * AddressSelectedListener. It wraps the caller's listener in an OnAreaChosenListener, so the ids
 * are parsed only when the user picks an area.
 */
package com.solrolor.baonahao_school.ui.merchant.popupwindow;

import android.app.Activity;

import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;

/**
 * The shared province/city/district picker (AreaPopup), reporting the picked ids.
 */
public class AddressPopupWindow extends AreaPopup {

    public AddressPopupWindow(Activity activity, final AddressSelectedListener listener) {
        super(activity, PcdLoader.getProvinces(true), new OnAreaChosenListener() {
            @Override
            public void onAreaChosen(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams) {
                // Each entity's id string is converted with NumberUtils.parseInt before it reaches
                // the listener.
                listener.selectedAddress(NumberUtils.parseInt(provinceParams.getId()), NumberUtils.parseInt(cityParams.getId()),
                        NumberUtils.parseInt(districtParams.getId()), NumberUtils.parseInt(districtParams.getId()));
            }
        });
    }
}
