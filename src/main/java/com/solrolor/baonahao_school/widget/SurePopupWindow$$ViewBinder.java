/*
 * Binds the SurePopupWindow's two buttons, title, message and divider from its content view, and
 * routes clicks on both buttons to the window's onClick. bind looks up and casts each view; unbind
 * nulls the five fields.
 */
package com.solrolor.baonahao_school.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SurePopupWindow$$ViewBinder<T extends SurePopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The cancel and ok views are stored in fields and also given a click listener from one
        // lookup. The description names both field and method for the error raised if the id is
        // absent.
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        view.setOnClickListener(new SurePopupWindowCancelClickListener(this,target));
        view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
        target.ok = finder.castView(view, R.id.ok, "field 'ok'");
        view.setOnClickListener(new SurePopupWindowOkClickListener(this,target));
        view = finder.findRequiredView(source, R.id.title, "field 'sureTitle'");
        target.sureTitle = finder.castView(view, R.id.title, "field 'sureTitle'");
        view = finder.findRequiredView(source, R.id.message, "field 'tipMessage'");
        target.tipMessage = finder.castView(view, R.id.message, "field 'tipMessage'");
        view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
        // The divider field is a plain View, so it is assigned without a cast.
        target.divider = view;
    }

    @Override
    public void unbind(T target) {
        target.cancel = null;
        target.ok = null;
        target.sureTitle = null;
        target.tipMessage = null;
        // The click listeners stay on the views; only the field references are dropped.
        target.divider = null;
    }

    static final class SurePopupWindowCancelClickListener extends DebouncingOnClickListener {
        /**
         * Holds the window so the debounced click can be passed to onClick, where the view id
         * decides between cancel and ok.
         */
        private final SurePopupWindow target;

        SurePopupWindowCancelClickListener(Object binder, SurePopupWindow target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }

    static final class SurePopupWindowOkClickListener extends DebouncingOnClickListener {
        private final SurePopupWindow target;

        SurePopupWindowOkClickListener(Object binder, SurePopupWindow target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }
}
