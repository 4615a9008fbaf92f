/*
 * Declares what the student attendance screen must display: course name, class list, students with
 * list size and attended count, a status string, empty and error states, and hiding the list.
 */
package com.solrolor.baonahao_school.ui.attendance.view;

import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface StudentListView extends MvpView {
    void showQrzPushStatus(String status);

    void showCourseName(String name);
    void showClassList(List<GetLessonStudentListResponse.Result.Lists> lists);

    void showStudents(List<GetLessonStudentListResponse.Result.StudentList> studentList, int listSize, int attendedValue);
    void showAttendedCount(int attendedValue);

    void showEmptyPage(EmptyPageLayout.EmptyType listener);
    void showErrorMessage(String s);

    void hideStudentList();
}
