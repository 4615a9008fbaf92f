/*
 * Shows a paged list of clues that can be bought, filtered by date range, channel, intention,
 * stage, reference status and campus. It also fills the channel and campus pickers, buys a clue
 * and looks up the member balance. The filter and campus listeners store a changed choice and
 * reload page 1, and refresh, refreshQuietly, loadNextPage and refreshFilterItems all go through
 * loadClueHarvests. The refreshing flag and the page counter are shared state: refreshing makes
 * the view replace the list rather than append to it and gates the empty-state screens, and
 * updatePaging moves page on and clears refreshing when a list load completes. Each subscription's
 * disposable is passed to addDisposable.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.presenter;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.BuyClueParams;
import com.solrolor.baonahao_school.data.model.params.LoadChannelsParams;
import com.solrolor.baonahao_school.data.model.params.LoadClueHarvestParams;
import com.solrolor.baonahao_school.data.model.params.MemberBalanceParams;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ChannelsLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ClueBoughtResponse;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.FinishCallback;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache.ChannelCache;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper.CampusUtils;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper.FilterItemFactory;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view.ChannelClueHarvestView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.callbacks.HarvestDetailedListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelFilterType;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelPopupOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelSelection;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.StatusType;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog.AssociateCampusDialog;
import com.solrolor.baonahao_school.utils.pay.PaySigner;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ClueHarvestPresenter extends BasePresenterDecorator<ChannelClueHarvestView> {

    /**
     * Holds the clue from the latest buyClue call; the success handler updates whichever clue is
     * stored when the response arrives.
     */
    private ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest selectedClue;
    /**
     * The current filter choices are sent as request conditions and turned into the factor chip
     * labels. They start at the first date range, the default channel option, the default
     * intention, the first stage, all references and the all-campus entry.
     */
    private ChannelSelection dateFilter = ChannelSelection.RANGE_1;
    private ChannelOption channelFilter = ChannelOption.getInstance();
    private ChannelPopupOption intentionFilter = ChannelPopupOption.DEFAULT;
    private StatusType statusFilter = StatusType.STAGE_1;
    private ChannelFilterType referenceFilter = ChannelFilterType.ALL;
    private AwardDataLoadedResponse.ResultBean.AssociateCampus selectedCampus = CampusUtils.allCampus;

    /**
     * True while the next response should replace the list from page 1. updatePaging clears it
     * after each completed load, so later loads append.
     */
    private boolean refreshing = true;
    /**
     * The page that loadNextPage will request. After a refresh that returned items it is 2, and it
     * goes up by one after each non-empty appended page.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Reloads only when at least one of the five picks differs from the stored ones. It then
     * stores all five, redraws the factor chips and reloads page 1 in refresh mode with the
     * loading message.
     */
    public HarvestDetailedListener filterListener = new HarvestDetailedListener() {
        @Override
        public void onChannelPickedDetailed(ChannelSelection date, ChannelOption channelOption, ChannelPopupOption intent, StatusType stage, ChannelFilterType reference) {
            if (!(dateFilter.equals(date) && channelFilter.equals(channelOption)
                    && intentionFilter.equals(intent) && statusFilter.equals(stage) && referenceFilter.equals(reference))) {
                ClueHarvestPresenter.this.dateFilter = date;
                ClueHarvestPresenter.this.channelFilter = channelOption;
                ClueHarvestPresenter.this.intentionFilter = intent;
                ClueHarvestPresenter.this.statusFilter = stage;
                ClueHarvestPresenter.this.referenceFilter = reference;
                getView().showFactors(buildFilterItems());
                refreshing = true;
                loadClueHarvests(1, true);
            }
        }
    };

    /**
     * An unchanged campus, as judged by CampusUtils.isSameCampus, does nothing. Any other campus
     * is stored and triggers a page-1 refresh.
     */
    public AssociateCampusDialog.CampusSelectListener campusListener = new AssociateCampusDialog.CampusSelectListener() {
        @Override
        public void onCampusSelected(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
            if (!CampusUtils.isSameCampus(selectedCampus, campus)) {
                selectedCampus = campus;
                refreshing = true;
                loadClueHarvests(1,true);
            }
        }
    };

    /**
     * Redraws the chips and requests the stored page without setting refreshing. Unless a load
     * still in progress leaves it true, the results are appended and page goes up by one.
     */
    public void refreshFilterItems() {
        getView().showFactors(buildFilterItems());
        loadClueHarvests(page,true);
    }

    /**
     * Restarts at page 1 in refresh mode like refresh, but without the loading message.
     */
    public void refreshQuietly() {
        refreshing = true;
        loadClueHarvests(1, false);
    }

    public void refresh() {
        refreshing = true;
        loadClueHarvests(1, true);
    }

    /**
     * Requests the page left by updatePaging. If the previous load returned nothing, page did not
     * move and the same page number is asked for again.
     */
    public void loadNextPage() {
        loadClueHarvests(page, false);
    }

    /**
     * Appending an empty string turns each label, name or code into text; a null field becomes the
     * text "null".
     */
    private List<ClueFactor> buildFilterItems() {
        return FilterItemFactory.create(dateFilter.label + "",
                channelFilter.name + "", intentionFilter.label + "", statusFilter.label + "", referenceFilter.label + "");
    }

    /**
     * pager only selects the page to fetch. The refreshing field decides whether the view replaces
     * or appends the list and whether errors show an empty page.
     */
    public void loadClueHarvests(int pager, boolean enableLoadingTips) {
        if (enableLoadingTips)
            getView().showLoadingMessage(R.string.loading);
        LoadClueHarvestParams clueHarvestParams = new LoadClueHarvestParams();
        // Filter codes are sent as strings, while the member, merchant, channel and campus ids go
        // in as they are. curr_page and page_size are added as paging info rather than as
        // conditions.
        clueHarvestParams.addConditions("merchant_id", UserSession.getMerchantId())
                .addConditions("date_id", dateFilter.code + "")
                .addConditions("member_id", UserSession.getMemberId())
                .addConditions("channel_id", channelFilter.channelId)
                .addConditions("reference_status", referenceFilter.code + "")
                .addConditions("status", statusFilter.code + "")
                .addConditions("intention_id", intentionFilter.code + "")
                .addPageInfos("curr_page", String.valueOf(pager))
                .addConditions("campus_id", selectedCampus.getId())
                .addPageInfos("page_size", String.valueOf(pageSize));

        ApiRequests.loadClueHarvest(clueHarvestParams)
                .subscribe(new BaseResponseSubscriber() {

                    // Size of the data list from a successful response. It stays 0 if no success
                    // arrives, so onComplete then leaves page where it was.
                    int loadedCount = 0;

                    @Override
                    public void onSuccess(SModel model) {
                        onClueHarvestLoaded((ClueHarvestLoadedResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                        getView().stopRefreshing();
                    }

                    @Override
                    public void onError(Exception e) {
                        // In append mode a network error leaves the rows already shown in place.
                        if (refreshing)
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    void onClueHarvestLoaded(ClueHarvestLoadedResponse response) {
                        // A total of zero shows the empty page only in refresh mode. loadedCount
                        // is still taken from the data list size; a full page of 10 rows gives 10.
                        if (response.getResult().getTotal() == 0) {
                            if (refreshing)
                                showEmptyData();
                        } else {
                            getView().showClues(response.getResult().getData(), refreshing);
                        }
                        loadedCount = response.getResult().getData().size();
                    }

                    @Override
                    public void onFailure(String code, String msg, String s, String fail) {
                        // The server's failure reply also shows the empty page only in refresh
                        // mode, through showEmptyData.
                        showEmptyData();
                    }

                    private void showEmptyData() {
                        if (refreshing)
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }

                    @Override
                    public void onComplete() {
                        // Paging moves only when the subscriber completes, using the count stored
                        // by the success handler.
                        updatePaging(loadedCount);
                    }
                });
    }

    // Only move to the next page when the last load returned items
    private void updatePaging(int size) {
        // Example: a refresh that returns 10 rows sets page to 2. A following loadNextPage asks
        // for page 2; if that returns rows, page becomes 3, and if it returns none, page stays at
        // 2. A refresh that returns none leaves page at its old value.
        if (size != 0)
            if (refreshing)
                page = 2;
            else
                page += 1;

        // Cleared whatever the size was, so the next load appends unless a caller sets the flag
        // again.
        refreshing = false;
    }

    public void loadChannels() {
        // Cached channels are used when there are any. The default channel option is inserted at
        // index 0 of the returned list so that it leads the filter choices.
        List<Channel> channels = ChannelCache.loadChannels();
        if (Validator.isNotEmpty(channels)) {
            channels.add(0, ChannelOption.getDefaultChannel());
            getView().showFilters(channels);
        } else {
            LoadChannelsParams channelsParams = new LoadChannelsParams();
            channelsParams.merchant_id = UserSession.getMerchantId();
            // With nothing cached, the channels are fetched for the current merchant behind a
            // loading message.
            getView().showLoadingMessage(R.string.loading);
            ApiRequests.loadChannels(channelsParams)
                    .subscribe(new BaseResponseSubscriber() {
                        @Override
                        public void onSuccess(SModel model) {
                            onChannelsLoaded((ChannelsLoadedResponse) model);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onStart() {
                            getView().hideLoading();
                        }

                        @Override
                        public void onError(Exception e) {
                            // An error, a failure reply or an empty result all fall back to
                            // ChannelCache.loadDefaultChannels, and no default option is prepended
                            // to that list here.
                            getView().showFilters(ChannelCache.loadDefaultChannels());
                        }

                        void onChannelsLoaded(ChannelsLoadedResponse response) {
                            if (Validator.isNotEmpty(response.getResult())) {
                                response.getResult().add(0, ChannelOption.getDefaultChannel());
                                getView().showFilters(response.getResult());
                            } else {
                                getView().showFilters(ChannelCache.loadDefaultChannels());
                            }
                        }

                        @Override
                        public void onFailure(String code, String msg, String s, String fail) {
                            getView().showFilters(ChannelCache.loadDefaultChannels());
                        }
                    });
        }
    }

    /**
     * campuses starts empty and is replaced only on success. onComplete then passes the list
     * through CampusUtils.addAllOption and shows it, even when no success arrived.
     */
    public void loadCampuses() {
        getView().showLoadingMessage(R.string.loading);
        CampusUtils
                .loadCampuses()
                .subscribe(new SModelCallback() {
                    List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses = new ArrayList<>();

                    @Override
                    public void onSuccess(SModel model) {
                        onAssociateCampusLoaded((AssociateCampusLoadedResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    void onAssociateCampusLoaded(AssociateCampusLoadedResponse response) {
                        campuses = response.getResult().getCampuslist();
                    }

                    @Override
                    public void onFailure(String code, String msg, String s, String fail) {

                    }

                    @Override
                    public void onComplete() {
                        CampusUtils.addAllOption(campuses);
                        getView().showCampusList(campuses);
                    }
                });
    }

    /**
     * The pay code is passed through PaySigner.sha1Encode and only the result is put in the
     * request. Merchant and member ids come from UserSession.
     */
    public void buyClue(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest clue, String paycode) {
        selectedClue = clue;
        getView().showLoadingMessage(R.string.loading_buy_clue);
        String payPassword = PaySigner.sha1Encode(paycode);
        BuyClueParams params = new BuyClueParams();
        params.pay_code = payPassword;
        params.member_id = UserSession.getMemberId();
        params.merchant_id = UserSession.getMerchantId();
        params.auditions_id = clue.getAuditions_id();
        // An empty commissioner id is sent as the literal no_reference_id; a null id passes
        // through unchanged, because "".equals(null) is false.
        params.reference_id = "".equals(clue.getCommissioner_id()) ? "no_reference_id" : clue.getCommissioner_id();
        params.campus_id = clue.getCampus_id();

        ApiRequests.buyClue(params).subscribe(new SModelCallback() {
            @Override
            public void onSuccess(SModel model) {
                onClueBought((ClueBoughtResponse) model);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            void onClueBought(ClueBoughtResponse response) {
                getView().showToast(R.string.success_buy_clue);
                getView().updateClueHarvest(selectedClue, 1);
            }

            // The msg argument carries the error code that showBuyClueError matches.
            @Override
            public void onFailure(String code, String msg, String superMsg, String api) {
                showBuyClueError(msg);
            }
        });
    }

    /**
     * Two known codes get their own toasts, one for a wrong pay password and one for an
     * insufficient balance. Any other code, including null, gives the generic purchase-failure
     * toast.
     */
    private void showBuyClueError(String msg) {
        if ("API_ACTIVITY_037".equals(msg)) {
            getView().showToast(R.string.fail_pay_password_error);
        } else if ("API_COMM_015".equals(msg)) {
            getView().showToast(R.string.fail_balance_not_enough_error);
        } else {
            getView().showToast(R.string.fail_buy_clue);
        }
    }

    /**
     * Fetches the member's balance with default builder params and passes it to the view's
     * validateAmount. When FinishCallback calls onFinished, the generic purchase-failure toast is
     * shown.
     */
    public void loadMemberBalance() {
        getView().showLoadingMessage(R.string.loading);
        MemberBalanceParams balanceParams = new MemberBalanceParams.Builder().build();
        ApiRequests.getMemberBalance(balanceParams)
                .subscribe(new FinishCallback() {
                    @Override
                    public void onSuccess(SModel model) {
                        onMemberBalanceLoaded((MemberBalanceResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onFinished() {
                        getView().showToast(R.string.fail_buy_clue);
                    }

                    void onMemberBalanceLoaded(MemberBalanceResponse response) {
                        getView().validateAmount(response.getResult().getBalances());
                    }
                });
    }

}
