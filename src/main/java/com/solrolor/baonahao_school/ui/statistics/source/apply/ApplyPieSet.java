/*
 * Holds two pie datasets for enrollment statistics, an income breakdown and a student-count
 * breakdown, and carries them across Android Parcels. Each pie is a list of named slices.
 * ApplyPieSet writes both pies with writeParcelable, and each pie writes its slices as a typed
 * list, so reading walks the same tree in the same order. InComePie reuses ApplyPie's list and
 * parcel layout and differs only by type. The has checks treat a missing pie and an empty slice
 * list alike, so a caller can decide whether to draw a chart before it touches the data.
 */
package com.solrolor.baonahao_school.ui.statistics.source.apply;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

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
     * True only when the student pie exists and has at least one slice. getData never returns
     * null, so a pie whose list was absent counts as empty instead of failing.
     */
    public boolean hasStudent() {
        return student != null && student.getData().size() != 0;
    }

    /**
     * Same rule as hasStudent, applied to the income pie.
     */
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
        // Income is written before student, and the Parcel constructor must read them in that
        // order. writeParcelable also records each object's runtime class, so an InComePie comes
        // back as an InComePie. A null field is written as a null marker and reads back as null.
        dest.writeParcelable(this.income, flags);
        dest.writeParcelable(this.student, flags);
    }

    public ApplyPieSet() {
    }

    protected ApplyPieSet(Parcel in) {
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

    /**
     * 学员数统计：每个扇区一个名称和数值
     */
    public static class ApplyPie implements Parcelable {
        private List<Slice> data;

        public List<Slice> getData() {
            // Returns a fresh empty list when data is null, so callers can call size() or iterate
            // without a null check; anything added to that returned list is not kept by the pie.
            return data == null ? new ArrayList<Slice>() : data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written with a negative length marker, and createTypedArrayList reads
            // it back as null, which getData then hides.
            dest.writeTypedList(this.data);
        }

        public ApplyPie() {
        }

        protected ApplyPie(Parcel in) {
            this.data = in.createTypedArrayList(Slice.CREATOR);
        }

        public static final Creator<ApplyPie> CREATOR = new Creator<ApplyPie>() {
            @Override
            public ApplyPie createFromParcel(Parcel source) {
                return new ApplyPie(source);
            }

            @Override
            public ApplyPie[] newArray(int size) {
                return new ApplyPie[size];
            }
        };

        /**
         * 扇区：名称（如课程类别）和数值（人数或金额）
         */
        public static class Slice implements Parcelable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The name is written before the value and read back in the same order in the
                // Parcel constructor; changing only one side would swap the two strings.
                dest.writeString(this.name);
                dest.writeString(this.value);
            }

            /**
             * This is Slice's only constructor and Slice has no setters, so both strings are fixed
             * once they are read from the Parcel.
             */
            protected Slice(Parcel in) {
                this.name = in.readString();
                this.value = in.readString();
            }

            public static final Creator<Slice> CREATOR = new Creator<Slice>() {
                @Override
                public Slice createFromParcel(Parcel source) {
                    return new Slice(source);
                }

                @Override
                public Slice[] newArray(int size) {
                    return new Slice[size];
                }
            };
        }
    }

    /**
     * 收入金额统计：扇区与学员数统计相同，数值为金额
     */
    public static class InComePie extends ApplyPie {
        public InComePie() {
        }

        protected InComePie(Parcel in) {
            // Reuses ApplyPie's reading, so an income pie's parcel holds the same single typed
            // slice list.
            super(in);
        }

        /**
         * Has its own CREATOR because readParcelable looks up CREATOR on the class recorded in the
         * parcel. Without it, the inherited ApplyPie.CREATOR would be found and would build a
         * plain ApplyPie, which cannot be assigned to the income field.
         */
        public static final Creator<InComePie> CREATOR = new Creator<InComePie>() {
            @Override
            public InComePie createFromParcel(Parcel source) {
                return new InComePie(source);
            }

            @Override
            public InComePie[] newArray(int size) {
                return new InComePie[size];
            }
        };
    }
}
