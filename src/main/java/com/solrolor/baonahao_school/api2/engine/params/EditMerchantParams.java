/*
 * Collects merchant edits. The constructor fills the merchant and member ids from UserSession.
 * Callers then set only the fields they change, either one at a time or four at once through
 * setEditBasicInfo. Fields never set stay null. toString prints the collected values; document_img
 * and logo do not appear in it.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

public class EditMerchantParams extends BaseParams {
    /**
     * These fields share one declaration. document_img is declared separately, below the setters,
     * but is handled the same way.
     */
    private String merchant_id, member_id, short_name, province_id, city_id, district_id, leal_person, type, document_type,
            document_code, business_type, is_auth, name, address, phone, position, domain, email, qq, label, describe, logo;

    public EditMerchantParams() {
        this.merchant_id = UserSession.getMerchantId();
        this.member_id = UserSession.getMemberId();
    }

    /**
     * Sets email, qq, label and describe together. Passing null for one of them clears whatever
     * its single setter stored before.
     */
    public void setEditBasicInfo(String email, String qq, String label, String describe) {
        this.email = email;
        this.qq = qq;
        this.label = label;
        this.describe = describe;
    }

    /**
     * Replaces the merchant id the constructor took from the session; setMember_id does the same
     * for the member id.
     */
    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setLeal_person(String leal_person) {
        this.leal_person = leal_person;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDocument_type(String document_type) {
        this.document_type = document_type;
    }

    public void setDocument_code(String document_code) {
        this.document_code = document_code;
    }

    public void setDocument_img(String document_img) {
        this.document_img = document_img;
    }

    /**
     * business_type takes the id string directly, unlike AddMerchantParams, which maps a numeric
     * code to it.
     */
    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Only this setter assigns is_auth; the constructor leaves it null.
     */
    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    private String document_img;

    /**
     * Builds the string by concatenation, so null fields print as the text null.
     */
    @Override
    public String toString() {
        return "EditMerchantParams{" +
                "merchant_id='" + merchant_id + '\'' +
                ", member_id='" + member_id + '\'' +
                ", short_name='" + short_name + '\'' +
                ", province_id='" + province_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", district_id='" + district_id + '\'' +
                ", leal_person='" + leal_person + '\'' +
                ", type='" + type + '\'' +
                ", document_type='" + document_type + '\'' +
                ", document_code='" + document_code + '\'' +
                ", business_type='" + business_type + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", position='" + position + '\'' +
                ", domain='" + domain + '\'' +
                ", email='" + email + '\'' +
                ", qq='" + qq + '\'' +
                ", label='" + label + '\'' +
                ", describe='" + describe + '\'' +
                ", is_auth='" + is_auth + '\'' +
                '}';
    }
}
