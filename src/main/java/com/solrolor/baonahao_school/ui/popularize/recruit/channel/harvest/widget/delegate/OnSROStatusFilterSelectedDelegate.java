/*
 * Callback for choosing an SROStatus admission-officer filter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.data.model.SROStatus;

/**
 * Description:招生专员状态选择代理
 */
public interface OnSROStatusFilterSelectedDelegate {
    /**
     * Receives the selected SROStatus value.
     */
    void onSROStatusSelected(SROStatus status);
}
