/*
 * Represents a person entry with ids, name, display name, avatar URI, phone, selection, type and
 * merchant fields. Instances are built from two response types or from explicit values, and they
 * travel between Android components as a Parcelable. The fields a constructor does not touch stay
 * null.
 */
package com.solrolor.baonahao.school.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.baonahao_school.ui.im.response.GetUserInfoResponse;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;

public class Friend implements Parcelable {

    private String id;
    private String empId;

    private String name;

    private String portraitUri;

    private String displayName;

    private String phone;

    private String isSelect;
    private String userType;
    private String merchantId;

    /**
     * Reads the nine fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field needs the same change in both places, or values land in the wrong fields.
     */
    protected Friend(Parcel in) {
        id = in.readString();
        empId = in.readString();
        name = in.readString();
        portraitUri = in.readString();
        displayName = in.readString();
        phone = in.readString();
        isSelect = in.readString();
        userType = in.readString();
        merchantId = in.readString();
    }

    /**
     * Computes name by passing the response's name, phone and user_type to
     * ImUserUtils.getDisplayName. It builds portraitUri from the avatar through
     * ImUserUtils.buildAvatarUrl. empId, displayName, isSelect and merchantId stay null, and a
     * null result throws NullPointerException.
     */
    public Friend(String id, GetUserInfoResponse.ResultBean result) {
        this.id = id;
        name = ImUserUtils.getDisplayName(result.name,result.phone,result.user_type);
        portraitUri = ImUserUtils.buildAvatarUrl(result.avatar);
        phone = result.phone;
        userType = result.user_type;
    }

    /**
     * Leaves empId, isSelect, userType and merchantId null.
     */
    public Friend(String id, String name, String portraitUri, String displayName, String phone) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
        this.displayName = displayName;
        this.phone = phone;
    }

    /**
     * Copies user_name into both name and displayName. It sets phone and isSelect to empty strings
     * rather than null and leaves only empId null.
     */
    public Friend(QueryGroupUserResponse.ResultBean resultBean) {
        this.id = resultBean.user_id;
        this.name = resultBean.user_name;
        this.portraitUri = resultBean.user_avatar;
        this.displayName = resultBean.user_name;
        this.phone = "";
        this.isSelect = "";
        this.userType = resultBean.user_type;
        this.merchantId = resultBean.merchant_id;
    }

    /**
     * Same as the five-value form plus userType and merchantId. empId and isSelect stay null.
     */
    public Friend(String id, String name, String portraitUri, String displayName, String phone, String userType, String merchantId) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
        this.displayName = displayName;
        this.phone = phone;
        this.userType = userType;
        this.merchantId = merchantId;
    }

    public Friend() {
    }

    public Friend(String id, String empId, String name, String portraitUri,
                  String displayName, String phone, String isSelect, String userType,
                  String merchantId) {
        this.id = id;
        this.empId = empId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.displayName = displayName;
        this.phone = phone;
        this.isSelect = isSelect;
        this.userType = userType;
        this.merchantId = merchantId;
    }

    /**
     * Parcelable needs this static CREATOR so Android can rebuild single objects and typed arrays
     * from a Parcel.
     */
    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Friend(in);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };

    /**
     * The write order must mirror the Parcel constructor. readString and writeString carry null,
     * so unset fields come through as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(empId);
        parcel.writeString(name);
        parcel.writeString(portraitUri);
        parcel.writeString(displayName);
        parcel.writeString(phone);
        parcel.writeString(isSelect);
        parcel.writeString(userType);
        parcel.writeString(merchantId);
    }

    /**
     * Returns zero because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmpId() {
        return this.empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return this.portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
