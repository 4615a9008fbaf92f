/*
 * Holds one page of withdrawal statistics rows, for campuses or classes, with the row count across
 * all pages. ExitStatisticsPresenter creates an empty instance when a response lacks list data,
 * which then reports total 0 and no rows. Only the row type ExitStatistics is Parcelable; the list
 * itself is not.
 */
package com.solrolor.baonahao_school.ui.statistics.source.exit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:退班统计列表（校区或班级的退班人数与退款）
 */

public class ExitStatisticsList {

    /**
     * Stays 0 when never set, which is what an empty replacement list reports.
     */
    private int total;// 总条数

    private List<ExitStatistics> data;// 当前页数据

    public int getTotal() {
        return total;
    }

    public List<ExitStatistics> getData() {
        // Never returns null: an unset list gives a new empty list on each call, so adding to that
        // result does not change this object.
        return data == null ? new ArrayList<ExitStatistics>() : data;
    }

    public boolean hasStatisticsList() {
        // False both when there is no list and when the list is empty.
        return data != null && data.size() != 0;
    }

    public static class ExitStatistics implements Parcelable {
        private String id;// 校区或班级ID
        private String name;// 名称
        private int student_num;// 退班人数
        private String amount;// 退款金额（元）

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
            // constructor must read them in that same order.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.student_num);
            dest.writeString(this.amount);
        }

        public ExitStatistics() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        protected ExitStatistics(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.student_num = in.readInt();
            this.amount = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild a row from a Parcel and to make arrays of rows.
         */
        public static final Creator<ExitStatistics> CREATOR = new Creator<ExitStatistics>() {
            @Override
            public ExitStatistics createFromParcel(Parcel source) {
                return new ExitStatistics(source);
            }

            @Override
            public ExitStatistics[] newArray(int size) {
                return new ExitStatistics[size];
            }
        };
    }
}
