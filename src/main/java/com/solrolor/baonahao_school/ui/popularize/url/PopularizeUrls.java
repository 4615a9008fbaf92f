/*
 * Builds the web addresses used by the promotion screens by joining the current environment's
 * base, H5 or web URL with path segments and session ids. Each method reads AppEnvironment and
 * UserSession at call time, so a changed environment or login shows up on the next call.
 */
package com.solrolor.baonahao_school.ui.popularize.url;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

public class PopularizeUrls {

    /**
     * No separator is added after the base URL, so the base must end with a slash, and a null
     * argument appears as the text null. courseId 5 and dmgId 9 give base +
     * Distributes/courseDetail/id:5/eid:<member id>/dmg_id:9/pid:<project id>.
     */
    public static String courseDetailUrl(String courseId, String dmgId) {
        return AppEnvironment.getCurrentConfig().getBaseUrl() +
                "Distributes/courseDetail/id:" + courseId +
                "/eid:" + UserSession.getMemberId() +
                "/dmg_id:" + dmgId +
                "/pid:" + AppEnvironment.getCurrentConfig().getProjectId();
    }

    public static String classDetailUrl(String courseId, String mId, String cId) {
        return AppEnvironment.getCurrentConfig().getH5Url() +
                "view/Distribution/classDetail.html?goods_id=" + courseId
                + "&project_id=aixiao&share_id=" + mId + "&campus_id=" + cId;
    }

    public static String courseUrl(String marketGoodsId, String courseId) {
        return AppEnvironment.getCurrentConfig().getBaseUrl() +
                "Courses/detail/market_id:" + marketGoodsId +
                "/id:" + courseId +
                "/pid:" + AppEnvironment.getCurrentConfig().getProjectId();
    }

    /**
     * Same path as courseUrl, but it ends with hiddenFooter:1 in place of the pid segment.
     */
    public static String hiddenFooterCourseUrl(String marketGoodsId, String courseId) {
        return AppEnvironment.getCurrentConfig().getBaseUrl() +
                "Courses/detail/market_id:" + marketGoodsId +
                "/id:" + courseId +
                "/hiddenFooter:1";
    }

    public static String registerUrl() {
        return AppEnvironment.getCurrentConfig().getWebUrl() +
                "registers/distributor/mid:" + UserSession.getMerchantId() +
                "/member_id:" + UserSession.getMemberId();
    }

    /**
     * A fixed address that does not depend on the current environment.
     */
    public static String logoUrl() {
        return "http://file.school-app.example/image/logo/app_logo.png";
    }


}
