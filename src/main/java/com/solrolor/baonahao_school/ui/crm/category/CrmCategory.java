/*
 * Abstract base for CRM list categories, holding an icon resource, a title, a filter and optional
 * extra text. A caller attaches an Activity with setActivity, then calls startList, which opens
 * CRMSubActivity with this category's title and filter.
 */
package com.solrolor.baonahao_school.ui.crm.category;

import android.app.Activity;

import com.solrolor.baonahao_school.ui.crm.activity.CRMSubActivity;

/**
 * CRM类别
 *
 * iconRes 图标资源
 * title 标题
 * extraInfo 附加信息
 * filter 打开CRM子页面时传入的过滤值
 */

public abstract class CrmCategory {

    private int iconRes;
    private String title;
    private String extraInfo;
    private String filter;
    /**
     * Null until setActivity is called, and startList passes it to CRMSubActivity unchanged.
     */
    private Activity activity;

    protected CrmCategory(int iconRes, String title, String filter) {
        this.iconRes = iconRes;
        this.title = title;
        this.filter = filter;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Call setActivity first; otherwise openCrmSub receives a null activity.
     */
    public void startList() {
        CRMSubActivity.openCrmSub(activity, title, filter);
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * extraInfo is not set by any constructor here, so it stays null until this is called.
     */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getFilter() {
        return filter;
    }
}
