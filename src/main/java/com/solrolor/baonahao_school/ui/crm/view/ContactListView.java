/*
 * Declares a paged view over contact rows that also shows tag, apply-state and detail views for a
 * single row, and supplies the current filter conditions.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

import java.util.List;

/**
 * The getters supply the list's filter conditions; getLiablerIds returns a list while the rest
 * return strings.
 */
public interface ContactListView extends PagedView<GetContactListResponse.Result.Data> {
    /**
     * Receives one contact row paired with a tag string.
     */
    void showContactWithTag(GetContactListResponse.Result.Data contact, String tag);

    /**
     * Receives the list of apply states together with the single contact row they are shown for.
     */
    void showApplyStates(List<GetApplyStateResponse.Result> states, GetContactListResponse.Result.Data contact);

    /**
     * Receives one contact row to show in full.
     */
    void showContactDetail(GetContactListResponse.Result.Data result);

    String getCategoryFilter();

    String getSearchKeyword();

    String getClassificationFilter();

    String getIntentionFilter();

    String getToStoreFilter();

    String getHearFilter();

    /**
     * The only filter that can hold several values, as a list of IDs.
     */
    List<String> getLiablerIds();

    String getChannelFilter();
}
