/*
 * Mutable holder for one String that anyone holding the reference can reassign.
 */
package com.solrolor.baonahao_school.ui;

public class ValueHolder {
    public String value;
    public ValueHolder(String value) {
        this.value = value;
    }
}
