/*
 * Abstract base for list-row holders bound to contact communication data items; it only passes the
 * row view on to BaseViewHolder and adds no behaviour.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;

import com.solrolor.baonahao_school.data.model.response.GetContactCommunicateResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public abstract class ContactCommunicateViewHolder extends BaseViewHolder<GetContactCommunicateResponse.Result.Data> {
    public ContactCommunicateViewHolder(View view) {
        super(view);
    }

}
