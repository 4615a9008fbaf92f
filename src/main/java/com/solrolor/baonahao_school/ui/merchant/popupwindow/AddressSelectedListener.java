package com.solrolor.baonahao_school.ui.merchant.popupwindow;

/**
 * Area ids picked in AddressPopupWindow.
 */
public interface AddressSelectedListener {

    void selectedAddress(int province, int city, int area, int districtid);
}
