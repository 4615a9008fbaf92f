/*
 * Binds the base presenter behaviour to EmptyView, with no requests or state of its own.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.view.EmptyView;

public class EmptyPresenter2 extends BasePresenterDecorator<EmptyView> {
}
