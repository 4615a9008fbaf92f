/*
 * Carries the inputs for one share action: two ids, a link, an image given as a URL or an int
 * image id, title, description, summary, and int codes for share UI and share type. It is a plain
 * bean with no checks. Until set, the Strings are null, the ints 0, the boolean false and
 * shareNumber null. It implements Serializable, so the whole object can be passed on through Java
 * serialization.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params;

import java.io.Serializable;

/**
 * 传递分享参数的实体类
 */
public class ShareParams implements Serializable {
    private String id;                      //id
    private String goodId;                  //班级id
    private String shareUrl;                //分享的链接
    private String imageUrl;                //分享的图片链接
    private String title;                   //标题
    private String describe;                //描述
    private boolean tuningInterface;        //是否调整界面
    private int shareUi;                    //分享的类型
    private int imageRes;                   //图片id
    /**
     * Boxed Integer, unlike the other numeric fields, so it has no default of 0 and stays null
     * until setShareNumber runs.
     */
    private Integer shareNumber;            //分享的人数
    private String summary;//历程描述
    private int shareType;//分享类型

    /**
     * Returns null if the count was never set. Unboxing that result into an int throws a
     * NullPointerException.
     */
    public Integer getShareNumber() {
        return shareNumber;

    }

    /**
     * Takes a primitive int, which is autoboxed on store, so this setter can never put null back
     * once a value is set.
     */
    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Only stores and returns the flag; nothing in this class changes behaviour because of it, or
     * because of shareUi or shareType.
     */
    public boolean isTuningInterface() {
        return tuningInterface;
    }

    public void setTuningInterface(boolean tuningInterface) {
        this.tuningInterface = tuningInterface;
    }

    public int getShareUi() {
        return shareUi;
    }

    public void setShareUi(int shareUi) {
        this.shareUi = shareUi;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getShareType() {
        return shareType;
    }


    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        // Prints ten of the twelve fields, leaving out shareNumber and summary. String values are
        // single-quoted, and the flag appears under the label isTuningInterface.
        return "ShareParams{" +
                "id='" + id + '\'' +
                ", goodId='" + goodId + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", describe='" + describe + '\'' +
                ", isTuningInterface=" + tuningInterface +
                ", shareUi=" + shareUi +
                ", imageRes=" + imageRes +
                ", shareType=" + shareType +
                '}';
    }

}
