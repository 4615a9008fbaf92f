/*
 * Holds a page of body assessments. Result gives the total as a string and the rows. Each Data row
 * can be written into a Parcel and rebuilt from one through CREATOR, which lets a row be passed
 * between Android components.
 */
package com.solrolor.baonahao_school.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.www.lib.data.model.SModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of body assessments and their total.
 */
public class AssessGetListResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * This is a string, not a number, so paging code must parse it before comparing it with
         * row counts.
         */
        public String total;
        public List<Data> data;

        public String getTotal() {
            return total;
        }

        public List<Data> getData() {
            return data;
        }

        /**
         * A list row; it travels to the detail screen as a Parcelable extra.
         */
        public static class Data extends SModel implements Serializable, Parcelable {
            public String id;
            public String clue_id;
            public String student_name;
            public String avatar;
            public String time;

            public String getId() {
                return id;
            }

            public String getClue_id() {
                return clue_id;
            }

            public String getStudent_name() {
                return student_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTime() {
                return time;
            }

            /**
             * Empty constructor for building rows outside the Parcel path.
             */
            public Data() {
            }

            /**
             * Reads the five strings in exactly the order that writeToParcel writes them. Changing
             * one order without the other swaps the fields on arrival.
             */
            protected Data(Parcel in) {
                id = in.readString();
                clue_id = in.readString();
                student_name = in.readString();
                avatar = in.readString();
                time = in.readString();
            }

            @Override
            public int describeContents() {
                // Returns zero because the row holds only strings and no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(clue_id);
                dest.writeString(student_name);
                dest.writeString(avatar);
                dest.writeString(time);
            }

            /**
             * Android looks up this public static field by name to rebuild rows. newArray gives
             * the sized array used for Data[] extras.
             */
            public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel source) {
                    return new Data(source);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };

        }
    }
}
