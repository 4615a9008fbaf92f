/*
 * Pages through the merchant's admission officers, filtered by role, sorted by status and narrowed
 * by keyword, and passes each page to the view. Each entry point that starts over sets refreshing
 * and loads page 1, while loadNextPage clears refreshing and loads the stored pageNo. The
 * subscriber's onComplete then calls updatePaging, which moves pageNo forward and resets
 * refreshing. Empty and error pages appear only for refreshing loads, so a failed next page leaves
 * the list as it is. Permission callbacks from the base class and an invite-sharing helper report
 * to the same view.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter;

import android.text.TextUtils;
import android.view.View;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetAdmissionsOfficerParams;
import com.solrolor.baonahao_school.data.model.response.GetAdmissionsOfficerResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.RecruitFilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.AdmissionOfficerListView;
import com.solrolor.baonahao_school.ui.popularize.url.PopularizeUrls;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class AdmissionOfficerListPresenter extends BasePresenterDecorator<AdmissionOfficerListView> {
    private String emptyHint;
    private boolean refreshing = false;
    /**
     * Holds the next page for loadNextPage; only updatePaging changes it.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * The defaults are the first role filter option and the first sort option.
     */
    private FilterItem roleFilter = RecruitFilterOptions.getFilterOptions().get(0);
    private FilterItem statusFilter = RecruitFilterOptions.getSortOptions().get(0);
    private String keyword;// 搜索关键字

    private int loadedCount = 0;// 存储加载到的数据数量

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    protected String getDataType() {
        return "462a2f01f2a650f5190255210b3c1159";
    }

    @Override
    public void loadData2() {
        getView().showLoadingDialog();
        super.refreshData2();
    }

    @Override
    public void onNoPermission(int errorCode) {
        // Without permission, the loading view is hidden and the view receives false with the
        // error code; with permission, it receives true and 0.
        getView().hideLoading();
        getView().showOfficerCount(false,errorCode);
    }

    @Override
    public void onHasPermission() {
        getView().showOfficerCount(true,0);
    }

    @Override
    public void onRequestError() {
        getView().hideLoading();
        getView().setEmptyState(EmptyPageLayout.EmptyType.NetworkError);
    }


    public void refresh(){
        refreshing = true;
        loadPage(1);
    }

    private void loadPage(final int pageNo) {
        // The pageNo parameter shadows the field, so the request uses the value passed in, which
        // is 1 for every restart.
        GetAdmissionsOfficerParams params = new GetAdmissionsOfficerParams(roleFilter.getCode(),statusFilter.getCode(),keyword);
        params.setPageInfo(pageNo, pageSize);
        ApiRequests.getAdmissionsOfficer(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleOfficerResponse((GetAdmissionsOfficerResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        // Indicators are stopped and loadedCount is reset when the subscriber
                        // starts. A call that ends without a success therefore reports zero to
                        // updatePaging.
                        getView().hideLoading();
                        getView().stopLoadMore();
                        getView().stopRefresh();
                        loadedCount = 0;
                    }



                    @Override
                    public void onError(Exception e) {
                        // Only refresh loads turn an error into the network-error page; a failing
                        // next page changes nothing on screen.
                        if (refreshing) {
                            getView().setEmptyStateWithMessage(EmptyPageLayout.EmptyType.NetworkError, "");
                        }
                    }

                    public void handleOfficerResponse(GetAdmissionsOfficerResponse response) {
                        // A total of zero shows the role-specific empty hint, but only on refresh.
                        // Any other total passes the result, together with the refreshing flag, to
                        // the view.
                        if (response.getResult().getTotal() == 0) {
                            if (refreshing) {
                                getView().setEmptyStateWithMessage(EmptyPageLayout.EmptyType.EmptyData, buildEmptyHint());
                            }
                        } else {
                            getView().showAdmissionsOfficers(response.getResult(), refreshing);
                        }
                        // Records this page's row count for updatePaging, which runs in
                        // onComplete.
                        loadedCount = response.getResult().getData().size();
                    }

                    @Override
                    public void onFailure(String code, String msg, String errorCode, String errorMsg) {
                        if (refreshing) {
                            getView().setEmptyStateWithMessage(EmptyPageLayout.EmptyType.EmptyData, buildEmptyHint());
                        }
                    }

                    @Override
                    public void onComplete() {
                        updatePaging(loadedCount);
                    }
                });
    }

    // 根据当前筛选角色生成空列表提示语
    private String buildEmptyHint() {
        // Starts from the default hint and overrides it for the teacher, invited and recommended
        // role codes; any other code keeps the default.
        emptyHint = "暂时没有招生专员，快去邀请吧~";
        if (RecruitFilterOptions.teacherCode.equals(roleFilter.getCode()))
            emptyHint = "本校暂时没有员工或老师，可以在教务宝添加”";
        else if(RecruitFilterOptions.invitedCode.equals(roleFilter.getCode()))
            emptyHint = "暂时没有招生专员，快去邀请吧~";
        else if(RecruitFilterOptions.recommendedCode.equals(roleFilter.getCode()))
            emptyHint = "暂时没有为您推荐过的招生专员，可以提高佣金，吸引更多招生专员";
        return  emptyHint;
    }

    // 刷新有数据时下一页为第2页，加载更多时页码递增
    private void updatePaging(int loadedSize) {
        // For example, a refresh that returns 10 officers sets pageNo to 2, and the next
        // loadNextPage requests page 2 and raises pageNo to 3. A refresh that returns none leaves
        // pageNo unchanged, while a next-page load raises it however many rows came back.
        if(refreshing){
            if(loadedSize!=0){
                this.pageNo = 2;
            }
        }else{
            this.pageNo++;
        }
        // Cleared after every completed load, so the next load counts as a next page unless an
        // entry point sets the flag again.
        refreshing = false;
    }


    /**
     * New filters restart from page 1 with the full loading view. refresh and refreshSilently
     * reload without showLoadingDialog.
     */
    public void setFilters(FilterItem filter, FilterItem sort) {
        this.roleFilter = filter;
        this.statusFilter = sort;
        refreshing = true;
        getView().showLoadingDialog();
        loadPage(1);
    }


    public void setKeyword(String keyword){
        this.keyword = keyword;
        refreshing = true;
        getView().showLoadingDialog();
        loadPage(1);
    }


    public void reloadFromStart() {
        refreshing = true;
        getView().showLoadingDialog();
        loadPage(1);
    }

    public void showInvitePoster(View view) {
        ShareParams params = new ShareParams();
        // The title starts with the merchant's short name, or with the full merchant name when the
        // short name is empty.
        params.setTitle((TextUtils.isEmpty(UserSession.getMerchant().getShort_name())?
                UserSession.getMerchantName():
                UserSession.getMerchant().getShort_name()) + "邀请您担任“报哪好”的招生专员");
        params.setId(UserSession.getMerchantId());
        params.setDescribe("如果您是教育工作者，有一颗教育的初心，请加入我们。");
        params.setShareUrl(PopularizeUrls.registerUrl());
        params.setImageUrl(PopularizeUrls.logoUrl());
        params.setTuningInterface(false);
        getView().showPopupMenu(params, view);
    }


    public void refreshSilently() {
        refreshing = true;
        loadPage(1);
    }

    public void loadNextPage() {
        // With refreshing cleared, errors and empty results for this page leave the current list
        // in place.
        refreshing = false;
        loadPage(pageNo);
    }
}
