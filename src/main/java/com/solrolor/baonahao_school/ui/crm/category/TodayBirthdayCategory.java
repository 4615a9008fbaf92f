/*
 * Defines the CRM category for type key "4" with its icon and title. Its row holder applies
 * contact count, arrive status and audition status after the base binding. It has the same update
 * set as MyResourceViewHolder.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 今日生日
 */
public class TodayBirthdayCategory extends CrmCategory {

    public static String typeKey = "4";

    public TodayBirthdayCategory() {
        super(R.mipmap.crm_shenri, "今日生日", typeKey);
    }

    public TodayBirthdayCategory(String title) {
        super(R.mipmap.crm_shenri, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class TodayBirthdayViewHolder extends CrmsubFragViewHolder {

        public TodayBirthdayViewHolder(View view) {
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
