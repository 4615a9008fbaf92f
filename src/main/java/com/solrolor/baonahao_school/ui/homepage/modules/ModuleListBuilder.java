/*
 * Builds the ordered list of Module entries shown on the homepage, each tied to the given orgId.
 * getModules picks between a fixed default list and a list whose content depends on UserSession
 * checks made at call time. Each call allocates a new list, so callers may modify it. MoreModules
 * is always the last entry.
 */
package com.solrolor.baonahao_school.ui.homepage.modules;

import java.util.ArrayList;
import java.util.List;

import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.baonahao_school.UserSession;

public class ModuleListBuilder {
    /**
     * When isRole is true the result depends on the session; when it is false the result is the
     * fixed default list.
     */
    public static List<Module> getModules(String orgId, boolean isRole) {
        return isRole ? getRoleModules(orgId) : getDefaultModules(orgId);
    }

    /**
     * Returns seven modules in a fixed order, LessonLibrary through BeMerchant and then
     * MoreModules. Each is built with 2 as the third constructor argument, while the role list
     * uses 1.
     */
    public static List<Module> getDefaultModules(String orgId) {
        List<Module> list = new ArrayList<>();

        Module lessonLibrary = new Module(ModuleType.LessonLibrary, orgId, 2);
        Module myRecommendation = new Module(ModuleType.MyRecommendation, orgId, 2);
        Module myAchievement = new Module(ModuleType.MyAchievement, orgId, 2);
        Module personalInformation = new Module(ModuleType.PersonalInformation, orgId, 2);
        Module personalWallet = new Module(ModuleType.PersonalWallet, orgId, 2);
        Module beMerchant = new Module(ModuleType.BeMerchant, orgId, 2);
        Module timeTable = new Module(ModuleType.TimeTable, orgId, 2);
        Module myClass = new Module(ModuleType.MyClass, orgId, 2);
        Module dianPing = new Module(ModuleType.DianPing, orgId, 2);
        Module moreModules = new Module(ModuleType.MoreModules, orgId, 2);

        list.add(lessonLibrary);
        list.add(myRecommendation);
        list.add(myAchievement);
        list.add(personalInformation);
        list.add(personalWallet);
        list.add(beMerchant);
        list.add(moreModules);
        return list;
    }

    /**
     * Starts with the library, recommendation and achievement entries and ends with CRM and then
     * MoreModules. The middle depends on the session, so a later call made after the session
     * changes can give a different list.
     */
    public static List<Module> getRoleModules(String orgId) {
        List<Module> list = new ArrayList<>();

        Module lessonLibrary = new Module(ModuleType.LessonLibrary, orgId, 1);
        Module myRecommendation = new Module(ModuleType.MyRecommendation, orgId, 1);
        Module myAchievement = new Module(ModuleType.MyAchievement, orgId, 1);
        Module moreModules = new Module(ModuleType.MoreModules, orgId, 1);

        Module personalWallet = new Module(ModuleType.PersonalWallet, orgId, 1);
        Module timeTable = new Module(ModuleType.TimeTable, orgId, 1);
        Module myClass = new Module(ModuleType.MyClass, orgId, 1);
        Module dianPing = new Module(ModuleType.DianPing, orgId, 1);
        Module homeWork = new Module(ModuleType.HomeWork, orgId, 1);
        Module crm = new Module(ModuleType.CRM, orgId, 1);

        list.add(lessonLibrary);
        list.add(myRecommendation);
        list.add(myAchievement);

        // Time table is shown for both roles; class, review and homework only for the first one
        if (UserSession.isTypeTwo() || UserSession.isRoleAdmin()) {
            list.add(timeTable);
            if (UserSession.isTypeTwo()) {
                list.add(myClass);
                list.add(dianPing);
                list.add(homeWork);
            }
        }
        list.add(crm);
        list.add(moreModules);
        return list;
    }

}
