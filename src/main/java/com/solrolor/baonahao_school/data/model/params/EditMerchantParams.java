/*
 * Holds the fields for editing a merchant's brand details; all of them are private and written
 * only through setters. The constructor prefills merchant_id and member_id from UserSession, and
 * the matching setters can replace them. Every other field stays null until it is set, and
 * toString is the only method that reads the fields back.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * This class is 编辑机构品牌信息
 *
 */
public class EditMerchantParams extends BaseParams {

    /**
     * short_name : 品牌简称
     * province_id : 省ID
     * leal_person : 法人姓名
     * type : 后台权限 1个人 2机构
     * document_type : 证件类型
     * document_code : 证件号码
     * business_type : 经营范围
     */

    private String merchant_id;
    private String member_id;
    private String short_name;
    /**
     * The province, city and district IDs have separate setters, and nothing here checks that they
     * agree with each other.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    private String leal_person;
    private String type;
    private String document_type;
    private String document_code;
    private String document_img;
    private String business_type;
    private String name;
    private String address;
    private String phone;
    private String position;
    private String domain;
    private String email;
    private String qq;
    private String label;
    private String describe;
    private String is_auth;
    private String logo;

    public EditMerchantParams() {
        merchant_id = UserSession.getMerchantId();
        member_id = UserSession.getMemberId();

    }

    /**
     * Sets email, qq, label and describe in one call, with the same effect as their four setters.
     * A null argument overwrites any value set earlier.
     */
    public void setEditBasicInfo( String email, String qq, String label, String describe) {
        this.email = email;
        this.qq = qq;
        this.label = label;
        this.describe = describe;
    }

    /**
     * Replaces the session merchant ID taken in the constructor; passing null clears it.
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

    /**
     * type is a string even though the field notes give numeric codes, so 1 must be passed as "1".
     */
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
     * is_auth is set only through this setter and is not prefilled by the constructor.
     */
    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    @Override
    public String toString() {
        // Lists every field except document_img and logo, each in quotes. An unset field prints as
        // the text null, for example short_name='null'.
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
