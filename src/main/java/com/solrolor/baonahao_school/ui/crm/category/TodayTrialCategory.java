/*
 * Defines the CRM category for type key "5". It shares its icon with MyTrialCategory. Its row
 * holder adds an audition-status update and a memo action after the base binding.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 今日试听
 */
public class TodayTrialCategory extends CrmCategory {

    public static String typeKey = "5";

    public TodayTrialCategory() {
        super(R.mipmap.crm_trylesson, "今日试听", typeKey);
    }

    public TodayTrialCategory(String title) {
        super(R.mipmap.crm_trylesson, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class TodayTrialViewHolder extends CrmsubFragViewHolder {

        public TodayTrialViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateAuditionStatus();
            bindMemoAction(context);
        }
    }

}
