/*
 * Paged coupon-audit list contract that also reports the view's AuditStatus and receives separate
 * success and failure notices after an audit.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponAuditFragment;

public interface CouponAuditView extends PagedView<GetCouponAuditResponse.ResultBean.DataBean> {
    CouponAuditFragment.AuditStatus getAuditStatus();

    void onAuditFailure();

    /**
     * The activity id comes from the view when asked.
     */
    String getActivityId();

    void onAuditSuccess();
}
