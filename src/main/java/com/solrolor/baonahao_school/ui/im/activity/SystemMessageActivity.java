/*
 * Shows a MessageCenterFragment under a title bar that carries the school name when one is set,
 * with start as the way to open it.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.messagecenter.fragment.MessageCenterFragment;
import com.solrolor.baonahao_school.utils.SchoolNameUtils;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.mvp.view.SimplePresenter;

/**
 * 学生家长消息
 */

public class SystemMessageActivity extends BaseActivity {

    /**
     * Takes an Activity, so the plain Intent starts within the caller's task without a new-task
     * flag.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SystemMessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // When the school name is empty, the title keeps what the layout or BaseActivity set;
        // getSchoolName is called twice and must not return null.
        if (!SchoolNameUtils.getSchoolName().isEmpty()) {
            titleBar.setTitle(SchoolNameUtils.getSchoolName());
        }
        if (getSupportFragmentManager().findFragmentById(R.id.fm_container) == null) {
            MessageCenterFragment currentFragment = new MessageCenterFragment();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A new MessageCenterFragment is added only when the container holds no fragment yet.
            // Allowing state loss means the add can be dropped if state was already saved.
            transaction.add(R.id.fm_container, currentFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns a plain SimplePresenter, because this activity makes no presenter calls of its
        // own.
        return new SimplePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

}
