// Stand-in for MPAndroidChart 3.0.x Entry (com.github.mikephil.charting.data): one x/y point with optional icon and data.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * A point whose y is fixed once built, unlike the library's Entry, which has setY.
 */
public class Entry {
    private float x;
    private float y;
    private Drawable icon;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
