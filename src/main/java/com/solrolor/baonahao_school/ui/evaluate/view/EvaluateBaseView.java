/*
 * Declares no methods beyond those inherited from MvpView.
 */
package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface EvaluateBaseView extends MvpView {
}
