/*
 * Turns province, city and district ids into one space-separated name string. It reads a bundled
 * JSON region resource, parses it with Gson and walks the nested provinces, cities and districts.
 * The three static name fields hold the matches and are cleared at the start of each call.
 */
package com.solrolor.baonahao_school.ui.mine.utils;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.util.TextStreamReader;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.PcdParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;

// 地址格式化
public class AddressFormatter {


  private static String provinceName;
  private static String cityName;
  private static String districtName;

  /**
   * Each id is compared as a string against the entity id plus ""; a null id (a merchant without a
   * region) matches nothing.
   */
  public static String formatAddress(String provinceId, String cityId, String districtId) {
    provinceName = null;
    cityName = null;
    districtName = null;

    // The resource is read and parsed again on every call.
    String json = TextStreamReader.readString(SchoolApplication.getInstance()
        .getResources()
        .openRawResource(R.raw.school_pcd));
    PcdParams pcd = new Gson().fromJson(json, PcdParams.class);
    for (ProvinceParams province : pcd.getPcd_key()) {
      if ((province.getId() + "").equals(provinceId)) {
        provinceName = province.getName();
        // Cities are searched only under a matching province, and districts only under a matching
        // city, so a wrong province id leaves all three names null.
        for (CityParams city : province.getCities()) {
          if ((city.getId() + "").equals(cityId)) {
            cityName = city.getName();
            for (DistrictParams district : city.getDistricts()) {
              if ((district.getId() + "").equals(districtId)) {
                districtName = district.getName();
              }
            }
          }
        }
      }
    }

    // A name that was not found prints as "null", e.g. a found province with an unknown city gives
    // "<province> null null".
    return provinceName + " " + cityName + " " + districtName;
  }
}
