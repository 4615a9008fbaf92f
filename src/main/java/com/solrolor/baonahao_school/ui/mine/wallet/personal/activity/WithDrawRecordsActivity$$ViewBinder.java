/*
 * Connects WithDrawRecordsActivity to its layout. bind looks up the swipe layout, its inner
 * RecyclerView and the empty page, each one required, and stores them in the activity's fields.
 * unbind nulls all three, and no click listeners are attached.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class WithDrawRecordsActivity$$ViewBinder<T extends WithDrawRecordsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.swipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'");
        target.swipe_target = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'"), R.id.swipe_target, "field 'swipe_target'");
        target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        target.swipeLayout = null;
        target.swipe_target = null;
        target.emptyPage = null;
    }
}
