/*
 * Wraps a title-less Dialog whose window sits at the bottom of the screen, full width and as tall
 * as its content, with a white FrameLayout as its only content. Subclasses add their views to
 * contentContainer; show, isShowing, dismiss and setCancelable pass through to the dialog.
 */
package com.solrolor.baonahao_school.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.solrolor.baonahao_school.widget.pickerview.anim.AnimUtil;

/**
 * Base of the pickers: a panel sliding up from the bottom of the screen. Subclasses inflate their
 * content into contentContainer.
 */
public class BasePickerView {
    protected final Context context;
    protected final ViewGroup contentContainer;
    private final Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context);
        // The title feature must be requested before setContentView, or the dialog rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the white container visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout is applied again to the shown window; the slide-in plays on the container
            // and is skipped when AnimUtil returns -1.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int anim = AnimUtil.getAnimationRes(Gravity.BOTTOM, true);
            if (anim != -1) {
                contentContainer.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, anim));
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Whether a touch outside the panel or the back key closes it.
     */
    public BasePickerView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // One flag drives both the back key and outside touches; returning this lets calls chain.
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
