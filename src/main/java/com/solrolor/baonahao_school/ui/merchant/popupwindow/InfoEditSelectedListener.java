package com.solrolor.baonahao_school.ui.merchant.popupwindow;

/**
 * The text confirmed in InfoEditPopupWindow.
 */
public interface InfoEditSelectedListener {

    void selectedBtnOk(String changeInfo);
}
