/*
 * Adapter for the message-center RecyclerView, where each row shows one PushCourse message.
 * onCreateViewHolder inflates item_message_center and hands every holder the presenter.
 * onBindViewHolder stores the row's item in the holder and calls attachContext so the holder fills
 * its own views. A long press opens a confirm dialog whose confirm button asks the presenter to
 * delete the message by id and position. removeItem, appendItems, setItems and clearItems all
 * change the list that getItemCount reads.
 */
package com.solrolor.baonahao_school.ui.messagecenter.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse.Result.PushCourse;
import com.solrolor.baonahao_school.ui.messagecenter.adapter.viewholder.MessageCenterViewHolder;
import com.solrolor.baonahao_school.ui.messagecenter.presenter.MessageCenterPresenter;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter {

    /**
     * Presenter handed to every view holder; it also receives delete requests from the confirm
     * dialog.
     */
    MessageCenterPresenter callback;
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; setItems may later swap in
     * another list object.
     */
    List<PushCourse> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MessageCenterViewHolder
        // instances.
        bindItem((MessageCenterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    public MessageCenterAdapter(Context context, MessageCenterPresenter callback) {
        this.context = context;
        this.callback = callback;
    }

    public MessageCenterViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_center, parent, false);

        MessageCenterViewHolder messageCenterViewHolder = new MessageCenterViewHolder(view,
                callback);
        return messageCenterViewHolder;
    }

    public void bindItem(final MessageCenterViewHolder holder, final int position) {
        // item must be set before attachContext, because attachContext reads every field it shows
        // from item.
        holder.item = this.items.get(position);
        holder.attachContext(context);
        // The holder and the position it was bound at are captured here, and a new listener is set
        // on each bind.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按弹出删除确认框
                new ConfirmDialog.ConfirmDialogBuilder().setContext(context)
                        .setLayoutId(R.layout.dialog_simple_delete).setTitle("提示").setMessage(
                        "确认要删除这条信息么？").setCancelText("取消").setConfirmText(
                        "确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onLeftClick(
                            DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(
                            DialogInterface dialog) {
                        // Only the presenter is told; this adapter's list is not changed at this
                        // point.
                        callback.deleteMessage(
                                holder.item.id,position);
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                    }
                }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();

                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
    }

    /**
     * 移除单个项目
     *
     * @param position
     */
    public void removeItem(int position) {
        // Out-of-range positions are ignored; for example, with 3 items, position 3 does nothing.
        if (items != null && items.size() > position) {
            items.remove(items.get(position));
            notifyItemRemoved(position);
            // Rebinds the rows after the removed one, so the positions captured by their delete
            // listeners shift down by one.
            notifyItemRangeChanged(position, items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendItems(List<PushCourse> list) {
        // list must not be null; the whole list is redrawn, not just the new range.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setItems(List<PushCourse> newItems) {
        if (newItems != null) {
            // The caller's list is kept rather than copied, so appendItems, clearItems and
            // removeItem later change that same list; a null argument leaves the current list
            // untouched.
            items = newItems;
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        // No notify call is made here, so the view does not refresh until a later notify.
        items.clear();
    }
}
