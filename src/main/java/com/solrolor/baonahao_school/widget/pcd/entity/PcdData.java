/*
 * Holds one chosen province, city and district together in a Serializable object; the constructor
 * sets all three, and each can later be read or replaced on its own, with the province pair
 * spelled getProviceParams and setProviceParams.
 */
package com.solrolor.baonahao_school.widget.pcd.entity;

import java.io.Serializable;

/**
 *
 * 省市区inpput实体
 *
 */

public class PcdData implements Serializable{


    /**
     * No argument is checked, so any of the three may be null and the getters return exactly what
     * was passed.
     */
    public PcdData(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams) {
        this.provinceParams = provinceParams;
        this.cityParams = cityParams;
        this.districtParams = districtParams;
    }

    private ProvinceParams provinceParams;
    private CityParams cityParams;
    private DistrictParams districtParams;

    public ProvinceParams getProviceParams() {
        return provinceParams;
    }

    public void setProviceParams(ProvinceParams provinceParams) {
        this.provinceParams = provinceParams;
    }

    public CityParams getCityParams() {
        return cityParams;
    }

    public void setCityParams(CityParams cityParams) {
        this.cityParams = cityParams;
    }

    public DistrictParams getDistrictParams() {
        return districtParams;
    }

    public void setDistrictParams(DistrictParams districtParams) {
        this.districtParams = districtParams;
    }


}
