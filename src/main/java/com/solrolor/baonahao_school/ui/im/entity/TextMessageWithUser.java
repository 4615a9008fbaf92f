package com.solrolor.baonahao_school.ui.im.entity;

/**
 * Text message content as the server stores it: the text and its sender.
 */
public class TextMessageWithUser {

    private String content;
    private UserDetail user;

    public TextMessageWithUser(String content, UserDetail user) {
        this.content = content;
        this.user = user;
    }
}
