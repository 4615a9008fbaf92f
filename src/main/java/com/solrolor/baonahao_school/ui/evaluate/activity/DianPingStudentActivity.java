/*
 * Lets the user pick students of one lesson session and then write comments for them. launch
 * passes lesson id, name, class type and open date as extras; initViews reads them, sets up a
 * horizontal student list and asks StudentCommentPresenter for the comment lists. showCommentPage
 * hosts a StudentsFragment in displayData, which reports selections back through onDateSelected,
 * and the title-bar right text switches between a normal view and a multi-select mode with a
 * cancel/commit bar. Commit starts DianPingContentActivity with request code 20, and a RESULT_OK
 * for that code reloads into the existing fragment.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.ui.attendance.apdater.StudentTiaoChuAdapter;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.evaluate.presenter.StudentCommentPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.StudentListView;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.ui.homepage.fragment.StudentsFragment;
import com.solrolor.baonahao_school.ui.homepage.view.CommentStudentView;
import com.solrolor.baonahao_school.utils.FragmentUtils;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class DianPingStudentActivity extends BaseActivity implements StudentListView, StudentsFragment.StudentDateListener {

    @Bind(R.id.studentTiaochu)
    RecyclerView studentTiaochu;
    StudentTiaoChuAdapter adapter;
    @Bind(R.id.dianpingCancle)
    TextView dianpingCancle;
    @Bind(R.id.dianpingCommit)
    TextView dianpingCommit;
    @Bind(R.id.displayData)
    FrameLayout displayData;
    @Bind(R.id.bottomNavBar)
    LinearLayout bottomNavBar;
    String lessonsId;
    String lessonsName;
    String classType;
    String openDate;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.peopleNum)
    TextView peopleNum;
    /**
     * Set from the fragment placed in showCommentPage and null until the first successful load,
     * which is why the selection calls check it.
     */
    CommentStudentView selectionHelper;
    /**
     * Set only when returning from the content screen, so the next showCommentPage refills the
     * existing fragment instead of adding one.
     */
    boolean needReload = false;
    private boolean multiSelectMode = true;
    private int checkedCount = 0;  //选中人数
    private int selectableCount = 0;  //总人数
    /**
     * Holds the presenter's selectedCount, the first number of the label outside selection mode;
     * exitMultiSelect restores checkedCount from it.
     */
    int totalCount;
    /**
     * Holds the presenter's totalCount, restored into selectableCount when selection mode ends.
     */
    int initialCount;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void launch(Activity activity, String lessonsId, String lessonsName, String classType, String openDate) {
        Bundle bundle = new Bundle();
        bundle.putString("lessons_id", lessonsId);
        bundle.putString("lessons_name", lessonsName);
        bundle.putString("class_type", classType);
        bundle.putString("open_date", openDate);
        ActivityNavigator.getInstance().startActivity(activity, DianPingStudentActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 20, the one used on commit, triggers a reload; the flag is set before
        // loadStudents so that showCommentPage reuses the fragment.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    needReload = true;
                    loadStudents();
                    break;
            }
        }
    }

    protected StudentCommentPresenter newPresenter() {
        return new StudentCommentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dian_ping_student;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.getRightText().setVisibility(View.GONE);

        lessonsId = getIntent().getStringExtra("lessons_id");
        lessonsName = getIntent().getStringExtra("lessons_name");
        classType = getIntent().getStringExtra("class_type");
        openDate = getIntent().getStringExtra("open_date");

        titleBar.getRightText().setVisibility(View.VISIBLE);
        titleBar.setTitle(lessonsName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        studentTiaochu.setLayoutManager(layoutManager);
        adapter = new StudentTiaoChuAdapter(getHostActivity());
        studentTiaochu.setAdapter(adapter);

        loadStudents();
        // Retry from the empty page issues the same request again.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                loadStudents();
            }
        });

        dianpingCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitMultiSelect();
            }
        });
        dianpingCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // students is only filled by onDateSelected, so it stays null until the fragment
                // has reported a selection.
                if (students == null || students.size() == 0) {
                    showToast("请选择孩子");
                    return;
                }
                List<String> gendors = new ArrayList<>();
                String name = null;
                boolean unSelected = true;
                // Collects the gender field of each selected student and builds the label from the
                // first selected student's phone field plus "...等人"; for example, selecting A and
                // C gives two entries and a label taken from A.
                for (StudentInfo s : students) {
                    if (s.isSelected()) {
                        gendors.add(s.gender);
                        if (unSelected) {
                            name = s.phone + "...等人";
                            unSelected = false;
                        }
                    }
                }

                // The list can be non-empty with nothing checked, so this second check is needed.
                if (unSelected) {
                    showToast("请选择孩子");
                    return;
                }

                // Request code 20 is matched in onActivityResult, which reloads when the content
                // screen returns RESULT_OK.
                DianPingContentActivity.startForStudents(getHostActivity(), lessonsId, gendors, name, classType, openDate, 20);

            }
        });
    }

    /**
     * Uses the extras read in initViews, so it must run after them; the cast holds as long as
     * newPresenter returns a StudentCommentPresenter.
     */
    private void loadStudents() {
        ((StudentCommentPresenter) presenter).loadStudentComments(lessonsId, classType, openDate);
    }

    //===========================多选相关=======================================//

    @Override
    public void onRightTextClick(View v) {
        // multiSelectMode true is the normal view, and a click enters selection mode. When it is
        // false, the right text reads "全选" and a click is passed to selectionHelper.checkAllStudents().
        if (multiSelectMode) {
            // checkedCount still holds the count from the last load here, so zero means there is
            // nobody to select.
            if (checkedCount <= 0) {
                showToast("没有未点评的学生");
                return;
            }
            if (selectionHelper != null) {
                selectionHelper.enterSelectMode();
            }
            // From now on a further click goes to the else branch and selects all students.
            multiSelectMode = false;
            titleBar.getRightText().setText("全选");

            bottomNavBar.setVisibility(View.VISIBLE);
            // Example: after a load with selectedCount 3 and totalCount 10 the label read
            // 未评人数：3/10; entering selection mode shows 选中人数：0/3.
            checkedCount = 0;  //选中人数
            selectableCount = totalCount;  //总人数
        } else {
            if (selectionHelper != null) {
                selectionHelper.checkAllStudents();

            }
        }
        updateCountText();
    }

    private void updateCountText() {
        String wei = multiSelectMode ? "未评人数：" : "选中人数：";
        peopleNum.setText(wei + checkedCount + "/" + selectableCount);
    }

    public void exitMultiSelect() {
        titleBar.getRightText().setText("多选");
        bottomNavBar.setVisibility(View.GONE);
        multiSelectMode = true;
        if (selectionHelper != null) {
            selectionHelper.exitSelectMode();
        }
        // Restores the counts from the last load, so the example above returns to 未评人数：3/10
        // whatever was selected.
        checkedCount = totalCount;
        selectableCount = initialCount;
        updateCountText();
    }

    @Override
    public void showCommentPage(List<CommentStudentListResponse.Result.Data> evaluates, List<CommentStudentListResponse.Result.Data> notEvaluates, int selectedCount, int totalCount) {
        // On a reload the existing fragment is refilled with the new lists; otherwise
        // addOrFindFragment places a StudentsFragment in displayData or returns the one already
        // there.
        if (needReload) {
            needReload = false;
            selectionHelper.showComments(evaluates, notEvaluates);
        } else {
            selectionHelper = FragmentUtils.addOrFindFragment(getSupportFragmentManager(), R.id.displayData, StudentsFragment.newCommentInstance(evaluates, notEvaluates, classType, openDate));
        }

        // The names cross over: selectableCount and initialCount take the presenter's totalCount,
        // while totalCount and checkedCount take selectedCount.
        this.initialCount = totalCount;
        this.selectableCount = totalCount;
        this.totalCount = selectedCount;
        this.checkedCount = selectedCount;

        emptyPage.setVisibility(View.GONE);
        rlContent.setVisibility(View.VISIBLE);
        titleBar.getRightText().setVisibility(View.VISIBLE);
        updateCountText();
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Hides the multi-select entry and the bottom bar so selection cannot start without
        // content; EmptyData shows its own message, and other types use the layout's display for
        // that type.
        emptyPage.setVisibility(View.VISIBLE);
        titleBar.getRightText().setVisibility(View.GONE);

        if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.showEmpty(emptyType, "暂无班级成员");
        } else {
            emptyPage.setEmptyType(emptyType);
        }
        bottomNavBar.setVisibility(View.GONE);
        rlContent.setVisibility(View.GONE);
    }

    @Override
    public void showStudentList(List<GetLessonStudentListResponse.Result.Lists> items) {
        // A null or empty list hides the horizontal row and leaves the adapter untouched.
        if (items == null || items.size() == 0) {
            studentTiaochu.setVisibility(View.GONE);
            return;
        }
        adapter.setItems(items);
    }

    /**
     * Latest list from the fragment, used by the commit button to find the selected students.
     */
    List<StudentInfo> students;

    @Override
    public void onStudentsUpdated(List<StudentInfo> data) {

    }

    @Override
    public void onStudentSelected(StudentInfo student) {

    }

    /**
     * Example: in selection mode, a report of 2 selected out of a 3-item list sets the label to
     * 选中人数：2/3.
     */
    @Override
    public void onDateSelected(int selectCount, List<StudentInfo> data) {
        checkedCount = selectCount;
        selectableCount = data.size();

        students = data;
        updateCountText();
    }
}
