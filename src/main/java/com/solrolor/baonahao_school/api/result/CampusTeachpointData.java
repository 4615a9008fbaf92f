/*
 * One campus or teaching-point entry with location, region ids and audit fields, all public
 * strings except the int insert_distance_calculate. Because the fields are public, the few setters
 * are not the only way to change them. toString returns just the name, so anything that renders
 * these objects through toString shows only the name.
 */
package com.solrolor.baonahao_school.api.result;

import java.io.Serializable;

/**
 * 校区
 */
public class CampusTeachpointData implements Serializable {
    public String id;
    public String merchant_id;
    public String platform_id;
    public String pid;
    public String name;
    public String level;
    public String address;
    /**
     * lng and lat are strings, so they need parsing before any distance or map calculation.
     */
    public String lng;
    public String lat;
    public String province_id;
    public String city_id;
    public String district_id;
    public String community_id;
    public String admissions;
    public String creator_id;
    public String created;
    public String modifier_id;
    public String modified;
    public String is_usable;
    public String is_delete;
    /**
     * The only int field, so it defaults to 0 when never assigned, while every string field
     * defaults to null.
     */
    public int insert_distance_calculate;

    /**
     * Only id, merchant_id, name and insert_distance_calculate have setters; the other public
     * fields can still be assigned directly.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getAddress() {
        return address;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getAdmissions() {
        return admissions;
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

    public int getInsert_distance_calculate() {
        return insert_distance_calculate;
    }

    public void setInsert_distance_calculate(int insert_distance_calculate) {
        this.insert_distance_calculate = insert_distance_calculate;
    }

    /**
     * Returns name alone and no other field, and yields null when name was never set.
     */
    @Override
    public String toString() {
        return name;
    }
}
