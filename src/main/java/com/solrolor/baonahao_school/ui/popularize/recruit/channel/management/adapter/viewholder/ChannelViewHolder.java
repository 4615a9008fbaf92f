/*
 * Shows one channel's name and whether it is switched on.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class ChannelViewHolder extends BaseViewHolder<Channel> {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.status)
    TextView status; //1:打开 0:关闭

    public ChannelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Channel data, int position) {
        name.setText(data.getName());
        // The label is picked from the parsed status, with 1 meaning on; any other value shows the
        // off label.
        status.setText(NumberUtils.parseInt(data.getStatus()) == 1 ? "\u5df2\u6253\u5f00" : "\u5df2\u5173\u95ed");
        // The enabled flag depends on an exact string match against "1", not on the parsed number.
        status.setEnabled("1".equals(data.getStatus()));
    }


}
