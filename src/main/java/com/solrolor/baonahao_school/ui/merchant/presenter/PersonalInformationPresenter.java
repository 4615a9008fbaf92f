/*
 * Builds an edit request carrying one key and value, sends it through ApiRequests.editMember and
 * passes the member the server returns, with the same key, to the view's onFieldUpdated. The key
 * also picks the callback's modify type. memberId is not put into the request.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.PersonalInformationView;

import io.reactivex.disposables.Disposable;

/**
 * Saves one member field of the older profile screen (value for key, e.g. the encoded avatar).
 */
public class PersonalInformationPresenter extends BasePresenterDecorator<PersonalInformationView> {

    public void updateMember(String memberId, String value, final String key) {
        EditMemberParams.OrdinaryBuilder builder = new EditMemberParams.OrdinaryBuilder();
        builder.ordinary(key, value);
        // Only the exact string "sex" selects Sex. Any other key, null included, falls to Avatar.
        MemberCallback.ModifyType type = "sex".equals(key) ? MemberCallback.ModifyType.Sex : MemberCallback.ModifyType.Avatar;
        ApiRequests.editMember(builder.build()).subscribe(new MemberCallback(type) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(MemberResponse response) {
                // The key is final so this anonymous callback can hand it back. The view uses it
                // to tell which row changed.
                getView().onFieldUpdated(response.getResult(), key);
            }
        });
    }
}
