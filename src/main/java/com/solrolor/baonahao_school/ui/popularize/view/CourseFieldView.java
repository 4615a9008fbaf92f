/*
 * View callbacks for CourseFieldPresenter: show a field hint with its string resource, or an
 * error.
 */
package com.solrolor.baonahao_school.ui.popularize.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface CourseFieldView extends MvpView {

    void showHint(String hintLabel, int hintResId);

    void showError(String title, String message);
}
