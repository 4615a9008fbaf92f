/*
 * Holds one course card's fields plus a UserDetail for its sender, all fixed by the constructor
 * and read through getters. The field set matches CourseMessage, with the UserDetail added. Unlike
 * the contact and student holders it has no merchantId.
 */
package com.solrolor.baonahao_school.ui.im.entity;

/**
 * Course card content (JY:CourseMsg) as the server stores it, with its sender.
 */
public class CourseMessageWithUser {

    private String courseId;
    private String courseName;
    private String courseImg;
    private String title;
    private String sendUserId;
    private String sendUserName;
    private String extra;
    private UserDetail user;

    /**
     * Seven strings in CourseMessage's constructor order, then the sender's UserDetail. Swapped
     * string arguments still compile, so keep the order.
     */
    public CourseMessageWithUser(String courseId, String courseName, String courseImg, String title, String sendUserId, String sendUserName, String extra, UserDetail user) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseImg = courseImg;
        this.title = title;
        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.extra = extra;
        this.user = user;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImg() {
        return courseImg;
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

    public String getExtra() {
        return extra;
    }
}
