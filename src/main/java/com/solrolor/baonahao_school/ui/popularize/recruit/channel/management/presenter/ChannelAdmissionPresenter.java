/*
 * Loads a channel's admission officers page by page, and opens or closes the channel. Every load
 * method funnels into loadOfficers, which builds the paging and filter conditions and subscribes
 * the one shared officersSubscriber. That subscriber pushes the total and the rows to the view,
 * and on completion it advances page through updatePageState. isFirstPage is set before a fresh
 * load and cleared after each completed one, and it decides what showOfficers is told and whether
 * empty or error pages appear. changeStatus sends a new status, then updates the channel, the
 * cache and the host activity's result.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.ChangeChannelStatusParams;
import com.solrolor.baonahao_school.data.model.params.LoadChannelAdmissionOfficersParams;
import com.solrolor.baonahao_school.data.model.response.ChannelAdmissionOfficersResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelStatusChangedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache.ChannelCache;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view.ChannelAdmissionOfficersView;
import com.solrolor.baonahao_school.utils.BundleBuilder;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ChannelAdmissionPresenter
        extends BasePresenterDecorator<ChannelAdmissionOfficersView> {
    /**
     * Next page to request; it starts at 1 and moves only in updatePageState.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Current level condition, starting as "all"; applyFilter compares against it to decide
     * whether to reload.
     */
    public String levelFilter = "all";
    /**
     * Sort value sent by refreshWithSort, refreshQuietly, applyFilter and loadMore; refresh and
     * reloadPage send 1 instead, and refreshBySortTwo sends 2.
     */
    private int sortOrder = 2;
    private String locationId = "";
    /**
     * True while the next response belongs to a fresh first-page load; it is passed to
     * showOfficers and gates the empty-data and network-error pages.
     */
    private boolean isFirstPage = true;

    private Channel channel;

    public ChannelAdmissionPresenter(Channel channel) {
        this.channel = channel;
    }


    /**
     * Requests the current page again with sort 1 and leaves isFirstPage unchanged.
     */
    public void reloadPage() {
        loadOfficers(page, 1, locationId, levelFilter, true);
    }

    public void refresh() {
        isFirstPage = true;
        loadOfficers(1, 1, locationId, levelFilter, true);
    }

    public void refreshBySortTwo() {
        isFirstPage = true;
        loadOfficers(1, 2, locationId, levelFilter, true);
    }

    /**
     * Example: with the stored location "" and level "all", applyFilter("", "all") loads nothing,
     * while applyFilter("", "high") stores the new level and reloads page 1.
     */
    public void applyFilter(String locationId, String levelFilter) {
        boolean levelChanged = !TextUtils.equals(levelFilter, this.levelFilter);
        this.levelFilter = levelFilter;
        // A null locationId throws here. A new location or a changed level reloads.
        if (!locationId.equals(this.locationId) || levelChanged) {
            this.isFirstPage = true;
            this.locationId = locationId;
            loadOfficers(1, sortOrder, locationId, this.levelFilter, true);
        }
    }

    public void refreshQuietly() {
        isFirstPage = true;
        loadOfficers(1, sortOrder, locationId, levelFilter, false);
    }

    public void refreshWithSort() {
        isFirstPage = true;
        loadOfficers(1, sortOrder, locationId, levelFilter, true);
    }

    /**
     * Requests the page that updatePageState last set; after any completed load isFirstPage is
     * false, so an empty result shows no empty page.
     */
    public void loadMore() {
        loadOfficers(page, sortOrder, locationId, levelFilter, false);
    }

    public void openChannel() {
        changeStatus(1);
    }

    public void closeChannel() {
        changeStatus(2);
    }

    /**
     * isLoadingReq only controls the loading message; every call uses the shared
     * officersSubscriber and a page_size of 10.
     */
    private void loadOfficers(int currPage, int sortType, String locationId, String level, boolean isLoadingReq) {
        if (isLoadingReq)
            getView().showLoadingMessage("加载中...");
        LoadChannelAdmissionOfficersParams params = new LoadChannelAdmissionOfficersParams();
        params.addPageInfos("curr_page", String.valueOf(currPage))
                .addPageInfos("page_size", String.valueOf(pageSize))
                .addConditions("channel_id", channel.getChannel_id())
                .addConditions("location_id", locationId)
                .addConditions("level", level)
                .addConditions("sort", String.valueOf(sortType));
        ApiRequests.loadChannelAdmissionOfficers(params).subscribe(officersSubscriber);
    }

    /**
     * One subscriber instance serves every officers request, so lastSize carries the size of the
     * latest response into onComplete.
     */
    private BaseResponseSubscriber officersSubscriber = new BaseResponseSubscriber() {
        int lastSize = 0;

        @Override
        public void onSuccess(SModel model) {
            handleResponse((ChannelAdmissionOfficersResponse) model);
        }

        @Override
        public void onSubscribe(Disposable d) {
            ChannelAdmissionPresenter.this.addDisposable(d);
        }

        @Override
        public void onStart() {
            // Hides the loading message and shows the empty page; the success path then fills in
            // the officers or the empty-data state.
            getView().hideLoading();
            getView().showEmptyPage();
        }

        @Override
        public void onError(Exception e) {
            if (isFirstPage) {
                getView().setEmptyPageListener(EmptyPageLayout.EmptyType.NetworkError);
            }
        }

        public void handleResponse(ChannelAdmissionOfficersResponse response) {
            getView().showCount(response.getResult().getTotal());
            // An empty result changes the view only on a first load, where it shows the empty-data
            // state; a later empty page leaves the list as it is.
            if (response.getResult().getData().size() == 0) {
                if (isFirstPage) {
                    getView().setEmptyPageListener(EmptyPageLayout.EmptyType.EmptyData);
                }
            } else {
                getView().showOfficers(response.getResult().getData(), isFirstPage);
            }
            // Recorded for onComplete: a size of zero keeps page from advancing.
            lastSize = response.getResult().getData().size();
        }

        @Override
        public void onFailure(String code, String desc, String traceId, String msg) {
            if (isFirstPage) {
                getView().setEmptyPageListener(EmptyPageLayout.EmptyType.EmptyData);
            }
        }

        @Override
        public void onComplete() {
            updatePageState(lastSize);
        }
    };


    // Advances the page counter only when the last load returned data
    private void updatePageState(int lastSize) {
        // Example: a first load with 10 rows sets page to 2, a loadMore with 10 rows then sets it
        // to 3, and a loadMore with 0 rows leaves it at 3, so the next loadMore asks for page 3
        // again.
        if (lastSize != 0) {
            if (isFirstPage) {
                page = 2;
            } else {
                page++;
            }
        }
        // Cleared even after an empty result, so later loads count as follow-up pages until a
        // refresh sets it again.
        isFirstPage = false;
    }

    /**
     * A status of 1 shows the opening message and 2 the closing one; the status is sent as text
     * along with the channel id and the session's merchant id.
     */
    private void changeStatus(int status) {
        getView().showLoadingMessage(status == 1 ? "开启中..." : "关闭中...");
        ChangeChannelStatusParams params = new ChangeChannelStatusParams();
        params.id = channel.getId();
        params.merchant_id = UserSession.getMerchant().getId();
        params.status = String.valueOf(status);
        ApiRequests.changeChannelStatus(params)
                .subscribe(new SModelCallback() {
                    @Override
                    public void onSuccess(SModel s) {
                        handleResponse((ChannelStatusChangedResponse) s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ChannelAdmissionPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        // On an error or a failure the channel, the cache and the activity result
                        // stay unchanged; only the refresh indicator stops and a retry toast
                        // appears.
                        getView().setRefreshing(false);
                        getView().showToast("操作失败,请重试");
                    }

                    public void handleResponse(ChannelStatusChangedResponse response) {
                        // Set to the requested status: 1 opens and 2 closes.
                        channel.setStatus(NumberUtils.toText(status));
                        ChannelCache.updateChannel(channel);
                        returnChannelResult();
                    }

                    @Override
                    public void onFailure(String code, String desc, String traceId, String msg) {
                        getView().setRefreshing(false);
                        getView().showToast("操作失败,请重试");
                    }
                });
    }

    /**
     * Sets result code 2 on the host activity, with the updated channel stored under "channel",
     * for the screen that started it to read back.
     */
    private void returnChannelResult() {
        Intent intent = new Intent();
        BundleBuilder bundleBuilder = new BundleBuilder();
        bundleBuilder.put("channel", channel);
        intent.putExtras(bundleBuilder.build());
        getView().getHostActivity().setResult(2, intent);
    }
}
