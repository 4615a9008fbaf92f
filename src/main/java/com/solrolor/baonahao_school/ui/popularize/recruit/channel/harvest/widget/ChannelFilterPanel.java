/*
 * Channel filter shown as a grid. The first setChannels creates the adapter and attaches the click
 * listener; later calls only swap the data. A tap marks the position in the adapter, then passes
 * view, position and id to the caller's OnItemClickListener. selectFirst, saveSelection and
 * restoreSelection pass through to the adapter and do nothing before the first setChannels.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.adapter.ChannelFilterAdapter;
import com.solrolor.baonahao_school.widget.FixedGridView;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.tools.DensityUtils;

import java.util.List;

public class ChannelFilterPanel extends LinearLayout {

    @Bind(R.id.channelTag)
    TextView channelTag;
    @Bind(R.id.channels)
    FixedGridView channels;

    private OnItemClickListener itemClickListener;
    private ChannelFilterAdapter adapter;

    public ChannelFilterPanel(Context context) {
        this(context, null);
    }

    public ChannelFilterPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelFilterPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_channel_filter, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Android runs this only when the panel is inflated from a layout file.
        applyPadding();
    }

    private void applyPadding() {
        // The padding is 2.5% of screen width, truncated, on both sides: a 720-pixel screen gives
        // 18 pixels.
        int padding = (int) (2.5f * DensityUtils.getScreenWidth() / 100f);
        setPadding(padding, 0, padding, 0);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setChannels(List<Channel> list) {
        // The grid listener is attached only here, since later calls keep the same adapter.
        if (adapter == null) {
            adapter = new ChannelFilterAdapter(list);
            channels.setAdapter(adapter);
            channels.setOnItemClickListener(adapterItemClickListener);
        } else {
            adapter.setData(list);
        }
    }

    private AdapterView.OnItemClickListener adapterItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Selection is marked before the callback, so the listener already sees the new
            // position. With no listener set, the tap still changes the selection.
            adapter.selectPosition(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, id);
            }
        }
    };

    public void selectFirst() {
        if (adapter != null) {
            adapter.selectFirst();
        }
    }

    public void restoreSelection() {
        if (adapter != null) {
            adapter.restoreSelection();
        }
    }

    public void saveSelection() {
        if (adapter != null) {
            adapter.saveSelection();
        }
    }
}
