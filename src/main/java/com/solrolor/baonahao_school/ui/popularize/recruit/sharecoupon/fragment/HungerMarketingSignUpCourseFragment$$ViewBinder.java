/*
 * Binds the three views of HungerMarketingSignUpCourseFragment to its fields by resource id, and
 * clears them again on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class HungerMarketingSignUpCourseFragment$$ViewBinder<T extends HungerMarketingSignUpCourseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView call fails when the layout lacks the id, and the field name in the
        // message shows which binding broke.
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
        target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, which is why the fragment's posted refresh Runnable
        // checks swipeToLoadLayout before using it.
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
    }
}
