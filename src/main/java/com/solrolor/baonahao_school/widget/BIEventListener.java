package com.solrolor.baonahao_school.widget;

import android.view.KeyEvent;

/**
 * A BI page offered the key presses of its host; true when the page used the key.
 */
public interface BIEventListener {

    default boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }

    default boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
