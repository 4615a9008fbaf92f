/*
 * Plain holder of one contact's id, nickname, avatar, remark and user type; the constructor takes
 * uid first, before nickname.
 */
package com.solrolor.baonahao_school.ui.im.selection;

public class ContactInfo {
    public String nickname;
    public String uid;
    public String avatar;
    public String remark;
    public String userType;

    public ContactInfo(String uid, String nickname, String avatar, String remark, String userType) {
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.remark = remark;
        this.userType = userType;
    }
}
