/*
 * Declares an MVP view for one contact's details: it shows contact parameters and info, shows an
 * error message or an empty-state type, and is told of a successful save.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactParamResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface ContactInfoView extends MvpView {
    void showContactParams(GetContactParamResponse data);
    void showContactInfo(GetContactInfoResponse.Result data);
    void showError(String errorMsg);
    void showEmptyState(EmptyPageLayout.EmptyType type);
    void onSaveSuccess();
    /**
     * Receives a head image URL as a plain string.
     */
    void afterUploadHeadImage(String url);
}
