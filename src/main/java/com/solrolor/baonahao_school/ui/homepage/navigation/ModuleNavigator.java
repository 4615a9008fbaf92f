/*
 * Declares one navigation action per homepage module, each taking the Activity that starts the
 * next screen.
 */
package com.solrolor.baonahao_school.ui.homepage.navigation;

import android.app.Activity;

/**
 * Four concrete navigators implement this, as does ModuleNavigatorProxy, which forwards each call
 * to whichever delegate is set.
 */
public interface ModuleNavigator {
    void openModuleLibrary(Activity from);

    void openCourseLibrary(Activity from);

    void openMyRecommendation(Activity from);

    void openMyHarvest(Activity from);

    void openPersonalInformation(Activity from);

    void openWallet(Activity from);

    void openMerchantInfo(Activity from);

    void openTimeTable(Activity from);

    void openMyClass(Activity from);

    void openDianPing(Activity from);

    void openHomeWork(Activity from);

    void openCRM(Activity from);
}
