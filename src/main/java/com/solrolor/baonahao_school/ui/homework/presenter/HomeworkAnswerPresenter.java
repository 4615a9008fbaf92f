/*
 * Submits an evaluation of a homework answer and loads an answer's detail for an AnswerDetailView.
 * If the recorded audio file exists, submitEvaluation uploads it on a ThreadPoolManager worker and
 * calls updateAnswer with the object key and duration only after that upload succeeds. Otherwise
 * it calls updateAnswer at once with text only. Each request passes its Disposable to
 * addDisposable. Outcomes reach the view as toasts, onGradeSaved, the answer detail or an empty
 * page.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetAnswerDetailParams;
import com.solrolor.baonahao_school.data.model.params.HomeWorkUpdateAnswerParams;
import com.solrolor.baonahao_school.data.model.response.GetAnswerDetailResponse;
import com.solrolor.baonahao_school.data.model.response.HomeWorkUpdateAnswerResponse;
import com.solrolor.baonahao_school.data.repository.HomeworkRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homework.contract.AnswerDetailView;
import com.solrolor.baonahao_school.utils.oss.OssException;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.baonahao_school.utils.oss.UOSSFoldeType;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.data.model.SModel;

import java.io.File;

import io.reactivex.disposables.Disposable;

public class HomeworkAnswerPresenter extends BasePresenterDecorator<AnswerDetailView> {

    /**
     * A null audioPath and a path to a missing file both take the text-only branch, and duration
     * is then dropped. When audio is sent, duration goes as its decimal string, so 4500 becomes
     * "4500".
     */
    public void submitEvaluation(final String homeworkId, final String answerId, final String content, final String audioPath, final long duration) {
        if (audioPath != null && new File(audioPath).exists()) {
            // Upload the recorded audio first, then submit the answer with its storage key
            ThreadPoolManager.getInstance().submit(new Runnable() {

                @Override
                public void run() {
                    final String folderName = UOSSFoldeType.buildFolderPath("audios", "homework");
                    final String fileName = UOSSFoldeType.buildObjectKey(audioPath);
                    // The key is the folder path joined directly to the object name, with nothing
                    // inserted between them, so any separator has to come from the two builders.
                    String audioUrl = folderName + fileName;
                    try {
                        // If the upload throws OssException, updateAnswer is never reached. The
                        // answer is not saved, and only the exception message is shown. On
                        // success, updateAnswer is started from this worker thread.
                        OssManager.getInstance().uploadFile("solrolor-online", audioUrl, audioPath);
                        updateAnswer(homeworkId, answerId, content, audioUrl, String.valueOf(duration));
                    } catch (OssException e) {
                        e.printStackTrace();
                        getView().showToast(e.getMessage());
                    }
                }
            });
        } else {
            updateAnswer(homeworkId, answerId, content, null, null);
        }
    }

    /**
     * Builds the update params from the answer ids, the content and the session's employee id.
     * Audio fields are added only when an uploaded key is given. A parsed response goes to
     * handleUpdateAnswerResponse; network errors and API failures each show a different toast.
     */
    private void updateAnswer(String homeworkId, String answerId, String content, String audioUrl, String duration) {
        HomeWorkUpdateAnswerParams.Builder builder = new HomeWorkUpdateAnswerParams.Builder().buildeData(homeworkId, answerId,
                content, UserSession.getEmployeeId());
        if (audioUrl != null) {
            builder.buildeAudio(audioUrl, duration);
        }
        ApiRequests.updateHomeWorkAnswer(builder.build()).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel model) {
                // The cast assumes updateHomeWorkAnswer delivers a HomeWorkUpdateAnswerResponse;
                // any other SModel subtype throws ClassCastException here.
                handleUpdateAnswerResponse((HomeWorkUpdateAnswerResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast("由于网络原因，评价失败！");
            }

            // Nothing happens on start, because submitting an evaluation shows no loading
            // indicator.
            @Override
            public void onStart() {
            }

            // onGradeSaved runs only when the server reports status true. Any other outcome leaves
            // the screen open and shows a toast.
            public void handleUpdateAnswerResponse(HomeWorkUpdateAnswerResponse response) {
                if (response.status) {
                    getView().onGradeSaved();
                } else {
                    getView().showToast("评价失败");
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                getView().showToast("评价失败");
            }
        });
    }

    /**
     * Shows a loading dialog, then fetches the detail through HomeworkRepository. A non-null
     * result is displayed, and a null result shows the EmptyData page. Both network errors and API
     * failures show the NetworkError page.
     */
    public void loadAnswerDetail(String answerId) {
        getView().showLoadingDialog();
        GetAnswerDetailParams params = new GetAnswerDetailParams.Builder().getData(answerId).build();
        HomeworkRepository.getInstance().fetchAnswerDetail(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel model) {
                handleAnswerDetailResponse((GetAnswerDetailResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
            }

            @Override
            public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
            }

            @Override
            public void onStart() {
                // Only this start hook hides the loading dialog; none of the outcome callbacks do.
                getView().hideLoading();
            }

            public void handleAnswerDetailResponse(GetAnswerDetailResponse response) {
                if (response.result != null) {
                    getView().showAnswerDetail(response.result);
                } else {
                    getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                }
            }
        });
    }
}
