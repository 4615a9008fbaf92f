/*
 * Holds the referral pie figures as three text amounts (paid, not recovered and total) and passes
 * them through a Parcel. The three values are stored as given and kept separately; any relation
 * between them comes from the data source.
 */
package com.solrolor.baonahao_school.ui.statistics.source.turn;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:转介统计，饼图数据
 */

public class TurnPie implements Parcelable {

    private String pay_amount;// 转介成功缴费金额（元）
    private String back_amount;// 转介未收回金额（元）
    private String total_amount;// 产生总金额（元）

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The paid, not-recovered and total amounts are written in that order, which matches the
        // read order in the Parcel constructor; both sides must change together.
        dest.writeString(this.pay_amount);
        dest.writeString(this.back_amount);
        dest.writeString(this.total_amount);
    }

    public TurnPie() {
    }

    protected TurnPie(Parcel in) {
        // A null string written with writeString reads back as null, so a missing amount stays
        // missing.
        this.pay_amount = in.readString();
        this.back_amount = in.readString();
        this.total_amount = in.readString();
    }

    public static final Parcelable.Creator<TurnPie> CREATOR = new Parcelable.Creator<TurnPie>() {
        @Override
        public TurnPie createFromParcel(Parcel source) {
            return new TurnPie(source);
        }

        @Override
        public TurnPie[] newArray(int size) {
            return new TurnPie[size];
        }
    };
}
