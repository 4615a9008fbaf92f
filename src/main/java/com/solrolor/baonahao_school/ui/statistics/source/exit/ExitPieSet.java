/*
 * Mirrors the enrollment pie set for refunds: a refund-amount pie and a withdrawn-student pie,
 * each a list of named slices taken over unchanged from ApplyPieSet.ApplyPie. Both pies go through
 * a Parcel with their runtime classes recorded, so each one comes back as its own subtype. The has
 * checks let a caller skip a chart whose pie is missing or has no slices.
 */
package com.solrolor.baonahao_school.ui.statistics.source.exit;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;

/**
 * Description:退费统计总统计（收入金额统计和学员数统计）
 */

public class ExitPieSet implements Parcelable {

    /**
     * 收入金额统计
     */
    public OutComePie income;

    /**
     * 学员数统计
     */
    public ExitPie student;

    public boolean hasStudent() {
        return student != null && student.getData().size() != 0;
    }

    /**
     * The refund pie is kept in the field named income, and this check reads that field.
     */
    public boolean hasOutComes() {
        return income != null && income.getData().size() != 0;
    }

    public OutComePie getIncome() {
        return income;
    }

    public void setIncome(OutComePie income) {
        this.income = income;
    }

    public ExitPie getStudent() {
        return student;
    }

    public void setStudent(ExitPie student) {
        this.student = student;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The refund pie is written first and the student pie second, matching the read order in
        // the Parcel constructor; if only one side changed, each field would receive the other's
        // data.
        dest.writeParcelable(this.income, flags);
        dest.writeParcelable(this.student, flags);
    }

    public ExitPieSet() {
    }

    protected ExitPieSet(Parcel in) {
        this.income = in.readParcelable(OutComePie.class.getClassLoader());
        this.student = in.readParcelable(ExitPie.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExitPieSet> CREATOR = new Parcelable.Creator<ExitPieSet>() {
        @Override
        public ExitPieSet createFromParcel(Parcel source) {
            return new ExitPieSet(source);
        }

        @Override
        public ExitPieSet[] newArray(int size) {
            return new ExitPieSet[size];
        }
    };

    /**
     * 退班学员数统计，扇区与报班统计相同
     */
    public static class ExitPie extends ApplyPieSet.ApplyPie {
        public ExitPie() {
        }

        protected ExitPie(Parcel in) {
            // Reads the inherited slice list, so the parcel layout is the same as ApplyPie's.
            super(in);
        }

        /**
         * Declares its own CREATOR because readParcelable looks up CREATOR on the class named in
         * the parcel. This rebuilds an ExitPie instead of the parent type.
         */
        public static final Creator<ExitPie> CREATOR = new Creator<ExitPie>() {
            @Override
            public ExitPie createFromParcel(Parcel source) {
                return new ExitPie(source);
            }

            @Override
            public ExitPie[] newArray(int size) {
                return new ExitPie[size];
            }
        };
    }

    /**
     * 退款金额统计，数值为金额
     */
    public static class OutComePie extends ApplyPieSet.ApplyPie {
        public OutComePie() {
        }

        protected OutComePie(Parcel in) {
            super(in);
        }

        /**
         * Same reason as ExitPie's CREATOR: it lets a refund pie come back as an OutComePie.
         */
        public static final Creator<OutComePie> CREATOR = new Creator<OutComePie>() {
            @Override
            public OutComePie createFromParcel(Parcel source) {
                return new OutComePie(source);
            }

            @Override
            public OutComePie[] newArray(int size) {
                return new OutComePie[size];
            }
        };
    }
}
