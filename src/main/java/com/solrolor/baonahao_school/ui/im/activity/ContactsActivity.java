/*
 * Hosts a ContactsFragment in its container and, on closing, returns the contact held in
 * SelectionCache.currentFriend to the caller. It stays in ImActivityHelper's list while alive.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.fragment.ContactsFragment;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.utils.ImActivityHelper;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.mvp.view.SimplePresenter;

public class ContactsActivity extends BaseActivity {
    @Override
    protected BasePresenter initPresenter() {
        return new SimplePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ImActivityHelper.addActivity(getHostActivity());

        // After recreation the restored fragment already fills the container, so a second one is
        // not added.
        if (getSupportFragmentManager().findFragmentById(R.id.fm_container) == null) {
            ContactsFragment contactsFragment = ContactsFragment.newInstance(true);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fm_container, contactsFragment);
            // Added only when the container holds no fragment yet. Allows the commit even after
            // state was saved, at the cost of the fragment not being restored.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void finish() {
        // The result is set on every finish, even when currentFriend is null, under key FRIEND
        // with result code 94. setResult has to come before super.finish for the caller to receive
        // it.
        Intent intent = new Intent();
        intent.putExtra("FRIEND", SelectionCache.currentFriend);
        setResult(94, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in initViews.
        ImActivityHelper.removeActivity(getHostActivity());
    }
}
