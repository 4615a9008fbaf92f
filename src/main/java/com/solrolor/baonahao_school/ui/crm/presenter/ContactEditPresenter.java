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

/**
 * Backs the contact edit screen: it loads the option lists, optionally loads an existing contact,
 * uploads the head image and saves the form.
 */
public class ContactEditPresenter extends BasePresenterDecorator<ContactInfoView> {
    /**
     * The parameter lists are always loaded first. Contact info is requested only from inside
     * their success handler, so showContactInfo can never run before showContactParams.
     */
    public void loadContactParams(final String id) {
        GetContactParamParams params = new GetContactParamParams.Builder().build();
        MiscRepository.getInstance().getContactParam(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel result) {
                handleResponse((GetContactParamResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable2(d);
            }

            @Override
            public void onError(Exception e) {
                getView().showError(e.getMessage());
            }

            public void handleResponse(GetContactParamResponse response) {
                getView().showContactParams(response);
                // With a null id only the parameter lists are loaded, and no contact info request
                // is made.
                if (id != null) {
                    loadContactInfo(id);
                }
            }

            @Override
            public void onFailure(String codeNum, String msg, String code, String showType) {
                // The server's own message is dropped here and a fixed text is shown instead.
                getView().showError("获取联系人参数列表失败");
            }
        });
    }

    /**
     * Private because it must only be called after the parameters have reached the view.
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
                addDisposable2(d);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                // A transport error shows the network-error page, while a server failure and a
                // missing result both show the empty-data page.
                getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }

            public void handleResponse(GetContactInfoResponse response) {
                // A response with a null result is treated the same as a server failure.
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
        // The part is sent under the form key "file"; a different key changes what the upload
        // request carries.
        Map<String, Object> params = new HashMap<>();
        params.put("file", file);
        getView().showLoading();
        // The multipart body carries the token from the current environment config, read at the
        // moment of upload.
        ApiRequests.uploadImgHead(ApiRequestBuilder.buildMultipartBody(params, AppEnvironment.getCurrentConfig().getToken()))
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel result) {
                        handleResponse((UploadImgHeadResponse) result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable2(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        // A transport error and a server failure each show a fixed message rather
                        // than the exception or server text.
                        getView().showError("由于网络原因，上传头像失败！");
                    }

                    public void handleResponse(UploadImgHeadResponse response) {
                        // Even a successful call is checked for status; only then does the view
                        // receive the uploaded image result.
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

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * The arguments are passed straight through to SaveContactsParams.Builder.getData in the same
     * order. Most are Strings or List<String>, so swapping two of them still compiles but sends
     * values under the wrong fields.
     */
    public void saveContacts(final String id, String name, String phone,
                             String gender, String grade, String orignal_school,
                             String parent_name, String parent_phone, String sudent_relation,
                             String related_name, String related_phone, String relateds_relation,
                             String contact_address, String parent_job, String related_job,
                             String remark, String parent_remark, String relateds_remark,
                             String course_type_no, String course_type, String student_id, String student_no,
                             List<String> crm_contact_tag_set_id, List<String> course_no, List<String> selected_course_ids,
                             List<String> class_type_no, List<String> selected_class_type,
                             List<String> timecode_no, List<String> selected_timecode, List<String> selected_timecode_study,
                             List<String> study_type_no, List<String> selected_study_type, List<String> selected_study_type_lesson,
                             List<String> selected_study_type_hours, String hours,
                             String trial_course_id, String trial_course_name, String trial_class_type_id, String trial_class_type, String trial_lesson_total_times, List<String> selected_branch,
                             String student_time_codes) {
        // The employee ID is taken from UserSession and placed first; callers never pass it in.
        SaveContactsParams params = new SaveContactsParams.Builder().getData(UserSession.getEmployeeId(), id, name, phone, gender, grade,
                orignal_school, parent_name, parent_phone, sudent_relation, related_name,
                related_phone, relateds_relation, contact_address, parent_job, related_job,
                remark, parent_remark, relateds_remark, course_type_no, course_type, student_id, student_no,
                crm_contact_tag_set_id, course_no, selected_course_ids,
                class_type_no, selected_class_type,
                timecode_no, selected_timecode, selected_timecode_study,
                study_type_no, selected_study_type, selected_study_type_lesson,
                selected_study_type_hours, hours,
                trial_course_id, trial_course_name, trial_class_type_id, trial_class_type, trial_lesson_total_times, selected_branch,
                student_time_codes
        ).build();

        ApiRequests.saveContacts(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel result) {
                // The cast assumes saveContacts yields a SaveContactsResponse.
                handleResponse((SaveContactsResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable2(d);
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

            public void handleResponse(SaveContactsResponse response) {
                // onSaveSuccess is reached only when status is true; otherwise code_msg is shown
                // and the view stays open.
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
