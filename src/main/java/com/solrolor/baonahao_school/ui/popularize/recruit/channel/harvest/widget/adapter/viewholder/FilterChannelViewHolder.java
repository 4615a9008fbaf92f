/*
 * Item holder for the channel list. initView binds the TextView and fixes each item's width at 30
 * percent of the screen. updateSelected, not bindData, sets the selected state and the label.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;
import com.solrolor.www.lib.tools.DensityUtils;

public class FilterChannelViewHolder implements ItemViewHolder<Channel> {
    @Bind(R.id.channel)
    TextView channel;

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // These are AbsListView.LayoutParams because the item sits in an AbsListView, and the
        // height wraps its content. On a 1080 px wide screen the width becomes (int)(1080 * 0.3) =
        // 324 px.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = (int) (DensityUtils.getScreenWidth() * 0.3f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * This method is empty, so callers must use updateSelected for the label to show.
     */
    @Override
    public void bindData(Channel item, int position) {

    }

    public void updateSelected(Channel item, int position, boolean selected) {
        channel.setSelected(selected);
        // A channel whose name equals one fixed string is renamed on the Channel object itself, so
        // the new name stays on that item after this call.
        if (item.getName().equals("报哪好")){
            item.setName("学易通官方平台");
        }
        channel.setText(item.getName());
    }
}
