/*
 * Supplies the option lists for the recruit filter and sort menus as FilterItem code and label
 * pairs. Each call builds a new list, so callers can change it without affecting later calls.
 * Filter codes come from the public static fields, which are not final, so reassigning one changes
 * the code that later lists carry; sort codes are written inline.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.data;

import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;

import java.util.ArrayList;

public class RecruitFilterOptions {
    public static String allCode = "1";
    public static String teacherCode = "2";
    public static String invitedCode = "3";
    public static String recommendedCode = "4";

    public static ArrayList<FilterItem> getFilterOptions() {
        ArrayList<FilterItem> options = new ArrayList<>();
        FilterItem all = new FilterItem(allCode, "全部与我相关的");
        FilterItem teacher = new FilterItem(teacherCode, "本校员工老师");
        FilterItem invited = new FilterItem(invitedCode, "本机构邀请的");
        FilterItem recommended = new FilterItem(recommendedCode, "为我推荐过的");
        options.add(all);
        options.add(teacher);
        options.add(invited);
        options.add(recommended);
        return options;
    }

    public static ArrayList<FilterItem> getSortOptions() {
        ArrayList<FilterItem> options = new ArrayList<>();
        FilterItem classRevenueHigh = new FilterItem("1", "按线索贡献由高到低");
        FilterItem registerHigh = new FilterItem("2", "按报班贡献由高到低");
        options.add(classRevenueHigh);
        options.add(registerHigh);
        return options;
    }
}
