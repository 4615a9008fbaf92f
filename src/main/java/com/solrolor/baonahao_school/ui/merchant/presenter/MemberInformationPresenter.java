/*
 * Saves one member field, named by key, through the member edit request and hands the updated
 * member to onMemberLoaded. The key also chooses the MemberCallback modify type, and the same key
 * and value pair is what the request sends.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.constant.MemberEditKeys;
import com.solrolor.baonahao_school.ui.merchant.view.MemberInformationView;

import io.reactivex.disposables.Disposable;

/**
 * Saves the member's real name, nickname or email from the older single-field editor.
 */
public class MemberInformationPresenter extends BasePresenterDecorator<MemberInformationView> {

    public void updateMemberInformation(String key, String value) {
        // NICKNAME maps to NickName and EMAIL maps to Email. Any other key, whether MEMBER_NAME or
        // an unknown one, falls back to RealName. In every case the key itself is sent unchanged.
        MemberCallback.ModifyType type = MemberEditKeys.NICKNAME.equals(key) ? MemberCallback.ModifyType.NickName
                : MemberEditKeys.EMAIL.equals(key) ? MemberCallback.ModifyType.Email : MemberCallback.ModifyType.RealName;
        EditMemberParams.OrdinaryBuilder builder = new EditMemberParams.OrdinaryBuilder();
        builder.ordinary(key, value);
        ApiRequests.editMember(builder.build()).subscribe(new MemberCallback(type) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(MemberResponse response) {
                getView().onMemberLoaded(response.getResult());
            }
        });
    }
}
