/*
 * Binds the three view fields of FenPeiActivity and releases them. bind finds each required view
 * by its id in the given source and casts it to the field's type, and unbind sets the same fields
 * back to null.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.lettlerview.RecycleLetterView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class FenPeiActivity$$ViewBinder<T extends FenPeiActivity> implements ButterKnife.ViewBinder<T>{


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView reports the quoted field name when the layout has no view with this id,
        // so a renamed id in the layout fails here.
        target.recycleLetterView = finder.castView(finder.findRequiredView(source, R.id.recycleLetterView, "field 'recycleLetterView'"),
                R.id.recycleLetterView, "field 'recycleLetterView'");
        target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rlContent, "field 'rlContent'"),
                R.id.rlContent, "field 'rlContent'");
        target.emptyPage = finder.castView(finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"),
                R.id.emptyPage, "field 'emptyPage'");


    }

    @Override
    public void unbind(final T target) {
        // Any field added to bind needs a matching line here so that the activity keeps no view
        // after unbind.
        target.recycleLetterView=null;
        target.rlContent=null;
        target.emptyPage=null;

    }


}
