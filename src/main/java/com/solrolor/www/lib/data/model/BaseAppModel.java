/*
 * Holds a selectable app configuration, known only by its name; the no-argument constructor leaves
 * the name null.
 */
package com.solrolor.www.lib.data.model;

/**
 * 调试页可切换的一种应用配置(环境)，以名称区分
 */
public class BaseAppModel extends SModel {
    protected String name;

    public BaseAppModel() {
    }

    public BaseAppModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
