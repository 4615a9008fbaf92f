/*
 * Loads the student groups of one lesson session and shows them twice: in full, and filtered down
 * to students who have no score yet. The unscored and total counts are kept in two fields.
 * handleStudentList resets them, filterUnscoredStudents fills them while it walks every group, and
 * the view then receives them. The loading indicator is shown before the request and hidden by the
 * subscriber's onStart.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.CommentStudentListParams;
import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.baonahao_school.data.repository.CommentRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.evaluate.view.StudentListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class StudentCommentPresenter extends BasePresenterDecorator<StudentListView> {

    /**
     * Both counts are filled only by filterUnscoredStudents and are reset before each reply, so
     * they never carry over from an earlier load.
     */
    int unscoredCount = 0;
    int totalCount = 0;

    public void loadStudentComments(String lessonId, String classType, String openDate){
        getView().showLoading(R.string.progress_loading);
        CommentStudentListParams params = new CommentStudentListParams.Builder().getData(lessonId, classType, openDate).build();
        CommentRepository.getInstance()
                .getCommentStudentList(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleStudentList((CommentStudentListResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        // A transport error shows the empty-data state, and an API failure shows
                        // the network-error state.
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    public void handleStudentList(CommentStudentListResponse response) {
                        // The counters are cleared before filtering, because
                        // filterUnscoredStudents only ever increments them.
                        resetCounters();
                        if(response.result.data != null && response.result.data.size() > 0){
                            // Java evaluates arguments from left to right, so
                            // filterUnscoredStudents has already filled unscoredCount and
                            // totalCount by the time they are read as the third and fourth
                            // arguments; moving those arguments ahead of the call would pass
                            // zeros.
                            getView().showCommentPage(
                                    response.result.data,
                                    filterUnscoredStudents(response),
                                    unscoredCount,
                                    totalCount);
                            // The flat student list comes from result.list, apart from the grouped
                            // result.data used for the comment page.
                            getView().showStudentList(response.result.list);
                        }else{
                            // A null or empty group list shows the empty state and leaves both
                            // counters at 0.
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }

                    }
                });


    }

    private void resetCounters(){
        totalCount = 0;
        unscoredCount = 0;
    }

    // Keeps only students without a score, counting unscored and total students along the way.
    private List<CommentStudentListResponse.Result.Data> filterUnscoredStudents(CommentStudentListResponse response){
        // A null response, result or data list makes the method return null rather than an empty
        // list.
        List<CommentStudentListResponse.Result.Data> groups =
                (response == null || response.result == null || response.result.data == null) ?
                        null : response.result.data;
        List<CommentStudentListResponse.Result.Data> filtered = null;
        if (groups != null) {
            filtered = new ArrayList<>();
            for (int i = 0; i < groups.size(); i++) {
                List<CommentStudentListResponse.Result.Data.StudentList> list = groups.get(i).student_list;
                CommentStudentListResponse.Result.Data filteredGroup = new CommentStudentListResponse.Result.Data();
                List<CommentStudentListResponse.Result.Data.StudentList> unscoredStudents = new ArrayList<>();
                // Each group's student_list is read without a null check, so every group must
                // carry a list.
                for(int j = 0; j < list.size() ; j++){
                    CommentStudentListResponse.Result.Data.StudentList data = list.get(j);
                    // A null, empty or "0" score counts as unscored. For example, scores "90", "0"
                    // and null add 2 to unscoredCount and 3 to totalCount.
                    if (data.score == null || data.score.equals("") || data.score.equals("0")) {
                        unscoredStudents.add(data);
                        unscoredCount++;
                    }
                    totalCount++;
                }
                // Groups with no unscored students are left out. Kept groups copy only sort_type
                // and the unscored students into a new Data object, so the response objects are
                // not changed.
                if (unscoredStudents.size() > 0) {
                    filteredGroup.sort_type = groups.get(i).sort_type;
                    filteredGroup.student_list = unscoredStudents;
                    filtered.add(filteredGroup);
                }
            }
            if (filtered.size() > 0) {
            }
        }
        // Returns null for missing input; otherwise it returns a list that may be empty when every
        // student already has a score.
        return filtered;
    }
}
