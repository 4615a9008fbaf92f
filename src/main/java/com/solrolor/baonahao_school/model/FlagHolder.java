/*
 * Wraps one boolean set at construction, kept package-private with no getter.
 */
package com.solrolor.baonahao_school.model;

public class FlagHolder {

    boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
