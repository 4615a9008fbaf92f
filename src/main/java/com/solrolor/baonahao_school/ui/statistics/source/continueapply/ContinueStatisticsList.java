/*
 * Holds one page of renewal statistics rows, for campuses or classes, with the row count across
 * all pages. Each row carries the renewed and expected counts as ints, and the rate and income as
 * text as received; nothing here computes the rate from the counts. The presenters read total for
 * paging and getData for the rows. Only the row type is Parcelable.
 */
package com.solrolor.baonahao_school.ui.statistics.source.continueapply;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:续报统计列表（校区或班级的续报人数、应续人数、续报率与收入）
 */

public class ContinueStatisticsList {

    /**
     * Stays 0 when never set.
     */
    private int total;// 总条数

    private List<ContinueStatistics> data;// 当前页数据

    public int getTotal() {
        return total;
    }

    public List<ContinueStatistics> getData() {
        // Never returns null: an unset list gives a new empty list on each call, so adding to that
        // result does not change this object.
        return data == null ? new ArrayList<ContinueStatistics>() : data;
    }

    public boolean hasStatisticsList() {
        // False both when there is no list and when the list is empty.
        return data != null && data.size() != 0;
    }

    public static class ContinueStatistics implements Parcelable {
        private String id;// 校区或班级ID
        private String name;// 名称
        private int numerator;// 续报人数
        private int denominator;// 应续人数
        /**
         * Kept as text, so no rounding or formatting happens here.
         */
        private String percentage;// 续报率
        private String amount;// 续报收入（元）

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumerator() {
            return numerator;
        }

        public int getDenominator() {
            return denominator;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getAmount() {
            return amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the order id, name, numerator, denominator, percentage,
            // amount. The Parcel constructor must read them in the same order, since the two ints
            // and the three strings would otherwise swap silently.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.numerator);
            dest.writeInt(this.denominator);
            dest.writeString(this.percentage);
            dest.writeString(this.amount);
        }

        public ContinueStatistics() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        protected ContinueStatistics(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.numerator = in.readInt();
            this.denominator = in.readInt();
            this.percentage = in.readString();
            this.amount = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild a row from a Parcel and to make arrays of rows.
         */
        public static final Creator<ContinueStatistics> CREATOR = new Creator<ContinueStatistics>() {
            @Override
            public ContinueStatistics createFromParcel(Parcel source) {
                return new ContinueStatistics(source);
            }

            @Override
            public ContinueStatistics[] newArray(int size) {
                return new ContinueStatistics[size];
            }
        };
    }
}
