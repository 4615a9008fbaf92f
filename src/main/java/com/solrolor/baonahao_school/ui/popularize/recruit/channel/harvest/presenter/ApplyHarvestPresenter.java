/*
 * Drives a paged list of sign-up records for the current merchant, filtered by date range,
 * channel, reference status and campus. Filter changes from the popup or campus dialog reset to
 * page 1 and reload. refresh, refreshSilently and loadMore all go through loadPage, which builds
 * the request from the current filters and session. The shared firstLoad flag decides whether the
 * view replaces or appends and whether empty or error pages appear. updatePage moves the page
 * counter once a request completes.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.presenter;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadApplyHarvestParams;
import com.solrolor.baonahao_school.data.model.params.LoadChannelsParams;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelsLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache.ChannelCache;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper.FilterItemFactory;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper.CampusUtils;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view.ApplyHarvestView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.callbacks.HarvestPopupListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelFilterType;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelSelection;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog.AssociateCampusDialog;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * @描述 已报名的
 */
public class ApplyHarvestPresenter extends BasePresenterDecorator<ApplyHarvestView> {

    /**
     * Each filter starts at its default: the first date range, the all-channels option, ALL status
     * and the all-campus entry from CampusUtils.
     */
    private ChannelSelection dateRange = ChannelSelection.RANGE_1; // 日期筛选
    private ChannelOption channel = ChannelOption.getInstance(); // 渠道筛选
    private ChannelFilterType referenceStatus = ChannelFilterType.ALL; // 参照类型筛选
    private AwardDataLoadedResponse.ResultBean.AssociateCampus campus = CampusUtils.allCampus;

    /**
     * firstLoad means the next response starts a new list; updatePage clears it when a request
     * completes.
     */
    private boolean firstLoad = true;
    /**
     * The next page to request: set to 2 after a non-empty first load, then raised by one after
     * each non-empty later load.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Redraws the filter bar and requests the stored page with a loading message. firstLoad is
     * left unchanged, so after earlier loads this fetches the next page, not page 1.
     */
    public void reload() {
        getView().showFactors(buildFilters());
        loadPage(page, true);
    }

    private List<ClueFactor> buildFilters() {
        return FilterItemFactory.create("" + dateRange.label, "" + channel.name, "" + referenceStatus.label);
    }

    private void onFilterChanged(ChannelSelection dateRange, ChannelOption channel, ChannelFilterType referenceStatus) {
        // Reloads only when at least one filter differs under its equals rule (code or channelId),
        // so picking the same values again sends no request.
        if (!this.dateRange.equals(dateRange) || !this.channel.equals(channel) || !this.referenceStatus.equals(referenceStatus)) {
            this.dateRange = dateRange;
            this.channel = channel;
            this.referenceStatus = referenceStatus;
            firstLoad = true;
            getView().showFactors(buildFilters());
            // Restarts at page 1 with firstLoad set, so the view replaces its list instead of
            // appending.
            loadPage(1, true);
        }
    }

    /**
     * Restarts from page 1 like refresh but shows no loading message.
     */
    public void refreshSilently() {
        firstLoad = true;
        loadPage(1, false);
    }

    public void refresh() {
        firstLoad = true;
        loadPage(1, true);
    }

    /**
     * Requests the stored page without a loading message and leaves firstLoad unchanged, so rows
     * are appended and an error or empty result shows no empty page.
     */
    public void loadMore() {
        loadPage(page, false);
    }

