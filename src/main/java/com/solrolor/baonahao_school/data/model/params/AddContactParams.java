/*
 * Carries one contact record for the add-contact request. The Builder's buildeData sets employee,
 * product, content and student from its arguments and stamps the platform id from the current
 * AppEnvironment config.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 添加联系记录
 */
public class AddContactParams extends BaseParams {

    /**
     content	是	string	沟通内容
     */
    public String content;

    /**
     employee_id	是	string	员工ID
     */
    public String employee_id;
    /**
     * 产品id
     * goods_id	是	string	产品ID
     */
    public String goods_id;



    /**
     * 学员id
     * student_id	否	string	将码,如要添加则必填
     */
    public String student_id;

    /**
     * 平台类型
     */
    public String platform_id;

    public static class Builder {
        AddContactParams params;

        public Builder() {
            params = new AddContactParams();
        }

        /**
         * The arguments come in the order employee_id, goods_id, content, student_id, which
         * differs from the field order, so swapping two of the strings still compiles.
         */
        public Builder buildeData(String employee_id, String goods_id, String content, String student_id) {

            params.employee_id = employee_id;
            params.goods_id = goods_id;
            params.content = content;
            params.student_id = student_id;
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            return this;
        }

        /**
         * Hands back the builder's single instance rather than a copy.
         */
        public AddContactParams build() {
            return params;
        }
    }

}
