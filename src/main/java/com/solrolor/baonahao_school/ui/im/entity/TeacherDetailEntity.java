package com.solrolor.baonahao_school.ui.im.entity;

public class TeacherDetailEntity {
    /**
     * teacher_id : the teacher's user id
     * merchant_id : merchant id
     */

    private String teacher_id;
    private String merchant_id;

    public TeacherDetailEntity(String teacher_id, String merchant_id) {
        this.teacher_id = teacher_id;
        this.merchant_id = merchant_id;
    }
}
