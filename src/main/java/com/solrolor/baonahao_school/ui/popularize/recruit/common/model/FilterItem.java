package com.solrolor.baonahao_school.ui.popularize.recruit.common.model;

import java.io.Serializable;

/**
 * One choice of a filter or sort grid: the value sent to the server (also read as id or code) and
 * the name shown on the grid. A third text, when given, is the label shown once it is chosen.
 */
public class FilterItem implements Serializable {
    private String value;
    private String name;
    private String label;

    public FilterItem(String value, String name) {
        this(value, name, name);
    }

    public FilterItem(String value, String name, String label) {
        this.value = value;
        this.name = name;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getId() {
        return value;
    }

    public String getCode() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return label;
    }
}
