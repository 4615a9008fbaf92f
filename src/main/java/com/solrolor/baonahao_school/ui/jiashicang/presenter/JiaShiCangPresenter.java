/*
 * Binds BasePresenterDecorator to JiaShiCangView without adding any behaviour of its own.
 */
package com.solrolor.baonahao_school.ui.jiashicang.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.jiashicang.view.JiaShiCangView;

public class JiaShiCangPresenter extends BasePresenterDecorator<JiaShiCangView> {
}
