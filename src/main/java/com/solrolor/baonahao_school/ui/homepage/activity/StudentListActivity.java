/*
 * Shows the members of one course's classes, loaded by ClassStudentsPresenter and drawn by a
 * StudentsFragment. The toolbar's right text opens ClassConfigActivity, and a filter icon opens
 * StudentXubaoSaixuanActivity. initViews reads goodsId, classType and selectCard from the launch
 * extras and then starts the load; the presenter answers through showStudents, showEmptyPage or
 * showError. For class type "1" outside card selection, showStudents also builds a reduced copy of
 * the data. The filter screen returns its choice through onActivityResult under request code 297,
 * and refreshStudentList then swaps the fragment between the full list and the reduced copy.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.ClassStudentsPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ClassStudentsView;
import com.solrolor.baonahao_school.ui.homepage.fragment.StudentsFragment;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.baonahao_school.utils.FragmentUtils;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class StudentListActivity extends BaseActivity implements ClassStudentsView {


    @Bind(R.id.tbBackImg)
    LinearLayout tbBackImg;
    @Bind(R.id.tbTitle)
    TextView tbTitle;
    @Bind(R.id.tbRightText)
    TextView tbRightText;

    @Bind(R.id.ivSaiXuan)
    ImageView ivSaiXuan;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    //课程id
    String goodsId;
    //课程分类
    String classType;

    private boolean selectCard;

    /**
     * The last list delivered by the presenter. refreshStudentList reloads it when no filter is
     * chosen.
     */
    List<GetClassStudentsResponse.Result.Data> students = null;
    StudentsFragment studentsFragment;

    /**
     * Static, so the last title set by showError is shared by every instance and outlives this
     * one.
     */
    public static String currentTitle;

    /**
     * 跳转入口
     */
    public static void start(Activity activity, String goodId, String classtype, boolean selectCard) {
        // These keys must match the ones initViews reads back; a missing SELECT_CARD there falls
        // back to false.
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodId);
        bundle.putString("class_type", classtype);
        bundle.putBoolean("SELECT_CARD", selectCard);
        ActivityNavigator.getInstance().navigate(activity, StudentListActivity.class, bundle);
    }



    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is split out so a subclass can supply a different ClassStudentsPresenter;
        // initViews casts presenter back to that type.
        return newPresenter();
    }

    protected ClassStudentsPresenter newPresenter() {
        return new ClassStudentsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_list;
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        // The empty page is made visible for any type, but only NetworkError and EmptyData change
        // what it shows; other types leave its content untouched.
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                break;
            case EmptyData:
                emptyPage.setEmptyMessage(emptyType, "暂无班级成员");
                break;
            default:
                break;
        }
    }

    @Override
    public void showStudents(List<GetClassStudentsResponse.Result.Data> students) {
        // Kept whole even when a filtered copy is built, so clearing the filter can restore it.
        this.students = students;
        // The reduced copy is built only for class type "1" outside card selection, the same case
        // in which initViews shows the filter icon. Otherwise unrenewedStudents keeps its earlier
        // value, which is null on the first load.
        if ("1".equals(classType) && !selectCard) {
            unrenewedStudents=new ArrayList<>();
            for (GetClassStudentsResponse.Result.Data data : students) {
                // Each group gets a fresh Data holding only its matching entries and its
                // sort_type. Example: a group with three entries, one of them marked with the
                // literal "未续报", becomes a group of that one entry, while a group with no such
                // entry keeps a null sort_type and is dropped below.
                GetClassStudentsResponse.Result.Data data_after_filter = new GetClassStudentsResponse.Result.Data();
                if (data.student_list != null && data.student_list.size() > 0) {
                    List<GetClassStudentsResponse.Result.Data.StudentList> filterstudent_list = new ArrayList<>();
                    for (GetClassStudentsResponse.Result.Data.StudentList studentList : data.student_list) {
                        if(studentList.resignup_status.equals("未续报")){
                            filterstudent_list.add(studentList);
                        }
                    }
                    if(filterstudent_list.size()>0){
                        data_after_filter.student_list=filterstudent_list;
                        data_after_filter.sort_type=data.sort_type;
                    }
                }
                // sort_type serves as the keep flag, so a source group whose own sort_type is null
                // is dropped even when it had matching entries.
                if(data_after_filter.sort_type!=null){
                    unrenewedStudents.add(data_after_filter);
                }
            }
        }
        // The fragment always gets the full list here, so a filter chosen earlier is not reapplied
        // on a reload. The stored reference is what refreshStudentList needs later.
        studentsFragment = FragmentUtils.addOrFindFragment(getSupportFragmentManager(), R.id.displayData, StudentsFragment.newCardInstance(students, selectCard, classType,true));
        studentsFragment.setFilterText(goodsId);
    }

    /**
     * The id returned by the filter screen, where null means no filter. It is passed back to that
     * screen so the current choice can be preselected.
     */
    public String xufei=null;
    
    @Override
    public void showError(String title) {
        // Despite the method's name, this sets the toolbar title and records it in currentTitle.
        tbTitle.setText(title);
        currentTitle=title;
    }
    public String getTitleText(){
        return tbTitle.getText().toString();
    }

    ActivityStack pageTracker;
    @Override
    protected void initViews() {
        super.initViews();
        // Pushed at the end of initViews and popped in onDestroy, under the name student_list.
        pageTracker=ActivityStack.getInstance("student_list");
        goodsId = getIntent().getStringExtra("goods_id");
        classType = getIntent().getStringExtra("class_type");
        selectCard = getIntent().getBooleanExtra("SELECT_CARD", false);

        // Paired with the removeActivity call in onDestroy.
        ImActivityHelper.addActivity(getHostActivity());
        tbBackImg.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                onBack(view);
            }
        });


        // Card selection hides both toolbar actions. Otherwise the filter icon appears only for
        // class type "1", and the right text appears for every type except "3".
        if (selectCard) {
            tbRightText.setVisibility(View.GONE);
            ivSaiXuan.setVisibility(View.GONE);
        } else {
            if("1".equals(classType)){
                ivSaiXuan.setVisibility(View.VISIBLE);
            }else{
                ivSaiXuan.setVisibility(View.GONE);
            }
            if (!"3".equals(classType)) {
                tbRightText.setVisibility(View.VISIBLE);
            } else {
                tbRightText.setVisibility(View.GONE);
            }
        }

        tbRightText.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                onRightTextClick(view);
            }
        });
        ((ClassStudentsPresenter) presenter).loadClassStudents(goodsId, classType);
        ivSaiXuan.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                // 297 is the request code onActivityResult checks. Passing the current xufei lets
                // the filter screen preselect it.
                StudentXubaoSaixuanActivity.start(getHostActivity(), 297, xufei);
            }
        });
        pageTracker.push(getHostActivity());
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        ClassConfigActivity.start(getHostActivity(), goodsId);
        // Passing 0 for both animations switches screens without a transition.
        overridePendingTransition(0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageTracker.popActivity(getHostActivity());
        ImActivityHelper.removeActivity(getHostActivity());
    }


    /**
     * Groups left after the filter in showStudents; null until that filter has run.
     */
    List<GetClassStudentsResponse.Result.Data> unrenewedStudents=null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled filter screen, leaves xufei and the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 297) {
            xufei = data.getStringExtra("xufei");
            refreshStudentList();
        }
    }

    private void refreshStudentList() {
        // A result that arrives before showStudents has created the fragment is ignored, though
        // xufei is still stored.
        if (studentsFragment == null) {
            return;
        }
        //做一下筛选条件
        if(xufei==null){
            studentsFragment.loadStudents(students);
        }else{
            studentsFragment.loadStudents(unrenewedStudents);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DensityUtils.adjustActivity(getHostActivity());
    }
}
