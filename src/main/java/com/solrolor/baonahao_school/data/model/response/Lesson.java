/*
 * Describes one scheduled lesson with goods, teacher, classroom and attendance fields, and
 * implements Android Parcelable so a Lesson can pass through a Parcel. writeToParcel flattens the
 * 28 fields in a fixed order. The Parcel constructor, which CREATOR calls when rebuilding, reads
 * them back in that same order. Most fields are Strings; is_finished and status are nullable
 * Integers.
 */
package com.solrolor.baonahao_school.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Lesson implements Parcelable {
    private String id;
    private String merchant_id;
    private String platform_id;
    private String goods_id;
    private String lesson_num;
    private String week;
    private String open_date;
    private String class_time;
    private String minutes;
    private String teacher_id;
    private String teacher_name;
    private String classroom_id;
    private String classroom_name;
    private String intro;
    private String creator_id;
    private String created;
    private String modifier_id;
    private String modified;
    private String is_usable;
    private String is_delete;
    /**
     * A boxed Integer rather than an int, so it can hold null. writeValue and readValue keep that
     * null across a Parcel.
     */
    private Integer is_finished;
    private String data_enter_type;
    private String goods_name;
    private String campus_name;
    private String teacher_photo;
    private String attendance_number;
    private String chuqing_number;
    /**
     * One of four fields with a setter, alongside teacher_photo, attendance_number and
     * chuqing_number; the others have getters only.
     */
    private Integer status;

    public String getTeacher_photo() {
        return teacher_photo;
    }

    public void setTeacher_photo(String teacher_photo) {
        this.teacher_photo = teacher_photo;
    }

    public String getAttendance_number() {
        return attendance_number;
    }

    public void setAttendance_number(String attendance_number) {
        this.attendance_number = attendance_number;
    }

    public String getChuqing_number() {
        return chuqing_number;
    }

    public void setChuqing_number(String chuqing_number) {
        this.chuqing_number = chuqing_number;
    }

    public String getId() {
        return id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getLesson_num() {
        return lesson_num;
    }

    public String getWeek() {
        return week;
    }

    public String getOpen_date() {
        return open_date;
    }

    public String getClass_time() {
        return class_time;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public String getIntro() {
        return intro;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getCreated() {
        return created;
    }

    public String getModifier_id() {
        return modifier_id;
    }

    public String getModified() {
        return modified;
    }

    public String getIs_usable() {
        return is_usable;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public Integer getIs_finished() {
        return is_finished;
    }

    public String getData_enter_type() {
        return data_enter_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getCampus_name() {
        return campus_name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special contents flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is a contract with Lesson(Parcel): each write here must match the read
        // at the same position there, or values shift into the wrong fields. Add any new field to
        // both methods at the same position.
        dest.writeString(this.id);
        dest.writeString(this.merchant_id);
        dest.writeString(this.platform_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.lesson_num);
        dest.writeString(this.week);
        dest.writeString(this.open_date);
        dest.writeString(this.class_time);
        dest.writeString(this.minutes);
        dest.writeString(this.teacher_id);
        dest.writeString(this.teacher_name);
        dest.writeString(this.classroom_id);
        dest.writeString(this.classroom_name);
        dest.writeString(this.intro);
        dest.writeString(this.creator_id);
        dest.writeString(this.created);
        dest.writeString(this.modifier_id);
        dest.writeString(this.modified);
        dest.writeString(this.is_usable);
        dest.writeString(this.is_delete);
        // Uses writeValue rather than writeInt because is_finished may be null; it writes a type
        // tag ahead of the value.
        dest.writeValue(this.is_finished);
        dest.writeString(this.data_enter_type);
        dest.writeString(this.goods_name);
        dest.writeString(this.campus_name);
        dest.writeValue(this.status);
        // These three are written after status, and the constructor reads them in the same
        // trailing order.
        dest.writeString(this.teacher_photo);
        dest.writeString(this.attendance_number);
        dest.writeString(this.chuqing_number);
    }

    /**
     * The no-arg constructor leaves every field null.
     */
    public Lesson() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. It is protected, so code
     * outside the package and its subclasses rebuilds instances through CREATOR.
     */
    protected Lesson(Parcel in) {
        this.id = in.readString();
        this.merchant_id = in.readString();
        this.platform_id = in.readString();
        this.goods_id = in.readString();
        this.lesson_num = in.readString();
        this.week = in.readString();
        this.open_date = in.readString();
        this.class_time = in.readString();
        this.minutes = in.readString();
        this.teacher_id = in.readString();
        this.teacher_name = in.readString();
        this.classroom_id = in.readString();
        this.classroom_name = in.readString();
        this.intro = in.readString();
        this.creator_id = in.readString();
        this.created = in.readString();
        this.modifier_id = in.readString();
        this.modified = in.readString();
        this.is_usable = in.readString();
        this.is_delete = in.readString();
        // readValue returns the boxed Integer, or null if null was written. The cast throws if a
        // different type sits at this position.
        this.is_finished = (Integer) in.readValue(Integer.class.getClassLoader());
        this.data_enter_type = in.readString();
        this.goods_name = in.readString();
        this.campus_name = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacher_photo = in.readString();
        this.attendance_number = in.readString();
        this.chuqing_number = in.readString();
    }

    /**
     * Android looks up this static field to unparcel Lesson objects; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<Lesson> CREATOR = new Parcelable.Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel source) {
            return new Lesson(source);
        }

        @Override
        public Lesson[] newArray(int size) {
            // Allocates an array of nulls of the requested size for the framework to fill.
            return new Lesson[size];
        }
    };
}
