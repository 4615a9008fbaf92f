/*
 * Binds the three TextViews of QianDaoModuleTwoFragment by id after the parent binder has bound
 * the base fragment's fields, and clears them on unbind. findRequiredView fails with the quoted
 * field text when an id is missing, so the fragment's layout must hold tvQianDaoDay,
 * tvQianDaoXinQi and tvQianDaoNianYue.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class QianDaoModuleTwoFragment$$ViewBinder<T extends QianDaoModuleTwoFragment> extends BaseQianDaoFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        target.tvQianDaoDay = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoDay, "field 'tvQianDaoDay'"), R.id.tvQianDaoDay, "field 'tvQianDaoDay'");
        target.tvQianDaoXinQi = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoXinQi, "field 'tvQianDaoXinQi'"), R.id.tvQianDaoXinQi, "field 'tvQianDaoXinQi'");
        target.tvQianDaoNianYue = finder.castView((View) finder.findRequiredView(source, R.id.tvQianDaoNianYue, "field 'tvQianDaoNianYue'"), R.id.tvQianDaoNianYue, "field 'tvQianDaoNianYue'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Dropping these references after super.unbind leaves the fragment holding no views once
        // it is unbound.
        target.tvQianDaoDay = null;
        target.tvQianDaoXinQi = null;
        target.tvQianDaoNianYue = null;
    }
}
