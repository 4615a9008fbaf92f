// Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model): the body of a message; the app's message types extend it.
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    /** The sender's info carried with the message when attaching user info is on. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
