/*
 * Pairs a PopularizeMessageType with its text, which starts empty rather than null.
 */
package com.solrolor.baonahao_school.ui;

import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;

public class PopularizeHolder {
    public PopularizeMessageType helper;
    public String text = "";
    public PopularizeHolder(PopularizeMessageType helper){
        this.helper = helper;
    }
}
