/*
 * Loads the students of one class for a given goods id and shows them, an empty page or an error
 * page. loadClassStudents shows a loading message and requests the data through
 * ClassStudentRepository. The subscriber's onStart hides that message, and its disposable is
 * registered with the presenter.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.GetClassStudentsParams;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.data.repository.ClassStudentRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.ClassStudentsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 班级学生的Presenter
 */
public class ClassStudentsPresenter extends BasePresenterDecorator<ClassStudentsView> {

    public void loadClassStudents(String classId, String goodsId) {
        getView().showLoadingMessage(R.string.progress_loading);

        // classId and goodsId go to the builder as given; nothing here checks them for null.
        GetClassStudentsParams params = new GetClassStudentsParams.Builder()
                .getData(classId, goodsId)
                .build();
        ClassStudentRepository.getInstance().getClassStudents(params)
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        GetClassStudentsResponse response = (GetClassStudentsResponse) sModel;
                        handleClassStudents(response);
                    }

                    private void handleClassStudents(GetClassStudentsResponse response) {
                        // The goods name goes to the view's showError on every successful
                        // response, before the list is checked, whether or not any students
                        // follow.
                        getView().showError(response.result.goods_name);
                        // A null or empty data list is shown as the EmptyData page.
                        if (response.result.data == null || response.result.data.size() == 0) {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showStudents(response.result.data);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String tip, String status) {
                        // A server-side failure is shown the same way as a transport error, as
                        // NetworkError, whereas ClassListPresenter shows EmptyData for failures.
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }
                });
    }
}
