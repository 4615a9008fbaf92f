// Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model): the body of a message; the app's message types extend it.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    /** The message body as sent over the wire (JSON bytes). */
    public abstract byte[] encode();

    /** The sender's info carried with the message when attaching user info is on. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
