package com.solrolor.baonahao_school.ui.statistics.source.apply;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:报名统计总统计（收入金额统计和学员数统计）
 */

public class ApplyPieSet implements Parcelable {

    /**
     * 收入金额统计
     */
    public InComePie income;

    /**
     * 学员数统计
     */
    public ApplyPie student;

    /**
     * False both for a missing student pie and for one with no entries, so callers can treat
     * either case as "no chart".
     */
    public boolean hasStudent() {
        return student != null && student.getData().size() != 0;
    }

    public boolean hasInComes() {
        return income != null && income.getData().size() != 0;
    }

    public InComePie getIncome() {
        return income;
    }

    public void setIncome(InComePie income) {
        this.income = income;
    }

    public ApplyPie getStudent() {
        return student;
    }

    public void setStudent(ApplyPie student) {
        this.student = student;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: income, then student. The Parcel constructor must
        // read them in the same order. A null field is written as null and read back as null.
        dest.writeParcelable(this.income, flags);
        dest.writeParcelable(this.student, flags);
    }

    public ApplyPieSet() {
    }

    protected ApplyPieSet(Parcel in) {
        // Each read uses its own class's loader so the nested type can be recreated.
        this.income = in.readParcelable(InComePie.class.getClassLoader());
        this.student = in.readParcelable(ApplyPie.class.getClassLoader());
    }

    public static final Parcelable.Creator<ApplyPieSet> CREATOR = new Parcelable.Creator<ApplyPieSet>() {
        @Override
        public ApplyPieSet createFromParcel(Parcel source) {
            return new ApplyPieSet(source);
        }

        @Override
        public ApplyPieSet[] newArray(int size) {
            return new ApplyPieSet[size];
        }
    };
}
