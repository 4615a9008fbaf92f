/*
 * Callback for a tapped list row, given its data item and adapter position.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.listener;

/**
 * 条目点击回调
 */

public interface OnItemClickListener {
    void onItemClick(Object data, int position);
}
