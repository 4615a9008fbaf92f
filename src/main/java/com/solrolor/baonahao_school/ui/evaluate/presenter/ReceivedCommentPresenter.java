/*
 * Loads pages of comments received by the signed-in employee and passes them to a
 * ReceivedCommentView. The PagedPresenter base drives requestPage with the page number and
 * pageSize. The success callback shows items, or on a refresh the empty-data state, and then sets
 * loadedCount. Unlike the class and lesson lists, this query sends no campus id.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetReciveCommentParams;
import com.solrolor.baonahao_school.data.model.response.GetReciveCommentResponse;
import com.solrolor.baonahao_school.data.repository.CommentRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.ReceivedCommentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class ReceivedCommentPresenter extends PagedPresenter<ReceivedCommentView> {


    @Override
    protected void requestPage(int page) {
        // Without an employee id, both the load-more and the refresh indicators are stopped and
        // loadedCount is reset to 0 before the empty state is shown, so the list does not stay in
        // a loading state.
        if (UserSession.getEmployeeId() == null) {
            getView().stopLoadingMore();
            getView().stopRefreshing();
            loadedCount = 0;
            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
            return;
        }

        // Only the employee id and the paging values are sent; the selected campus plays no part
        // in this query.
        GetReciveCommentParams params  = new GetReciveCommentParams
                .Builder()
                .getData(UserSession.getEmployeeId())
                .pageInfo(page,pageSize)
                .build();
        CommentRepository.getInstance()
                .getReceiveComment(params)
                .subscribe(new PageCallback<GetReciveCommentResponse>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetReciveCommentResponse response) {
                        // A zero total or an empty data list shows the empty state only when
                        // refreshing; an empty later page leaves the existing items shown.
                        if (response.result.total == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else if (response.result.data == null || response.result.data.size() == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showItems(response.result.data, refreshing);
                        }
                        // A null list sets loadedCount to 0; otherwise it is set to this page's
                        // size, for example 8.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();

                    }
                });

    }
}
