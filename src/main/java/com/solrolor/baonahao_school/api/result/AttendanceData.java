/*
 * Carries one attendance record that joins lesson, order, student and teacher details, with almost
 * every value held as a string. Each field has a plain getter and setter, so the object is fully
 * mutable and keeps whatever it is given without checks. Two fields, firstLetter and state, sit
 * apart from the record data: toString prints every other field but leaves these two out.
 */
package com.solrolor.baonahao_school.api.result;

/**
 * 上课信息的返回结果值
 */
public class AttendanceData
{
    /**
     * The id fields are strings, so compare them with equals rather than ==, because equal ids may
     * be separate String objects.
     */
    private String attendance_id;

    private String merchant_id;

    private String platform_id;

    private String goods_id;

    private String lesson_id;

    /**
     * lesson_num is text even though it names a count, so parse it before ordering or adding;
     * sorted as strings, "10" comes before "9".
     */
    private String lesson_num;

    /**
     * One of only three non-string values here, with is_confirm and state; an unset status reads
     * as 0.
     */
    private int status;

    private String creator_id;

    /**
     * created and modified are kept as text in whatever form they arrive; nothing here parses
     * them.
     */
    private String created;

    private String modifier_id;

    private String modified;

    /**
     * is_usable, is_delete and is_online are strings rather than booleans, so callers test them by
     * comparing text.
     */
    private String is_usable;

    private String is_delete;

    private String is_online;

    /**
     * total_amount, real_amount and discount_amount are strings, so any arithmetic between them
     * needs parsing first, and an unset amount stays null.
     */
    private String total_amount;

    private String real_amount;

    private String discount_amount;

    private String order_id;

    /**
     * Unlike the string flags above, is_confirm is an int and defaults to 0 when never set.
     */
    private int is_confirm;

    private String student_id;

    private String parent_id;

    private String name;

    private String student_avatar;

    private String class_performance;

    private String class_evaluation;

    private String teacher_name;

    /**
     * class_time and open_date are stored as received text, with no parsing or validation.
     */
    private String class_time;

    private String open_date;

    /**
     * Not part of the record data: setFirstLetter is its only writer here, and toString ignores
     * it.
     */
    private String firstLetter;

    /**
     * Public as well as wrapped by getState and setState, so it can be changed with or without the
     * accessors; it starts false.
     */
    public boolean state;

    public String getAttendance_id()
    {
        return attendance_id;
    }

    public String getMerchant_id()
    {
        return merchant_id;
    }

    public String getPlatform_id()
    {
        return platform_id;
    }

    public String getGoods_id()
    {
        return goods_id;
    }

    public String getLesson_id()
    {
        return lesson_id;
    }

    public String getLesson_num()
    {
        return lesson_num;
    }

    public int getStatus()
    {
        return status;
    }

    public String getCreator_id()
    {
        return creator_id;
    }

    public String getCreated()
    {
        return created;
    }

    public String getModifier_id()
    {
        return modifier_id;
    }

    public String getModified()
    {
        return modified;
    }

    public String getIs_usable()
    {
        return is_usable;
    }

    public String getIs_delete()
    {
        return is_delete;
    }

    public String getIs_online()
    {
        return is_online;
    }

    public String getTotal_amount()
    {
        return total_amount;
    }

    public String getReal_amount()
    {
        return real_amount;
    }

    public String getDiscount_amount()
    {
        return discount_amount;
    }

    public String getOrder_id()
    {
        return order_id;
    }

    public int getIs_confirm()
    {
        return is_confirm;
    }

    public String getStudent_id()
    {
        return student_id;
    }

    public String getParent_id()
    {
        return parent_id;
    }

    public String getName()
    {
        return name;
    }

    public String getStudent_avatar()
    {
        return student_avatar;
    }

    public String getClass_performance()
    {
        return class_performance;
    }

    public String getClass_evaluation()
    {
        return class_evaluation;
    }

    public String getTeacher_name()
    {
        return teacher_name;
    }

    public String getClass_time()
    {
        return class_time;
    }

    public String getOpen_date()
    {
        return open_date;
    }

    public void setFirstLetter(String firstLetter)
    {
        this.firstLetter = firstLetter;
    }

