/*
 * Defines the CRM category for type key "10" with its icon and title. Its row holder runs the
 * shared binding, then updates arrive status and binds the memo action using the attaching
 * context.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmsubFragViewHolder;

/**
 * 我的邀约
 */
public class MyInvitationCategory extends CrmCategory {

    public static String typeKey = "10";

    public MyInvitationCategory() {
        super(R.mipmap.crm_yaoyue, "我的邀约", typeKey);
    }

    public MyInvitationCategory(String title) {
        super(R.mipmap.crm_yaoyue, title, typeKey);
    }

    @Override
    public void startList() {
        super.startList();
    }

    public static class MyInvitationViewHolder extends CrmsubFragViewHolder {

        public MyInvitationViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachContext(Context context) {
            super.attachContext(context);
            updateArriveStatus();
            bindMemoAction(context);
        }
    }

}
