/*
 * Defines the CRM category for type key "3". Its row holder makes the fullest use of the shared
 * binding: contact count, arrive status and audition status, followed by the memo action bound
 * with the attaching context.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 今日联系
 */
public class TodayContactCategory extends CrmCategory {

    public static String typeKey = "3";

    public TodayContactCategory() {
        super(R.mipmap.crm_lianxi, "今日联系", typeKey);
    }

    public TodayContactCategory(String title) {
        super(R.mipmap.crm_lianxi, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class TodayContactViewHolder extends CrmsubFragViewHolder {

        public TodayContactViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateContactCount();
            updateArriveStatus();
            updateAuditionStatus();
            bindMemoAction(context);
        }
    }

}
