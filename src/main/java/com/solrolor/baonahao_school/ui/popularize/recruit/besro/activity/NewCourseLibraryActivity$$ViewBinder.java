/*
 * Binds the five views of NewCourseLibraryActivity with ButterKnife. bind finds each view in
 * source by its resource ID, casts it to the field's type and assigns it to the target. unbind
 * sets the same five fields back to null. bind must run after the layout is inflated and before
 * the activity touches these fields. The description string passed with each lookup names the
 * field in the error raised when a required view is absent.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;

public class NewCourseLibraryActivity$$ViewBinder<T extends NewCourseLibraryActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
        target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
        view = finder.findRequiredView(source, R.id.ivYongJin, "field 'ivYongJin'");
        target.ivYongJin = finder.castView(view, R.id.ivYongJin, "field 'ivYongJin'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
        target.searchListTitleBar = finder.castView(view, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    }

    /**
     * Nulling the fields drops the activity's references to the view tree, so the activity must
     * not use these fields again until bind runs.
     */
    @Override public void unbind(T target) {
        target.indicator = null;
        target.indicatorPager = null;
        target.ivYongJin = null;
        target.llContent = null;
        target.searchListTitleBar = null;
    }
}
