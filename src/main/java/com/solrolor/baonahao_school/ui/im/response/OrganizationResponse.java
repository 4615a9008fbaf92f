/*
 * Holds an organization tree: a root department node plus a total count as a string. Each node
 * carries its members and its child nodes and can be written to an Android Parcel, so a subtree
 * can be passed between components. Reading calls the Parcel constructor through CREATOR, and
 * writing goes through writeToParcel. The two must stay in step field by field, for nodes and
 * members alike, or every value after the first mismatch shifts into the wrong field.
 */
package com.solrolor.baonahao_school.ui.im.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

import java.util.List;

public class OrganizationResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public DataBean data;
        public String total_num;

        /**
         * One department node that nests recursively through sublist, so the tree can reach any
         * depth.
         */
        public static class DataBean implements Parcelable {

            public String num;
            public String name;
            public String id;
            public String pid;
            public String type;
            public String depth;
            public List<UserInfoBean> user_info;
            public List<DataBean> sublist;

            /**
             * Reads in this exact order: id, name, pid, type, num, user_info, depth, sublist. This
             * is the order of writeToParcel, not the order the fields are declared in, since num
             * is declared first but read fifth.
             */
            protected DataBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                pid = in.readString();
                type = in.readString();
                num = in.readString();
                // A list written as null by writeTypedList comes back here as null rather than
                // empty, so callers must still check user_info.
                user_info = in.createTypedArrayList(UserInfoBean.CREATOR);
                depth = in.readString();
                // Passing this class's own CREATOR makes the read recurse into every child node,
                // down to the leaves.
                sublist = in.createTypedArrayList(CREATOR);
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            /**
             * Returns 0 because the node holds only strings and lists, with no file descriptors to
             * flag.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(pid);
                dest.writeString(type);
                dest.writeString(num);
                dest.writeTypedList(user_info);
                dest.writeString(depth);
                // Each child writes itself in turn, so the whole subtree below this node goes into
                // the Parcel.
                dest.writeTypedList(sublist);
            }

            /**
             * One member of a department, held as strings and kept in the node's user_info list.
             */
            public static class UserInfoBean implements Parcelable {

                public String emp_id;
                public String merchant_department_id;
                public String user_type;
                public String realname;
                public String member_id;
                public String nickname;
                public String phone;
                public String avatar;

                /**
                 * Reads emp_id, avatar, phone, nickname, user_type, member_id, realname,
                 * merchant_department_id, the same order writeToParcel uses below.
                 */
                protected UserInfoBean(Parcel in) {
                    emp_id = in.readString();
                    avatar = in.readString();
                    phone = in.readString();
                    nickname = in.readString();
                    user_type = in.readString();
                    member_id = in.readString();
                    realname = in.readString();
                    merchant_department_id = in.readString();
                }

                public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
                    @Override
                    public UserInfoBean createFromParcel(Parcel in) {
                        return new UserInfoBean(in);
                    }

                    @Override
                    public UserInfoBean[] newArray(int size) {
                        return new UserInfoBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(emp_id);
                    dest.writeString(avatar);
                    dest.writeString(phone);
                    dest.writeString(nickname);
                    dest.writeString(user_type);
                    dest.writeString(member_id);
                    dest.writeString(realname);
                    dest.writeString(merchant_department_id);
                }

            }
        }
    }
}
