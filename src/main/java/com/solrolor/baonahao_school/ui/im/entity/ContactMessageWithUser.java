/*
 * Holds one contact card's fields plus a UserDetail for its sender, all fixed by the constructor
 * and read through getters. The field set matches ContactMessage, with the UserDetail added next
 * to the sendUserId and sendUserName strings.
 */
package com.solrolor.baonahao_school.ui.im.entity;

/**
 * Contact card content (JY:CardMsg) as the server stores it, with its sender.
 */
public class ContactMessageWithUser {

    private String userId;
    private String name;
    private String portraitUri;
    private String sendUserId;
    private String sendUserName;
    private String merchantId;
    private String extra;
    private UserDetail user;

    /**
     * Seven strings in ContactMessage's constructor order, then the sender's UserDetail. Swapped
     * string arguments still compile, so keep the order.
     */
    public ContactMessageWithUser(String userId, String name, String portraitUri, String sendUserId, String sendUserName, String merchantId, String extra, UserDetail user) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.merchantId = merchantId;
        this.extra = extra;
        this.user = user;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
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
