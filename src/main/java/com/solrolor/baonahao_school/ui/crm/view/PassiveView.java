/*
 * Declares a marker MVP view that adds no members to MvpView.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface PassiveView extends MvpView {
}
