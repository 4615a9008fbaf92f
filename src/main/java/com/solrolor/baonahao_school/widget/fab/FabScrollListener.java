package com.solrolor.baonahao_school.widget.fab;

/**
 * Told when the list under a FloatingActionButton scrolls; override what's needed.
 */
public abstract class FabScrollListener {
    public void onScrollUp() {
    }

    public void onScrollDown() {
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
