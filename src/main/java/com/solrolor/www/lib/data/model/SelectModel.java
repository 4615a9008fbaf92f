/*
 * Holds a list choice that pairs a numeric id with the text shown for it, which getTitle returns
 * from the name field.
 */
package com.solrolor.www.lib.data.model;

/**
 * 选择列表的一项: id与显示的标题
 */
public class SelectModel extends SModel {
    protected int id;
    protected String name;

    public SelectModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return name;
    }
}
