/*
 * Mutable record of a student id, a merchant id and an isTeacher flag. The constructor fills all
 * three, and each has a plain getter and setter. No accessor checks for null or format.
 */
package com.solrolor.baonahao_school.ui.im.entity;

public class StudentDetailEntity {
    /**
     * student_id : student id
     * merchant_id : merchant id
     */

    private String student_id;
    private String merchant_id;
    /**
     * Stored as a String, not a boolean, so it holds whatever text the caller passes; nothing here
     * parses it.
     */
    private String isTeacher;


    public StudentDetailEntity(String student_id, String merchant_id, String isTeacher) {
        this.student_id = student_id;
        this.merchant_id = merchant_id;
        this.isTeacher = isTeacher;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(String isTeacher) {
        this.isTeacher = isTeacher;
    }
}
