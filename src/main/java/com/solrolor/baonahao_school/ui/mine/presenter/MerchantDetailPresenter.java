/*
 * Binds a SettingsView to the base presenter without adding requests or state of its own.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.SettingsView;

public class MerchantDetailPresenter extends BasePresenterDecorator<SettingsView> {

}
