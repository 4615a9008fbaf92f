/*
 * Loads the students of one class and turns every outcome into either the student list or an empty
 * page. loadClassStudents shows a loading message and requests by classId with a null second
 * value. An error, a failure or a missing result shows the NetworkError page. A result with a null
 * or empty data list shows EmptyData, and otherwise the students are shown.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.GetClassStudentsParams;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.data.repository.ClassStudentRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.ClassStudentsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * Function: 班级学生集合P
 */

public class ClassStudentsPresenter extends BasePresenterDecorator<ClassStudentsView> {
    public void loadClassStudents(String classId) {

        getView().showLoadingMessage(R.string.progress_loading);
        GetClassStudentsParams params = new GetClassStudentsParams.Builder()
                .getData(classId, null).build();

        ClassStudentRepository.
                getInstance().
                getClassStudents(params).
                subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleResult((GetClassStudentsResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        // Overrides onStart without calling super.onStart; it only hides the
                        // loading message.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    public void handleResult(GetClassStudentsResponse response) {
                        // A missing result shows the NetworkError page, like a failure.
                        if (response == null || response.result == null) {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                            return;
                        }
                        // Runs before the empty check, so goods_name is shown even when there are
                        // no students.
                        getView().showError(response.result.goods_name);
                        // Null and empty data both give the EmptyData page, for example a list of
                        // size 0.
                        if (response.result.data == null || response.result.data.size() == 0) {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showStudents(response.result.data);
                        }
                    }

                    @Override
                    public void onFailure(String status, String code, String msg, String body) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }
                });
    }
}
