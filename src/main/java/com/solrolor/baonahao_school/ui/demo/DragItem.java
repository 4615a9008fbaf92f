package com.solrolor.baonahao_school.ui.demo;

/**
 * One named cell of the drag grid.
 */
public class DragItem {
    private final String name;

    public DragItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
