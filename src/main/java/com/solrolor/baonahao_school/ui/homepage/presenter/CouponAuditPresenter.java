/*
 * Pages through coupon audit records for one activity and submits audit decisions to a
 * CouponAuditView. requestPage and reloadFirstPage send the same query: the view's audit status
 * and activity id plus the session employee id. requestPage uses the base's page number and
 * refreshing flag, while reloadFirstPage asks for page 1 and shows the result as a fresh list.
 * auditCoupon sends one coupon id with a reason and reports success or failure from the response
 * status. Every request registers its Disposable through addDisposable, and both list methods
 * write loadedCount on the PagedPresenter base.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.CouponAuditOperatorParams;
import com.solrolor.baonahao_school.data.model.params.CouponAuditParams;
import com.solrolor.baonahao_school.data.model.response.CouponAuditOperatorResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.baonahao_school.data.repository.CouponAuditRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.CouponAuditView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import io.reactivex.disposables.Disposable;

public class CouponAuditPresenter extends PagedPresenter<CouponAuditView> {
    @Override
    protected void requestPage(int pageNo) {
        // The filter is the view's getAuditStatus() value, the current employee and the view's
        // activity id. The page number and pageSize come from the base.
        CouponAuditParams auditListParams = new CouponAuditParams.Builder().getData(
                getView().getAuditStatus().getCode(), UserSession.getEmployeeId(), getView().getActivityId())
                .pageInfo(pageNo, pageSize)
                .build();
        // The repository's auditCoupon is the list fetch and returns GetCouponAuditResponse.
        // operateCouponAudit, further down, is the call that submits a decision.
        CouponAuditRepository.getInstance().auditCoupon(auditListParams)
                .subscribe(new PageCallback<GetCouponAuditResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetCouponAuditResponse response) {
                        // A zero total and an empty or null data list are handled alike. The empty
                        // state is shown only while refreshing, and otherwise no view method is
                        // called.
                        if (response.result.total == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else if (response.result.data == null || response.result.data.size() == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            // Only reached with a non-zero total and at least one item. refreshing
                            // is passed on to the view.
                            getView().showItems(response.result.data, refreshing);
                        }
                        // Records this page's size, not a running total. For example, 10 items set
                        // it to 10 and a null list sets it to 0.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                });
    }

    /**
     * Fetches page 1 directly instead of going through requestPage. refreshing is not consulted
     * here, so a zero total shows the empty state and any other total sends data to showItems with
     * true.
     */
    public void reloadFirstPage() {
        CouponAuditParams auditListParams = new CouponAuditParams.Builder().getData(
                getView().getAuditStatus().getCode(), UserSession.getEmployeeId(), getView().getActivityId())
                .pageInfo(1, pageSize)
                .build();
        CouponAuditRepository.getInstance().auditCoupon(auditListParams)
                .subscribe(new PageCallback<GetCouponAuditResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetCouponAuditResponse response) {
                        // Only total is tested, so a non-zero total passes data to showItems
                        // whatever its size.
                        if (response.result.total == 0) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showItems(response.result.data, true);
                        }

                        // Same rule as requestPage: loadedCount becomes the size of page 1, or 0
                        // for a null list.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                });
    }

    public void auditCoupon(String couponId,String reason){

        // Progress is shown before the request is built, and onStart hides it.
        getView().showProgress(R.string.progress_loading);
        CouponAuditOperatorParams auditOperatorParams =new CouponAuditOperatorParams.Builder().
                getData(couponId,reason,UserSession.getEmployeeId()).
                build();
        CouponAuditRepository.getInstance().operateCouponAudit(auditOperatorParams)
                .subscribe(new PageCallback<CouponAuditOperatorResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onStart() {
                        // hideProgress runs here without a call to the base onStart.
                        getView().hideProgress();
                    }
                    @Override
                    public void onSuccess(CouponAuditOperatorResponse response) {
                        // A true status calls onAuditSuccess. Otherwise onAuditFailure is called.
                        if (response.status) {
                            getView().onAuditSuccess();
                        } else {
                            getView().onAuditFailure();
                        }

                    }
                    @Override
                    public void onFailure(String requestUri, String code, String displayMessage, String exceptionType) {
                        // The base onFailure runs first, and then displayMessage, not the code,
                        // goes to showError.
                        super.onFailure(requestUri, code, displayMessage, exceptionType);
                        getView().showError(displayMessage);
                    }
                });
    }
}
