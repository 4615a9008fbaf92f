/*
 * Marker view contract that adds no methods beyond MvpView.
 */
package com.solrolor.baonahao_school.ui.bi.contract.cases;

import com.solrolor.www.lib.mvp.MvpView;

public interface SimpleBIListView extends MvpView {
}
