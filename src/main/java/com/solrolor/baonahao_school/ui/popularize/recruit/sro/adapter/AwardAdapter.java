/*
 * Keeps the award coin choices for a list, each a ContributionRange whose valid and selected flags
 * AwardViewHolder turns into a background and a check flag. setCoinRatio revalidates every range
 * against a ratio, and selectAward moves the selection to the tapped item. Both redraw all rows
 * afterwards.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder.AwardViewHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.ContributionRanges;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * 奖励学币适配器
 */
public class AwardAdapter extends BaseListAdapter<ContributionRanges.ContributionRange> {
    public AwardAdapter(List<ContributionRanges.ContributionRange> list) {
        super(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_award_coin;
    }

    @Override
    protected ItemViewHolder<ContributionRanges.ContributionRange> createViewHolder(int part) {
        return new AwardViewHolder();
    }

    public void setCoinRatio(Float ratio) {
        List<ContributionRanges.ContributionRange> datas = getData();
        for (ContributionRanges.ContributionRange data : datas) {
            data.validateAgainst(ratio);
        }
        notifyDataSetChanged();
    }

    public void selectAward(int position) {
        List<ContributionRanges.ContributionRange> datas = getData();
        // 先取消已选中的项，再切换点击的项
        for (ContributionRanges.ContributionRange data : datas) {
            if (data.selected) {
                data.toggle();
                break;
            }
        }
        // If the tapped item was already selected, the loop turned it off and this turns it back
        // on, so tapping it again leaves it selected. A position outside the list makes get throw.
        datas.get(position).toggle();
        notifyDataSetChanged();
    }
}
