/*
 * Collects what the merchant form gathers for a new merchant: names, logo, region ids, contact and
 * identity document fields, business type, address and public contact details. It is Serializable,
 * so a filled instance can be put in an Intent or Bundle and read back. Unlike the request models,
 * it does not extend BaseParams. Access is through plain getters and setters with no checks.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.io.Serializable;

/**
 * What the merchant form collects for a new merchant.
 */
public class MerchantDetailParams implements Serializable {
    public String shortMerchantName;
    public String merchantName;
    public String logo;
    /**
     * Province, city and district are ids kept as strings, like the region ids AccountInfo reads
     * from the session's merchant.
     */
    public String provinceId;
    public String cityId;
    public String districtId;
    public String displayArea;
    public String contact;
    /**
     * A string here; AccountInfo turns the merchant's type into an int with NumberUtils.parseInt.
     */
    public String type;
    /**
     * A flag kept beside cardId; nothing in this class ties the two together.
     */
    public boolean identityCard;
    public String cardId;
    /**
     * Document type, code and image correspond to the getDocument_type, getDocument_code and
     * getDocumentImg values that AccountInfo reads.
     */
    public String documentType;
    public String documentCode;
    public String documentImg;
    /**
     * An int here, while the merchant's business type that AccountInfo reads is a string.
     */
    public int businessType;
    public String address;
    /**
     * A string, so leading zeros and separators are kept.
     */
    public String phone;
    public String position;
    public String domain;
    public String email;
    public String qq;
    public String label;
    /**
     * label and describe are free text, with no length limit set here.
     */
    public String describe;

    public String getShortMerchantName() {
        return shortMerchantName;
    }

    /**
     * Each setter stores the value as given, null included, with no trimming or validation.
     */
    public void setShortMerchantName(String shortMerchantName) {
        this.shortMerchantName = shortMerchantName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDisplayArea() {
        return displayArea;
    }

    public void setDisplayArea(String displayArea) {
        this.displayArea = displayArea;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(boolean identityCard) {
        this.identityCard = identityCard;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getDocumentImg() {
        return documentImg;
    }

    public void setDocumentImg(String documentImg) {
        this.documentImg = documentImg;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

}
