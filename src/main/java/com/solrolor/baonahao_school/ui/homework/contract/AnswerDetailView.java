/*
 * Screen contract for one answer's detail: the presenter delivers the loaded result, or an
 * empty-page type when it cannot, and reports when a grade save completes.
 */
package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetAnswerDetailResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface AnswerDetailView extends MvpView {

    void showAnswerDetail(GetAnswerDetailResponse.Result result);

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    /**
     * Called once the grade has been saved.
     */
    void onGradeSaved();
}
