/*
 * Adds nothing to MvpView, so only the base view calls are available.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface FormView extends MvpView {
}
