/*
 * Popup with three linked wheels for choosing a province, a city and a district from a nested
 * list. initAreas flattens the list into an array and two lookup maps, fills the province wheel
 * and cascades. A province change rebuilds the city wheel, which rebuilds the district wheel, and
 * each step records the current selection. Confirming reports that selection to whichever listener
 * the constructor received. Every click closes the popup, and the background is dimmed while it is
 * shown and restored on dismiss.
 */
package com.solrolor.baonahao_school.widget.pcd;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.adapter.ArrayWheelAdapter;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.OnWheelChangedListener;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;
import com.solrolor.baonahao_school.utils.NullCheckUtils;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.HashMap;
import java.util.List;

/**
 * Description：省、市、区三级选择弹窗
 */
public class AreaPopup extends BasePopupWindow implements View.OnClickListener, OnWheelChangedListener {

    WheelView districtWheel;
    WheelView cityWheel;
    WheelView provinceWheel;
    TextView cancelView;
    TextView sureView;
    private ArrayWheelAdapter provinceAdapter;
    private ProvinceParams[] provinces;
    private HashMap<String, ProvinceParams[]> provincesByName;
    private HashMap<String, CityParams[]> citiesByProvince;
    private HashMap<String, DistrictParams[]> districtsByCity;
    private CityParams[] provinceCities;
    CityParams[] currentCities;
    private ArrayWheelAdapter cityAdapter;
    private DistrictParams[] cityDistricts;
    private ArrayWheelAdapter districtAdapter;
    DistrictParams[] currentDistricts;
    private OnAreaChosenListener chooseListener;
    /**
     * 当前选中的项目
     */
    private ProvinceParams selectedProvince;
    private CityParams selectedCity;
    private DistrictParams selectedDistrict;
    private OnAreaSelectedListener selectListener;
    private String areaName;
    private String areaId;
    private String areaLevel;


    /**
     * Takes the listener that receives the raw three-level selection; selectListener stays null.
     */
    public AreaPopup(Activity activity, List<ProvinceParams> provinceParamses, OnAreaChosenListener chooseListener) {
        super(activity);
        NullCheckUtils.assertNoneNull(chooseListener);
        this.chooseListener = chooseListener;
        // initAreas relies on the wheels and maps created in initViews, so that setup must already
        // have run before this call.
        initAreas(provinceParamses);
    }

    /**
     * Takes the listener that also receives a resolved name, id and level for the most specific
     * chosen area; chooseListener stays null.
     */
    public AreaPopup(Activity activity, List<ProvinceParams> provinceParamses, OnAreaSelectedListener selectListener) {
        super(activity);
        NullCheckUtils.assertNoneNull(selectListener);
        this.selectListener = selectListener;
        initAreas(provinceParamses);
    }

