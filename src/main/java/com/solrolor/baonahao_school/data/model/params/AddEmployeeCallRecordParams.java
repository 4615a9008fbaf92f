package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 产品详情通话记录参数
 * <p/>
 * <p/>
 * 记录类型(fun_type)
 * 说明
 * 线索
 * 学员
 * 产品
 * 本部
 * 校区
 * <p/>
 * func_type, user_type
 * 1、产品详情-营销-商家本部商家校区无数据量和邀约转化复选框(增量)2.产品详情-营销-商家本部商家校区无数据量和邀约转化复选框(存量)3、产品详情-授课-校区无数据量和邀约转化复选框(增量)
 * 4.产品详情-授课-校区无数据量和邀约转化复选框(存量)5.产品详情-授课-班级无数据量和邀约转化复选框(增量)6.产品详情-授课-班级无数据量和邀约转化复选框(存量)
 * 7.员工详情-业绩目标-管理者增量数据,无电话转换率（岗位是营销顾问 员工,只有管理者权限，才显示）8、员工详情-业绩目标-管理者增量数据,无电话转换率（岗位是营销顾问 员工,只有普通权限才显示）
 * 9、员工详情-授课（岗位是教师员工,管理者、普通权限都显示）
 */
public class AddEmployeeCallRecordParams extends BaseParams {


    /**
     func_type	是	number	功能类型
     */
    public String func_type;
    /**
     call_phone	是	string	通话电话号码
     */
    public String call_phone;
    /**
     student_id	否	string	学员ID
     */
    public String student_id;
    /**
     talk_time	是	string	通话时长
     */
    public String talk_time;
    /**
     * user_type	是	string	类型
     * 机构 = 12
     * 校区 = 13
     * 班级 = 14
     * 岗位ID（岗位是营销顾问ID）= 1
     */
    public String user_type;
    /**
     * user_id	是	string	用户ID
     */
    public String user_id;
    /**
     * employee_id	是	string	员工ID
     */
    public String employee_id;

    /**
     * 应用类型
     * platform_id	是	string	应用id app接口类型标识
     */
    public String platform_id;
    /**
     * merchant_id	是	string	商家ID
     */
    public String merchant_id;

    /**
     * Builder wraps one instance, and build() returns that same object.
     */
    public static class Builder {
        AddEmployeeCallRecordParams params;

        public Builder() {
            params = new AddEmployeeCallRecordParams();
        }

        /**
         * func_type and user_type go in as strings and are sent as given. The codes are listed in
         * the class and field notes. All six arguments are strings, so a swap in their order will
         * still compile.
         */
        public Builder setData(String func_type, String call_phone, String student_id, String talk_time, String user_type, String employee_id) {
            // Platform and merchant come from the current config and session when setData runs,
            // not from the caller.
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.merchant_id = UserSession.getMerchantId();
            params.user_type = user_type;
            params.call_phone = call_phone;
            params.talk_time = talk_time;
            params.employee_id = employee_id;
            params.func_type = func_type;
            params.student_id = student_id;
            return this;
        }

        public AddEmployeeCallRecordParams build() {
            return params;
        }
    }
}
