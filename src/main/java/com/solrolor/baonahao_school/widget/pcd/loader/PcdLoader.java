/*
 * Reads the raw province/city/district JSON resource, parses it with Gson into a list of
 * provinces, and can reshape that list before returning it. Each call opens and parses the
 * resource again, so changes made by one call never carry over to the next. With isOnlyChild the
 * first province entry is dropped. Otherwise, when withAll is set, "全省" (whole province) or "全市"
 * (whole city) entries are put at the head of the city or district lists.
 */
package com.solrolor.baonahao_school.widget.pcd.loader;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.util.TextStreamReader;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.PcdParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.www.lib.tools.check.Validator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据加载器
 */
public class PcdLoader {

    /**
     * Overwritten by every call, and the same list object is returned, so it only ever holds the
     * latest result.
     */
    private static List<ProvinceParams> provinces;

    public static List<ProvinceParams> getProvinces(boolean isOnlyChild) {
        return getProvincesWithAll(isOnlyChild, false);
    }

    /**
     * isOnlyChild takes precedence: when it is true, withAll is ignored.
     */
    public static List<ProvinceParams> getProvincesWithAll(boolean isOnlyChild, boolean withAll) {
        InputStream is = SchoolApplication.getInstance().getResources().openRawResource(R.raw.school_pcd);
        String json = TextStreamReader.readString(is);
        Gson gson = new Gson();
        PcdParams pcdParams = gson.fromJson(json, PcdParams.class);
        provinces = pcdParams.getPcd_key();
        //是否只包含子地址(移除第一项)
        if (isOnlyChild) {
            if (Validator.isNotEmpty(provinces)) {
                // Removes the first province entry; the withAll loop below leaves that same entry
                // alone by starting at index 1.
                provinces.remove(0);
            }
        } else {
            //添加"全省"/"全市"选项
            if (withAll) {
                for (int i = 1; i < provinces.size(); i++) {
                    ProvinceParams provinceParams = provinces.get(i);
                    List<CityParams> cities = provinceParams.getCities();
                    if (Validator.isNotEmpty(cities)) {
                        // A province with a single city gets a level-3 全市 district only when that
                        // city has two or more districts, e.g. districts [A, B] become [全市, A, B]
                        // while [A] stays as it is.
                        if (cities.size() == 1) {
                            //添加全市
                            List<DistrictParams> districts = cities.get(0).getDistricts();
                            if (Validator.isNotEmpty(districts) && districts.size() > 1) {
                                DistrictParams districtParams = new DistrictParams();
                                districtParams.setName("全市");
                                districtParams.setLevel("3");
                                districts.add(0, districtParams);
                            }
                        } else {
                            //添加全省
                            CityParams cityParams = new CityParams();
                            // A province with several cities gets a level-2 全省 city at index 0,
                            // which moves every real city up by one index.
                            cityParams.setName("全省");
                            cityParams.setLevel("2");
                            cityParams.setChild(new ArrayList<>());
                            cities.add(0, cityParams);
                            // Every city, the new one at index 0 included, gets a level-3 district
                            // put first: 全省 for the new entry and 全市 for the real cities, e.g.
                            // cities [X, Y] become [全省, X, Y], and X's districts become [全市, ...].
                            for (int j = 0; j < cities.size(); j++) {
                                List<DistrictParams> districts = cities.get(j).getDistricts();
                                DistrictParams districtParams = new DistrictParams();
                                if (j == 0) {
                                    districtParams.setName("全省");
                                } else {
                                    districtParams.setName("全市");
                                }
                                districtParams.setLevel("3");
                                districts.add(0, districtParams);
                            }
                        }
                    }
                }
            }
        }
        return provinces;
    }
}
