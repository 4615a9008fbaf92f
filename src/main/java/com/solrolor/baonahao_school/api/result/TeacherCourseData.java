/*
 * Holds one course record as private fields, each with one getter, and has no setters or
 * constructor. A new instance reads null for every field and 0.0 for distribution_rate. It does
 * not extend BaseResult. Counts, costs, dates and flags are all kept as strings, so any arithmetic
 * on them needs parsing first.
 */
package com.solrolor.baonahao_school.api.result;

public class TeacherCourseData {

    /**
     * Fields are in alphabetical order, while the getters follow a different order. Each of the
     * fifty fields has exactly one getter.
     */
    private String adaptive_population;
    private String assistant_id;
    private String assistant_name;
    private String books;
    private String browse_number;
    private String campus_id;
    private String campus_name;
    private String class_time_names;
    private String classroom_id;
    private String classroom_name;
    /**
     * cost, mall_cost, total, saled, pre_saled, lesson_total and browse_number are Strings.
     * Integer.parseInt or Float.parseFloat on a null or empty value throws, so check them before
     * parsing.
     */
    private String cost;
    private String course_highlight;
    private String creator_id;
    private String description;
    /**
     * The only non-String field. As a primitive float it reads 0.0 rather than null when never
     * assigned, so an unset rate looks the same as a rate of zero.
     */
    private float distribution_rate;
    private String end_date;
    private String finish_lesson;
    private String goods_type_id;
    private String id;
    /**
     * The is_ flags are Strings, not booleans. They read null when unset, and comparing their text
     * needs equals rather than ==.
     */
    private String is_audition;
    private String is_distribution;
    private String is_enforce;
    private String is_shelf;
    private String is_transfer;
    private String lesson_total;
    private String mall_cost;
    private String merchant_id;
    private String name;
    private String number;
    /**
     * Category levels one, two and three each come as an id and name pair, as do campus,
     * classroom, teacher, assistant and season. Each half has its own getter, and nothing here
     * keeps the pair consistent.
     */
    private String one_category_id;
    private String one_category_name;
    private String open_date;
    private String platform_id;
    private String pre_saled;
    private String retreat_rule;
    private String saled;
    private String season_id;
    private String season_name;
    private String show_id;
    /**
     * The one camel-case field among snake_case names; its getter is getTeacherLogo.
     */
    private String teacherLogo;
    private String teacher_id;
    private String teacher_name;
    private String teaching_target;
    private String teaching_video;
    private String three_category_id;
    private String three_category_name;
    private String total;
    private String two_category_id;
    private String two_category_name;
    private String year_name;

    /**
     * The getters return the stored values as they are, null included, with no defaults applied.
     */
    public String getId() {
        return id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getGoods_type_id() {
        return goods_type_id;
    }

    public String getDescription() {
        return description;
    }

    public String getCost() {
        return cost;
    }

    public String getTotal() {
        return total;
    }

    public String getSaled() {
        return saled;
    }

    public String getPre_saled() {
        return pre_saled;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getOne_category_id() {
        return one_category_id;
    }

    public String getTwo_category_id() {
        return two_category_id;
    }

    public String getThree_category_id() {
        return three_category_id;
    }

    public String getOne_category_name() {
        return one_category_name;
    }

    public String getTwo_category_name() {
        return two_category_name;
    }

    public String getThree_category_name() {
        return three_category_name;
    }

    public String getMall_cost() {
        return mall_cost;
    }

    public String getYear_name() {
        return year_name;
    }

    public String getLesson_total() {
        return lesson_total;
    }

    public String getCampus_id() {
        return campus_id;
    }

    public String getCampus_name() {
        return campus_name;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getAssistant_id() {
        return assistant_id;
    }

    public String getAssistant_name() {
        return assistant_name;
    }

    public String getOpen_date() {
        return open_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getIs_enforce() {
        return is_enforce;
    }

    public String getFinish_lesson() {
        return finish_lesson;
    }

    public String getClass_time_names() {
        return class_time_names;
    }

    public String getSeason_id() {
        return season_id;
    }

    public String getSeason_name() {
        return season_name;
    }

    public String getBooks() {
        return books;
    }

    public String getRetreat_rule() {
        return retreat_rule;
    }

    public String getTeaching_video() {
        return teaching_video;
    }

    public String getAdaptive_population() {
        return adaptive_population;
    }

    public String getTeaching_target() {
        return teaching_target;
    }

    public String getCourse_highlight() {
        return course_highlight;
    }

    public String getIs_shelf() {
        return is_shelf;
    }

    public String getBrowse_number() {
        return browse_number;
    }

    public String getIs_audition() {
        return is_audition;
    }

    public String getIs_transfer() {
        return is_transfer;
    }

    public String getTeacherLogo() {
        return teacherLogo;
    }

    public String getShow_id() {
        return show_id;
    }

    public String getIs_distribution() {
        return is_distribution;
    }

    public float getDistribution_rate() {
        return distribution_rate;
    }
}
