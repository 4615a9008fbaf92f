/*
 * Throttles AdapterView item clicks, passing a click to onSingleItemClick only when more than 500
 * ms separate it from the click before.
 */
package com.solrolor.baonahao_school.widget.click;

import android.view.View;
import android.widget.AdapterView;

public abstract class ItemClickListener implements AdapterView.OnItemClickListener {

    private final int intervalMillis = 500;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > intervalMillis) {
            onSingleItemClick(parent, view, position, id);
        }
        // The time is updated even for ignored clicks, so taps at 1000, 1300 and 1700 ms forward
        // only the first, since each later gap is under 500 ms.
        lastClickTime = time;
    }

    public abstract void onSingleItemClick(AdapterView<?> parent, View view, int position, long id);
}
