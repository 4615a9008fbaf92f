/*
 * Navigation strategy that opens MerchantBasicInformationActivity from the given activity.
 * NavigatorProvider uses it until another navigator is set.
 */
package com.solrolor.baonahao_school.ui.mine.navigation;

import android.app.Activity;

import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class BasicInformationNavigator implements Navigator {
    @Override
    public void navigate(Activity activity) {
        ActivityNavigator.getInstance().open(activity, MerchantBasicInformationActivity.class);
    }
}
