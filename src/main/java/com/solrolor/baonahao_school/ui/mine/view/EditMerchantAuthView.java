package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * View of the single-field merchant editor; the field is checked and returned by the screen itself.
 */
public interface EditMerchantAuthView extends MvpView {
}
