/*
 * Defines the CRM category for type key "1" with its icon and title. Its nested row holder extends
 * the shared CRM row binding with only a contact-count update.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 分配未联系
 */
public class UnassignedUncontactedCategory extends CrmCategory {

    public static String typeKey = "1";

    public UnassignedUncontactedCategory() {
        super(R.mipmap.crm_weilianxi, "分配未联系", typeKey);
    }

    public UnassignedUncontactedCategory(String title) {
        super(R.mipmap.crm_weilianxi, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class UnassignedUncontactedViewHolder extends CrmsubFragViewHolder {

        public UnassignedUncontactedViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateContactCount();
        }
    }

}
