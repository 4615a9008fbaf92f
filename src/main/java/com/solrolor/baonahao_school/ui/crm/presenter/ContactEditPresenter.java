/*
 * Drives the contact edit screen: it loads the form's parameter lists, loads an existing contact's
 * details when editing, uploads a head image, and submits the whole contact form. Contact info is
 * requested only from inside the params success handler. The view therefore always receives the
 * params before any contact to fill into them, and a failed params load means no contact info is
 * fetched. Each request's disposable goes to addDisposable, and every outcome is reported through
 * ContactInfoView callbacks.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.GetContactInfoParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParamParams;
import com.solrolor.baonahao_school.data.model.params.SaveContactsParams;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactParamResponse;
import com.solrolor.baonahao_school.data.model.response.SaveContactsResponse;
import com.solrolor.baonahao_school.data.model.response.UploadImgHeadResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.request.ApiRequestBuilder;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.ContactInfoView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ContactEditPresenter extends BasePresenterDecorator<ContactInfoView> {
    /**
     * A null id loads only the params, as for a new contact form. A non-null id chains a
     * loadContactInfo call after the params succeed.
     */
    public void loadContactParams(final String id) {
        // The params request carries no data.
        GetContactParamParams params = new GetContactParamParams.Builder().build();
        MiscRepository.getInstance().getContactParam(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel result) {
                handleResponse((GetContactParamResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                getView().showError(e.getMessage());
            }

            public void handleResponse(GetContactParamResponse response) {
                // The params are shown before the info request starts, so the view has its option
                // lists ready when showContactInfo arrives.
                getView().showContactParams(response);
                if (id != null) {
                    loadContactInfo(id);
                }
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {
                // Any server-side failure of the params request shows a fixed message and skips
                // loading the contact info.
                getView().showError("获取联系人参数列表失败");
            }
        });
    }

    /**
     * Private and reached only from the params success handler, so it never runs before the params
     * have been shown.
     */
    private void loadContactInfo(String id) {
        GetContactInfoParams params = new GetContactInfoParams.Builder().getData(id).build();
        ApiRequests.getContactInfo(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel result) {
                handleResponse((GetContactInfoResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                // A thrown error shows the network-error empty state. A server failure, or a
                // success with a null result, shows the empty-data state instead.
                getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }

            public void handleResponse(GetContactInfoResponse response) {
                if (response.result == null) {
                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().showContactInfo(response.result);
                }
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {
                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
            }
        });
    }

    public void uploadHeadImage(File file) {
        // The file is placed under the key "file". buildMultipartBody turns this map and the
        // current config's token into the upload body.
        Map<String, Object> params = new HashMap<>();
        params.put("file", file);
        // Loading is shown before subscribing, and onStart hides it again.
        getView().showLoading();
        ApiRequests.uploadImgHead(ApiRequestBuilder.buildMultipartBody(params, AppEnvironment.getCurrentConfig().getToken()))
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel result) {
                        handleResponse((UploadImgHeadResponse) result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        // The same fixed network message is shown whatever the exception says.
                        getView().showError("由于网络原因，上传头像失败！");
                    }

                    // On a true status, response.result is passed to afterUploadHeadImage;
                    // otherwise the server's code_msg is shown.
                    public void handleResponse(UploadImgHeadResponse response) {
                        if (response.status)
                            getView().afterUploadHeadImage(response.result);
                        else
                            getView().showError(response.code_msg);
                    }

                    @Override
                    public void onFailure(String codeNum, String msg, String code, String showType) {
                        getView().showError("上传头像失败");
                    }
                });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends every field of the contact form in a single save request. The id is passed through to
     * the builder, and the outcome is reported as onSaveSuccess or as an error message.
     */
    public void saveContacts(final String id, String student_name, String avatar, String sex,
                             String birthday, String email, String qq, String telphone, String wechat, String nation_id,
                             String blood, String card_type, String card_num, String hobby, String character, String medical_history,
                             String allergy_history, String intro_student_id, String intro_tearcher_id, String intro_employee_id,
                             String address, String remark, List<String> parent_ids, List<String> parent_names, List<String> relations,
                             List<String> phones, List<String> wechats, List<String> parent_del, List<String> history_ids, List<String> school_ids,
                             List<String> grade_ids, List<String> directors, List<String> director_phones, List<String> school_del, String is_assign,
                             String channel_id_1, String channel_id_2, String classification_id_1, String classification_id_2,
                             String intention_id, List<String> subject_id, String intention_campus_id) {
        // The employee id from UserSession comes first, then every argument in this method's own
        // parameter order. Because nearly all are Strings or String lists, swapping two would
        // still compile but would send values under the wrong fields.
        SaveContactsParams params = new SaveContactsParams.Builder().getData(UserSession.getEmployeeId(), id, student_name, avatar, sex,
                birthday, email, qq, telphone, wechat, nation_id,
                blood, card_type, card_num, hobby, character, medical_history,
                allergy_history, intro_student_id, intro_tearcher_id, intro_employee_id,
                address, remark, parent_ids, parent_names, relations,
                phones, wechats, parent_del, history_ids, school_ids,
                grade_ids, directors, director_phones, school_del, is_assign,
                channel_id_1, channel_id_2, classification_id_1, classification_id_2,
                intention_id, subject_id, intention_campus_id
        ).build();

        ApiRequests.saveContacts(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel result) {
                handleResponse((SaveContactsResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                if (id != null)
                    getView().showError(e.getMessage());
                else
                    getView().showError(e.getMessage());
            }

            // Only a true status calls onSaveSuccess; otherwise the server's code_msg is shown.
            public void handleResponse(SaveContactsResponse response) {
                if (response.status)
                    getView().onSaveSuccess();
                else
                    getView().showError(response.code_msg);
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {
                if (id != null)
                    getView().showError(msg);
                else
                    getView().showError(msg);
            }
        });

    }
}
