/*
 * Holds one page of transfer statistics rows, for campuses or classes, with the row count across
 * all pages. Each row carries only an id, a name and an amount as text. The presenters read total
 * for paging and getData for the rows. Only the row type is Parcelable.
 */
package com.solrolor.baonahao_school.ui.statistics.source.turn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:转班统计列表（校区或班级的转班收支）
 */

public class TurnStatisticsList {

    /**
     * Stays 0 when never set.
     */
    private int total;// 总条数

    private List<TurnStatistics> data;// 当前页数据

    public int getTotal() {
        return total;
    }

    public List<TurnStatistics> getData() {
        // Never returns null: an unset list gives a new empty list on each call, so adding to that
        // result does not change this object.
        return data == null ? new ArrayList<TurnStatistics>() : data;
    }

    public boolean hasStatisticsList() {
        // False both when there is no list and when the list is empty.
        return data != null && data.size() != 0;
    }

    public static class TurnStatistics implements Parcelable {
        private String id;// 校区或班级ID
        private String name;// 名称
        private String amount;// 转班收支（元）

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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
            // The three strings are written as id, name, amount, and the Parcel constructor must
            // read them in that order.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.amount);
        }

        public TurnStatistics() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        protected TurnStatistics(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.amount = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild a row from a Parcel and to make arrays of rows.
         */
        public static final Creator<TurnStatistics> CREATOR = new Creator<TurnStatistics>() {
            @Override
            public TurnStatistics createFromParcel(Parcel source) {
                return new TurnStatistics(source);
            }

            @Override
            public TurnStatistics[] newArray(int size) {
                return new TurnStatistics[size];
            }
        };
    }
}
