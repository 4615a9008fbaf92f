/*
 * Callback that receives the StatusType chosen when a status is selected.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.StatusType;

/**
 * Description:状态选择代理
 */
public interface StatusSelectedDelegate {
    void onStatusSelected(StatusType status);
}
