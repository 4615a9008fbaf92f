/*
 * Edits one ordinary member field by name and reports success by selecting a tab. editMemberField
 * maps the field name to a tab code and a MemberCallback modify type and stores both in fields.
 * saveField then sends the name and value, and on success passes the stored code to selectTab.
 * Because the code is read from the field when the response arrives, the code of the latest call
 * is the one used.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.ProgressView;

import io.reactivex.disposables.Disposable;

public class MemberEditPresenter extends BasePresenterDecorator<ProgressView> {
    /**
     * Kept in fields so saveField and its success callback read the values set by the most recent
     * editMemberField call.
     */
    private String fieldName;
    private int fieldCode;
    private MemberCallback.ModifyType fieldType;

    public void editMemberField(String fieldName, String fieldValue) {
        this.fieldName = fieldName;
        // Example: "nickname" sets code 19 and NickName. Only these three names are matched.
        if ("realname".equals(fieldName)) {
            fieldCode = 18;
            fieldType = MemberCallback.ModifyType.RealName;
        } else if ("nickname".equals(fieldName)) {
            fieldCode = 19;
            fieldType = MemberCallback.ModifyType.NickName;
        } else if ("email".equals(fieldName)) {
            fieldCode = 20;
            fieldType = MemberCallback.ModifyType.Email;
        }
        getView().showLoading(R.string.modifying);
        saveField(fieldValue, fieldType);
    }

    private void saveField(String fieldValue, MemberCallback.ModifyType editType) {
        EditMemberParams.OrdinaryBuilder builder = new EditMemberParams.OrdinaryBuilder();
        // The server field name is the same string that was passed to editMemberField.
        builder.ordinary(fieldName, fieldValue);
        ApiRequests.editMember(builder.build()).subscribe(new MemberCallback(editType) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(MemberResponse memberResponse) {
                getView().selectTab(fieldCode);
            }
        });
    }
}
