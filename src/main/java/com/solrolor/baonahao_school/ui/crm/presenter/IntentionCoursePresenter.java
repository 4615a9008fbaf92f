/*
 * Loads intention courses that match the view's course keyword and shows either the list or an
 * empty state. The request always asks for page 1 with a page size of 1000, whatever pageNum is.
 * The empty state is shown whether or not the presenter is refreshing.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetIntentionCourseParams;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntentionCourseView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class IntentionCoursePresenter extends PagedPresenter<IntentionCourseView>{

    @Override
    protected void requestPage(final int pageNum) {
        GetIntentionCourseParams param = new GetIntentionCourseParams.Builder()
                .setData(getView().getCourseKeyword())
                .pageInfo(1,1000)
                .build();

        ApiRequests.getIntentionCourse(param).subscribe(new PageCallback<GetIntentionCourseResponse>(){
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(GetIntentionCourseResponse result) {
                // A null list and a zero-size list are treated alike and both show EmptyData. Only
                // a non-empty list reaches showItems.
                if(result.result.data == null || result.result.data.size() == 0){
                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                }else {
                    getView().showItems(result.result.data, refreshing);
                }
            }
        });
    }
}
