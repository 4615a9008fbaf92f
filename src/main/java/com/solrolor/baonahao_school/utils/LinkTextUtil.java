/*
 * Styles a given piece of text inside a TextView as a link through the link builder library.
 * buildLinks wraps the text in a single Link with the resolved colour and underline flag, and
 * applyLinks applies it without underline.
 */
package com.solrolor.baonahao_school.utils;

import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.solrolor.baonahao_school.SchoolApplication;

import java.util.ArrayList;
import java.util.List;

/**
 *         超链接工具类
 */

public class LinkTextUtil {
    /**
     * 应用超链接
     */
    public static void applyLinks(TextView textView, String text, int colorId) {
        LinkBuilder.on(textView)
                .addLinks(buildLinks(text, false, colorId))
                .build();
    }

    /**
     * 创建超链接列表
     */
    public static List<Link> buildLinks(String text, boolean underline, int colorId) {
        List<Link> linkList = new ArrayList<Link>();
        Link link = new Link(text);
        link.setUnderlined(underline);
        // colorId is a colour resource id that is resolved through the application's resources,
        // not a colour value.
        link.setTextColor(SchoolApplication.getInstance().getResources().getColor(colorId));
        linkList.add(link);
        return linkList;
    }
}
