/*
 * Binds ModifyPhoneActivity's old phone, new phone and SMS code fields and its code-request view.
 * Clicks on the code-request view and the confirm button are routed to target.onClick through
 * debouncing listeners, which collapse rapid repeat clicks. unbind nulls only the four fields.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.XEditText;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.oldPhone, "field 'oldPhone'");
        target.oldPhone = finder.castView(view, R.id.oldPhone, "field 'oldPhone'");
        view = finder.findRequiredView(source, R.id.newPhone, "field 'newPhone'");
        target.newPhone = finder.castView(view, R.id.newPhone, "field 'newPhone'");
        view = finder.findRequiredView(source, R.id.et_smscode, "field 'etSmsCode'");
        target.etSmsCode = finder.castView(view, R.id.et_smscode, "field 'etSmsCode'");
        // The description names both the field and the method, so a missing-view failure mentions
        // both uses of this id.
        view = finder.findRequiredView(source, R.id.tv_getSmscode, "field 'tvGetSmsCode' and method 'onClick'");
        target.tvGetSmsCode = finder.castView(view, R.id.tv_getSmscode, "field 'tvGetSmsCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Confirm is bound only for its click, so it has no field and nothing is cleared for it in
        // unbind.
        view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.oldPhone = null;
        target.newPhone = null;
        target.etSmsCode = null;
        target.tvGetSmsCode = null;
    }
}
