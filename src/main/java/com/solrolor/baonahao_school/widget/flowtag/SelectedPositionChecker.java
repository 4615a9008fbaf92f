package com.solrolor.baonahao_school.widget.flowtag;

/**
 * A tag adapter that says which tags start out chosen.
 */
public interface SelectedPositionChecker {
    boolean isSelectedPosition(int position);
}
