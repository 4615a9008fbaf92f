/*
 * Single-method contract for a navigation step launched from an activity.
 */
package com.solrolor.baonahao_school.ui.mine.navigation;

import android.app.Activity;

public interface Navigator {
    void navigate(Activity activity);
}
