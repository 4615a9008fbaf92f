/*
 * Carries a course card through RongIM. It is built from fields for sending, turned into UTF-8
 * JSON by encode and back by the byte[] constructor, and moved between components by writeToParcel
 * and CREATOR. The JSON keys and the parcel order must each agree on both sides. Unlike the
 * contact and student cards, it has no merchantId.
 */
package com.solrolor.baonahao_school.ui.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Course card message: a recommended course, sent by one user to another.
 * Encoded as a JSON object of its fields.
 */
@MessageTag(value = "JY:CourseMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CourseMessage extends MessageContent {

    private String courseId;
    private String courseName;
    private String courseImg;
    private String title;
    private String sendUserId;
    private String sendUserName;
    private String extra;

    public CourseMessage(String courseId, String courseName, String courseImg, String title, String sendUserId, String sendUserName, String extra) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseImg = courseImg;
        this.title = title;
        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.extra = extra;
    }

    /**
     * optString yields "" for a missing key, including a field that was null when encoded, since
     * put with null drops the key. Invalid JSON leaves every field null, because the exception is
     * swallowed.
     */
    public CourseMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            courseId = json.optString("courseId");
            courseName = json.optString("courseName");
            courseImg = json.optString("courseImg");
            title = json.optString("title");
            sendUserId = json.optString("sendUserId");
            sendUserName = json.optString("sendUserName");
            extra = json.optString("extra");
        } catch (JSONException | UnsupportedEncodingException e) {
        }
    }

    /**
     * Reads in the same order writeToParcel writes; a field added in only one place shifts every
     * later value.
     */
    protected CourseMessage(Parcel in) {
        courseId = in.readString();
        courseName = in.readString();
        courseImg = in.readString();
        title = in.readString();
        sendUserId = in.readString();
        sendUserName = in.readString();
        extra = in.readString();
    }

    @Override
    public byte[] encode() {
        // Keys here must match those the byte[] constructor reads, or that field decodes as "".
        JSONObject json = new JSONObject();
        try {
            json.put("courseId", courseId);
            json.put("courseName", courseName);
            json.put("courseImg", courseImg);
            json.put("title", title);
            json.put("sendUserId", sendUserId);
            json.put("sendUserName", sendUserName);
            json.put("extra", extra);
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            // On a checked exception from put or getBytes, the caller gets no payload.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(courseName);
        dest.writeString(courseImg);
        dest.writeString(title);
        dest.writeString(sendUserId);
        dest.writeString(sendUserName);
        dest.writeString(extra);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<CourseMessage> CREATOR = new Parcelable.Creator<CourseMessage>() {
        @Override
        public CourseMessage createFromParcel(Parcel in) {
            return new CourseMessage(in);
        }

        @Override
        public CourseMessage[] newArray(int size) {
            return new CourseMessage[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getTitle() {
        return title;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getExtra() {
        return extra;
    }
}
