/*
 * Loads pages of homework for a HomeWorkListView and deletes homework. requestPage overrides
 * PagedPresenter's page hook. It builds params from the view's list type, the session employee id,
 * the page number and the inherited pageSize. The PageCallback uses the inherited refreshing flag
 * and sets loadedCount.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.DelHomeworkParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeworksParams;
import com.solrolor.baonahao_school.data.model.response.DelHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.baonahao_school.data.repository.HomeworkRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class HomeworkListPresenter extends PagedPresenter<HomeWorkListView> {

    @Override
    protected void requestPage(int page) {
        // The first filter id comes from the view through getListType().getValue(). The employee
        // id comes from the session.
        GetHomeworksParams params = new GetHomeworksParams.Builder().getData(getView().getListType().getValue(),
                UserSession.getEmployeeId()).pageInfo(page, pageSize).build();
        // Only onSuccess and onSubscribe are overridden here; other outcomes are left to
        // PageCallback.
        HomeworkRepository.getInstance().fetchHomeworks(params).subscribe(new PageCallback<GetHomeworksResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }


            @Override
            public void onSuccess(GetHomeworksResponse response) {
                // The empty state appears only while refreshing, so an empty later page leaves the
                // current items on screen. A total of 0 takes this branch and shows no items, even
                // if data is non-empty.
                if(response.result.total == 0) {
                    if(refreshing){
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                }else if (null != response.result.data && 0 != response.result.data.size()) {
                    getView().showItems(response.result.data, refreshing);
                } else{
                    if(refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                }
                // loadedCount is set in every branch to this page's size, so 10 items gives 10 and
                // a null list gives 0.
                loadedCount = response.result.data == null ? 0 : response.result.data.size();
            }

        });
    }
    /**
     * Deletes by id. Both network errors and API failures call onHasPermission on the view.
     */
    public void deleteHomework(String homeworkId) {
        HomeworkRepository.getInstance().deleteHomework(new DelHomeworkParams.Builder().setData(homeworkId).build())
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    protected void onSuccess(SModel model) {
                        handleDeleteResponse((DelHomeworkResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().onHasPermission();
                    }


                    // The response is not read, so any successful reply refreshes the list.
                    protected void handleDeleteResponse(DelHomeworkResponse homeWorkResponse) {
                        getView().refreshList();
                    }

                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().onHasPermission();
                    }

                });
    }
}
