/*
 * Navigator that ignores navigate requests, so NavigatorProvider can be set to do nothing.
 */
package com.solrolor.baonahao_school.ui.mine.navigation;

import android.app.Activity;

public class NoOpNavigator implements Navigator {
    @Override
    public void navigate(Activity activity) {
        // do nothing.
    }
}
