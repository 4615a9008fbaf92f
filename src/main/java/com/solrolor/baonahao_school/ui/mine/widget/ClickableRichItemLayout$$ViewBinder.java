/*
 * Connects a ClickableRichItemLayout to the children of its inflated layout. bind looks up seven
 * views by id, casts each to its field's type and stores it; unbind nulls the same seven fields.
 * The layout's constructor calls bind right after inflating, before either ViewStub is inflated.
 * An inflated ViewStub leaves the view hierarchy, so binding later would not find the stubs.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClickableRichItemLayout$$ViewBinder<T extends ClickableRichItemLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view here is required. A missing id throws, with the quoted text naming the field.
        view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = finder.<ImageView>castView(view, R.id.icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.<TextView>castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.moreInfoAgent, "field 'moreInfoAgent'");
        // The stub itself is stored, and the layout inflates it later only when its XML attribute
        // asks for it.
        target.moreInfoAgent = finder.<ViewStub>castView(view, R.id.moreInfoAgent, "field 'moreInfoAgent'");
        view = finder.findRequiredView(source, R.id.switcherAgent, "field 'switcherAgent'");
        target.switcherAgent = finder.<ViewStub>castView(view, R.id.switcherAgent, "field 'switcherAgent'");
        view = finder.findRequiredView(source, R.id.rightArrow, "field 'rightArrow'");
        target.rightArrow = finder.<ImageView>castView(view, R.id.rightArrow, "field 'rightArrow'");
        view = finder.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
        // The dividers are held as plain Views, so no cast is needed.
        target.bottomDivider = view;
        view = finder.findRequiredView(source, R.id.topDivider, "field 'topDivider'");
        target.topDivider = view;
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind. The views are not touched.
        target.icon = null;
        target.name = null;
        target.moreInfoAgent = null;
        target.switcherAgent = null;
        target.rightArrow = null;
        target.bottomDivider = null;
        target.topDivider = null;
    }
}
