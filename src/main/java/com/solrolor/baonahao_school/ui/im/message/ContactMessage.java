/*
 * Carries a contact card through RongIM in three forms. The field constructor builds it for
 * sending. encode and the byte[] constructor turn it into and out of UTF-8 JSON for the wire.
 * writeToParcel and CREATOR move it between Android components. The JSON keys and the parcel order
 * must each match on both sides for a field to survive the round trip.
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
 * Contact card message: a user's id, name and portrait, sent by one user to another.
 * Encoded as a JSON object of its fields.
 */
@MessageTag(value = "JY:CardMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ContactMessage extends MessageContent {

    private String userId;
    private String name;
    private String portraitUri;
    private String sendUserId;
    private String sendUserName;
    private String merchantId;
    private String extra;

    public ContactMessage(String userId, String name, String portraitUri, String sendUserId, String sendUserName, String merchantId, String extra) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.merchantId = merchantId;
        this.extra = extra;
    }

    /**
     * Builds the message from received bytes. optString gives "" for a missing key, so a field
     * that was null when encoded (org.json's put with null drops the key) comes back as "". If the
     * bytes are not valid JSON, the exception is swallowed and every field stays null.
     */
    public ContactMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            userId = json.optString("userId");
            name = json.optString("name");
            portraitUri = json.optString("portraitUri");
            sendUserId = json.optString("sendUserId");
            sendUserName = json.optString("sendUserName");
            merchantId = json.optString("merchantId");
            extra = json.optString("extra");
        } catch (JSONException | UnsupportedEncodingException e) {
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field in only one of the two
     * places shifts every later value.
     */
    protected ContactMessage(Parcel in) {
        userId = in.readString();
        name = in.readString();
        portraitUri = in.readString();
        sendUserId = in.readString();
        sendUserName = in.readString();
        merchantId = in.readString();
        extra = in.readString();
    }

    @Override
    public byte[] encode() {
        // The keys written here must be the ones the byte[] constructor reads.
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("name", name);
            json.put("portraitUri", portraitUri);
            json.put("sendUserId", sendUserId);
            json.put("sendUserName", sendUserName);
            json.put("merchantId", merchantId);
            json.put("extra", extra);
            return json.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            // The caller gets no payload. Both exceptions are checked ones declared by put and
            // getBytes.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(portraitUri);
        dest.writeString(sendUserId);
        dest.writeString(sendUserName);
        dest.writeString(merchantId);
        dest.writeString(extra);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ContactMessage> CREATOR = new Parcelable.Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel in) {
            return new ContactMessage(in);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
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
