/*
 * Callback contract from the merchant edit form to its host screen. Picker and popup requests pass
 * the tapped View. Saving hands over every form value as arguments in one call.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

/**
 * Actions of EditMerchantLayout the screen handles: pickers, the per-group edit popup and saving
 * the whole form.
 */
public interface MerchantInformationEditDelegate {

    void merchantAddress(View view);

    void merchantLogo(View view);

    void merchantCardIcon(View view);

    /**
     * Every group field arrives as a string together with key and changeInfo, so the popup can be
     * filled from the arguments alone.
     */
    void showInfoEditPopup(View view, String key, int changeInfo, String merchantAddress, String contact, String legalName,
                           String idCard, String bankNumber, String districtBank, String name, String telephone,
                           String contacts, String mobile, String bankName, String bankDeposit, String subBank);

    /**
     * type is the only int. The location comes as three separate ids plus detailAddress.
     */
    void saveMerchantInformation(View view, String name, int type, String provinceId, String cityId, String districtId,
                                 String detailAddress, String contact, String contactPhone, String post, String logo,
                                 String businessModel, String code, String subCode, String documentCode, String licence);
}
