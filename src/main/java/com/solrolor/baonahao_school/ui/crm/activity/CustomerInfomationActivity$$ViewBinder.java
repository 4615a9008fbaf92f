/*
 * Copies the activity's views out of the bound source into its fields by resource id, and later
 * drops them again. bind looks up each id with findRequiredView, whose description string names
 * the field in the error it reports, then castView turns the view into the field's declared type.
 * unbind sets the same eighteen fields to null so the activity no longer holds its views.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

/**
 * Typed on T, any subtype of the activity, so a subclass gets its fields filled by this same code;
 * the fields are assigned directly, so none of them may be private.
 */
public class CustomerInfomationActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.CustomerInfomationActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; it only carries each found view into the cast
        // that follows.
        View view;
        // Each pair runs in a fixed order, lookup first and cast second, because castView needs
        // the view that findRequiredView returned.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.subName, "field 'subName'");
        target.subName = finder.castView(view, R.id.subName, "field 'subName'");
        view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
        target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.personAvatar, "field 'personAvatar'");
        target.personAvatar = finder.castView(view, R.id.personAvatar, "field 'personAvatar'");
        view = finder.findRequiredView(source, R.id.memo, "field 'memo'");
        target.memo = finder.castView(view, R.id.memo, "field 'memo'");
        view = finder.findRequiredView(source, R.id.tvLingQu, "field 'tvLingQu'");
        target.tvLingQu = finder.castView(view, R.id.tvLingQu, "field 'tvLingQu'");
        view = finder.findRequiredView(source, R.id.tvFenPei, "field 'tvFenPei'");
        target.tvFenPei = finder.castView(view, R.id.tvFenPei, "field 'tvFenPei'");
        view = finder.findRequiredView(source, R.id.llInfomationCreate, "field 'llInfomationCreate'");
        target.llInfomationCreate = finder.castView(view, R.id.llInfomationCreate, "field 'llInfomationCreate'");
        // The field name differs from the id here, fixedIndicatorView into indicator, so the
        // description carries the field name rather than the id.
        view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
        target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
        view = finder.findRequiredView(source, R.id.phoneInfoVp, "field 'phoneInfoVp'");
        target.phoneInfoVp = finder.castView(view, R.id.phoneInfoVp, "field 'phoneInfoVp'");
        view = finder.findRequiredView(source, R.id.phoneInfoFi, "field 'phoneInfoFi'");
        target.phoneInfoFi = finder.castView(view, R.id.phoneInfoFi, "field 'phoneInfoFi'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.pager_container, "field 'pager_container'");
        target.pager_container = finder.castView(view, R.id.pager_container, "field 'pager_container'");
        view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
        view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
        target.sex = finder.castView(view, R.id.sex, "field 'sex'");
        view = finder.findRequiredView(source, R.id.llInfomationStatus, "field 'llInfomationStatus'");
        target.llInfomationStatus = finder.castView(view, R.id.llInfomationStatus, "field 'llInfomationStatus'");
    }

    /**
     * Clears only the references that bind set; it touches no view, so listeners and adapters stay
     * attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        // After this, any code in the activity that reads one of these fields gets null.
        target.name = null;
        target.subName = null;
        target.birthday = null;
        target.phone = null;
        target.personAvatar = null;
        target.memo = null;
        target.tvLingQu = null;
        target.tvFenPei = null;
        target.llInfomationCreate = null;
        target.indicator = null;
        target.indicatorPager = null;
        target.phoneInfoVp = null;
        target.phoneInfoFi = null;
        target.content = null;
        target.pager_container = null;
        target.scrollview = null;
        target.sex = null;
        target.llInfomationStatus = null;
    }
}
