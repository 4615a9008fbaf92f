/*
 * Builds the share payload that invites someone to act as the merchant's recruiter, reading the
 * merchant name, id and URLs from the session and PopularizeUrls at call time.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.url.PopularizeUrls;

/**
 * @描述 邀请信息的分享内容
 */
public class ShareContentProvider {
    /**
     * The title uses the merchant's short name, or the full merchant name when the short name is
     * empty.
     */
    public static ShareParams createInviteMessage(){
        ShareParams params = new ShareParams();
        // 标题
        params.setTitle((TextUtils.isEmpty(UserSession.getMerchant().getShort_name()) ? UserSession.getMerchantName() :
                UserSession.getMerchant().getShort_name()) + "邀请您担任“启学通”的招生专员");
        // Id
        params.setId(UserSession.getMerchantId());
        // 描述
        params.setDescribe("如果您是教育工作者，有一颗教育的初心，请加入我们。");
        // URL
        params.setShareUrl(PopularizeUrls.registerUrl());
        // 图片
        params.setImageUrl(PopularizeUrls.logoUrl());

        params.setTuningInterface(false);
        return params;
    }
}
