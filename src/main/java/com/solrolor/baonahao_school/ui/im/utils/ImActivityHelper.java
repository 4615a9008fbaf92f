/*
 * Tracks the messaging screens on one named ActivityStack, so they can all be closed at once.
 * Every method looks up the stack by the same "IM_ACTIVITY_MANAGER" key, so they all act on a
 * single shared stack.
 */
package com.solrolor.baonahao_school.ui.im.utils;

import android.app.Activity;

import com.solrolor.www.lib.app.ActivityStack;

public class ImActivityHelper {

    public static void addActivity(Activity activity) {
        ActivityStack.getInstance("IM_ACTIVITY_MANAGER").push(activity);
    }

    public static void removeActivity(Activity activity) {
        ActivityStack.getInstance("IM_ACTIVITY_MANAGER").popActivity(activity);
    }
    /**
     * Acts only on activities pushed through addActivity and not yet popped with removeActivity.
     */
    public static void finishAll(){
        ActivityStack.getInstance("IM_ACTIVITY_MANAGER").finishAll();
    }
}
