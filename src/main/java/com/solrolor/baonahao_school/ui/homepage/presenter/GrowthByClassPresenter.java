/*
 * Supplies PagedPresenter with the request for one page of growth-by-class records, filtered by
 * the signed-in employee and the view's status filter. Each response goes to a
 * GrowthByClassSubscriber.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GrowthByClassParams;
import com.solrolor.baonahao_school.data.repository.ArchiveRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.GrowthByClassView;

public class GrowthByClassPresenter extends PagedPresenter<GrowthByClassView> {
    @Override
    protected void requestPage(final int pageNumber) {
        // The view supplies the status filter for each page request. pageSize comes from
        // PagedPresenter.
        GrowthByClassParams params = new GrowthByClassParams.Builder()
                .getData(UserSession.getEmployeeId(), getView().getStatusFilter())
                .pageInfo(pageNumber, pageSize)
                .build();
        // Each request gets a new subscriber tied to this presenter, so it can register its
        // disposable and write the row count back.
        ArchiveRepository.getInstance().getGrowthByClassList(params)
                .subscribe(new GrowthByClassSubscriber(this));
    }
}
