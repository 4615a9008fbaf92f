package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.EditMerchantAuthView;

/**
 * Presenter of the EditMerchantAuth screen: it only binds BasePresenterDecorator to EditMerchantAuthView.
 */
public class EditMerchantAuthPresenter extends BasePresenterDecorator<EditMerchantAuthView> {
}
