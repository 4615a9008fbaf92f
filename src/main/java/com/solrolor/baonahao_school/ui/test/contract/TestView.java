/*
 * Empty view contract for the test screen; it adds nothing to MvpView.
 */
package com.solrolor.baonahao_school.ui.test.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface TestView extends MvpView {
}
