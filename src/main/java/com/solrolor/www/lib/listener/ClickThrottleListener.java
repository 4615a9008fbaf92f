/*
 * Forwards a click to onSingleClick only when more than 500 ms have passed since the previous
 * click.
 */
package com.solrolor.www.lib.listener;

import android.view.View;

public abstract class ClickThrottleListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private final int intervalMillis = 500;

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        if (elapsedTime > intervalMillis) {
            onSingleClick(v);
        }
        // The time is updated even for dropped clicks, so tapping every 300 ms fires only the
        // first tap.
        lastClickTime = currentClickTime;
    }

    public abstract void onSingleClick(View v);
}