    public String getFirstLetter()
    {
        return firstLetter;
    }

    public boolean getState()
    {
        return state;
    }

    public void setState(boolean state)
    {
        this.state = state;
    }

    /**
     * Quotes every value, numbers included, so a status of 2 prints as status='2'; the label
     * starts with a lowercase attendanceData.
     */
    @Override
    public String toString()
    {
        return "attendanceData{" +
                "attendance_id='" + attendance_id + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", platform_id='" + platform_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", lesson_id='" + lesson_id + '\'' +
                ", lesson_num='" + lesson_num + '\'' +
                ", status='" + status + '\'' +
                ", creator_id='" + creator_id + '\'' +
                ", created='" + created + '\'' +
                ", modifier_id='" + modifier_id + '\'' +
                ", modified='" + modified + '\'' +
                ", is_usable='" + is_usable + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", is_online='" + is_online + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", real_amount='" + real_amount + '\'' +
                ", discount_amount='" + discount_amount + '\'' +
                ", order_id='" + order_id + '\'' +
                ", is_confirm='" + is_confirm + '\'' +
                ", student_id='" + student_id + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", name='" + name + '\'' +
                ", student_avatar='" + student_avatar + '\'' +
                ", class_performance='" + class_performance + '\'' +
                ", class_evaluation='" + class_evaluation + '\'' +
                ", teacher_name='" + teacher_name + '\'' +
                ", class_time='" + class_time + '\'' +
                ", open_date='" + open_date + '\'' +
                '}';
    }

    /**
     * Like every setter in this class, this stores its argument as given, null included, with no
     * validation.
     */
    public void setAttendance_id(String attendance_id)
    {
        this.attendance_id = attendance_id;
    }

    public void setMerchant_id(String merchant_id)
    {
        this.merchant_id = merchant_id;
    }

    public void setPlatform_id(String platform_id)
    {
        this.platform_id = platform_id;
    }

    public void setGoods_id(String goods_id)
    {
        this.goods_id = goods_id;
    }

    public void setLesson_id(String lesson_id)
    {
        this.lesson_id = lesson_id;
    }

    public void setLesson_num(String lesson_num)
    {
        this.lesson_num = lesson_num;
    }

    /**
     * Any int is accepted; no range of status values is enforced here.
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setCreator_id(String creator_id)
    {
        this.creator_id = creator_id;
    }

    public void setCreated(String created)
    {
        this.created = created;
    }

    public void setModifier_id(String modifier_id)
    {
        this.modifier_id = modifier_id;
    }

    public void setModified(String modified)
    {
        this.modified = modified;
    }

    public void setIs_usable(String is_usable)
    {
        this.is_usable = is_usable;
    }

    public void setIs_delete(String is_delete)
    {
        this.is_delete = is_delete;
    }

    public void setIs_online(String is_online)
    {
        this.is_online = is_online;
    }

    public void setTotal_amount(String total_amount)
    {
        this.total_amount = total_amount;
    }

    public void setReal_amount(String real_amount)
    {
        this.real_amount = real_amount;
    }

    public void setDiscount_amount(String discount_amount)
    {
        this.discount_amount = discount_amount;
    }

    public void setOrder_id(String order_id)
    {
        this.order_id = order_id;
    }

    /**
     * Any int is accepted for is_confirm, with no range check.
     */
    public void setIs_confirm(int is_confirm)
    {
        this.is_confirm = is_confirm;
    }

    public void setStudent_id(String student_id)
    {
        this.student_id = student_id;
    }

    public void setParent_id(String parent_id)
    {
        this.parent_id = parent_id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStudent_avatar(String student_avatar)
    {
        this.student_avatar = student_avatar;
    }

    public void setClass_performance(String class_performance)
    {
        this.class_performance = class_performance;
    }

    public void setClass_evaluation(String class_evaluation)
    {
        this.class_evaluation = class_evaluation;
    }

    public void setTeacher_name(String teacher_name)
    {
        this.teacher_name = teacher_name;
    }

    public void setClass_time(String class_time)
    {
        this.class_time = class_time;
    }

    public void setOpen_date(String open_date)
    {
        this.open_date = open_date;
    }
}
