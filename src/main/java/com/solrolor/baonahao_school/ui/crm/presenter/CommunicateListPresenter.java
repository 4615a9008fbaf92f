/*
 * Fetches one page of contact communications filtered by the view's keyword and routes it to the
 * view. On a refresh, a zero total or an empty page shows the empty state. When not refreshing, a
 * non-zero total with no data hides the communicate dialog instead. The inherited pageSize and
 * refreshing fields shape the request and the handling, and loadedCount records the page size
 * actually received.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetContactCommunicateParams;
import com.solrolor.baonahao_school.data.model.response.GetContactCommunicateResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactCommunicateView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class CommunicateListPresenter extends PagedPresenter<ContactCommunicateView> {
    @Override
    protected void requestPage(int page) {
        // The keyword comes from the view at request time, so changing it takes effect on the next
        // page request.
        GetContactCommunicateParams params = new GetContactCommunicateParams.Builder()
                .setData(getView().getCommunicateKeyword())
                .pageInfo(page, pageSize).build();

        ApiRequests.getContactCommunicate(params).subscribe(new PageCallback<GetContactCommunicateResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(GetContactCommunicateResponse response) {
                if (response.result.total == 0) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    // Both a null list and an empty list fall to the else branch, even though the
                    // total was non-zero.
                    if (response.result.data != null && response.result.data.size() != 0) {
                        getView().showItems(response.result.data, refreshing);
                    } else {
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().hideCommunicateDialog();
                        }
                    }
                }
                // A null data list is recorded as 0 rather than dereferenced.
                loadedCount = response.result.data == null ? 0 : response.result.data.size();
            }
        });
    }
}
