/*
 * Marker view contract that declares no methods beyond those inherited from MvpView.
 */
package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface HomeWorkBaseView extends MvpView{
}
