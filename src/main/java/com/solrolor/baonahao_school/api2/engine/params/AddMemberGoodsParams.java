/*
 * Links a member to a goods item with a type code. All three values are fixed by the constructor,
 * and no setters exist to change them.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class AddMemberGoodsParams extends BaseParams {
    private String member_id;
    private String goods_id;
    private int type;//1课程已匹配 2不匹配
    public AddMemberGoodsParams(String member_id,String goods_id,int type){
        this.member_id = member_id;
        this.goods_id = goods_id;
        this.type = type;
    }
}
