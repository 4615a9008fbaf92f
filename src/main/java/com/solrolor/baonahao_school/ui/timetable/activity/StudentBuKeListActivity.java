/*
 * Lets the user tick students who need a make-up lesson and sends their attendance ids to
 * BuKeActivity. MakeUpStudentPresenter loads grouped student data, and showStudents flattens it
 * into one list for RecycleLetterView and wires the commit button. The adapter reports each tick
 * through onSelected or onUnselected, which keeps the selected/total label current. When
 * BuKeActivity returns RESULT_OK under request code 16, the list is loaded again, and that resets
 * the counts. The right title text opens the make-up record list.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding2.view.RxView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpStudentResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.timetable.presenter.MakeUpStudentPresenter;
import com.solrolor.baonahao_school.ui.timetable.adapter.BuKeStudentAdapter;
import com.solrolor.baonahao_school.ui.timetable.contract.MakeUpStudentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.lettlerview.RecycleLetterView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.rx.RxTransformers;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择补课学生
 */
public class StudentBuKeListActivity extends BaseActivity implements BuKeStudentAdapter.StudentStateListener, MakeUpStudentView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, StudentBuKeListActivity.class);
    }

    protected MakeUpStudentPresenter newPresenter() {
        return new MakeUpStudentPresenter();
    }

    @Bind(R.id.recycleLetterView)
    RecycleLetterView recycleLetterView;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.commit)
    TextView commit;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.rlContent)
    LinearLayout rlContent;

    BuKeStudentAdapter adapter;
    Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_bu_ke_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created here during initViews on the UI thread, so it is tied to that thread's looper;
        // it is handed to RecycleLetterView in showStudents.
        handler = new Handler();
        // Passing this registers the activity as the StudentStateListener that receives the
        // selection callbacks.
        adapter = new BuKeStudentAdapter(getHostActivity(), this);
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((MakeUpStudentPresenter) presenter).loadMakeUpStudents();
            }
        });
        ((MakeUpStudentPresenter) presenter).loadMakeUpStudents();
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        BuKeRecordActivity.start(getHostActivity());
    }

    /**
     * Both are reset in showStudents: total becomes the flattened student count and selected goes
     * back to 0. Between reloads, only the adapter callbacks change selectedCount.
     */
    int totalCount = 0;
    int selectedCount = 0;

    @Override
    public void setEmptyPageListener(EmptyPageLayout.EmptyType error) {
        emptyPage.setVisibility(View.VISIBLE);
        // Unlike BuKeRecordActivity, this screen hides the content container for every empty type,
        // so only the empty page's retry can reload the list.
        if (error == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.setEmptyTypeWithHint(error, "暂无补课学生");
        } else {
            emptyPage.setEmptyType(error);
        }
        rlContent.setVisibility(View.GONE);
    }

    @Override
    public void showStudents(List<GetMakeUpStudentResponse.Result.Data> datas) {
        emptyPage.setVisibility(View.GONE);
        rlContent.setVisibility(View.VISIBLE);
        final List<GetMakeUpStudentResponse.Result.Data.StudentList> students = new ArrayList<>();
        for (GetMakeUpStudentResponse.Result.Data data : datas) {
            // Each student is tagged with its group's sort_type so the letter view can place it.
            // For example, two groups of 3 and 2 students give one list of 5, and the total
            // becomes 5.
            for (GetMakeUpStudentResponse.Result.Data.StudentList studentList : data.student_list) {
                studentList.setCharacter(data.sort_type);
                students.add(studentList);
            }
        }
        selectedCount = 0;
        totalCount = students.size();
        updateCount();
        LogUtils.logger("总数：", totalCount);
        recycleLetterView.bindData(students, handler, adapter);
        ((MakeUpStudentPresenter) presenter).addDisposable(RxView.clicks(commit).compose(RxTransformers.transformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 创建选中ID列表
                List<String> ids = new ArrayList<>();
                for (GetMakeUpStudentResponse.Result.Data.StudentList student : students) {
                    // status marks a ticked row, and only those attendance ids are sent. An empty
                    // selection produces a toast instead of opening BuKeActivity.
                    if (student.status) {
                        ids.add(student.attendance_id);
                    }
                }
                LogUtils.logger("ids内容", ids);
                if (ids.size() > 0) {
                    BuKeActivity.start(getHostActivity(), ids, 16);
                } else {
                    showToast("请选择补课学生");
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 16 is the request code passed to BuKeActivity.start in the commit handler.
                case 16:
                    ((MakeUpStudentPresenter) presenter).loadMakeUpStudents();
                    break;
            }
        }
    }

    @Override
    public void onSelected() {
        // There is no bounds check here; the label stays correct only if the adapter reports each
        // tick and each untick exactly once.
        selectedCount++;
        updateCount();
    }

    @Override
    public void onUnselected() {
        selectedCount--;
        updateCount();
    }

    private void updateCount() {
        // For example, 2 ticked out of 5 students shows 已选择：2/5.
        count.setText("已选择：" + selectedCount + "/" + totalCount);
    }
}
