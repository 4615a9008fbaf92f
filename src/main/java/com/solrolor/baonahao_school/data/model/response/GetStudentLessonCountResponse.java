/*
 * Holds one page of per-student lesson counts whose entries are Parcelable, so an entry can go
 * into an Android Intent or Bundle. writeToParcel writes ten string fields in a fixed order, and
 * the Parcel constructor reads them back in the same order. CREATOR ties the two together as
 * Android requires.
 */
package com.solrolor.baonahao_school.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetStudentLessonCountResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public String total;
        /**
         * total is a String while total_page is an int.
         */
        public int total_page;

        public static class Data extends SModel implements Parcelable {
            public String student_id;
            public String student_name;
            public String student_avatar;
            public String num;
            public String consume;
            public String total;
            public String balance;
            public String consume_amount;
            public String total_amount;
            public String parent_balance;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each writeString must line up with the readString at the same position in
                // Data(Parcel); a new field must be added at the same place in both, or every
                // later field reads the wrong value.
                dest.writeString(this.student_id);
                dest.writeString(this.student_name);
                dest.writeString(this.student_avatar);
                dest.writeString(this.num);
                dest.writeString(this.consume);
                dest.writeString(this.total);
                dest.writeString(this.balance);
                dest.writeString(this.consume_amount);
                dest.writeString(this.total_amount);
                dest.writeString(this.parent_balance);
            }

            /**
             * A no-argument constructor sits next to the Parcel one so entries can still be
             * created empty.
             */
            public Data() {
            }

            protected Data(Parcel in) {
                // Reads the fields in the exact order writeToParcel wrote them. There is no super
                // call, so nothing inherited from SModel is restored here.
                this.student_id = in.readString();
                this.student_name = in.readString();
                this.student_avatar = in.readString();
                this.num = in.readString();
                this.consume = in.readString();
                this.total = in.readString();
                this.balance = in.readString();
                this.consume_amount = in.readString();
                this.total_amount = in.readString();
                this.parent_balance = in.readString();
            }

            /**
             * Android looks up this field by name to rebuild entries, so it must stay public,
             * static and named CREATOR.
             */
            public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel source) {
                    return new Data(source);
                }

                @Override
                public Data[] newArray(int size) {
                    // Returns an array of the given size whose slots are all null.
                    return new Data[size];
                }
            };
        }
    }
}
