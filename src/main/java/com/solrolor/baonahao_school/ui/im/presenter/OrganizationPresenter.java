/*
 * Loads an organization by id and passes it to the OrganizationInfoView as an OrganizationInfo,
 * but only when the result has at least one user or one sub-entry. It shows no loading state.
 * Errors, failures and empty results leave the view untouched. JoinGroupPresenter.loadOrganization
 * uses the same check and conversion and differs only in the view method it calls.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.baonahao_school.ui.im.params.GetOrganizationParams;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.view.OrganizationInfoView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class OrganizationPresenter extends BasePresenterDecorator<OrganizationInfoView> {

    public void loadOrganization(String id) {
        ApiRequests.getOrganization(new GetOrganizationParams.Builder()
                                            .initConditions(id)
                                            .build()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel response) {
                handleResponse((OrganizationResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // Errors are silent; the view keeps whatever it already shows.
            @Override
            public void onError(Exception e) {

            }

            public void handleResponse(OrganizationResponse resp) {
                // Shown when either list has entries. Example: a null user_info with one sublist
                // entry passes; both lists empty skips the view call. resp.result and
                // resp.result.data must not be null.
                if ((resp.result.data.user_info != null
                        && resp.result.data.user_info.size() > 0)
                        || (resp.result.data.sublist != null
                        && resp.result.data.sublist.size() > 0)) {
                    // The whole data object is converted, so a caller sees both users and
                    // sub-entries even when only one of them has entries.
                    OrganizationInfo info = new OrganizationInfo(resp.result.data);
                    getView().showOrganizationInfo(info);
                }
            }

            @Override
            public void onFailure(String code, String message, String detail,
                    String userServerErrId) {
            }
        });
    }
}
