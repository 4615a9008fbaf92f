/*
 * Deprecated marker contract that declares no methods beyond those of MvpView.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.www.lib.mvp.MvpView;

@Deprecated
public interface LegacyView extends MvpView {
}
