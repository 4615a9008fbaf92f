package com.solrolor.baonahao_school.widget.pcd.entity;

import java.io.Serializable;

/**
 * One district of the area list (res/raw/school_pcd); level 1 province, 2 city, 3 district.
 */
public class DistrictParams implements Serializable {
    private String id;
    private String name;
    private String level;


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

    /** The name, which the area wheels show (ArrayWheelAdapter shows each item's toString). */
    @Override
    public String toString() {
        return name;
    }
}
