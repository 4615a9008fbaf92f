/*
 * Declares a presenter decorator for BaiTuanInfoView that adds no members of its own.
 */
package com.solrolor.baonahao_school.ui.baituan.presenter;

import com.solrolor.baonahao_school.ui.baituan.contract.BaiTuanInfoView;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;

public class BaiTuanExtraPresenter extends BasePresenterDecorator<BaiTuanInfoView> {
}
