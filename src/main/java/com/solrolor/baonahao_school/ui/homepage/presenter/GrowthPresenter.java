/*
 * Loads a student's growth records for the current employee and shows either the records or an
 * empty page. loadGrowthRecords shows a loading indicator, builds params from the session employee
 * id and the given student id, and subscribes to ArchiveRepository. The anonymous subscriber hides
 * the indicator in onStart and shows the records when there are any. Empty results and server
 * failures both map to the EmptyData page, and exceptions map to NetworkError.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GrowthByStudentListParams;
import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.baonahao_school.data.repository.ArchiveRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.GrowthByStudentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import io.reactivex.disposables.Disposable;

public class GrowthPresenter extends BasePresenterDecorator<GrowthByStudentView> {

    public void loadGrowthRecords(String studentId){
        String empId = UserSession.getEmployeeId();
        // The indicator shown here is hidden in the subscriber's onStart.
        getView().showProgress(R.string.progress_loading);
        ArchiveRepository.getInstance().getGrowthByStudentList(new GrowthByStudentListParams.Builder().getData(empId,studentId).build()).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                // Casts to GrowthByStudentListResponse, the only type onGrowthLoaded accepts.
                onGrowthLoaded((GrowthByStudentListResponse)response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                // Hides progress without calling the base onStart.
                getView().hideProgress();
            }

            @Override
            public void onError(Exception e) {
                getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
            }


            public void onGrowthLoaded(GrowthByStudentListResponse response){
                // Records are shown only when result is non-null and data has at least one entry.
                // A one-item list is shown, and zero items fall through to EmptyData.
                if(response.result!=null && response.result.data.size()>0){
                    getView().showStudentGrowth(response.result.data);
                }else{
                    getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                }
            }

            @Override
            public void onFailure(String requestUri, String code, String displayMessage, String exceptionType) {
                // Server failures share the EmptyData page with empty results.
                getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
            }
        });
    }
}
