/*
 * Listener that receives an id and an open flag when an item's state changes.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback;

public interface ActionCallback {
    void onStateChanged(String id, boolean isOpen);
}
