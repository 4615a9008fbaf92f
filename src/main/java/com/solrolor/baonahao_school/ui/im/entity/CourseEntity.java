package com.solrolor.baonahao_school.ui.im.entity;

/**
 * The course picked on the course selection page (JSON from the page).
 */
public class CourseEntity {

    private String id;
    private String name;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
