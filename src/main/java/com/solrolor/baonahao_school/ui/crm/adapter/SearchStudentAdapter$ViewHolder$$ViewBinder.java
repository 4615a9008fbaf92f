/*
 * Fills the ten view fields of a SearchStudentAdapter.ViewHolder from its row layout and clears
 * them again. bind looks up each id through ButterKnife's Finder, which requires the view to exist
 * and casts it to the field's type, naming the field in any error. unbind sets the same fields
 * back to null. A view field added to the holder needs a matching line in both methods.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SearchStudentAdapter$ViewHolder$$ViewBinder<T extends SearchStudentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted field description if the id is missing from the row
     * layout, and castView fails if the view has another type. A layout change without a matching
     * change here therefore fails at binding time instead of later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.sex = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
        target.subName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.subName, "field 'subName'"), R.id.subName, "field 'subName'");
        target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.crm_text1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.crm_text1, "field 'crm_text1'"), R.id.crm_text1, "field 'crm_text1'");
        target.crm_text2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.crm_text2, "field 'crm_text2'"), R.id.crm_text2, "field 'crm_text2'");
        target.tvBelone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBelone, "field 'tvBelone'"), R.id.tvBelone, "field 'tvBelone'");
        target.telphone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.telphone, "field 'telphone'"), R.id.telphone, "field 'telphone'");
        target.getResource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.getResource, "field 'getResource'"), R.id.getResource, "field 'getResource'");
        target.tvSign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSign, "field 'tvSign'"), R.id.tvSign, "field 'tvSign'");
        target.bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
    }

    /**
     * Nulling the fields drops the holder's references to the row's views. It touches exactly the
     * fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.sex = null;
        target.subName = null;
        target.name = null;
        target.crm_text1 = null;
        target.crm_text2 = null;
        target.tvBelone = null;
        target.telphone = null;
        target.getResource = null;
        target.tvSign = null;
        target.bottom = null;
    }
}
