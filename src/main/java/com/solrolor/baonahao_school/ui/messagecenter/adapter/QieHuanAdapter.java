/*
 * Adapter for the switch popup's list of PushCourse.Data entries. It builds on BaseAdapter, which
 * holds the items and calls onBindItem for each row. Tapping a row passes that entry to the
 * presenter's showPushCourse and then dismisses the popup that owns this adapter.
 */
package com.solrolor.baonahao_school.ui.messagecenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse.Result.PushCourse;
import com.solrolor.baonahao_school.ui.messagecenter.adapter.viewholder.QieHuanViewHolder;
import com.solrolor.baonahao_school.ui.messagecenter.presenter.MessageCenterPresenter;
import com.solrolor.baonahao_school.ui.messagecenter.widget.QieHuanPopupWindow;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class QieHuanAdapter extends BaseAdapter {

    /**
     * Receives the entry the user picks.
     */
    MessageCenterPresenter callback;
    /**
     * Closed after each pick, so one tap both selects an entry and ends the popup.
     */
    QieHuanPopupWindow popup;

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((QieHuanViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQieHuanViewHolder(parent, viewType);
    }

    public QieHuanAdapter(Context context, MessageCenterPresenter callback,
            QieHuanPopupWindow popup) {
        super(context);
        this.callback = callback;
        this.popup = popup;
    }

    protected void bindItem(final QieHuanViewHolder holder, int position) {
        // Each element in BaseAdapter's items must be a PushCourse.Data, or this cast throws
        // ClassCastException.
        holder.item = (PushCourse.Data) items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is called before the popup is dismissed.
                callback.showPushCourse((PushCourse.Data)holder.item);
                popup.dismiss();
            }
        });
    }
    /**
     * The holder gets no callback, because this adapter sets the click listener itself in
     * bindItem.
     */
    public QieHuanViewHolder createQieHuanViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_qiehuan, parent, false);

        QieHuanViewHolder messageCenterViewHolder = new QieHuanViewHolder(view);
        return messageCenterViewHolder;
    }
}
