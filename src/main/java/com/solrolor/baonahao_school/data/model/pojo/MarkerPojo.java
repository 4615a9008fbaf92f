/*
 * Models a selectable filter choice with an id, a label and a checked flag.
 */
package com.solrolor.baonahao_school.data.model.pojo;

import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;

/**
 * One choice of a filter list (id, name) and whether it is checked.
 */
public class MarkerPojo implements SaiXuanAdapter.FilterItem {
    public String id;
    public String name;
    /**
     * Starts false, so a new choice is unchecked until setCheck is called.
     */
    public boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns this so that setId and setName can be chained while building a choice.
     */
    public MarkerPojo setId(String id) {
        this.id = id;
        return this;
    }

    public MarkerPojo setName(String name) {
        this.name = name;
        return this;
    }
}
