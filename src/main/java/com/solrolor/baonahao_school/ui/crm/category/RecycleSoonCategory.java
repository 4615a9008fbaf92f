/*
 * Defines the CRM category for type key "6" with its icon and title. Its nested row holder adds
 * only a contact-count update after the base binding.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 即将回收
 */
public class RecycleSoonCategory extends CrmCategory {

    public static String typeKey = "6";

    public RecycleSoonCategory() {
        super(R.mipmap.crm_huishou, "即将回收", typeKey);
    }

    public RecycleSoonCategory(String title) {
        super(R.mipmap.crm_huishou, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class RecycleSoonViewHolder extends CrmsubFragViewHolder {

        public RecycleSoonViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateContactCount();
        }
    }

}
