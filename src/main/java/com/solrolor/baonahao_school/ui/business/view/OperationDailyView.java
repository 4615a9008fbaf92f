/*
 * View contract for the daily operations screen that declares no methods.
 */
package com.solrolor.baonahao_school.ui.business.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface OperationDailyView extends MvpView {
}
