/*
 * Links the layout's views to the activity's fields and later clears those links. bind looks up
 * each required view by its resource id in source, casts it to the field's declared type and
 * stores it on target. unbind sets the same fourteen fields back to null. The two methods must
 * stay in step: any field added to bind needs a matching reset in unbind, or the activity keeps a
 * reference to a view from a discarded layout.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.ItemNameInfo2ValueView;
import com.solrolor.baonahao_school.widget.ItemNameInfoView;
import com.solrolor.baonahao_school.widget.flowtag.FlowTagLayout;

public class AddContactMenoActivity$$ViewBinder<T extends AddContactMenoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an exception that includes the quoted field description when the id
     * is missing from source, so every one of these ids must exist in the layout. castView's
     * target type is inferred from the field being assigned, so a layout view of a different class
     * fails at that assignment.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single holder is reused for each lookup, and each view is cast right after it is
        // found.
        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.content_hite, "field 'contentHite'");
        target.contentHite = finder.castView(view, R.id.content_hite, "field 'contentHite'");
        view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
        target.contentFrame = finder.castView(view, R.id.content_frame, "field 'contentFrame'");
        view = finder.findRequiredView(source, R.id.xingshi, "field 'xingshi'");
        target.xingshi = finder.castView(view, R.id.xingshi, "field 'xingshi'");
        view = finder.findRequiredView(source, R.id.laiyuan, "field 'laiyuan'");
        target.laiyuan = finder.castView(view, R.id.laiyuan, "field 'laiyuan'");
        view = finder.findRequiredView(source, R.id.fenlei, "field 'fenlei'");
        target.fenlei = finder.castView(view, R.id.fenlei, "field 'fenlei'");
        view = finder.findRequiredView(source, R.id.activite, "field 'activite'");
        target.activite = finder.castView(view, R.id.activite, "field 'activite'");
        view = finder.findRequiredView(source, R.id.chengdu, "field 'chengdu'");
        target.chengdu = finder.castView(view, R.id.chengdu, "field 'chengdu'");
        view = finder.findRequiredView(source, R.id.xueke, "field 'xueke'");
        target.xueke = finder.castView(view, R.id.xueke, "field 'xueke'");
        view = finder.findRequiredView(source, R.id.yixianglayout, "field 'yixianglayout'");
        target.yixianglayout = finder.castView(view, R.id.yixianglayout, "field 'yixianglayout'");
        view = finder.findRequiredView(source, R.id.yaoyue, "field 'yaoyue'");
        target.yaoyue = finder.castView(view, R.id.yaoyue, "field 'yaoyue'");
        view = finder.findRequiredView(source, R.id.yuyue, "field 'yuyue'");
        target.yuyue = finder.castView(view, R.id.yuyue, "field 'yuyue'");
        view = finder.findRequiredView(source, R.id.xiaci, "field 'xiaci'");
        target.xiaci = finder.castView(view, R.id.xiaci, "field 'xiaci'");
        view = finder.findRequiredView(source, R.id.fuzeren, "field 'fuzeren'");
        // fuzeren is still bound here even though initViews hides it, so its id must remain in the
        // layout.
        target.fuzeren = finder.castView(view, R.id.fuzeren, "field 'fuzeren'");
    }

    /**
     * Runs when the target is torn down; clearing every bound field stops the activity from
     * holding views of a layout that no longer exists.
     */
    @Override public void unbind(T target) {
        target.content = null;
        target.contentHite = null;
        target.contentFrame = null;
        target.xingshi = null;
        target.laiyuan = null;
        target.fenlei = null;
        target.activite = null;
        target.chengdu = null;
        target.xueke = null;
        target.yixianglayout = null;
        target.yaoyue = null;
        target.yuyue = null;
        target.xiaci = null;
        target.fuzeren = null;
    }
}
