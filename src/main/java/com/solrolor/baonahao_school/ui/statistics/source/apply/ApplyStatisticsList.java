/*
 * Holds one page of sign-up statistics rows, for campuses or classes, together with the row count
 * across all pages. The presenters read total for paging and getData for the rows. Only the row
 * type ApplyStatistics is Parcelable; the list itself is not.
 */
package com.solrolor.baonahao_school.ui.statistics.source.apply;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:报班统计列表（校区或班级的报班人次与收入）
 */

public class ApplyStatisticsList {

    /**
     * Stays 0 when never set.
     */
    private int total;// 总条数

    private List<ApplyStatistics> data;// 当前页数据

    public int getTotal() {
        return total;
    }

    public List<ApplyStatistics> getData() {
        // Never returns null: an unset list gives a new empty list on each call, so adding to that
        // result does not change this object.
        return data == null ? new ArrayList<ApplyStatistics>() : data;
    }

    public boolean hasStatisticsList() {
        // False both when there is no list and when the list is empty.
        return data != null && data.size() != 0;
    }

    public static class ApplyStatistics implements Parcelable {
        private String id;// 校区或班级ID
        private String name;// 名称
        private int student_num;// 报班人次
        private String amount;// 报班收入（元）

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStudent_num() {
            return student_num;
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
            // Fields are written in the order id, name, student_num, amount. The Parcel
            // constructor must read them in that same order, or values land in the wrong fields.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.student_num);
            dest.writeString(this.amount);
        }

        public ApplyStatistics() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        protected ApplyStatistics(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.student_num = in.readInt();
            this.amount = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild a row from a Parcel and to make arrays of rows.
         */
        public static final Creator<ApplyStatistics> CREATOR = new Creator<ApplyStatistics>() {
            @Override
            public ApplyStatistics createFromParcel(Parcel source) {
                return new ApplyStatistics(source);
            }

            @Override
            public ApplyStatistics[] newArray(int size) {
                return new ApplyStatistics[size];
            }
        };
    }
}
