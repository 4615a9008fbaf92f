/*
 * Screen for choosing who can see a post: a merchant group, a campus group and a class group, each
 * with selectable entries. The caller passes the previous choice as three intent extras, and
 * initViews reads them back before asking the presenter for the auth list. The presenter then
 * calls showAuthList, which builds the groups with that choice pre-marked, hands them to
 * ShuiKanAdapter and expands the chosen group. The right-hand title button reads the adapter's
 * state back out and returns it to the caller under the same three keys.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAuthListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.moments.adapter.ShuiKanAdapter;
import com.solrolor.baonahao_school.ui.moments.adapter.model.MomentsItem;
import com.solrolor.baonahao_school.ui.moments.presenter.AuthListPresenter;
import com.solrolor.baonahao_school.ui.moments.view.MomentsAuthView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ShuiKanActivity extends BaseActivity implements MomentsAuthView {

    @Bind(R.id.shuiKanExpandable)
    ExpandableListView shuiKanExpandable;
    /**
     * Stays null until showAuthList runs, which is why onRightTextClick checks it first.
     */
    ShuiKanAdapter adapter;
    /**
     * The four selection fields hold the previous choice passed in by the caller; selectedIds
     * holds the titles of the previously selected campus or class items, used to pre-check them.
     */
    MomentsItem selectedGroup = null;
    List<MomentsItem.MomentsMediaItem> selectedItems = null;
    MomentsItem.SimpleMomentsItem selectedOption = null;
    Set<String> selectedIds = null;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();

    }

    /**
     * The context must be an Activity because of the cast below. The extras are copied from the
     * incoming intent under the same keys that initViews reads and onRightTextClick writes back.
     */
    public static void start(Context context, Intent intent, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("shuikan", intent.getSerializableExtra("shuikan"));
        bundle.putSerializable("subs", intent.getSerializableExtra("subs"));
        bundle.putSerializable("sublist", intent.getSerializableExtra("sublist"));
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, ShuiKanActivity.class, bundle, requestCode);
    }

    protected AuthListPresenter newPresenter() {
        return new AuthListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shui_kan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each extra is read in its own try, so a missing or wrong-typed value leaves that field
        // null without affecting the others.
        try {
            selectedGroup = (MomentsItem) getIntent().getSerializableExtra("shuikan");
        } catch (Exception ex) {
        }

        try {
            selectedItems = (List<MomentsItem.MomentsMediaItem>) getIntent().getSerializableExtra("subs");
            // The set is created before the loop, so if "subs" is absent the loop's exception
            // leaves it empty rather than null.
            selectedIds = new HashSet<>();
            for (MomentsItem.MomentsMediaItem item : selectedItems) {
                selectedIds.add(item.getTitle());
            }
        } catch (Exception ex) {
        }
        try {
            selectedOption = (MomentsItem.SimpleMomentsItem) getIntent().getSerializableExtra("sublist");
        } catch (Exception ex) {

        }
        ((AuthListPresenter) presenter).loadAuthList();
    }


    public String getSelectedGroupId() {
        return selectedGroup != null ? selectedGroup.getTitle() : null;
    }

    public String getSelectedOptionId() {
        return selectedOption != null ? selectedOption.getTitle() : null;
    }

    /**
     * An option only counts as selected under its own group, since options "0" to "2" are reused
     * in several groups.
     */
    private boolean isOptionSelected(String group, String option) {
        return isGroupSelected(group) && getSelectedOptionId() != null && getSelectedOptionId().equals(option);
    }

    private boolean isGroupSelected(String group) {
        return getSelectedGroupId() != null && getSelectedGroupId().equals(group);
    }

    @Override
    public void showAuthList(GetAuthListResponse.Result result) {
        List<MomentsItem> groups = new ArrayList<>();
        MomentsItem roleGroup;
        MomentsItem.MomentsMediaItem roleItem;
        List<MomentsItem.MomentsMediaItem> items = null;
        List<MomentsItem.SimpleMomentsItem> subList = null;
        MomentsItem campusGroup = new MomentsItem();
        campusGroup.setContent("校区");
        campusGroup.setTitle("2");
        if (result.merchant != null && result.merchant.equals("1")) {
            roleGroup = new MomentsItem();
            roleGroup.setContent("机构");
            roleGroup.setTitle("1");

            roleGroup.setSelected(getSelectedGroupId() == null ? true : isGroupSelected("1"));
            campusGroup.setSelected(isGroupSelected("2"));

            items = new ArrayList<>();
            roleItem = new MomentsItem.MomentsMediaItem();
            subList = new ArrayList<>();
            // "0" is the default: it is checked when no option was preselected or the preselected
            // option belongs to another group. For example, a previous choice of group "2" with
            // option "1" still checks "0" here.
            subList.add(new MomentsItem.SimpleMomentsItem("0", "所有人", (getSelectedOptionId() == null ? true : !getSelectedGroupId().equals("1")) ? true : isOptionSelected("1", "0")));
            subList.add(new MomentsItem.SimpleMomentsItem("1", "仅机构成员", isOptionSelected("1", "1")));
            subList.add(new MomentsItem.SimpleMomentsItem("2", "仅家长", isOptionSelected("1", "2")));
            roleItem.setMediaItems(subList);
            items.add(roleItem);
            roleGroup.setChildren(items);
            groups.add(roleGroup);

        } else {
            campusGroup.setSelected(getSelectedGroupId() == null ? true : isGroupSelected("2"));

        }
        // 校区信息
        items = new ArrayList<>();
        if (result.campus != null && result.campus.size() > 0) {
            for (int i = 0; i < result.campus.size(); i++) {
                roleItem = new MomentsItem.MomentsMediaItem();
                // Campus entries are marked loaded so onRightTextClick collects them; all but the
                // last start hidden.
                roleItem.setLoaded(true);
                roleItem.setVisible(false);
                roleItem.setTitle(result.campus.get(i).id);
                roleItem.setContent(result.campus.get(i).name);
                roleItem.setSelected(selectedIds != null && selectedIds.contains(result.campus.get(i).id));
                items.add(roleItem);
            }
            subList = new ArrayList<>();
            subList.add(new MomentsItem.SimpleMomentsItem("0", "所有人", (getSelectedOptionId() == null ? true : !getSelectedGroupId().equals("2")) ? true : isOptionSelected("2", "0")));
            subList.add(new MomentsItem.SimpleMomentsItem("1", "校区成员", isOptionSelected("2", "1")));
            subList.add(new MomentsItem.SimpleMomentsItem("2", "仅家长", isOptionSelected("2", "2")));
            // Only the last campus entry carries the option list and is visible, which lets
            // onRightTextClick scan every campus entry before it reaches the options.
            items.get(result.campus.size() - 1).setMediaItems(subList);
            items.get(result.campus.size() - 1).setVisible(true);
        }
        campusGroup.setChildren(items);
        groups.add(campusGroup);

        //班级信息
        MomentsItem classGroup = new MomentsItem();
        classGroup.setContent("我的班级");
        classGroup.setTitle("3");
        classGroup.setSelected(isGroupSelected("3"));
        items = new ArrayList<>();
        // Class entries get no option list and stay hidden, so no audience option is returned for
        // group "3".
        if (result.goods != null && result.goods.size() > 0) {
            for (int i = 0; i < result.goods.size(); i++) {
                roleItem = new MomentsItem.MomentsMediaItem();
                roleItem.setLoaded(true);
                roleItem.setTitle(result.goods.get(i).id);
                roleItem.setContent(result.goods.get(i).name);
                roleItem.setSelected(selectedIds != null && selectedIds.contains(result.goods.get(i).id));
                roleItem.setVisible(false);
                items.add(roleItem);
            }
        }
        classGroup.setChildren(items);
        groups.add(classGroup);
        adapter = new ShuiKanAdapter(getHostActivity(), groups);
        shuiKanExpandable.setAdapter(adapter);
        // The group title is mapped to a list position. With a merchant group the titles "1" to
        // "3" map to positions 0 to 2; without it the list starts at "2", so for example "3" minus
        // 2 gives position 1.
        if (result.merchant != null && result.merchant.equals("1")) {
            expandGroupAt(getSelectedGroupId() != null ? Integer.parseInt(getSelectedGroupId()) - 1 : 0);

        } else {
            expandGroupAt(getSelectedGroupId() != null ? Integer.parseInt(getSelectedGroupId()) - 2 : 0);
        }

        // only one group stays expanded at a time
        shuiKanExpandable.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // The adapter is told which group is selected, so expanding a group is what
                // selects it.
                adapter.selectGroup(groupPosition);
                // Collapsing every other group keeps at most one group open after each expansion.
                int groupCount = shuiKanExpandable.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (i != groupPosition) {
                        shuiKanExpandable.collapseGroup(i);
                    }
                }
            }
        });
    }

    private void expandGroupAt(int position) {

        // Skips positions past the list's current item count, so no group is expanded in that
        // case.
        if (shuiKanExpandable.getCount() > position) {
            shuiKanExpandable.expandGroup(position);
        }

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SubType {
    }

    /**
     * Returns the choice to the caller and finishes, or shows a toast and stays open.
     */
    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        if (adapter == null) {
            return;
        }
        List<MomentsItem> momentsItems = adapter.getGroups();
        MomentsItem selectedItem = new MomentsItem();
        List<MomentsItem.MomentsMediaItem> mediaItems = new ArrayList<>();
        MomentsItem.SimpleMomentsItem sublist = new MomentsItem.SimpleMomentsItem();
        // Only the first selected group is read; the break at the end of the match stops the scan
        // of later groups.
        for (MomentsItem item : momentsItems) {
            if (item.isSelected()) {
                selectedItem.setTitle(item.title);
                selectedItem.setContent(item.content);
                for (MomentsItem.MomentsMediaItem innnerItem : item.getChildren()) {
                    // Items are copied with only their title and content, which is all the caller
                    // gets back.
                    if (innnerItem.isLoaded() && innnerItem.isSelected()) {
                        MomentsItem.MomentsMediaItem temp = new MomentsItem.MomentsMediaItem();
                        temp.setTitle(innnerItem.title);
                        temp.setContent(innnerItem.content);
                        mediaItems.add(temp);
                    }
                    // the visible child carries the audience options
                    if (innnerItem.isVisible()) {
                        // Takes the first checked option of the first visible child; if none is
                        // checked, sublist keeps its empty defaults.
                        for (MomentsItem.SimpleMomentsItem _item : innnerItem.getMediaItems()) {
                            if (_item.isSelected()) {
                                sublist.setTitle(_item.title);
                                sublist.setContent(_item.content);
                                break;
                            }
                        }
                        // The child scan stops at the first visible child, so selected children
                        // after it are not collected.
                        break;
                    }
                }
                break;
            }
        }
        if (selectedItem == null || selectedItem.getTitle() == null) {
            showToast("请选择谁可以看");
        } else {
            // Group "1" is returned without any children. Groups "2" and "3" need at least one
            // selected item; otherwise a toast is shown and the screen stays open.
            if (!selectedItem.getTitle().equals("1")) {
                if ((selectedItem.getTitle().equals("2") || selectedItem.getTitle().equals("3")) && (mediaItems != null && mediaItems.size() > 0)) {
                    Intent result = new Intent();
                    result.putExtra("shuikan", selectedItem);
                    result.putExtra("subs", (Serializable) mediaItems);
                    result.putExtra("sublist", sublist);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                    return;
                }
                showToast("请至少选择一个班级或校区");
                return;

            }
            Intent result = new Intent();
            result.putExtra("shuikan", selectedItem);
            result.putExtra("subs", (Serializable) mediaItems);
            result.putExtra("sublist", sublist);
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

}
