/*
 * Holds the values of a course being created or edited: goods id and name, start and end time
 * strings, minimum and maximum head counts, price, an int type, a display flag and an id. The
 * selected start and end times are also kept split into year, month, day and hour strings,
 * alongside start_time and end_time. Every field is private and has a matching getter and setter.
 * Because the class implements Serializable, the whole object can be written by Java
 * serialization, so any field added later must also be serializable.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import java.io.Serializable;

public class CreateCourseParams extends BaseParams implements Serializable {
    private String goodsId;
    private String start_time;
    private String end_time;
    /**
     * Head counts and price are strings, so any numeric check or parsing is left to the code that
     * reads them.
     */
    private String minNum;
    private String maxNum;
    private String price;
    /**
     * type is 0 until setType is called.
     */
    private int type;
    /**
     * The split date parts are set independently of start_time and end_time. No setter keeps them
     * in step, so a caller changing a time must update both forms.
     */
    private String selectStartYear, selectStartMonth, selectStartDay, selectStartIntegerHour; // 选择的开始时间
    private String selectEndYear, selectEndMonth, selectEndDay, selectEndIntegerHour; // 选择的结束时间
    private String goodsName;
    /**
     * The getter is named isDisplayButton and the setter setDisplayButton, following boolean bean
     * naming where the property drops the is prefix.
     */
    private boolean isDisplayButton;
    private String id;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMinNum() {
        return minNum;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSelectStartYear() {
        return selectStartYear;
    }

    public void setSelectStartYear(String selectStartYear) {
        this.selectStartYear = selectStartYear;
    }

    public String getSelectStartMonth() {
        return selectStartMonth;
    }

    public void setSelectStartMonth(String selectStartMonth) {
        this.selectStartMonth = selectStartMonth;
    }

    public String getSelectStartDay() {
        return selectStartDay;
    }

    public void setSelectStartDay(String selectStartDay) {
        this.selectStartDay = selectStartDay;
    }

    public String getSelectStartIntegerHour() {
        return selectStartIntegerHour;
    }

    public void setSelectStartIntegerHour(String selectStartIntegerHour) {
        this.selectStartIntegerHour = selectStartIntegerHour;
    }

    public String getSelectEndYear() {
        return selectEndYear;
    }

    public void setSelectEndYear(String selectEndYear) {
        this.selectEndYear = selectEndYear;
    }

    public String getSelectEndMonth() {
        return selectEndMonth;
    }

    public void setSelectEndMonth(String selectEndMonth) {
        this.selectEndMonth = selectEndMonth;
    }

    public String getSelectEndDay() {
        return selectEndDay;
    }

    public void setSelectEndDay(String selectEndDay) {
        this.selectEndDay = selectEndDay;
    }

    public String getSelectEndIntegerHour() {
        return selectEndIntegerHour;
    }

    public void setSelectEndIntegerHour(String selectEndIntegerHour) {
        this.selectEndIntegerHour = selectEndIntegerHour;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public boolean isDisplayButton() {
        return isDisplayButton;
    }

    /**
     * The parameter name differs from the field name, so the field is assigned without a this
     * qualifier.
     */
    public void setDisplayButton(boolean displayButton) {
        isDisplayButton = displayButton;
    }

    public String getId() {
        return id;
    }

    /**
     * id starts null until set, as do all String fields here.
     */
    public void setId(String id) {
        this.id = id;
    }
}
