/*
 * Gives callers one shared ModuleNavigator that routes each open call to a replaceable static
 * delegate, which starts as a TeacherModuleNavigator. setDelegate changes the target for all later
 * calls, and callers keep the same reference.
 */
package com.solrolor.baonahao_school.ui.homepage.navigation;

import android.app.Activity;

// Forwards every call to the navigator set through setDelegate
public class ModuleNavigatorProxy implements ModuleNavigator {
    /**
     * Holder is initialised on the first getInstance call, so the single instance is created
     * lazily under the JVM's class-initialisation guarantees.
     */
    private static class Holder {
        private static final ModuleNavigatorProxy INSTANCE = new ModuleNavigatorProxy();
    }

    public static ModuleNavigatorProxy getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * This field is static, so one delegate is shared across the process. Passing null to
     * setDelegate makes the next forwarded call throw NullPointerException.
     */
    private static ModuleNavigator delegate = new TeacherModuleNavigator();

    public static void setDelegate(ModuleNavigator navigator) {
        delegate = navigator;
    }

    @Override
    public void openModuleLibrary(Activity from) {
        delegate.openModuleLibrary(from);
    }

    @Override
    public void openCourseLibrary(Activity from) {
        delegate.openCourseLibrary(from);
    }

    @Override
    public void openMyRecommendation(Activity from) {
        delegate.openMyRecommendation(from);
    }

    @Override
    public void openMyHarvest(Activity from) {
        delegate.openMyHarvest(from);
    }

    @Override
    public void openPersonalInformation(Activity from) {
        delegate.openPersonalInformation(from);
    }

    @Override
    public void openWallet(Activity from) {
        delegate.openWallet(from);
    }

    @Override
    public void openMerchantInfo(Activity from) {
        delegate.openMerchantInfo(from);
    }

    @Override
    public void openTimeTable(Activity from) {
        delegate.openTimeTable(from);
    }

    @Override
    public void openMyClass(Activity from) {
        delegate.openMyClass(from);
    }

    @Override
    public void openDianPing(Activity from) {
        delegate.openDianPing(from);
    }

    @Override
    public void openHomeWork(Activity from) {
        delegate.openHomeWork(from);
    }

    @Override
    public void openCRM(Activity from) {
        // Each forward reads delegate at call time, so a swap takes effect on the very next call.
        delegate.openCRM(from);
    }
}
