package com.solrolor.baonahao_school.api2.engine.params;

public class MemberPermissionParams extends BaseParams{


    /**
     * member_id	是	string	会员ID
     * merchant_id	是	string	商户ID
     * column_id	是	int	0:校区列表
     1:班级课表
     2:签到记录
     3:订单列表
     4:班级订单列表
     5:问题反馈
     6:招生工具
     7:我的推广
     8:学情查询
     */
    private String member_id;
    private String merchant_id;
    private String column_id;


    /**
     * column_id is a string code from "0" to "8", e.g. "6" for the enrollment tools column.
     */
    public MemberPermissionParams(String member_id, String merchant_id, String column_id){
        this.member_id = member_id;
        this.merchant_id = merchant_id;
        this.column_id = column_id;

    }


}
