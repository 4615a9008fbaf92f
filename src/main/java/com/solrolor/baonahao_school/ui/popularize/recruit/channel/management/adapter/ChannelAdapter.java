/*
 * Shows channels in a RecyclerView and reports taps on a row to an optional OnItemClickListener.
 * Each bind stores the row's adapter position as the tag of its item view. The click handler set
 * up at creation reads that tag back to find both the position and the channel in dataList, so a
 * row can only report a tap after it has been bound. updateChannel swaps an edited channel into
 * the list by id and refreshes only that row.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.listener.OnItemClickListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder.ChannelViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * 渠道管理适配器
 */

public class ChannelAdapter extends BaseRecyclerAdapter {
    /**
     * May be null; taps are then ignored.
     */
    private OnItemClickListener listener;

    public ChannelAdapter(List<Channel> list, OnItemClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChannelViewHolder(parent, viewType);
    }

    @Override
    public void bind(BaseViewHolder viewHolder, int i) {
        // Both bind paths go through the same helper, so the position tag is set whichever one is
        // used.
        bindChannelViewHolder((ChannelViewHolder) viewHolder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindChannelViewHolder((ChannelViewHolder) holder, i);
    }

    public ChannelViewHolder createChannelViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_channel, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The tag holds the position from the last bind; for example, a row last bound
                    // at 3 reports dataList.get(3) and 3.
                    listener.onItemClick(dataList.get((Integer) view.getTag()), (Integer) view.getTag());
                }
            }
        });
        return new ChannelViewHolder(view);
    }

    public void bindChannelViewHolder(ChannelViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        // Calls the base class's bind rather than this class's override, which would loop back
        // into this method.
        super.bind(viewHolder, i);
    }

    /**
     * Replaces the listed channel with the same id by the edited one, e.g. after its detail screen
     * switched it on or off.
     */
    public void updateChannel(Channel channel) {
        // Stops at the first channel whose id equals the edited one's. If none matches, the list
        // and the rows stay as they were.
        for (int i = 0; i < dataList.size(); i++) {
            if (((Channel) dataList.get(i)).getChannel_id().equals(channel.getChannel_id())) {
                dataList.set(i, channel);
                notifyItemChanged(i);
                return;
            }
        }
    }
}
