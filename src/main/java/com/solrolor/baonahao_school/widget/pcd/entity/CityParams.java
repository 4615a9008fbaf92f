package com.solrolor.baonahao_school.widget.pcd.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One city of the area list (res/raw/school_pcd); level 1 province, 2 city, 3 district.
 */
public class CityParams implements Serializable {
    private String id;
    private String name;
    private String level;
    private List<DistrictParams> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<DistrictParams> getDistricts() {
        return child;
    }

    public void setChild(List<DistrictParams> child) {
        this.child = child;
    }

    /** The name, which the area wheels show (ArrayWheelAdapter shows each item's toString). */
    @Override
    public String toString() {
        return name;
    }
}
