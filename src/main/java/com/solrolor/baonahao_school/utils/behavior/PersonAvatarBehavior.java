/*
 * Moves the view it is attached to as a sibling AppBarLayout scrolls inside a CoordinatorLayout.
 * Each time the app bar moves, it works out how far the bar has scrolled through its collapsible
 * range. It then shifts the child left and down in proportion to that fraction.
 */
package com.solrolor.baonahao_school.utils.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.solrolor.baonahao_school.utils.ViewUtils;
import com.solrolor.www.lib.tools.log.LogUtils;

public class PersonAvatarBehavior extends CoordinatorLayout.Behavior<View> {

    public PersonAvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only an AppBarLayout sibling makes the CoordinatorLayout call onDependentViewChanged for
        // this child.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Fraction of the app bar's collapsible range that has been scrolled away
        float progress = Math.abs(dependency.getY()) / (dependency.getHeight() - ViewUtils.getStatusBarHeight() - ViewUtils.dipToPx(parent.getContext(), 120.0F));
        LogUtils.log(dependency.getY() , dependency.getHeight() , ViewUtils.dipToPx(parent.getContext(), 120.0F) , ViewUtils.getStatusBarHeight() , progress);
        // The child moves 100dp left and 50dp down at progress 1. At progress 0.5, for example a
        // 400px range with getY of -200, it moves 50dp left and 25dp down.
        child.setTranslationX(-ViewUtils.dipToPx(parent.getContext(), 100.0F) * progress);
        child.setTranslationY(ViewUtils.dipToPx(parent.getContext(), 50.0F) * progress);
        // Returning true tells the CoordinatorLayout that the child's position changed.
        return true;
    }
}
