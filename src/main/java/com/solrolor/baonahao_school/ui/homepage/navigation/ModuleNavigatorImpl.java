/*
 * Implements ModuleNavigator by starting one Activity per module. Six targets go through the
 * ActivityNavigator singleton with a class, and five go through static start or launch helpers on
 * the target Activity. Its behaviour matches StudentModuleNavigator and TeacherModuleNavigator
 * method for method. It differs from DefaultModuleNavigator only in openMerchantInfo, which starts
 * nothing here.
 */
package com.solrolor.baonahao_school.ui.homepage.navigation;

import android.app.Activity;

import com.solrolor.baonahao_school.ui.crm.activity.CRMActivity;
import com.solrolor.baonahao_school.ui.evaluate.activity.DianPingActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.ModuleLibraryActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.MyClassActivity;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkListActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PersonalInformationActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.WalletActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.CourseLibraryActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyRecommendationActivity;
import com.solrolor.baonahao_school.ui.timetable.activity.TimeTableActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class ModuleNavigatorImpl implements ModuleNavigator {
    @Override
    public void openModuleLibrary(Activity from) {
        // ActivityNavigator builds the launch for these class-based calls, so these screens get no
        // extras from this code.
        ActivityNavigator.getInstance().startActivity(from, ModuleLibraryActivity.class);
    }

    @Override
    public void openCourseLibrary(Activity from) {
        ActivityNavigator.getInstance().startActivity(from, CourseLibraryActivity.class);
    }

    @Override
    public void openMyRecommendation(Activity from) {
        ActivityNavigator.getInstance().startActivity(from, MyRecommendationActivity.class);
    }

    @Override
    public void openMyHarvest(Activity from) {
        ActivityNavigator.getInstance().startActivity(from, MyHarvestActivity.class);
    }

    @Override
    public void openPersonalInformation(Activity from) {
        ActivityNavigator.getInstance().startActivity(from, PersonalInformationActivity.class);
    }

    @Override
    public void openWallet(Activity from) {
        ActivityNavigator.getInstance().startActivity(from, WalletActivity.class);
    }

    /**
     * The body is empty, so a caller wired to this navigator gets no new screen for the merchant
     * entry.
     */
    @Override
    public void openMerchantInfo(Activity from) {
    }

    @Override
    public void openTimeTable(Activity from) {
        // The remaining methods pass only the caller Activity to static helpers, and any launch
        // arguments are decided inside those Activity classes.
        TimeTableActivity.start(from);
    }

    @Override
    public void openMyClass(Activity from) {
        MyClassActivity.start(from);
    }

    @Override
    public void openDianPing(Activity from) {
        DianPingActivity.launch(from);
    }

    @Override
    public void openHomeWork(Activity from) {
        HomeWorkListActivity.start(from);
    }

    @Override
    public void openCRM(Activity from) {
        // CRM opens through CRMActivity.start. ModuleListBuilder adds the CRM entry to every role
        // list.
        CRMActivity.start(from);
    }
}
