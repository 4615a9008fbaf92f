/*
 * Holds one student card's fields plus a UserDetail for its sender, all fixed by the constructor
 * and read through getters. The field set matches StudentDetailMessage, with the UserDetail added
 * after the merchantId and extra strings.
 */
package com.solrolor.baonahao_school.ui.im.entity;

/**
 * Student card content (JY:StudentDetailMsg) as the server stores it, with its sender.
 */
public class StudentMessageWithUser {

    private String studentId;
    private String studentName;
    private String studentImg;
    private String title;
    private String sendUserId;
    private String sendUserName;
    private String merchantId;
    private String extra;
    private UserDetail user;

    /**
     * Eight strings in StudentDetailMessage's constructor order, then the sender's UserDetail.
     * Swapped string arguments still compile without error, so keep the order when adding a field.
     */
    public StudentMessageWithUser(String studentId, String studentName, String studentImg, String title, String sendUserId, String sendUserName, String merchantId, String extra, UserDetail user) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentImg = studentImg;
        this.title = title;
        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.merchantId = merchantId;
        this.extra = extra;
        this.user = user;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public String getTitle() {
        return title;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getExtra() {
        return extra;
    }
}
