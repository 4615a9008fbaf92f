/*
 * Loads the lessons of one class for the current employee and fills three parts of the view from a
 * single response. loadClassLessons takes the class id, pairs it with the session employee's id
 * and subscribes through ApiRequests. On success it shows the lesson description, the goods name
 * and the lesson list, in that order. A server-reported failure shows the EmptyData page, and an
 * exception shows the NetworkError page.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetClassLessonsListParams;
import com.solrolor.baonahao_school.data.model.response.GetClassLessonsListResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.ClassLessonsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for one class's lesson list. Each request's Disposable is handed to addDisposable
 * when the subscription starts.
 */
public class ClassLessonsPresenter extends BasePresenterDecorator<ClassLessonsView>{

    public void loadClassLessons(String id){
        // The id comes from UserSession.getEmployee().getId(), so a null employee throws
        // NullPointerException before any request is made.
        String empId= UserSession.getEmployee().getId();
        GetClassLessonsListParams params=new GetClassLessonsListParams.Builder().getData(empId,id).build();
        ApiRequests.getClassLessonsList(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel response) {
                // Casts to GetClassLessonsListResponse, which is what onLessonsLoaded reads its
                // three fields from.
                onLessonsLoaded((GetClassLessonsListResponse)response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Exception e) {
                getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
            }

            public void onLessonsLoaded(GetClassLessonsListResponse response){
                // The second argument to showMessage is true on this path.
                getView().showMessage(response.result.lesson_desc,true);
                getView().showGoodsName(response.result.goods_name);
                // data is passed exactly as received, with no null or size check.
                getView().showLessons(response.result.data);
            }

            @Override
            public void onFailure(String requestUri, String code, String displayMessage, String exceptionType) {
                // Server failures map to EmptyData and exceptions map to NetworkError, so the view
                // can show the two differently.
                getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
            }
        });
    }

}
