/*
 * Validates and saves a communication record, and loads communication condition data. saveRecord
 * checks the content and the next contact time locally and stops with a message before any request
 * is made. It then sends every field with the employee id, and either calls onRecordSaved or shows
 * a fixed failure message. loadConditions requests the condition data through MiscRepository and
 * passes the response to the view unchanged. Both methods register their subscriptions with
 * addDisposable.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetCommunicationConditionParams;
import com.solrolor.baonahao_school.data.model.params.SaveCommunicationRecordParams;
import com.solrolor.baonahao_school.data.model.response.GetCommunicationConditionResponse;
import com.solrolor.baonahao_school.data.model.response.SaveCommunicationRecordResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.CommunicationConditionView;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class CommunicationRecordPresenter extends BasePresenterDecorator<CommunicationConditionView> {

    public void saveRecord(String contactId, String content, String communicationWay, String communicationResult,String intention, String remark,
                           String reason, String status, String nextContactTime, List<String> imageUrls,String campusId , String courseId,String extra) {
        // content must not be null, since equals is called on it. An empty string stops the save
        // with a prompt, but whitespace such as " " passes.
        if (content.equals("")) {
            getView().showError("请填写相关沟通内容");
            return;
        }
        // nextContactTime is the only field checked for null as well as empty; the other
        // arguments, including imageUrls, go to the builder unchecked.
        if (nextContactTime == null || nextContactTime.equals("")) {
            getView().showError("请选择下次联系时间");
            return;
        }

        ApiRequests.saveCommunicationRecord(new SaveCommunicationRecordParams.Builder()
                .setData(UserSession.getEmployeeId(), contactId,content,communicationWay,communicationResult,intention,remark, reason,status,nextContactTime,imageUrls,campusId, courseId,extra)
                .build()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel response) {
                onSaveResponse((SaveCommunicationRecordResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                // A transport error shows the exception message, which Java allows to be null.
                getView().showError(e.getMessage());
            }

            public void onSaveResponse(SaveCommunicationRecordResponse response) {
                // A response with status false gets the same fixed message as onFailure, so the
                // view cannot tell the two cases apart; code_msg is not shown here.
                if (response.status) {
                    getView().onRecordSaved();
                } else {
                    getView().showError("保存失败");
                }
            }

            @Override
            public void onFailure(String url, String codeMessage, String code, String message) {
                getView().showError("保存失败");
            }
        });
    }


    public void loadConditions() {
        GetCommunicationConditionParams params = new GetCommunicationConditionParams.Builder()
                .setData()
                .build();
        MiscRepository.getInstance().getCommunicationCondition(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel response) {
                        onConditionResponse((GetCommunicationConditionResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showError(e.getMessage());
                    }

                    // The response goes to the view without checking any status field.
                    public void onConditionResponse(GetCommunicationConditionResponse response) {
                        getView().showCommunicationCondition(response);
                    }

                    @Override
                    public void onFailure(String url, String codeMessage, String code, String message) {
                        // A server failure shows a fixed message for the condition load, separate
                        // from the save failure message.
                        getView().showError("获取基础参数列表失败");
                    }
                });

    }
}
