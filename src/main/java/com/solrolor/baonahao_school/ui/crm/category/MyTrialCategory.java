/*
 * Defines the CRM category for type key "11". It shares its icon with TodayTrialCategory. Its row
 * holder adds an audition-status update and a memo action to the base binding.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 我的试听
 */
public class MyTrialCategory extends CrmCategory {

    public static String typeKey = "11";

    public MyTrialCategory() {
        super(R.mipmap.crm_trylesson, "我的试听", typeKey);
    }

    public MyTrialCategory(String title) {
        super(R.mipmap.crm_trylesson, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class MyTrialViewHolder extends CrmsubFragViewHolder {

        public MyTrialViewHolder(View view) {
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
