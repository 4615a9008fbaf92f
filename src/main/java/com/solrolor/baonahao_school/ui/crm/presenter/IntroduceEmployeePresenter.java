/*
 * Loads one page of employees that match the view's keyword, then shows them or an empty state.
 * The page's row count is recorded in loadedCount. The reply's total is text and is compared with
 * the string "0".
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetIntroduceEmployeeParams;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceEmployeeResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntroduceEmployeeView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class IntroduceEmployeePresenter extends PagedPresenter<IntroduceEmployeeView>{

    @Override
    protected void requestPage(int pageNum) {
        GetIntroduceEmployeeParams param = new GetIntroduceEmployeeParams.Builder()
                .setData(getView().getEmployeeKeyword())
                .pageInfo(pageNum, pageSize)
                .build();

        ApiRequests.getIntroduceEmployee(param).subscribe(new PageCallback<GetIntroduceEmployeeResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(GetIntroduceEmployeeResponse result) {
                // Because total is compared as text, only the exact string "0" takes this branch.
                // Any other reply without rows falls through to the data check below.
                if (result.result.total.equals("0")) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else if (result.result.data == null || result.result.data.size() == 0) {
                    // The empty state is shown only while refreshing. For example, page 3 coming
                    // back with no rows keeps the rows already on screen.
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showItems(result.result.data, refreshing);
                }
                // For example, 20 rows on this page set loadedCount to 20, and a null list sets it
                // to 0.
                loadedCount = result.result.data != null ? result.result.data.size() : 0;
            }
        });
    }
}
