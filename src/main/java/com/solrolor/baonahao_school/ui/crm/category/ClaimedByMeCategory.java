/*
 * Defines the CRM category for type key "9" with its icon and title. Its nested row holder extends
 * the shared CRM row binding with only a contact-count update.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 我领取的
 */
public class ClaimedByMeCategory extends CrmCategory {

    public static String typeKey = "9";

    public ClaimedByMeCategory() {
        super(R.mipmap.crm_lingqu, "我领取的", typeKey);
    }

    public ClaimedByMeCategory(String title) {
        super(R.mipmap.crm_lingqu, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class ClaimedByMeViewHolder extends CrmsubFragViewHolder {

        public ClaimedByMeViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateContactCount();
        }
    }

}
