/*
 * Lets the user edit the display name of a contact passed in as a Friend, showing how many of 24
 * characters remain. The title bar's right text submits the trimmed name through
 * AcquaintancePresenter2. The RefreshView onRefresh callback then saves the name locally, notifies
 * listeners and the RongIM cache, and returns the updated Friend with result code 98.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.view.RefreshView;
import com.solrolor.baonahao_school.ui.im.presenter.AcquaintancePresenter2;
import com.solrolor.baonahao_school.ui.im.selection.ContactInfo;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 设置显示名称，限定24个字，英文计算1个字，汉字1个字
 */

public class SetDisplayNameActivity extends BaseActivity implements RefreshView {

    private TextView wordsLeftView;
    private String displayName;
    private Friend friend;
    private EditText editDisplayName;

    @Override
    protected BasePresenter createPresenter() {
        return this.newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_display_name;
    }

    private void setupViews() {
        Intent intent = getIntent();
        displayName = intent.getStringExtra("DISPLAY_NAME");
        // The FRIEND extra must be present, because both the submit click and onRefresh
        // dereference it.
        friend = intent.getParcelableExtra("FRIEND");
        editDisplayName = (EditText) findViewById(R.id.et_display_name);
        wordsLeftView = (TextView) findViewById(R.id.tv_words_left);

        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only entry is silently ignored, so no edit request is
                // sent.
                if (!TextUtils.isEmpty(editDisplayName.getText().toString().trim())) {
                    ((AcquaintancePresenter2) presenter).editAcquaintance(UserSession.getMemberId(), friend.getId(), editDisplayName.getText().toString().trim());
                }
            }
        });

        if (!TextUtils.isEmpty(displayName)) {
            editDisplayName.setText(displayName);

            editDisplayName.setSelection(displayName.length());
            // Each char counts as one, so a prefilled 张三 leaves 22 and Tom leaves 21; the watcher
            // below keeps the count in step with later edits.
            wordsLeftView.setText(24 - displayName.length() + "");

        }

        editDisplayName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit from the untrimmed text, so spaces count too; the
                // number shown would turn negative once the text passes 24 characters.
                wordsLeftView.setText(24 - s.length() + "");
            }
        });

    }


    /**
     * Rereads and trims the edit text, writes it into the Friend and updates the local FriendDao
     * row. The ContactInfo event, of type "2", and the RongIM user-info cache then carry the new
     * display name under the same id and portrait.
     */
    @Override
    public void onRefresh() {
        friend.setDisplayName(editDisplayName.getText().toString().trim());
        DaoSessionHelper.getDaoSession().getFriendDao().update(friend);
        EventBus.post(new ContactInfo(friend.getId(), friend.getName(), friend.getDisplayName(), friend.getPortraitUri(), "2"));
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(friend.getId(), friend.getDisplayName(), Uri.parse(friend.getPortraitUri())));
        returnResult(friend);
    }

    private void returnResult(Friend friend) {
        Intent intent = new Intent();
        intent.putExtra("FRIEND", friend);
        // The caller recognizes this result by code 98 and reads the updated Friend from the
        // FRIEND extra.
        setResult(98, intent);
        finish();
    }

    protected AcquaintancePresenter2 newPresenter() {
        return new AcquaintancePresenter2();
    }

}
