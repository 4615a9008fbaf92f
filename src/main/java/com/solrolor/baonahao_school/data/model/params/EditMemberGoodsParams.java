package com.solrolor.baonahao_school.data.model.params;

/**
 * This class is 修改课程状态
 *
 */
public class EditMemberGoodsParams extends BaseParams{

    private String id;
    private int status;

    /**
     * No merchant or member id is added; only the caller's id and status are sent.
     */
    public EditMemberGoodsParams(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
