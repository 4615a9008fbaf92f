package com.solrolor.baonahao_school.ui.im.entity;

/**
 * The user a web page asks to chat with (JSON from the page's talkBtn handler).
 */
public class WebUserEntity {

    private String parent_id;
    private String name;
    private String avatar;

    public String getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
