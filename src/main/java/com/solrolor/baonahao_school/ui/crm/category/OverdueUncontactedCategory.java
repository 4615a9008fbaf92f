/*
 * Defines the CRM category for type key "2" with its icon and title. Its row holder extends the
 * shared binding with only a contact-count update.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 逾期未联系
 */
public class OverdueUncontactedCategory extends CrmCategory {

    public static String typeKey = "2";

    public OverdueUncontactedCategory() {
        super(R.mipmap.crm_yuqi, "逾期未联系", typeKey);
    }

    public OverdueUncontactedCategory(String title) {
        super(R.mipmap.crm_yuqi, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class OverdueUncontactedViewHolder extends CrmsubFragViewHolder {

        public OverdueUncontactedViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateContactCount();
        }
    }
}
