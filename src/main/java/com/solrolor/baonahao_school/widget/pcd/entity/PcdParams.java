/*
 * Top-level object that Gson fills from the province JSON.
 */
package com.solrolor.baonahao_school.widget.pcd.entity;

import java.util.ArrayList;

/**
 *
 *  json中 一级实体类
 *
 */

public class PcdParams {


    /**
     * Gson matches this field by its name, so the JSON key must be pcd_key; if that key is absent
     * the field stays null.
     */
    private ArrayList<ProvinceParams> pcd_key;

    public ArrayList<ProvinceParams> getPcd_key() {
        return pcd_key;
    }

    @Override
    public String toString() {
        return "PcdParams{" +
                "pcd_key=" + pcd_key +
                '}';
    }
}
