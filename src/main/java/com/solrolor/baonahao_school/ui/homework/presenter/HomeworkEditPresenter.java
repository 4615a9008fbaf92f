/*
 * Creates, loads and edits homework for a HomeWorkOperationView. saveHomework and editHomework
 * collect images, attachments and form fields into one MapBuilder map, turn it into a multipart
 * body with the current environment's request key, and send it. editHomework also adds homework_id
 * and sends through HomeworkRepository instead of ApiRequests. Either write reports success
 * through stopLoadingMore and failure through toasts. loadHomework fetches an existing homework
 * for the session's employee and maps results the same way as the detail presenter.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.request.ApiRequestBuilder;
import com.solrolor.baonahao_school.data.model.params.GetHomeWorkParams;
import com.solrolor.baonahao_school.data.model.response.EditHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.data.model.response.SaveHomeWorkResponse;
import com.solrolor.baonahao_school.data.repository.HomeworkRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkOperationView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.MapBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class HomeworkEditPresenter extends BasePresenterDecorator<HomeWorkOperationView> {

    /**
     * Attachments go under the single key "file" as one array, while videos and audios go as lists
     * of string maps. buildMultipartBody decides how each value becomes a part.
     */
    public void saveHomework(String lessonId, String goodsId, String content, String deadline, String classType,
            Map<String, File> imageFiles, String[] attachments, List<Map<String, String>> videos,
            List<Map<String, String>> audios, String homeworkName) {
        // A raw MapBuilder is used so that files, arrays, lists and strings can share one map.
        MapBuilder mapBuilder = new MapBuilder<>();
        // Null imageFiles or null attachments add no entries, while the fixed fields below are put
        // every time. Image entries are put before the fixed fields.
        if (imageFiles != null) {
            mapBuilder.putAll(imageFiles);
        }
        if (attachments != null) {
            mapBuilder.put("file", attachments);
        }
        // Merchant and employee ids come from UserSession, and the platform id and request key
        // come from AppEnvironment's current config. Arguments are passed to put as given, so a
        // null deadline or content is still put.
        ApiRequests.saveHomeWork(ApiRequestBuilder
                .buildMultipartBody(mapBuilder.put("merchant_id", UserSession.getMerchantId())
                        .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                        .put("employee_id", UserSession.getEmployeeId())
                        .put("lesson_id", lessonId)
                        .put("goods_id", goodsId)
                        .put("content", content)
                        .put("class_type", classType)
                        .put("homework_name", homeworkName)
                        .put("deadline", deadline)
                        .put("video", videos)
                        .put("audio", audios)
                        .getMap(), AppEnvironment.getCurrentConfig().getRequestKey())).subscribe(
                new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        handleSaveResponse((SaveHomeWorkResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        // saveHomework never calls showLoadingDialog itself; this hideLoading is
                        // its only loading call.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast("由于网络原因，新建作业失败！");
                    }

                    // On status true the view is told through stopLoadingMore. On false, the raw
                    // response code, not a message, becomes the toast text.
                    public void handleSaveResponse(SaveHomeWorkResponse response) {
                        if (response.status) {
                            getView().stopLoadingMore();
                        }
                        else {
                            getView().showToast(response.code);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showToast("新建作业失败");
                    }
                });
    }


    /**
     * A non-null result goes to showHomeWork, a null result or an API failure shows EmptyData, and
     * a network error shows NetworkError, the same as HomeworkDetailPresenter.loadHomework.
     */
    public void loadHomework(String homeworkId) {
        getView().showLoadingDialog();
        ApiRequests.getHomeWork(new GetHomeWorkParams.Builder().getData(UserSession.getEmployeeId(), homeworkId)
                .build())
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        handleHomeWorkResponse((GetHomeWorkResponse) model);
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
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    public void handleHomeWorkResponse(GetHomeWorkResponse homeWorkResponse) {
                        if (homeWorkResponse.result != null) {
                            getView().showHomeWork(homeWorkResponse.result);
                        } else {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }
                });
    }

    /**
     * Takes the same arguments as saveHomework plus homeworkId, which is put last under
     * "homework_id".
     */
    public void editHomework(String homeworkId, String lessonId, String goodsId, String content,
            String deadline, String classType, Map<String, File> imageFiles, String[] attachments,
            List<Map<String, String>> videos, List<Map<String, String>> audios, String homeworkName) {
        MapBuilder mapBuilder = new MapBuilder<>();
        if (imageFiles != null) {
            mapBuilder.putAll(imageFiles);
        }
        if (attachments != null) {
            mapBuilder.put("file", attachments);
        }
        Map params = mapBuilder.put("merchant_id", UserSession.getMerchantId())
                .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                .put("employee_id", UserSession.getEmployeeId())
                .put("lesson_id", lessonId)
                .put("goods_id", goodsId)
                .put("content", content)
                .put("class_type", classType)
                .put("homework_name", homeworkName)
                .put("deadline", deadline)
                .put("video", videos)
                .put("audio", audios)
                .put("homework_id",homeworkId)
                .getMap();
        // The body is sent through HomeworkRepository.editHomework, and the response is cast to
        // EditHomeworkResponse.
        HomeworkRepository.getInstance().editHomework(ApiRequestBuilder.buildMultipartBody(params,
                AppEnvironment.getCurrentConfig().getRequestKey())).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel model) {
                handleEditResponse((EditHomeworkResponse) model);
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
                getView().showToast("由于网络原因，编辑作业失败！");
            }

            public void handleEditResponse(EditHomeworkResponse response) {
                // Uses the same success signal as saving: stopLoadingMore on status true,
                // otherwise response.code as the toast text.
                if (response.status) {
                    getView().stopLoadingMore();
                } else {
                    getView().showToast(response.code);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                // The toast text is fixed; code and the error messages are not shown.
                getView().showToast("编辑作业失败");
            }
        });
    }
}
