/*
 * Holds the values of a course being created or edited, with a getter and a setter for each field
 * and no logic of its own. Start and end are each kept twice: once as start_time and end_time
 * strings, and once split into year, month, day and hour strings. The class never derives one form
 * from the other, so callers must keep both in step. It implements Serializable, so its fields can
 * be written with standard Java serialization.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.io.Serializable;

public class CreateCourseParams extends BaseParams implements Serializable{
    private String goodsId;
    private String goodsName;
    /**
     * id and goodsId are separate fields with separate accessors, and setting one leaves the other
     * unchanged.
     */
    private String id;
    /**
     * Price and the two head counts are plain strings; no parsing or range check is done here.
     */
    private String price;
    private String start_time;
    private String end_time;
    private String maxNum;
    private String minNum;
    /**
     * type defaults to 0 and isDisplayButton defaults to false until they are set.
     */
    private int type;
    /**
     * The split date parts are strings, so a value such as 3 or 03 is kept exactly as passed.
     */
    private String selectStartYear;
    private String selectStartMonth;
    private String selectStartDay;
    private String selectStartIntegerHour;
    private String selectEndYear;
    private String selectEndMonth;
    private String selectEndDay;
    /**
     * This boolean is read with isDisplayButton and written with setDisplayButton, following
     * JavaBean naming for boolean properties.
     */
    private boolean isDisplayButton;
    private String selectEndIntegerHour;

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

    public void setDisplayButton(boolean displayButton) {
        isDisplayButton = displayButton;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
