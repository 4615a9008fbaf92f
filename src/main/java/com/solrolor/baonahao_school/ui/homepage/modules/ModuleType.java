/*
 * Enumerates homepage module kinds, each with a numeric position, a snake_case key and a display
 * label. Positions 0 to 16 follow declaration order, and Default uses -1 as the catch-all.
 * fromPosition turns a stored position back into a constant. A new constant therefore needs a
 * unique position and a matching switch case, or lookups of it return Default.
 */
package com.solrolor.baonahao_school.ui.homepage.modules;

public enum ModuleType {
    Attendance(0, "attendance", "考勤"),
    ApplyStatistics(1, "apply_statistics", "报班统计"),
    TurnStatistics(2, "turn_statistics", "转班统计"),
    ContinueStatistics(3, "continue_statistics", "续报统计"),
    ExitStatistics(4, "exit_statistics", "退班统计"),
    LessonLibrary(5, "lesson_library", "课程库"),
    MyRecommendation(6, "my_recommendation", "我的推荐"),
    MyAchievement(7, "my_achievement", "我的成果"),
    PersonalInformation(8, "personal_information", "个人信息"),
    PersonalWallet(9, "personal_wallet", "个人钱包"),
    BeMerchant(10, "be_merchant", "机构入驻"),
    TimeTable(11, "time_table", "考勤·课表"),
    MyClass(12, "my_class", "我的班级"),
    DianPing(13, "pingjia", "点评"),
    HomeWork(14, "home_work", "作业"),
    CRM(15, "crm", "CRM"),
    MoreModules(16, "more_modules", "更多"),
    Default(-1, "default", "默认");
    /**
     * Stable numeric id read back by fromPosition. It equals ordinal() for every constant except
     * Default, whose ordinal is 17 but whose position is -1.
     */
    private int position;
    private String label;
    private String key;

    /**
     * Arguments arrive as position, key, label, which is not the order the fields are declared in.
     * DianPing's key does not follow its constant name, so keys cannot be derived from names.
     */
    ModuleType(int position, String key, String label) {
        this.position = position;
        this.key = key;
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public int getPosition() {
        return this.position;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Maps a position to its constant through an explicit switch. fromPosition(11) returns
     * TimeTable. Any unlisted value, such as 17 or -1, takes the default branch and returns
     * Default, so the result is never null.
     */
    public static ModuleType fromPosition(int position) {
        ModuleType type;

        switch (position) {
            case 0:
                type = Attendance;
                break;
            case 1:
                type = ApplyStatistics;
                break;
            case 2:
                type = TurnStatistics;
                break;
            case 3:
                type = ContinueStatistics;
                break;
            case 4:
                type = ExitStatistics;
                break;
            case 5:
                type = LessonLibrary;
                break;
            case 6:
                type = MyRecommendation;
                break;
            case 7:
                type = MyAchievement;
                break;
            case 8:
                type = PersonalInformation;
                break;
            case 9:
                type = PersonalWallet;
                break;
            case 10:
                type = BeMerchant;
                break;
            case 11:
                type = TimeTable;
                break;
            case 12:
                type = MyClass;
                break;
            case 13:
                type = DianPing;
                break;
            case 14:
                type = HomeWork;
                break;
            case 15:
                type = CRM;
                break;
            case 16:
                type = MoreModules;
                break;
            default:
                type = Default;
                break;
        }

        return type;
    }
}
