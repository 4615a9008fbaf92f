/*
 * Carries a student card through RongIM in three forms. The field constructor builds it for
 * sending. encode and the byte[] constructor convert it to and from UTF-8 JSON. writeToParcel and
 * CREATOR pass it between Android components. Its eight string fields must keep the same JSON keys
 * and the same parcel order on both sides of each round trip.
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
 * Student card message: a student's details, sent by one user to another.
 * Encoded as a JSON object of its fields.
 */
@MessageTag(value = "JY:StudentDetailMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class StudentDetailMessage extends MessageContent {

    private String studentId;
    private String studentName;
    private String studentImg;
    private String title;
    private String sendUserId;
    private String sendUserName;
    private String merchantId;
    private String extra;

    public StudentDetailMessage(String studentId, String studentName, String studentImg, String title, String sendUserId, String sendUserName, String merchantId, String extra) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentImg = studentImg;
        this.title = title;
        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.merchantId = merchantId;
        this.extra = extra;
    }

    /**
     * Decodes received bytes. A key that is absent, including one dropped because its field was
     * null when encoded, reads back as "" through optString. Invalid JSON leaves all eight fields
     * null, because the exception is caught and ignored.
     */
    public StudentDetailMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            studentId = json.optString("studentId");
            studentName = json.optString("studentName");
            studentImg = json.optString("studentImg");
            title = json.optString("title");
            sendUserId = json.optString("sendUserId");
            sendUserName = json.optString("sendUserName");
            merchantId = json.optString("merchantId");
            extra = json.optString("extra");
        } catch (JSONException | UnsupportedEncodingException e) {
        }
    }

    /**
     * Order is fixed by writeToParcel: studentId first, extra last. Adding a field in only one of
     * the two methods shifts every later value.
     */
    protected StudentDetailMessage(Parcel in) {
        studentId = in.readString();
        studentName = in.readString();
        studentImg = in.readString();
        title = in.readString();
        sendUserId = in.readString();
        sendUserName = in.readString();
        merchantId = in.readString();
        extra = in.readString();
    }

    @Override
    public byte[] encode() {
        // Keys here must match those the byte[] constructor reads; a renamed key decodes as "".
        JSONObject json = new JSONObject();
        try {
            json.put("studentId", studentId);
            json.put("studentName", studentName);
            json.put("studentImg", studentImg);
            json.put("title", title);
            json.put("sendUserId", sendUserId);
            json.put("sendUserName", sendUserName);
            json.put("merchantId", merchantId);
            json.put("extra", extra);
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            // On a checked exception from put or getBytes, encode returns null instead of bytes.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(studentName);
        dest.writeString(studentImg);
        dest.writeString(title);
        dest.writeString(sendUserId);
        dest.writeString(sendUserName);
        dest.writeString(merchantId);
        dest.writeString(extra);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates.
     */
    public static final Parcelable.Creator<StudentDetailMessage> CREATOR = new Parcelable.Creator<StudentDetailMessage>() {
        @Override
        public StudentDetailMessage createFromParcel(Parcel in) {
            return new StudentDetailMessage(in);
        }

        @Override
        public StudentDetailMessage[] newArray(int size) {
            return new StudentDetailMessage[size];
        }
    };

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentImg() {
        return studentImg;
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

    public String getMerchantId() {
        return merchantId;
    }

    public String getExtra() {
        return extra;
    }
}
