/*
 * Callbacks the filter popup fires after an unselected option is chosen.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.popupwindow.listener;

/**
 * Filter Listener
 *
 */
public interface FilterListener {
    void onApply();

    void onClear();
}
