/*
 * Callbacks for a student list screen. showStudentList receives entries from a
 * GetLessonStudentListResponse, and showCommentPage receives students split into commented and
 * uncommented lists along with key and type. showEmptyState shows an empty page of the given type.
 */
package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface StudentListView extends MvpView {
    void showStudentList(List<GetLessonStudentListResponse.Result.Lists> lists);
    void showCommentPage(List<CommentStudentListResponse.Result.Data> commented, List<CommentStudentListResponse.Result.Data> uncommented, int key, int type);
    void showEmptyState(EmptyPageLayout.EmptyType type);
}
