/*
 * Fills the image, people count and title fields of a CRM holder from its layout, and sets all
 * three back to null on unbind. Each lookup is required, so a layout without any of these ids
 * fails at bind time.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CRMViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CRMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is what the failure message reports if the view is missing.
        view = finder.findRequiredView(source, R.id.crm_module_img, "field 'crmModuleImg'");
        target.crmModuleImg = finder.castView(view, R.id.crm_module_img, "field 'crmModuleImg'");
        view = finder.findRequiredView(source, R.id.crm_module_people, "field 'crmModulePeople'");
        target.crmModulePeople = finder.castView(view, R.id.crm_module_people, "field 'crmModulePeople'");
        view = finder.findRequiredView(source, R.id.crm_module_title, "field 'crmModuleTitle'");
        target.crmModuleTitle = finder.castView(view, R.id.crm_module_title, "field 'crmModuleTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its view references.
        target.crmModuleImg = null;
        target.crmModulePeople = null;
        target.crmModuleTitle = null;
    }
}
