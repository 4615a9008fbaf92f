/*
 * Loads one page of teachers that match the view's keyword, then shows them or an empty state. The
 * number of rows in the page is stored in loadedCount. The reply's total is text and is compared
 * with the string "0".
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceTeacherParams;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceTeacherResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntroduceTeacherView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class IntroduceTeacherPresenter extends PagedPresenter<IntroduceTeacherView>{

    @Override
    protected void requestPage(int pageNum) {
        GetIntroduceTeacherParams param = new GetIntroduceTeacherParams.Builder()
                .setData(getView().getTeacherKeyword())
                .pageInfo(pageNum, pageSize)
                .build();

        ApiRequests.getIntroduceTeacher(param).subscribe(new PageCallback<GetIntroduceTeacherResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(GetIntroduceTeacherResponse result) {
                // Only the exact text "0" counts as an empty total here. A reply with some other
                // total but no rows is handled by the next branch.
                if (result.result.total.equals("0")) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else if (result.result.data == null || result.result.data.size() == 0) {
                    // The empty state appears only during a refresh. A later page that comes back
                    // empty leaves the current list as it is.
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showItems(result.result.data, refreshing);

                }
                // For example, 5 teachers in the reply set loadedCount to 5, and a null list sets
                // it to 0.
                loadedCount = result.result.data != null ? result.result.data.size() : 0;

            }
        });
    }
}
