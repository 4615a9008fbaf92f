/*
 * Builds ShareParams for the recruit share cards, one static method per card kind, each returning
 * a new object. The kinds differ mainly in their image source: a bundled launcher icon, a server
 * path joined to the environment's image base URL, the merchant logo from UserSession, or a full
 * URL passed in.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.content;

import android.text.TextUtils;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.url.PopularizeUrls;

public class PromoCardFactory {
    public static ShareParams createDefaultCard() {
        ShareParams params = new ShareParams();
        params.setTitle("申请免费试用学苑");
        params.setDescribe("学苑管理系统功能说明，不看不知道，一看要惊到");
        params.setImageRes(R.mipmap.ic_launcher);
        return params;
    }

    /**
     * pic is a path appended to the image base URL. The arguments are joined into the description
     * by string concatenation, so a null name or content shows as the text null.
     */
    public static ShareParams createCourseCard(String sminame, String object_id, String content, String pic, int shareUI) {
        ShareParams params = new ShareParams();
        params.setTitle("亲们，给你们推荐一个好班，都觉得不错哦");
        params.setDescribe("【" + sminame + "】的【" + content + "】很受欢迎，好多家长都报名了，你也快来看看吧~");
        params.setTuningInterface(true);
        params.setShareUi(shareUI);
        params.setImageUrl(AppEnvironment.getInstance().getImageBaseUrl() + pic);
        params.setGoodId(object_id);
        return params;
    }

    public static ShareParams createHotCourseCard(String obj_id, String object_id, String content) {
        ShareParams params = new ShareParams();

        String describe = "【" + UserSession.getMerchantName() + "】的【" + content + "】很火爆，看去看看吧";
        // Only this card carries a share URL, built from both ids, and it sets tuning interface
        // off.
        String url = PopularizeUrls.courseUrl(obj_id, object_id);

        params.setDescribe(describe);
        params.setShareUrl(url);
        params.setTuningInterface(false);
        params.setImageUrl(AppEnvironment.getInstance().getImageBaseUrl() + UserSession.getMerchantLogo());


        // TextUtils.isEmpty treats both a null and an empty real name as missing, which selects
        // the title without a name.
        if (TextUtils.isEmpty(UserSession.getRealname())) {
            params.setTitle("亲，向您推荐一门精品课程");
        } else {
            params.setTitle("【" + UserSession.getRealname() + "】向您推荐一门精品课程");
        }

        params.setGoodId(object_id);
        return params;
    }


    public static ShareParams createRecruitCard(String objectId, String content, String productPic, int shareUI) {
        ShareParams params = new ShareParams();
        params.setTitle(content);
        params.setDescribe("优选好课，名额有限");
        params.setTuningInterface(true);
        params.setShareUi(shareUI);
        // productPic is used as given, with no base URL prefix.
        params.setImageUrl(productPic);
        params.setGoodId(objectId);
        return params;
    }

}
