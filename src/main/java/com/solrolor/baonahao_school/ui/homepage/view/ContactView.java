/*
 * Paged contact list contract; the view supplies the search keyword and can be told to refresh its
 * contacts.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface ContactView extends PagedView<GetContactResponse.ResultBean.DataBean> {
    String getSearchKeyword();
    void refreshContacts();
}
