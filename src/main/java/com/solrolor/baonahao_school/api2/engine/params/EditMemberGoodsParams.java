/*
 * Updates the status of a member-goods record chosen by id. Both values are given to the
 * constructor.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class EditMemberGoodsParams extends BaseParams {
    private String id;
    private int status;//3 删除课程的关注
    public EditMemberGoodsParams(String id, int status){
        this.id = id;
        this.status = status;
    }
}
