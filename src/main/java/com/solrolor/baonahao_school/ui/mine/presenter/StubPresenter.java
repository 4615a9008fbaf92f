/*
 * Paged presenter for a NoticeView whose requestPage loads nothing for any page number.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.mine.view.NoticeView;

public class StubPresenter extends PagedPresenter<NoticeView> {

    @Override
    protected void requestPage(int pageNo) {
        // Nothing is loaded for this page.
    }
}
