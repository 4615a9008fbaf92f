/*
 * Connects the five comment-bar view fields of BasePingLunActivity to the views in its layout, and
 * releases them again. bind lets the BaseWebActivity binder fill the inherited fields first. It
 * then finds each view by id in source through ButterKnife's Finder and casts it to the field's
 * type. unbind clears the same fields after the parent's unbind runs.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity$$ViewBinder;

public class BasePingLunActivity$$ViewBinder<T extends BasePingLunActivity> extends BaseWebActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails with the field description as its message when the id is absent,
        // so each of these ids must exist in the layout of every subclass.
        target.text =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text,
                        "field 'text'");
        target.send =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send, "field 'send'"), R.id.send, "field " +
                        "'send'");
        target.textMessageLayout =
                (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.textMessageLayout, "field " +
                                "'textMessageLayout'"), R.id.textMessageLayout,
                        "field 'textMessageLayout'");
        target.contentLayout =
                (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'"), R
                        .id.contentLayout, "field " +
                        "'contentLayout'");
        target.keybordLayout =
                (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.keybordLayout, "field 'keybordLayout'"), R
                        .id.keybordLayout, "field " +
                        "'keybordLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields lets the views be released; any later use of them in the activity
        // would throw NullPointerException.
        target.text = null;
        target.send = null;
        target.textMessageLayout = null;
        target.contentLayout = null;
        target.keybordLayout = null;
    }
}
