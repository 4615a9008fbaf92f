package com.solrolor.baonahao_school.ui.im.entity;

/**
 * The sender's id, name and avatar, carried with every chat message sent to the server.
 */
public class UserDetail {

    private String id;
    private String name;
    private String portrait;

    public UserDetail(String id, String name, String portrait) {
        this.id = id;
        this.name = name;
        this.portrait = portrait;
    }

    public String getName() {
        return name;
    }
}
