/*
 * Navigation strategy that opens MerchantInformationDisplayActivity from the given activity. It
 * can be installed through NavigatorProvider.setNavigator in place of the default.
 */
package com.solrolor.baonahao_school.ui.mine.navigation;

import android.app.Activity;

import com.solrolor.baonahao_school.ui.mine.activity.MerchantInformationDisplayActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class DisplayNavigator implements Navigator {
    @Override
    public void navigate(Activity activity) {
        ActivityNavigator.getInstance().open(activity, MerchantInformationDisplayActivity.class);
    }
}
