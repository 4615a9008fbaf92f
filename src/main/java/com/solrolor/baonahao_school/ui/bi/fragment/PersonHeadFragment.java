/*
 * Shows a teacher header, with the merchant, the join time, the class and student counts and an
 * avatar, from the teacher_quo part of an OverviewResponse.Result. The result is passed in through
 * the arguments by newInstance, read back in onCreate and rendered in onViewCreated once the views
 * are bound. The fragment implements ScrollTargetListener only to accept scroll targets alongside
 * PersonFragment; it ignores them.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.bi.presenter.BiEmptyPresenterD;
import com.solrolor.baonahao_school.ui.bi.view.BIListView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

public class PersonHeadFragment extends TitleBarFragment implements BIListView, ScrollTargetListener{

    /**
     * Stores the result under the "result" key, the same key that onCreate reads back.
     */
    public static PersonHeadFragment newInstance(OverviewResponse.Result result) {
        PersonHeadFragment fragment = new PersonHeadFragment();
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter, which only builds a BiEmptyPresenterD.
        return newPresenter();
    }


    @Bind(R.id.jigouName)
    TextView jigouName;
    @Bind(R.id.joinTime)
    TextView joinTime;
    @Bind(R.id.classNum)
    TextView classNum;
    @Bind(R.id.studentNum)
    TextView studentNum;
    @Bind(R.id.personAvatar)
    ImageView personAvatar;


    /**
     * Stays null when the fragment has no arguments, and showTeacherInfo dereferences it without a
     * check.
     */
    OverviewResponse.Result result;



    protected BiEmptyPresenterD newPresenter() {
        return new BiEmptyPresenterD();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_head;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTeacherInfo();
    }


    /**
     * Ignores the target, because the header has nothing to scroll.
     */
    @Override
    public void setScrollTarget(int scrollTarget) {

    }

    /**
     * Requires both result and result.teacher_quo to be non-null. The join time gets a text
     * prefix, the other values are set as they are, and the avatar is loaded through ImageLoader2
     * with the avatar options.
     */
    private void showTeacherInfo() {
        joinTime.setText("加入时间："+result.teacher_quo.created);
        jigouName.setText(result.teacher_quo.merchant);
        studentNum.setText(result.teacher_quo.student_num);
        classNum.setText(result.teacher_quo.class_num);

        ImageLoader2.load(getHostActivity(), result.teacher_quo.avatar, personAvatar, ImageOptions.avatarOptions());

    }


    /**
     * Must run before onViewCreated so that result is set by the time showTeacherInfo reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            result = (OverviewResponse.Result) getArguments().getSerializable("result");
        }
    }



}
