/*
 * Defines the CRM category for type key "8" with its icon, title and list filter, plus a row
 * holder that adds a contact-count update after the base binding. CrmCategoryFactory also falls
 * back to this class for any key it does not recognise.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

public class AssignedToMeCategory extends CrmCategory {

    public static String typeKey = "8";

    public AssignedToMeCategory() {
        super(R.mipmap.crm_fenpei, "分配给我的", typeKey);
    }

    public AssignedToMeCategory(String title) {
        super(R.mipmap.crm_fenpei, title, typeKey);
    }

    /**
     * Lets the filter differ from typeKey; the factory uses this to pass an unrecognised key, such
     * as "12", straight through as the filter.
     */
    public AssignedToMeCategory(String title, String filter) {
        super(R.mipmap.crm_fenpei, title, filter);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class AssignedToMeViewHolder extends CrmsubFragViewHolder {

        public AssignedToMeViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateContactCount();
        }
    }
}
