/*
 * Lets a caller pass an int scroll target to a fragment; PersonFragment uses it, and
 * PersonHeadFragment ignores it.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

public interface ScrollTargetListener {
    void setScrollTarget(int id);
}