    @Override
    protected int computeWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_areachoose;
    }

    /**
     * Creates the three lookup maps; nothing may read them before this runs.
     */
    @Override
    protected void initViews(View content) {
        cancelView = (TextView) getContentView().findViewById(R.id.tv_cancel);
        sureView = (TextView) getContentView().findViewById(R.id.tv_sure);
        provinceWheel = (WheelView) getContentView().findViewById(R.id.province);
        cityWheel = (WheelView) getContentView().findViewById(R.id.city);
        districtWheel = (WheelView) getContentView().findViewById(R.id.district);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.resetBackgroundAlpha(activity);
            }
        });
        districtsByCity = new HashMap<String, DistrictParams[]>();
        provincesByName = new HashMap<String, ProvinceParams[]>();
        citiesByProvince = new HashMap<String, CityParams[]>();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity to half opacity before showing; the dismiss listener set in initViews
        // restores it.
        DensityUtils.setBackgroundAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button notifies a listener; every click, cancel included, falls through
        // to dismiss.
        switch (v.getId()) {
            case R.id.tv_sure:
                if (selectListener != null) {
                    // All three ids equal to "0" mean the whole-country entry, reported as "全国"
                    // with level "all" and an empty id.
                    if ("0".equals(selectedProvince.getId()) && "0".equals(selectedCity.getId()) && "0".equals(selectedDistrict.getId())) {
                        areaName = "全国";
                        areaLevel = "all";
                        areaId = "";
                    } else {
                        // Otherwise the most specific level with a non-empty id wins: district,
                        // then city, then province. For example, a district whose id is empty
                        // yields the city's name, id and level.
                        if (Validator.isNotEmpty(selectedDistrict.getId())) {
                            areaLevel = selectedDistrict.getLevel();
                            areaName = selectedDistrict.getName();
                            areaId = selectedDistrict.getId();
                        } else if (Validator.isNotEmpty(selectedCity.getId())) {
                            areaLevel = selectedCity.getLevel();
                            areaName = selectedCity.getName();
                            areaId = selectedCity.getId();
                        } else {
                            areaName = selectedProvince.getName();
                            areaLevel = selectedProvince.getLevel();
                            areaId = selectedProvince.getId();
                        }
                    }
                    selectListener.onAreaSelected(selectedProvince, selectedCity, selectedDistrict, areaName, areaId, areaLevel);

                }
                if (chooseListener != null) {
                    chooseListener.onAreaChosen(selectedProvince, selectedCity, selectedDistrict);
                }
                break;
        }
        dismiss();
    }

    /**
     * Listeners are attached only after initAreas has filled the wheels and run setupPopup once.
     */
    private void createContentView() {
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            setupPopup();
        } else if (wheel == cityWheel) {
            updateDistricts();
        } else if (wheel == districtWheel) {
            selectedDistrict = currentDistricts[newValue];
        }
    }

    /**
     * Cities are looked up by province name; a province with no entry gets one blank CityParams so
     * the city wheel still has an item 0 to select.
     */
    private void setupPopup() {
        selectedProvince = provinces[provinceWheel.getCurrentItem()];
        currentCities = citiesByProvince.get(provinces[provinceWheel.getCurrentItem()].getName());
        if (Validator.isEmpty(currentCities)) {
            currentCities = new CityParams[]{new CityParams()};
        }
        cityAdapter = new ArrayWheelAdapter(activity, currentCities);
        cityWheel.setViewAdapter(cityAdapter);
        // Resetting to item 0 before updateDistricts keeps the city index in range for the new
        // array.
        cityWheel.setCurrentItem(0);
        updateDistricts();
    }

    private void updateDistricts() {
        selectedCity = currentCities[cityWheel.getCurrentItem()];
        // Districts are keyed by province name and city name, so same-named cities in different
        // provinces keep their own district lists.
        currentDistricts = districtsByCity.get(selectedProvince.getName() + "\n" + currentCities[cityWheel.getCurrentItem()].getName());
        if (Validator.isEmpty(currentDistricts)) {
            currentDistricts = new DistrictParams[]{new DistrictParams()};
        }
        districtAdapter = new ArrayWheelAdapter(activity, currentDistricts);
        districtWheel.setViewAdapter(districtAdapter);
        districtWheel.setCurrentItem(0);
        // The first district becomes the selection, so confirming without touching the district
        // wheel still reports one.
        selectedDistrict = currentDistricts[0];
    }

    private void initAreas(List<ProvinceParams> list) {
        // The list must be non-null here, since its size is read first.
        provinces = new ProvinceParams[list.size()];
        if (list != null && list.size() > 0) {
            selectedProvince = list.get(0);
            if (list.get(0).getCities() != null && list.get(0).getCities().size() > 0) {
                selectedCity = list.get(0).getCities().get(0);
                if (selectedCity.getDistricts() != null && selectedCity.getDistricts().size() > 0) {
                    selectedDistrict = selectedCity.getDistricts().get(0);
                }

            }
        }
        for (int index = 0; index < list.size(); index++) {
            provinces[index] = list.get(index);
            // A fresh array is made for each province and each city, so every map value keeps its
            // own entries even though these two fields are reused as scratch.
            provinceCities = new CityParams[list.get(index).getCities().size()];
            for (int jIndex = 0; jIndex < list.get(index).getCities().size(); jIndex++) {
                provinceCities[jIndex] = list.get(index).getCities().get(jIndex);
                cityDistricts = new DistrictParams[list.get(index).getCities().get(jIndex).getDistricts().size()];
                for (int kIndex = 0; kIndex < list.get(index).getCities().get(jIndex).getDistricts().size(); kIndex++) {
                    cityDistricts[kIndex] = list.get(index).getCities().get(jIndex).getDistricts().get(kIndex);
                    // Entries are put inside the inner loops, so a city without districts or a
                    // province without cities gets no map entry and later falls back to a
                    // placeholder.
                    districtsByCity.put(provinces[index].getName() + "\n" + provinceCities[jIndex].getName(), cityDistricts);
                }
                citiesByProvince.put(provinces[index].getName(), provinceCities);
            }
            provincesByName.put(provinces[index].getName(), provinces);
        }
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        provinceAdapter = new ArrayWheelAdapter(activity, provinces);
        provinceWheel.setViewAdapter(provinceAdapter);
        // setupPopup replaces the selection taken from the list above with the items at the
        // wheels' current positions.
        setupPopup();
        createContentView();
    }


    /**
     * Used by the first constructor; it receives the three selected objects, which may be blank
     * placeholders when a level had no data.
     */
    public interface OnAreaChosenListener {
        /**
         * 地区选中
         *
         * @param provinceParams
         * @param cityParams
         * @param districtParams
         */
        public void onAreaChosen(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams);
    }

    /**
     * Used by the second constructor; areaName, areaId and areaLevel describe the single level
     * that onClick resolved.
     */
    public interface OnAreaSelectedListener {
        /**
         * 地区选中
         *
         * @param provinceParams
         * @param cityParams
         * @param districtParams
         * @param areaName
         * @param areaId
         * @param areaLevel
         */
        public void onAreaSelected(ProvinceParams provinceParams, CityParams cityParams,
                                   DistrictParams districtParams, String areaName,
                                   String areaId, String areaLevel);
    }


}
