/*
 * Wheel adapter with four fixed ordinal labels, mapping indices 0 to 3 to 第一 through 第四 and back
 * again.
 */
package com.solrolor.baonahao_school.widget.pickerview.adapter;

public class OrdinalAdapter implements WheelAdapter {

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            switch (index) {
                case 0:
                    return "第一";
                case 1:
                    return "第二";
                case 2:
                    return "第三";
                case 3:
                    return "第四";
            }
        }
        // Any index outside 0 to 3 gets the fallback label 其他.
        return "其他";
    }

    @Override
    public int getItemsCount() {
        return 4;
    }

    @Override
    public int indexOf(Object o) {
        int index;
        // Expects a String: an unknown label, 其他 included, maps to index 0, and a null value
        // throws when the switch runs.
        switch ((String) o) {
            case "第一":
                index = 0;
                break;
            case "第二":
                index = 1;
                break;
            case "第三":
                index = 2;
                break;
            case "第四":
                index = 3;
                break;
            default:
                index = 0;
        }
        return index;
    }
}
