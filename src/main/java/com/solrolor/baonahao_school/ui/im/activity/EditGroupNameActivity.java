/*
 * Lets the user rename an existing group while showing a live count of characters left out of 24.
 * start launches it for a result with the current display name and the Groups record, and
 * bindViews prefills the field and wires the save button. Saving sends the member id, the group id
 * and the trimmed name to EditGroupInfoPresenter. When the presenter calls onRefresh, the new name
 * is written to the local Groups table, posted on the EventBus as a TargetInfo, pushed into
 * RongIM's group cache, and the updated record is returned to the caller.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.presenter.EditGroupInfoPresenter;
import com.solrolor.baonahao_school.ui.im.view.RefreshableView;
import com.solrolor.baonahao_school.ui.im.selection.TargetInfo;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public class EditGroupNameActivity extends BaseActivity implements RefreshableView {
    private EditText groupNameEdit;
    private TextView wordsLeftView;
    /**
     * Record from the GROUPS extra; onRefresh changes and saves this same object and then returns
     * it as the result.
     */
    private Groups group;
    private String displayName;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Request code 91 lets the caller recognise this screen's result, which comes back with result
     * code 88 and the updated Groups under GROUPS.
     */
    public static void start(Activity activity, String displayName, Groups groups) {
        Intent intent = new Intent(activity, EditGroupNameActivity.class);
        intent.putExtra("DISPLAY_NAME", displayName);
        intent.putExtra("GROUPS", groups);
        activity.startActivityForResult(intent, 91);
    }

    protected EditGroupInfoPresenter newPresenter() {
        return new EditGroupInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindViews();
    }

    private void bindViews() {
        groupNameEdit = (EditText) findViewById(R.id.et_group_name);
        wordsLeftView = (TextView) findViewById(R.id.tv_words_left);
        displayName = getIntent().getStringExtra("DISPLAY_NAME");
        group = getIntent().getParcelableExtra("GROUPS");
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or space-only name is ignored without feedback; the trimmed text is what
                // gets sent.
                if (!TextUtils.isEmpty(groupNameEdit.getText().toString().trim())) {
                    ((EditGroupInfoPresenter) presenter).editGroupInfo(UserSession.getMemberId(), group.getId(),
                            groupNameEdit.getText().toString().trim());
                }
            }
        });
        if (!TextUtils.isEmpty(displayName)) {
            groupNameEdit.setText(displayName);
            // Puts the cursor after the prefilled name.
            groupNameEdit.setSelection(displayName.length());
            // The counter is 24 minus the length, so a 10-character name shows 14; with no display
            // name the counter keeps its layout text until the first edit.
            wordsLeftView.setText("" + (24 - displayName.length()));
        }
        groupNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit from the untrimmed text, with the same 24-character
                // budget.
                wordsLeftView.setText("" + (24 - s.length()));
            }
        });
    }

    @Override
    public void onRefresh() {
        // The name is read from the field again and trimmed the same way as when it was sent.
        group.setGroup_name(groupNameEdit.getText().toString().trim());
        // Stores the renamed record in the local Groups table through the greenDAO session.
        DaoSessionHelper.getDaoSession().getGroupsDao().update(group);
        // Notifies EventBus subscribers with the id, the new name and the avatar.
        EventBus.post(new TargetInfo(group.getId(), group.getGroup_name(), group.getGroup_avatar()));
        // Refreshes RongIM's cached group info so chat views show the new name; Uri.parse needs a
        // non-null avatar string.
        RongIM.getInstance().refreshGroupInfoCache(new Group(group.getId(), group.group_name, Uri.parse(group.getGroup_avatar())));
        finishWithResult(group);
    }

    private void finishWithResult(Groups groups) {
        Intent intent = new Intent();
        intent.putExtra("GROUPS", groups);
        setResult(88, intent);
        finish();
    }
}
