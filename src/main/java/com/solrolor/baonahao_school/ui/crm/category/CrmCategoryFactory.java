/*
 * Maps a type-key string to a concrete CrmCategory, giving it a caller-supplied title. Keys are
 * matched in order against each subclass's static typeKey, and the eleven keys "1" to "11" each
 * select a different class. Any other key produces an AssignedToMeCategory that uses the key
 * itself as its filter.
 */
package com.solrolor.baonahao_school.ui.crm.category;

public class CrmCategoryFactory {

    /**
     * Each comparison calls typeKey.equals, so a null typeKey throws NullPointerException at the
     * first check. For example, "5" returns a TodayTrialCategory, while "12" falls through to new
     * AssignedToMeCategory(title, "12"), whose startList then opens the list with filter "12".
     */
    public static CrmCategory create(String typeKey, String title) {
        if (typeKey.equals(AssignedToMeCategory.typeKey)) {
            return new AssignedToMeCategory(title);
        } else if (typeKey.equals(UnassignedUncontactedCategory.typeKey)) {
            return new UnassignedUncontactedCategory(title);
        } else if (typeKey.equals(RecycleSoonCategory.typeKey)) {
            return new RecycleSoonCategory(title);
        } else if (typeKey.equals(TodayContactCategory.typeKey)) {
            return new TodayContactCategory(title);
        } else if (typeKey.equals(TodayBirthdayCategory.typeKey)) {
            return new TodayBirthdayCategory(title);
        } else if (typeKey.equals(TodayTrialCategory.typeKey)) {
            return new TodayTrialCategory(title);
        } else if (typeKey.equals(MyTrialCategory.typeKey)) {
            return new MyTrialCategory(title);
        } else if (typeKey.equals(MyInvitationCategory.typeKey)) {
            return new MyInvitationCategory(title);
        } else if (typeKey.equals(MyResourceCategory.typeKey)) {
            return new MyResourceCategory(title);
        } else if (typeKey.equals(ClaimedByMeCategory.typeKey)) {
            return new ClaimedByMeCategory(title);
        } else if (typeKey.equals(OverdueUncontactedCategory.typeKey)) {
            return new OverdueUncontactedCategory(title);
        } else {
            //其他类型使用分配给我的类别，以传入的类型作为过滤值
            return new AssignedToMeCategory(title, typeKey);
        }
    }
}
