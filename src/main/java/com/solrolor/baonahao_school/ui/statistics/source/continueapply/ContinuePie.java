/*
 * Carries the renewal pie summary as three strings (the renewal percentage, the total renewal
 * amount and the application count) and moves them through a Parcel. The values are kept as text
 * exactly as given; nothing here parses or formats them, so any number conversion happens where
 * the chart is drawn.
 */
package com.solrolor.baonahao_school.ui.statistics.source.continueapply;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:续费统计总统计（对应饼图数据：占比、总额、申请数）
 */

public class ContinuePie implements Parcelable {

    private String percentage;// 总计续费率占比
    private String total_amount;// 续费总金额（元）
    private String numerator;// 续费申请总数

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getNumerator() {
        return numerator;
    }

    public void setNumerator(String numerator) {
        this.numerator = numerator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in field order and read back in the same order in the
        // Parcel constructor; a new field must go in at the same position on both sides.
        dest.writeString(this.percentage);
        dest.writeString(this.total_amount);
        dest.writeString(this.numerator);
    }

    public ContinuePie() {
    }

    protected ContinuePie(Parcel in) {
        this.percentage = in.readString();
        this.total_amount = in.readString();
        this.numerator = in.readString();
    }

    public static final Parcelable.Creator<ContinuePie> CREATOR = new Parcelable.Creator<ContinuePie>() {
        @Override
        public ContinuePie createFromParcel(Parcel source) {
            return new ContinuePie(source);
        }

        @Override
        public ContinuePie[] newArray(int size) {
            return new ContinuePie[size];
        }
    };
}
