/*
 * Loads one page of students that match the view's keyword, then shows them or an empty state. The
 * page's row count is kept in loadedCount. The reply's total is text and is compared with the
 * string "0".
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceStudentParams;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntroduceStudentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class IntroduceStudentPresenter extends PagedPresenter<IntroduceStudentView>{

    @Override
    protected void requestPage(int pageNum) {
        GetIntroduceStudentParams param = new GetIntroduceStudentParams.Builder()
                .setData(getView().getStudentKeyword())
                .pageInfo(pageNum, pageSize)
                .build();

        ApiRequests.getIntroduceStudent(param).subscribe(new PageCallback<GetIntroduceStudentResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(GetIntroduceStudentResponse result) {
                // The comparison is on text, so only the exact string "0" is treated as an empty
                // total here. Other replies without rows are caught by the data check that
                // follows.
                if (result.result.total.equals("0")) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else if (result.result.data == null || result.result.data.size() == 0) {
                    // Outside a refresh, an empty page changes nothing in the view, so rows
                    // already loaded stay visible.
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showItems(result.result.data, refreshing);

                }
                // For example, a page of 12 students sets loadedCount to 12, and a null data list
                // sets it to 0.
                loadedCount = result.result.data != null ? result.result.data.size() : 0;
            }
        });
    }
}