    /**
     * The page argument, not the field, is sent as curr_page; the field only changes in
     * updatePage.
     */
    private void loadPage(int page, boolean forceLoading) {
        if (forceLoading) {
            getView().showLoadingMessage(R.string.loading);
        }
        LoadApplyHarvestParams params = new LoadApplyHarvestParams();
        // All conditions are read when the request is sent, so ids come from the session as it is
        // now and the campus from the latest selection.
        params
                .addConditions("merchant_id", UserSession.getMerchantId())
                .addConditions("date_id", String.valueOf(dateRange.code))
                .addConditions("channel_id", channel.channelId)
                .addConditions("member_id", UserSession.getMemberId())
                .addConditions("campus_id", campus.getId())
                .addConditions("reference_status", String.valueOf(referenceStatus.code))
                .addPageInfos("curr_page", String.valueOf(page))
                .addPageInfos("page_size", String.valueOf(pageSize));

        ApiRequests.getApplyHarvest(params)
                .subscribe(new BaseResponseSubscriber() {
                    // Size of the received page, passed to updatePage in onComplete. It stays 0
                    // when no success arrived, so page does not advance.
                    int dataSize = 0;

                    @Override
                    public void onSuccess(SModel model) {
                        handleResponse((ApplyHarvestLoadedResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                        getView().hideRefreshing();
                    }

                    @Override
                    public void onError(Exception e) {
                        // A network error replaces the screen with an error page only on a first
                        // load; during loadMore the existing list stays.
                        if (firstLoad) {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    public void handleResponse(ApplyHarvestLoadedResponse response) {
                        // A total of zero shows the empty page, on a first load only. Otherwise
                        // the view gets the rows plus firstLoad, so it can tell replacing from
                        // appending.
                        if (response.getResult().getTotal() == 0) {
                            showEmpty();
                        } else {
                            getView().showHarvests(response.getResult().getData(), firstLoad);
                        }
                        // Only an empty page stops the counter. With page 3, a page of 4 rows
                        // moves it to 4; a page of 0 rows leaves it at 3.
                        dataSize = response.getResult().getData().size();
                    }

                    @Override
                    public void onFailure(String resultCode, String msg, String data, String method) {
                        // A server-side failure is handled like an empty result.
                        showEmpty();
                    }

                    private void showEmpty() {
                        if (firstLoad) {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onComplete() {
                        updatePage(dataSize);
                    }
                });
    }

    /**
     * Example: a first load returning 10 rows sets page to 2, and each later non-empty load adds
     * one, so the next loadMore asks for 3. An empty first load leaves page unchanged but still
     * clears firstLoad.
     */
    private void updatePage(int size) {
        if (size != 0) {
            if (firstLoad) {
                this.page = 2;
            } else {
                this.page++;
            }
        }
        if (firstLoad) {
            firstLoad = false;
        }
    }


    public HarvestPopupListener filterListener = new HarvestPopupListener() {
        @Override
        public void onChannelPicked(ChannelSelection dateRange, ChannelOption channel, ChannelFilterType referenceStatus) {
            onFilterChanged(dateRange, channel, referenceStatus);
        }
    };

    public AssociateCampusDialog.CampusSelectListener campusListener = new AssociateCampusDialog.CampusSelectListener() {
        @Override
        public void onCampusSelected(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
            // Campuses are compared with CampusUtils.isSameCampus. A different campus replaces the
            // filter and reloads page 1 with firstLoad set; picking the same one again does
            // nothing.
            if (!CampusUtils.isSameCampus(ApplyHarvestPresenter.this.campus, campus)) {
                ApplyHarvestPresenter.this.campus = campus;
                firstLoad = true;
                loadPage(1, true);
            }
        }
    };

    /**
     * Uses this merchant's locally cached channels and calls the server only when the cache is
     * empty. In every path shown, the view gets a list headed by the default all-channels entry.
     */
    public void loadChannels() {
        List<Channel> channels = ChannelCache.loadChannels();
        if (Validator.isNotEmpty(channels)) {
            // Inserting at index 0 changes the list returned by ChannelCache.loadChannels before
            // the view receives it.
            channels.add(0, ChannelOption.getDefaultChannel());
            getView().showChannels(channels);
        } else {
            LoadChannelsParams params = new LoadChannelsParams();
            params.merchant_id = UserSession.getMerchantId();
            getView().showLoadingMessage(R.string.loading);
            ApiRequests.loadChannels(params)
                    .subscribe(new SModelCallback() {
                        @Override
                        public void onSuccess(SModel model) {
                            handleResponse((ChannelsLoadedResponse) model);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onError(Exception e) {
                            // A network error falls back to a list holding only the default
                            // channel, so the picker still has one choice.
                            getView().showChannels(ChannelCache.loadDefaultChannels());
                        }

                        public void handleResponse(ChannelsLoadedResponse response) {
                            if (Validator.isNotEmpty(response.getResult())) {
                                response.getResult().add(0, ChannelOption.getDefaultChannel());
                                getView().showChannels(response.getResult());
                            } else {
                                getView().showChannels(ChannelCache.loadDefaultChannels());
                            }
                        }

                        @Override
                        public void onFailure(String resultCode, String msg, String data, String method) {
                            // A server failure gets the same single-entry default list as a
                            // network error.
                            getView().showChannels(ChannelCache.loadDefaultChannels());
                        }
                    });
        }
    }

    /**
     * Shows the loading message and fetches campuses. The view receives the list in onComplete,
     * after CampusUtils.addAllOption has run on it.
     */
    public void loadCampuses() {
        getView().showLoadingMessage(R.string.loading);
        CampusUtils.loadCampuses().subscribe(new SModelCallback() {
            List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses = new ArrayList<>();
            @Override
            public void onSuccess(SModel model) {
                handleResponse((AssociateCampusLoadedResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            public void handleResponse(AssociateCampusLoadedResponse response) {
                campuses = response.getResult().getCampuslist();
            }

            @Override
            public void onFailure(String resultCode, String msg, String data, String method) {

            }

            @Override
            public void onComplete() {
                // campuses starts empty and is replaced only by a success response, so after a
                // failure addAllOption receives an empty list.
                CampusUtils.addAllOption(campuses);
                getView().showCampuses(campuses);
            }
        });

    }
}
