/*
 * Holds a member's follow state for one product. The constructor fixes all three values, and the
 * class has no setters or getters.
 */
package com.solrolor.baonahao_school.data.model.params;

public class AddMemberGoodsParams extends BaseParams {
    private String member_id;
    private String goods_id;
    /**
     * type	int	必填	类型	1已关注;2:已取消
     */
    private int type;

    public AddMemberGoodsParams(String member_id, String goods_id, int type) {
        this.member_id = member_id;
        this.goods_id = goods_id;
        this.type = type;
    }
}
