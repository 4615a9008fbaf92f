/*
 * Activity on the activity_home_work_student_select layout. It reads a lesson id from the
 * lessons_id extra, builds a HomeWorkPresenter and binds the empty page. It implements the student
 * fragment's listener and the empty-view contract, but the listener callbacks, the right-text
 * click and the empty page's refresh delegate do nothing in the code shown here.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.fragment.StudentsFragment;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkEmptyView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeWorkPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class HomeWorkStudentSelectActivity extends BaseActivity implements StudentsFragment.StudentDateListener, HomeWorkEmptyView {
    String lessonsId;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected HomeWorkPresenter buildPresenter() {
        return new HomeWorkPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_student_select;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The right text is hidden here and shown again two lines down; the later call wins, so it
        // ends up visible.
        titleBar.getRightText().setVisibility(View.GONE);
        lessonsId = getIntent().getStringExtra("lessons_id");
        titleBar.getRightText().setVisibility(View.VISIBLE);
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {

            }
        });
    }


    @Override
    public void onRightTextClick(View view) {
    }

    @Override
    public void onDateSelected(int position, List<StudentInfo> students) {

    }

    @Override
    public void onStudentsUpdated(List<StudentInfo> studentInfoList) {

    }

    @Override
    public void onStudentSelected(StudentInfo student) {

    }


}
