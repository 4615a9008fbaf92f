/*
 * Shows the apply harvest list in an expandable list, with swipe-to-refresh and load-more, a
 * horizontal row of filter factors above it, a channel filter popup and a campus picker dialog.
 * The presenter does the loading and calls back through the ApplyHarvestView methods to show
 * harvests, factors, channels, campuses or an empty page. initViews attaches the listeners before
 * the first reload. The popup, the dialog and the list adapters are each created on first use and
 * reused afterwards.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.ApplyHarvestAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.FilterFactorAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback.ActionCallback;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper.HarvestListHelper;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view.ApplyHarvestView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.presenter.ApplyHarvestPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.ApplyFilterPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.BaoNaHaoDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog.AssociateCampusDialog;
import com.solrolor.baonahao_school.utils.FabScrollController;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 意向报名-渠道
 */
public class ChannelApplyHarvestActivity extends BaseActivity implements ApplyHarvestView {

    /**
     * Filled in by the ViewBinder and reset to null by its unbind.
     */
    @Bind(R.id.factors)
    RecyclerView factors;
    @Bind(R.id.swipe_target)
    AnimatedExpandableListView swipeTarget;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.topFloatingAnchor)
    FloatingActionButton topFloatingAnchor;

    private FilterFactorAdapter factorAdapter;
    private ApplyHarvestAdapter harvestAdapter;
    private ApplyFilterPopupWindow filterPopup;
    private AssociateCampusDialog campusDialog;

    /**
     * The empty page's retry calls refresh, while the pull-down gesture calls refreshSilently, so
     * the two refresh paths stay distinct.
     */
    private EmptyPageLayout.OnRefreshDelegate emptyPageRefreshListener = new EmptyPageLayout.OnRefreshDelegate() {
        @Override
        public void onRefresh() {
            ((ApplyHarvestPresenter) presenter).refresh();
        }
    };

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            ((ApplyHarvestPresenter) presenter).refreshSilently();
        }
    };

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            ((ApplyHarvestPresenter) presenter).loadMore();
        }
    };
    /**
     * Stays false until showChannels first runs. While it is false, the title bar's right image
     * asks the presenter for channels instead of opening the popup directly.
     */
    private boolean multipleChannels = false;
    /**
     * A BaoNaHao entry opens its detail screen with no extras. Any other entry passes its sroId
     * under the key "sroId".
     */
    private ActionCallback itemClickListener = new ActionCallback() {
        @Override
        public void onStateChanged(String sroId, boolean isBaoNaHao) {
            if (isBaoNaHao) {
                ActivityNavigator.getInstance().open(getHostActivity(), BaoNaHaoDetailActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("sroId", sroId);
                ActivityNavigator.getInstance().open(getHostActivity(), AdmissionOfficerDetailActivity.class, bundle);
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter returns whatever this gives, so overriding it changes the presenter the
     * activity casts and calls.
     */
    protected ApplyHarvestPresenter newPresenter() {
        return new ApplyHarvestPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_apply_harvest;
    }

    /**
     * setupViews runs before reload, so the listeners and the list helper are in place before any
     * result reaches showHarvests or showEmptyPage.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setupViews();
        ((ApplyHarvestPresenter) presenter).reload();
    }

    private void setupViews() {
        swipeLayout.setOnRefreshListener(refreshListener);
        swipeLayout.setOnLoadMoreListener(loadMoreListener);
        emptyPage.setOnRefreshDelegate(emptyPageRefreshListener);
        // Removes the expandable list's default group arrow.
        swipeTarget.setGroupIndicator(null);
        factors.setLayoutManager(new LinearLayoutManager(getHostActivity(),LinearLayoutManager.HORIZONTAL,false));
        HarvestListHelper.INSTANCE.init(swipeTarget, HarvestListHelper.HarvestType.Apply);
    }

    /**
     * The controller is keyed by the simple class name and attached on each resume. onDestroy
     * releases it under the same key.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FabScrollController.attach(getActivityName(), swipeTarget, topFloatingAnchor);
    }

    public String getActivityName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onRightImgClick(View view) {
        if (multipleChannels) {
            showFilterPopup();
        } else {
            ((ApplyHarvestPresenter) presenter).loadChannels();
        }
    }

    /**
     * The popup and multipleChannels are fixed by the first list only, and later lists are
     * ignored. For example, with one channel, multipleChannels is false, so each right-image click
     * reloads channels, but this method then only re-shows the existing popup. An empty list gives
     * size 0, which sets multipleChannels to true.
     */
    @Override
    public void showChannels(List<Channel> channels) {
        if (filterPopup == null) {
            multipleChannels = channels.size() != 1;
            filterPopup = new ApplyFilterPopupWindow(getHostActivity(), channels);
            filterPopup.setConfirmListener(((ApplyHarvestPresenter) presenter).filterListener);
        }
        showFilterPopup();
    }

    private void showFilterPopup() {
        // The negative y offset of the title bar's height shifts the top-anchored popup upward by
        // that height.
        filterPopup.showAtLocation(titleBar, Gravity.TOP, 0, -titleBar.getHeight());
    }

    /**
     * The first call builds the adapter whatever the refresh flag is. After that, refresh replaces
     * the list and otherwise the harvests are appended. The swipe layout is made visible again
     * because a network error page hides it.
     */
    @Override
    public void showHarvests(List<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest> harvests, boolean refresh) {
        emptyPage.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
        if (harvestAdapter == null) {
            harvestAdapter = new ApplyHarvestAdapter(harvests, itemClickListener);
            swipeTarget.setAdapter(harvestAdapter);
        } else {
            if (refresh) {
                // Collapsing first keeps groups that were expanded in the old data from staying
                // open at the same positions in the replaced data.
                collapseAllGroups();
                harvestAdapter.updateHarvests(harvests);
            } else {
                harvestAdapter.appendHarvests(harvests);
            }
        }
    }

    private void collapseAllGroups() {
        int groupCount = harvestAdapter.getGroupCount();
        if (groupCount != 0) {
            for (int i = 0; i < groupCount; i++) {
                if (swipeTarget.isGroupExpanded(i)) {
                    swipeTarget.collapseGroup(i);
                }
            }
        }
    }

    public void clearHarvestAdapter() {
        if (harvestAdapter != null) {
            harvestAdapter.updateHarvests(null);
        }
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType type) {
        clearHarvestAdapter();
        emptyPage.setVisibility(View.VISIBLE);
        if (type == EmptyPageLayout.EmptyType.NetworkError) {
            emptyPage.setEmptyType(type);
            swipeLayout.setVisibility(View.GONE);
        } else if (type == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.showEmpty(type, "暂时没有收获，可以提高佣金或完善课程信息，吸引更多招生专员和家长关注");
        }

    }

    @Override
    public void showFactors(List<ClueFactor> clueFactors) {
        // The adapter is created once, and later factor lists are passed to setData.
        if (factorAdapter == null) {
            factorAdapter = new FilterFactorAdapter(clueFactors);
            factors.setAdapter(factorAdapter);
        } else {
            factorAdapter.setData(clueFactors);
        }
    }

    @Override
    public void hideRefreshing() {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }

    /**
     * The first click only requests campuses, and the dialog appears once showCampuses runs. Later
     * clicks reuse that dialog.
     */
    @Override
    public void onDynamicTitleClick(View view, ImageView arrow) {
        if (campusDialog == null) {
            ((ApplyHarvestPresenter) presenter).loadCampuses();
        } else {
            showAssociateDialog();
        }
    }

    @Override
    public void showCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        // Each call builds a new dialog and replaces any earlier one.
        campusDialog = new AssociateCampusDialog(getHostActivity(), campuses);
        campusDialog.setSelectListener(new AssociateCampusDialog.CampusSelectListener() {
            @Override
            public void onCampusSelected(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
                // The title shows the campus's toString text before the selection is forwarded to
                // the presenter.
                titleBar.setDynamicText(campus.toString());
                ((ApplyHarvestPresenter) presenter).campusListener.onCampusSelected(campus);
            }
        });
        showAssociateDialog();
    }

    private void showAssociateDialog() {
        campusDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back closes an open filter popup through requestDismiss and returns true, so the
        // activity stays open. In every other case the key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && filterPopup != null && filterPopup.isShowing()) {
            filterPopup.requestDismiss();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same class-name key as the attach in onResume.
        FabScrollController.release(getActivityName());
    }
}
