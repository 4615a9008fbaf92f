/*
 * Wraps one goods id, which only the constructor sets and no method here returns.
 */
package com.solrolor.baonahao_school.ui.im.entity;

public class CourseDetailEntity {
    /**
     * goods_id : goods id
     */

    private String goods_id;

    public CourseDetailEntity(String goods_id) {
        this.goods_id = goods_id;
    }

}
