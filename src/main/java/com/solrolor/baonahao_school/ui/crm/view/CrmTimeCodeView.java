/*
 * Declares an MVP view that lists time codes or shows an empty state.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

public interface CrmTimeCodeView extends MvpView {
    void showTimeCodes(List<CrmGetTimeCodeResponse.Result> data);

    /**
     * Takes the library's EmptyPageLayout.Builder.EmptyType, not the app's widget
     * EmptyPageLayout.EmptyType.
     */
    void showTimeCodeEmptyState(EmptyPageLayout.Builder.EmptyType type);
}
