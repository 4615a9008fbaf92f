/*
 * Hosts a MyClassFragment in Kaike mode on a 我的班级 screen and keeps itself registered with
 * ImActivityHelper while it exists; it reports result code 89 whenever it finishes.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.fragment.MyClassFragment;
import com.solrolor.baonahao_school.ui.im.presenter.ObjectPresenter;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class SelectStudentActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return this.newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Paired with removeActivity in onDestroy, so ImActivityHelper tracks this screen only
        // between creation and destruction.
        ImActivityHelper.addActivity(getHostActivity());
        titleBar.setTitle("我的班级");
        titleBar.getRightText().setVisibility(View.GONE);
        // After a configuration change the fragment manager restores the existing fragment, so
        // this check keeps a second copy from being stacked in fm_container.
        if (getSupportFragmentManager().findFragmentById(R.id.fm_container) == null) {
            final MyClassFragment myClassFragment = MyClassFragment.newInstance(MyClassFragment.ClassStatus.Kaike, true);

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fm_container, myClassFragment);
            // Added only when the container holds no fragment yet. Allowing state loss avoids an
            // exception if state was already saved, but the add may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_student;
    }

    protected ObjectPresenter newPresenter() {
        return new ObjectPresenter();
    }

    @Override
    public void finish() {
        // A default back press also ends in finish, so the caller receives 89 even when nothing
        // was chosen; no data Intent is attached.
        setResult(89);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImActivityHelper.removeActivity(getHostActivity());
    }
}
