/*
 * Static builders of the option lists used by the recruit content filters: sort orders, time
 * ranges, purchase status and course type. Each call returns a new ArrayList of FilterItem entries
 * pairing an id with a display label, so a caller can reorder it without affecting later calls.
 * moveToTop relies on this when it reorders a fresh course-type list.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.content;

import java.util.ArrayList;

import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;

public class FilterOptions {
    public static int MODE_TWO = 2;
    public static int MODE_THREE = 3;

    /**
     * Ids are not in list order: the labels run default, commission, lead price, rewards,
     * discount, while the ids run empty, 1, 3, 4, 2. The same labels carry other ids in
     * getRecommendSortOptions, so ids from the two lists must not be mixed.
     */
    public static ArrayList<FilterItem> getSortOptions() {
        ArrayList<FilterItem> list = new ArrayList<>();
        list.add(new FilterItem("", "默认排序"));
        list.add(new FilterItem("1", "提成比例由高到低"));
        list.add(new FilterItem("3", "线索价格由高到低"));
        list.add(new FilterItem("4", "打赏次数由高到低"));
        list.add(new FilterItem("2", "优惠力度由高到低"));

        return list;
    }

    /**
     * This list has no empty-id default; its first entry, most recently recommended, takes id 1.
     */
    public static ArrayList<FilterItem> getRecommendSortOptions() {
        ArrayList<FilterItem> list = new ArrayList<>();
        list.add(new FilterItem("1", "最近推荐的"));
        list.add(new FilterItem("2", "提成比例由高到低   "));
        list.add(new FilterItem("4", "线索价格由高到低"));
        list.add(new FilterItem("5", "打赏次数由高到低"));
        list.add(new FilterItem("3", "优惠力度由高到低"));
        return list;
    }

    public static ArrayList<FilterItem> getTimeRangeOptions() {
        ArrayList<FilterItem> list = new ArrayList<>();

        // The third argument is a longer prefixed label, e.g. 时间：今天 for 今天. 全部 here has id 1, not
        // the empty id used for 全部 in the purchase status list.
        FilterItem f1 = new FilterItem("1", "全部", "全部");
        FilterItem f2 = new FilterItem("2", "今天", "时间：今天");
        FilterItem f3 = new FilterItem("3", "三天内", "时间：三天之内");
        FilterItem f4 = new FilterItem("4", "一周内", "时间：一周之内");
        FilterItem f5 = new FilterItem("5", "一月内", "时间：一个月之内");
        FilterItem f6 = new FilterItem("6", "三月内", "时间：三个月之内");
        FilterItem f7 = new FilterItem("7", "一年内", "时间：一年之内");

        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);
        list.add(f5);
        list.add(f6);
        list.add(f7);

        return list;
    }

    public static ArrayList<FilterItem> getPurchaseStatusOptions() {
        ArrayList<FilterItem> list = new ArrayList<>();

        FilterItem f1 = new FilterItem("", "全部", "全部");
        FilterItem f2 = new FilterItem("1", "被购买", "状态：被购买");
        FilterItem f3 = new FilterItem("2", "未被购买", "状态：未被购买");


        list.add(f1);
        list.add(f2);
        list.add(f3);

        return list;
    }

    public static ArrayList<FilterItem> getCourseTypeOptions() {
        ArrayList<FilterItem> list = new ArrayList<>();
        FilterItem f1 = new FilterItem("1", "本校区课程");
        FilterItem f2 = new FilterItem("2", "本机构课程");
        FilterItem f3 = new FilterItem("3", "邀请校课程");
        FilterItem f4 = new FilterItem("4", "全部课程");

        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);
        return list;
    }

    // Course type options with the one whose id equals the given value moved to the front.
    public static ArrayList<FilterItem> moveToTop(int position) {
        ArrayList<FilterItem> list = getCourseTypeOptions();

        for (int i = 0; i < list.size(); i++) {
            // The int becomes its decimal string so it can match the string ids; e.g. moveToTop(3)
            // gives ids 3, 1, 2, 4. After a move, the loop goes on over the shifted items without
            // revisiting the moved one. A value that matches no id leaves the order unchanged.
            if (("" + position).equals(list.get(i).getId())) {
                FilterItem item = list.get(i);
                list.remove(i);
                list.add(0, item);
            }
        }
        return list;
    }
}
