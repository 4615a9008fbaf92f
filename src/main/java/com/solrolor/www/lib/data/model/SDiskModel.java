/*
 * Serializable wrapper that pairs a stored value with its creation time in milliseconds and an
 * optional lifetime; expireMills stays -1 unless the second constructor sets it.
 */
package com.solrolor.www.lib.data.model;

import com.solrolor.www.lib.tools.UTime;

import java.io.Serializable;

public class SDiskModel extends SModel implements Serializable {
    private static final long serialVersionUID = -4724183649515926526L;
    public long createTime;
    public Object value;
    public long expireMills = -1;

    public SDiskModel(Object value) {
        this.value = value;
        this.createTime = UTime.currentMillis();
    }

    public SDiskModel(Object value, long expireMills) {
        this(value);
        this.expireMills = expireMills;
    }
}
