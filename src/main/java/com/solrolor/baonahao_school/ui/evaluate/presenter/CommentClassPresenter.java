/*
 * Loads pages of class comment entries for the signed-in employee at the currently selected campus
 * and passes them to a CommentClassView. The PagedPresenter base calls requestPage with a page
 * number and supplies pageSize, the refreshing flag and loadedCount. This override reads
 * refreshing to decide whether an empty reply replaces the screen, and it writes loadedCount after
 * each successful reply.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetCommentClassParams;
import com.solrolor.baonahao_school.data.model.response.GetCommentClassResponse;
import com.solrolor.baonahao_school.data.repository.CommentRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.CommentClassView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;

import io.reactivex.disposables.Disposable;

public class CommentClassPresenter  extends PagedPresenter<CommentClassView> {


    @Override
    protected void requestPage(int page) {
        // Without an employee id no request is sent; the view shows the empty-data state straight
        // away.
        if (UserSession.getEmployeeId() == null) {
            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
            return;
        }

        // The campus id is read from the popup's current selection at request time, so a campus
        // change applies from the next page requested.
        GetCommentClassParams params = new GetCommentClassParams.Builder()
                .getData(UserSession.getEmployeeId(), XiaoQuPopupWindow.getSelectedCampusId())
                .pageInfo(page, pageSize)
                .build();
        CommentRepository.getInstance()
                .getCommentClass(params)
                .subscribe(new PageCallback<GetCommentClassResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to addDisposable, so the base presenter holds it
                        // along with its other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetCommentClassResponse response) {
                        // A zero total and an empty data list are handled the same way: the empty
                        // state appears only on a refresh, so an empty later page leaves the items
                        // already shown in place.
                        if (response.result.total == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else if (response.result.data == null || response.result.data.size() == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showItems(response.result.data, refreshing);
                        }
                        // loadedCount reflects only this reply: a page of 20 items sets it to 20,
                        // and a null list sets it to 0.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                });
    }
}
