/*
 * Keeps selection state in static fields, so each value is shared across the whole process;
 * resetSelection clears the key and restores index 1 but leaves pendingIndex and lastIndex
 * unchanged.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

public class BiFragmentState {

    static String selectedKey = null;
    static int selectedIndex = 1;

    static int pendingIndex = 0;

    static public int getPendingIndex() {
        return pendingIndex;
    }

    static public String getSelectedKey() {
        return selectedKey;
    }

    static public int getSelectedIndex() {
        return selectedIndex;
    }

    static public int getLastIndex() {
        return lastIndex;
    }


    static public void resetSelection() {
        selectedKey = null;
        selectedIndex = 1;
    }

    public static int lastIndex = 0;
}
