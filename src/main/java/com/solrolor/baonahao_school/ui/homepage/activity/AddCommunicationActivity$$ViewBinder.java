/*
 * Connects the seven view fields of AddCommunicationActivity to views in an inflated layout, and
 * later releases them. bind gets a source to search and a target to fill, finds each view by
 * resource id and casts it to the field's type. unbind sets the same seven fields back to null, so
 * any code that touches them afterwards must check for null.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.TitleBar;

public class AddCommunicationActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.activity.AddCommunicationActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the source, and uses the quoted field
        // description in its message, so the layout must contain every one of these ids.
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        // The recycler view is looked up under the swipe_target id, not an id named after the
        // field.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'");
        target.studentPhoto = finder.castView(view, R.id.studentPhoto, "field 'studentPhoto'");
        view = finder.findRequiredView(source, R.id.studentName, "field 'studentName'");
        target.studentName = finder.castView(view, R.id.studentName, "field 'studentName'");
    }

    @Override
    public void unbind(T target) {
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
        target.titleBar = null;
        target.content = null;
        target.studentPhoto = null;
        target.studentName = null;
    }
}
