/*
 * Holds a class's students grouped by sort_type, each student with a status code, contact fields
 * and deferral fields. The response and every nested type implement Serializable, so the whole
 * tree can pass through Java serialization; any new nested type must implement it too.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetClassStudentsResponse extends BaseResponse implements Serializable {

    public Result result;

    public static class Result implements Serializable {
        public String goods_name;
        public List<Data> data;

        public static class Data implements Serializable {
            public String sort_type;
            public List<StudentList> student_list;

            public static class StudentList implements Serializable {

                public String student_name;
                /**
                 * The JSON key "status" binds to statusX; keep this annotation if the field is
                 * renamed.
                 */
                @SerializedName("status")
                public String statusX; // 1：使用中 2 ：体验生 3：退费中 4：报名关闭 5：转班中 6：转校中 7：已退费 8：已转班 9：已转校
                public String student_id;
                public String avatar;
                public String phone_num;
                public String resignup_status; // 是否延期，1表示已经延期
                public String resignup_goods; // 延期商品ID
                /**
                 * resignup_debt is a String amount, so parse it before doing any arithmetic with
                 * it.
                 */
                public String resignup_debt; // 延期待收金额，延期以后商品的待收款
                public String resignup_time; // 延期时的时间，如2015-12-01 12:00:00
                public IsTransferClass is_transfer_class;

                public static class IsTransferClass implements Serializable {
                    public String title;
                    public String content;
                }

            }
        }
    }
}
