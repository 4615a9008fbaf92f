/*
 * Searches students for the current employee in pages, and assigns a clue. requestPage sends the
 * employee id and the public keyword field, then shows the rows or an empty state. assignClue
 * shows loading and sends the employee id, a one-element contact list, and the student's name and
 * phone. It then reports onClaimSuccess or an error message to the SignStudentView.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.CrmAssignClueParams;
import com.solrolor.baonahao_school.data.model.params.SearchStudentParams;
import com.solrolor.baonahao_school.data.model.response.CrmAssignClueResponse;
import com.solrolor.baonahao_school.data.model.response.SignStudentResponse;
import com.solrolor.baonahao_school.data.repository.CrmRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.SignStudentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ClueAssignPresenter extends PagedPresenter<SignStudentView> {
    /**
     * Callers set this directly. It is read each time requestPage builds a search, so a change
     * takes effect on the next page or refresh.
     */
    public String keyword;


    @Override
    protected void requestPage(int index) {
        ApiRequests.searchStudent(new SearchStudentParams.Builder()
                .getData(UserSession.getEmployeeId(), keyword)
                .build()).subscribe(new PageCallback<SignStudentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SignStudentResponse response) {
                // A null or empty data list shows the empty state only during a refresh; otherwise
                // the rows go to showItems along with the refreshing flag.
                if (response.result.data == null || response.result.data.size()==0) {
                    if (refreshing)
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().showItems(response.result.data, refreshing);
                }
                // loadedCount is 0 for a null list and the list size otherwise; for example, 5
                // rows give 5.
                loadedCount = response.result.data == null ? 0 : response.result.data.size();
            }


        });
    }

    /**
     * campusId travels as the single element of the contacts list, so a call with campus "A" sends
     * contacts ["A"].
     */
    public void assignClue(final String campusId,final String studentName,final String studentPhone) {
        List<String> contacts =new ArrayList<>();
        contacts.add(campusId);
        getView().showLoading();
        final CrmAssignClueParams params = new CrmAssignClueParams.Builder()
                .setData(UserSession.getEmployeeId(), contacts, studentName, studentPhone)
                .build();
        CrmRepository.getInstance().assignCrmClue(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    protected void onSuccess(SModel response) {
                        // Any delivered response leads to onClaimSuccess; its contents are not
                        // inspected.
                        onAssignResponse((CrmAssignClueResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Falls back to toString when the exception has no message, so the view
                        // does not receive null from this path.
                        getView().showError(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onSubscribe above does not call super, so this runs with the first
                        // result or error; the loading indicator shown above is hidden then.
                        getView().hideLoading();
                    }

                    protected void onAssignResponse(CrmAssignClueResponse response) {
                        getView().onClaimSuccess();
                    }

                    @Override
                    protected void onFailure(String url, String codeMessage, String code, String message) {
                        // Only codeMessage is shown; the url, code and message arguments are
                        // ignored.
                        getView().showError(codeMessage);
                    }
                });
    }
}
