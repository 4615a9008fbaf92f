/*
 * Callbacks for a label detail screen: showLabelDetail and showStudentLabelDetail each take a
 * different response's result, showEmptyPage shows an empty page of the given type, and
 * finishWithResult closes the screen.
 */
package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelDetailResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface LabelDetailView extends MvpView {
    void showLabelDetail(GetLabelDetailResponse.Result result);
    void showStudentLabelDetail(GetStudentLabelDetailResponse.Result result);
    void showEmptyPage(EmptyPageLayout.EmptyType type);
    void finishWithResult();
}
