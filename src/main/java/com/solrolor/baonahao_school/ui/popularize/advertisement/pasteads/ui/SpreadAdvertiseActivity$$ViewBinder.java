/*
 * Wires the activity's views to its fields: each lookup finds a view by id in source, casts it to
 * the field's type and stores it on the activity, and unbind clears those fields again.
 * ButterKnife's findRequiredView throws when an id is absent, and castView throws when the view
 * has another type, so every view listed here must exist in the layout. The chooseState view also
 * gets a debounced click listener that forwards to the activity's onClick.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.widget.EmptyPagePopularizeLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class SpreadAdvertiseActivity$$ViewBinder<T extends SpreadAdvertiseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. Each field is assigned right after its own lookup,
        // so a failed lookup leaves the later fields unset.
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.<EmptyPageLayout>castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.<ListView>castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
        target.swipToLoadLayout = finder.<SwipeToLoadLayout>castView(view, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
        // The description names both the field and the method because the same view backs both. It
        // is used only in the error message when the view is missing.
        view = finder.findRequiredView(source, R.id.chooseState, "field 'chooseState' and method 'onClick'");
        target.chooseState = finder.<TextView>castView(view, R.id.chooseState, "field 'chooseState'");
        // The listener goes on the looked-up view itself. DebouncingOnClickListener drops a second
        // click that comes in before the previous one has been handled.
        view.setOnClickListener(
                new ChooseStateClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.<RelativeLayout>castView(view, R.id.rl_content, "field 'rlContent'");
        view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        target.globalEmptyPage = finder.<EmptyPageLayout>castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
        target.permissionLayout = finder.<UserPermissionLayout>castView(view, R.id.permissionLayout, "field 'permissionLayout'");
        view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
        target.flUserPermission = finder.<FrameLayout>castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
        view = finder.findRequiredView(source, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
        target.emptyPagePopularize = finder.<EmptyPagePopularizeLayout>castView(view, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each bound field stops the activity from holding its views after unbinding.
        target.emptyPage = null;
        target.swipeTarget = null;
        target.swipToLoadLayout = null;
        target.chooseState = null;
        target.rlContent = null;
        target.globalEmptyPage = null;
        target.permissionLayout = null;
        target.flUserPermission = null;
        target.emptyPagePopularize = null;
    }

    /**
     * Keeps only the activity and sends each accepted click to its onClick. The binder argument is
     * not stored.
     */
    static class ChooseStateClickListener extends DebouncingOnClickListener {
        private final SpreadAdvertiseActivity target;

        ChooseStateClickListener(SpreadAdvertiseActivity$$ViewBinder binder, SpreadAdvertiseActivity target) {
            this.target = target;
        }

        @Override
        public void doClick(View clicked) {
            target.onClick(clicked);
        }
    }
}
