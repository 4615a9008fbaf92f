/*
 * Defines the CRM category for type key "7". It reuses the icon that OverdueUncontactedCategory
 * also uses, so the two cannot be told apart by icon alone. Its row holder layers contact count,
 * arrive status and audition status on top of the base binding.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 我的资源
 */
public class MyResourceCategory extends CrmCategory {

    public static String typeKey = "7";

    public MyResourceCategory() {
        super(R.mipmap.crm_yuqi, "我的资源", typeKey);
    }

    public MyResourceCategory(String title) {
        super(R.mipmap.crm_yuqi, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class MyResourceViewHolder extends CrmsubFragViewHolder {

        public MyResourceViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateContactCount();
            updateArriveStatus();
            updateAuditionStatus();
        }
    }

}
