/*
 * Mutable pair of an enabled flag and a position, both public fields.
 */
package com.solrolor.baonahao_school.ui.bi.util;

public class PageState {
    public boolean enabled;
    public int position;

    public PageState(boolean enabled, int position) {
        this.enabled = enabled;
        this.position = position;
    }
}
