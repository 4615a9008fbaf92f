/*
 * Wraps a member's balance, kept as a string. MemberBalance is Parcelable so it can travel in an
 * Intent or Bundle. writeToParcel and the Parcel constructor move its single field, and they must
 * stay in step.
 */
package com.solrolor.baonahao_school.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * The member's balances.
 */
public class MemberBalanceResponse extends BaseResponse {
    public MemberBalance result;

    public MemberBalance getResult() {
        return result;
    }

    public static class MemberBalance implements Parcelable {
        public String balances;

        public String getBalances() {
            return balances;
        }


        protected MemberBalance(Parcel in) {

            // Reads fields in the order writeToParcel writes them. Adding a field means changing
            // both, in the same position.
            balances = in.readString();

        }


        public static final Creator<MemberBalance> CREATOR = new Creator<MemberBalance>() {

            @Override

            public MemberBalance createFromParcel(Parcel in) {

                return new MemberBalance(in);

            }


            @Override

            public MemberBalance[] newArray(int size) {

                return new MemberBalance[size];

            }

        };


        @Override

        public int describeContents() {

            // 0 because only a string is written and no file descriptors.
            return 0;

        }


        @Override

        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(balances);

        }

    }
}
