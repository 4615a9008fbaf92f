/*
 * Shows customer contact records in a load-more list, choosing for each row between an audio
 * layout and a text layout. getItemViewType replaces the base data-row type with 3 when a record's
 * audio is non-null and with 4 otherwise. createItemHolder then builds the audio holder for 3 and
 * the text holder for anything else. The audio holder class keeps a static map of voice views
 * shared by all its holders, which setItems resets and empties before new data is shown.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.ContactCommunicateViewHolder;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CustomerContactMemoAudioFgViewHolder;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CustomerContactMemoFgViewHolder;
import com.solrolor.baonahao_school.widget.record.NetVoiceView;
import com.solrolor.baonahao_school.data.model.response.GetContactCommunicateResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.recycle.LoadMoreAdapter;

import java.util.List;
import java.util.Map;

public class CustomerContactMemoFgAdapter extends LoadMoreAdapter {
    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        bindItem((ContactCommunicateViewHolder) holder, position);
    }

    public CustomerContactMemoFgAdapter(Context context) {
        super(context);
    }

    private final int audioViewType = 3;
    private final int textViewType = 4;

    public ContactCommunicateViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ContactCommunicateViewHolder customerContactMemoViewHolder = null;
        if (viewType == audioViewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_customer_contact_memo_audio, parent, false);
            customerContactMemoViewHolder = new CustomerContactMemoAudioFgViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_customer_contact_memo, parent, false);
            customerContactMemoViewHolder = new CustomerContactMemoFgViewHolder(itemView);
        }

        return customerContactMemoViewHolder;
    }

    public void bindItem(ContactCommunicateViewHolder holder, final int position) {
        ((BaseViewHolder) holder).item = items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // 256 is the base adapter's view type for data rows
        if (viewType == 256) {
            // For example, a record whose audio field is set becomes type 3 and gets the audio
            // layout, while one with null audio becomes type 4; other types from the base class
            // pass through unchanged.
            if (((GetContactCommunicateResponse.Result.Data) items.get(position)).audio != null) {
                viewType = audioViewType;
            } else {
                viewType = textViewType;
            }
        }

        return viewType;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public void setItems(List items) {
        // Resetting each stored voice view before clearing the map lets the views of the old rows
        // be reset while they are still reachable; entries with null values are skipped.
        for (Map.Entry<Integer, NetVoiceView> entry : CustomerContactMemoAudioFgViewHolder.netVoiceViews.entrySet()) {
            if (entry.getValue() != null) entry.getValue().reset();
        }
        CustomerContactMemoAudioFgViewHolder.netVoiceViews.clear();
        super.setItems(items);
    }
}
