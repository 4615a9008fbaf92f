/*
 * Holds one lesson's schedule, teacher, classroom and bookkeeping data, mostly as strings plus two
 * nullable Integer fields, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order. Apart from that constructor, only
 * status can change after creation, through setStatus.
 */
package com.solrolor.baonahao_school.api2.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Lesson implements Parcelable{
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
     * Boxed Integer rather than int, so a missing value stays null; writeValue and readValue below
     * carry that null through a parcel, which writeInt could not do.
     */
    private Integer is_finished;
    private String data_enter_type;
    private String goods_name;
    private String campus_name;
    private Integer status;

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

    /**
     * The new value, null included, is what the next writeToParcel call writes.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Android's Parcelable contract requires this public static field: unparceling calls
     * createFromParcel, which delegates to the Parcel constructor, and newArray supplies typed
     * arrays for parceled arrays of lessons.
     */
    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; only strings and Integers are written.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field names, so the order of these writes is the format: each write
        // must match the read at the same position in the Parcel constructor, or every later field
        // lands in the wrong place.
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
        // writeValue records a type tag before the value, so null survives the round trip; the
        // matching read must use readValue.
        dest.writeValue(this.is_finished);
        dest.writeString(this.data_enter_type);
        dest.writeString(this.goods_name);
        dest.writeString(this.campus_name);
        dest.writeValue(this.status);
    }

    /**
     * Reads all 25 fields in exactly the order writeToParcel wrote them; for example is_finished
     * is the 21st read because it was the 21st value written.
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
        // readValue returns Object, so the result is cast back to Integer, and a null written by
        // writeValue comes back as null.
        this.is_finished = (Integer) in.readValue(Integer.class.getClassLoader());
        this.data_enter_type = in.readString();
        this.goods_name = in.readString();
        this.campus_name = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
