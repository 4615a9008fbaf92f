/*
 * Loads pages of label records for one student, label and class type, and passes them to a
 * StudentLabelListView through the PagedPresenter base. setLabelParams stores the query values in
 * fields that requestPage reads on every page, so it has to be called before the first page is
 * requested. Each successful reply either shows items, or on a refresh the empty-data state, and
 * then sets loadedCount.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.data.model.params.GetStudentLabelListParams;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelListResponse;
import com.solrolor.baonahao_school.data.repository.CommentRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.StudentLabelListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class StudentLabelListPresenter extends PagedPresenter<StudentLabelListView> {

    /**
     * These query values stay fixed across pages until setLabelParams is called again; before that
     * call all three are null.
     */
    String studentId, labelId, classType;

    public void setLabelParams(String studentId, String labelId, String classType){
        this.studentId = studentId;
        this.labelId = labelId;
        this.classType = classType;
    }

    @Override
    protected void requestPage(int page) {
        // No employee or campus value is sent; the query depends only on the stored label
        // parameters and the paging values.
        GetStudentLabelListParams params = new GetStudentLabelListParams
                .Builder()
                .getData(studentId, labelId, classType)
                .pageInfo(page, pageSize)
                .build();
        CommentRepository.getInstance()
                .getStudentLabelList(params)
                .subscribe(new PageCallback<GetStudentLabelListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetStudentLabelListResponse response) {
                        // Here total is compared as the string "0", so a zero total and an empty
                        // data list both show the empty state only when refreshing.
                        if (response.result.total.equals("0")) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else if (response.result.data == null || response.result.data.size() == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showItems(response.result.data, refreshing);
                        }
                        // loadedCount is set to this page's item count, or to 0 when data is null;
                        // for example, a page of 12 gives 12.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                });
    }
}
