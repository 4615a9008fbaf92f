/*
 * Posts a new class circle message as a multipart request and reports the outcome to
 * MomentsRefreshView. sendMoments puts the file parts, the file-type array and the merchant,
 * platform, employee, content, visibility, campus, user type, course and video fields into one
 * map. ApiRequestBuilder then turns that map into a multipart body with the current token. A true
 * status calls onRetry on the view, while a false status, an exception or a failure each show a
 * toast.
 */
package com.solrolor.baonahao_school.ui.moments.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.repository.CircleRepository;
import com.solrolor.baonahao_school.data.model.response.SaveCircleMsgResponse;
import com.solrolor.baonahao_school.data.request.ApiRequestBuilder;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.moments.view.MomentsRefreshView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.MapBuilder;

import java.io.File;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 发送班级动态
 */

public class SendMomentsPresenter extends BasePresenterDecorator<MomentsRefreshView> {
    public void sendMoments(String showPermission,
                            String comments,
                            String[] ids,
                            String userType,
                            String[] courseIds,
                            Map<String, File> files,
                            String[] fileTypes,
                            Map<String, String> video) {

        MapBuilder<String, Object> builder = new MapBuilder<>();

        // Each entry of the file map becomes its own field under its key. A null map or a null
        // type array is simply left out.
        if (files != null) {
            builder.putAll(files);
        }
        if (fileTypes != null) {
            builder.put("file", fileTypes);
        }
        // The fixed fields are put after the files, under their own names. Array values such as
        // ids and courseIds are passed to buildMultipartBody as they are.
        Map<String, Object> params =
                builder.put("merchant_id", UserSession.getMerchantId())
                        .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                        .put("employee_id", UserSession.getEmployeeId())
                        .put("content", comments)
                        .put("visible_type", showPermission)
                        .put("campus_id", ids)
                        .put("user_type", userType)
                        .put("goods_id", courseIds)
                        .put("video", video)
                        .getMap();


        CircleRepository.getInstance().saveCircleMsg(ApiRequestBuilder.buildMultipartBody(params, AppEnvironment.getCurrentConfig().getToken()))
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel sModel) {
                        onResult((SaveCircleMsgResponse) sModel);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        // Hides the loading indicator in the start callback; nothing in this class
                        // shows it.
                        getView().hideLoading();
                    }

                    @Override
                    public void onException(Exception exception) {
                        getView().showToast(exception.getMessage());
                    }

                    private void onResult(SaveCircleMsgResponse saveCircleMsgResponse) {
                        // On a false status the toast text is the response code, not a readable
                        // message.
                        if (saveCircleMsgResponse.status) {
                            getView().onRetry();
                        } else {
                            getView().showToast(saveCircleMsgResponse.code);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errMsg,
                                          String userErrMsg, String apiErrMsg) {
                        // Only errMsg is shown; the user and API messages are not used.
                        getView().showToast(errMsg);
                    }
                });
    }

}
