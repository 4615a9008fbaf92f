/*
 * Holds display text for a page split into a pb group and a tx group, each with a left and a right
 * side, plus a selected flag. The pb sides carry a description, a count and a total number. The tx
 * sides carry those three plus a number. There is no logic: setters store values as given, with no
 * parsing or checks, so every figure stays a String and any field is null until set. It implements
 * Serializable, so an instance can be written out whole with Java serialization.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params;

import java.io.Serializable;

public class HomePageParams implements Serializable {
    private String pbLeftDesc; //排行头文字
    /**
     * Stored as text like its neighbours, so formatting and any arithmetic are left to callers.
     */
    private String pbLeftCount;
    private String pbLeftTotalNumber; //排名数
    private String pbRightDesc; //排行头文字
    private String pbRightCount;
    private String pbRightTotalNumber; //排名数

    private String txLeftTotalNumber; //佣金总额
    private String txLeftDesc;
    private String txRightTotalNumber; //可提现数
    private String txRightDesc;
    /**
     * These four tx count and number fields have the same plain getter and setter pairs as the
     * rest and are read back exactly as stored.
     */
    private String txLeftCount;
    private String txLeftNumber;
    private String txRightCount;
    private String txRightNumber;
    /**
     * Starts false. It changes only through setSelected and is read back through isSelected, so a
     * new instance always starts unselected.
     */
    private boolean selected=false;

    public String getPbLeftDesc() {
        return pbLeftDesc;
    }

    public void setPbLeftDesc(String pbLeftDesc) {
        this.pbLeftDesc = pbLeftDesc;
    }

    public String getPbLeftCount() {
        return pbLeftCount;
    }

    public void setPbLeftCount(String pbLeftCount) {
        this.pbLeftCount = pbLeftCount;
    }

    public String getPbLeftTotalNumber() {
        return pbLeftTotalNumber;
    }

    public void setPbLeftTotalNumber(String pbLeftTotalNumber) {
        this.pbLeftTotalNumber = pbLeftTotalNumber;
    }

    public String getPbRightDesc() {
        return pbRightDesc;
    }

    public void setPbRightDesc(String pbRightDesc) {
        this.pbRightDesc = pbRightDesc;
    }

    public String getPbRightCount() {
        return pbRightCount;
    }

    public void setPbRightCount(String pbRightCount) {
        this.pbRightCount = pbRightCount;
    }

    public String getPbRightTotalNumber() {
        return pbRightTotalNumber;
    }

    public void setPbRightTotalNumber(String pbRightTotalNumber) {
        this.pbRightTotalNumber = pbRightTotalNumber;
    }

    public String getTxLeftTotalNumber() {
        return txLeftTotalNumber;
    }

    public void setTxLeftTotalNumber(String txLeftTotalNumber) {
        this.txLeftTotalNumber = txLeftTotalNumber;
    }

    public String getTxLeftDesc() {
        return txLeftDesc;
    }

    public void setTxLeftDesc(String txLeftDesc) {
        this.txLeftDesc = txLeftDesc;
    }



    public String getTxRightTotalNumber() {
        return txRightTotalNumber;
    }

    public void setTxRightTotalNumber(String txRightTotalNumber) {
        this.txRightTotalNumber = txRightTotalNumber;
    }

    public String getTxRightDesc() {
        return txRightDesc;
    }

    public void setTxRightDesc(String txRightDesc) {
        this.txRightDesc = txRightDesc;
    }

    public void setTxLeftCount(String txLeftCount) {
        this.txLeftCount = txLeftCount;
    }

    public void setTxLeftNumber(String txLeftNumber) {
        this.txLeftNumber = txLeftNumber;
    }

    public String getTxLeftCount() {
        return txLeftCount;
    }

    public String getTxLeftNumber() {
        return txLeftNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getTxRightCount() {
        return txRightCount;
    }

    public void setTxRightCount(String txRightCount) {
        this.txRightCount = txRightCount;
    }

    public String getTxRightNumber() {
        return txRightNumber;
    }

    public void setTxRightNumber(String txRightNumber) {
        this.txRightNumber = txRightNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Builds a debug string under the label HarvesHomePageParams from the six pb fields and
        // the tx total-number and desc fields. Each value is wrapped in single quotes, so a null
        // field prints as 'null'.
        return "HarvesHomePageParams{" +
                "pbLeftDesc='" + pbLeftDesc + '\'' +
                ", pbLeftCount='" + pbLeftCount + '\'' +
                ", pbLeftTotalNumber='" + pbLeftTotalNumber + '\'' +
                ", pbRightDesc='" + pbRightDesc + '\'' +
                ", pbRightCount='" + pbRightCount + '\'' +
                ", pbRightTotalNumber='" + pbRightTotalNumber + '\'' +
                ", txLeftTotalNumber='" + txLeftTotalNumber + '\'' +
                ", txLeftDesc='" + txLeftDesc + '\'' +
                ", txRightTotalNumber='" + txRightTotalNumber + '\'' +
                ", txRightDesc='" + txRightDesc + '\'' +
                '}';
    }
}
