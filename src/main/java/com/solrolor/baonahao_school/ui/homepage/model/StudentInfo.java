/*
 * Mutable per-student record extending Friend with profile, parent contact, class, status and
 * display fields, plus UI selection flags and an optional transfer-class value from the class
 * students response. Every field is public, so callers may set fields directly or through setters,
 * and several fields have a setter but no getter.
 */
package com.solrolor.baonahao_school.ui.homepage.model;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;

public class StudentInfo extends Friend {
    /**
     * selected is read and written through isSelected and setSelected, while checked further down
     * is a separate flag with only a setter; nothing here keeps the two in step.
     */
    public boolean selected;
    public String avatar;
    public String gender;
    public String phone;
    public String parentName;
    public String parentPhone;
    public String address;

    //班级
    public String className;
    public String studentNo;
    public String studentCode;

    public String remark;
    public String birthday;
    /**
     * The status stays the raw string it was given; this class neither checks nor interprets its
     * value.
     */
    public String status;
    public boolean checked;

    /**
     * These display strings have plain getters and setters with no validation or defaults, so each
     * stays null until something sets it.
     */
    public String nickname;
    public String tag;
    public String label;
    public String color;
    public String icon;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Enrollment and graduation dates are held as plain strings, with no parsing or format checks,
     * as are birthday above.
     */
    public String enrollDate;
    public String graduateDate;
    /**
     * Typed as the nested IsTransferClass of GetClassStudentsResponse; only a setter exists, so
     * readers use the public field, which stays null unless set.
     */
    public GetClassStudentsResponse.Result.Data.StudentList.IsTransferClass transferClass;

    public void setTransferClass(GetClassStudentsResponse.Result.Data.StudentList.IsTransferClass transferClass) {
        this.transferClass = transferClass;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public void setGraduateDate(String graduateDate) {
        this.graduateDate = graduateDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
