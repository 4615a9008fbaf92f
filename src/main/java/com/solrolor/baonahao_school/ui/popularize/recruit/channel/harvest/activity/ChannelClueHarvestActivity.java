/*
 * Lists channel clue harvests in an expandable list with pull-to-refresh, load-more and a
 * horizontal row of filter factors, and lets the user claim a clue with wallet funds. It is the
 * view for ClueHarvestPresenter: gestures and dialog choices become presenter calls, and the
 * presenter answers through view methods like showClues, showEmptyState, validateAmount and
 * updateClueHarvest. Claiming runs in order: selecting a harvest stores it in selectedHarvest, a
 * confirm dialog shows its price, confirming asks the presenter for the balance, validateAmount
 * compares balance with price, and the entered password goes to buyClue with that stored harvest.
 * Most dialogs and popups are kept in fields and built on first use.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity;

import android.content.DialogInterface;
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
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse.ResultBean.AssociateCampus;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PayPasswordSettingActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.TopUpActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.ClueHarvestAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.FilterFactorAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback.ClueHarvestCallback;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.presenter.ClueHarvestPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper.HarvestListHelper;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view.ChannelClueHarvestView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.ClueFilterPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.BaoNaHaoDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog.AssociateCampusDialog;
import com.solrolor.baonahao_school.utils.FabScrollController;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.baonahao_school.widget.pwdpanel.NumberPanel;
import com.solrolor.baonahao_school.widget.pwdpanel.PasswordBoxPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * Every presenter call casts the inherited presenter field to ClueHarvestPresenter, which holds
 * because newPresenter returns createPresenter, whose return type is ClueHarvestPresenter.
 */
public class ChannelClueHarvestActivity extends BaseActivity implements ChannelClueHarvestView {


  @Bind(R.id.factors) RecyclerView factors;
  @Bind(R.id.swipe_target) AnimatedExpandableListView swipeTarget;
  @Bind(R.id.swipeLayout) SwipeToLoadLayout swipeLayout;
  @Bind(R.id.topFloatingAnchor) FloatingActionButton topFloatingAnchor;
  @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;
  private FilterFactorAdapter factorAdapter;
  private ClueHarvestAdapter clueAdapter;
  /**
   * Retry from the empty page calls refresh, whereas the pull gesture below calls refreshQuietly.
   */
  private EmptyPageLayout.OnRefreshDelegate emptyPageRefreshDelegate = new EmptyPageLayout.OnRefreshDelegate() {
    @Override
    public void onRefresh() {
      ((ClueHarvestPresenter) presenter).refresh();
    }
  };
  private ClueFilterPopupWindow filterPopup;
  private OnRefreshListener refreshListener = new OnRefreshListener() {
    @Override
    public void onRefresh() {
      ((ClueHarvestPresenter) presenter).refreshQuietly();
    }
  };
  private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
    @Override
    public void onLoadMore() {
      ((ClueHarvestPresenter) presenter).loadNextPage();
    }
  };
  /**
   * Set only in showFilters on the first channel load: true unless exactly one channel came back,
   * so an empty list also counts as multiple. Example: three channels give true, one channel gives
   * false.
   */
  private boolean multipleFilters;
  private ClueHarvestCallback harvestListener = new ClueHarvestCallback() {
    @Override
    public void onStateChanged(String sroId, boolean showBaoNaHaoDetail) {
      // The BaoNaHao detail screen takes no arguments; otherwise the admission officer screen
      // receives sroId under the key "sroId".
      if (showBaoNaHaoDetail) {
        ActivityNavigator.getInstance()
            .startActivity(getHostActivity(), BaoNaHaoDetailActivity.class);
        return;
      }

      Bundle args = new Bundle();
      args.putString("sroId", sroId);
      ActivityNavigator.getInstance()
          .startActivity(getHostActivity(), AdmissionOfficerDetailActivity.class, args);
    }

    @Override
    public void onHarvestSelected(ClueHarvest harvestInfo) {
      // Stored before the dialog opens because the confirm message, validateAmount and buyClue all
      // read this field later instead of receiving the harvest again.
      selectedHarvest = harvestInfo;
      showDeductConfirm();
    }
  };
  private ClueHarvest selectedHarvest;
  private ConfirmDialog confirmDialog;
  private PasswordBoxPopupWindow passwordPopup;
  private ConfirmDialog topUpDialog;
  private AssociateCampusDialog campusDialog;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_channel_clue_harvest;
  }


  @Override
  protected void initViews() {
    super.initViews();
    initListeners();
    ((ClueHarvestPresenter) presenter).refreshFilterItems();
  }


  @Override
  protected BasePresenter newPresenter() {
    return createPresenter();
  }


  /**
   * Protected hook so a subclass can supply its own ClueHarvestPresenter; newPresenter returns
   * whatever this builds.
   */
  protected ClueHarvestPresenter createPresenter() {
    return new ClueHarvestPresenter();
  }


  private void initListeners() {
    swipeLayout.setOnRefreshListener(refreshListener);
    swipeLayout.setOnLoadMoreListener(loadMoreListener);

    swipeTarget.setGroupIndicator(null);

    factors.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false));

    // Expansion goes through HarvestListHelper with a filter consulted per group; before the first
    // showClues there is no adapter, so every group is refused without a toast.
    HarvestListHelper.INSTANCE.init(swipeTarget, HarvestListHelper.HarvestType.Clue,
        new HarvestListHelper.HarvestGroupFilter() {
          @Override
          public boolean accept(int groupPosition) {
            // a group may only be expanded once its clue has been claimed
            boolean purchasable = true;
            if (clueAdapter == null) {
              purchasable = false;
            }
            else {
              purchasable = clueAdapter.canPurchase(groupPosition);
              if (!purchasable) {
                showToast("此线索尚未领取！");
              }
            }
            return purchasable;
          }
        });

    emptyPage.setOnRefreshDelegate(emptyPageRefreshDelegate);
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Attached on every resume under the activity's simple class name, the same key that onDestroy
    // releases.
    FabScrollController.attach(getActivityName(), swipeTarget, topFloatingAnchor);
  }


  @Override
  public void onRightImgClick(View v) {
    // multipleFilters only turns true inside showFilters after filterPopup has been built, so this
    // branch never shows a null popup; with a single channel each tap asks the presenter to load
    // channels again.
    if (multipleFilters) {
      showFilterPopup();
    }
    else {
      ((ClueHarvestPresenter) presenter).loadChannels();
    }
  }


  private void showFilterPopup() {
    // Anchored to the title bar at the top, with a y offset of minus the title bar's height.
    filterPopup.showAtLocation(titleBar, Gravity.TOP, 0, -titleBar.getHeight());
  }


  @Override
  public void showFilters(List<Channel> channels) {
    // The popup and multipleFilters are fixed by the first channel list; later calls reuse that
    // popup with its original channels and only show it again.
    if (filterPopup == null) {
      multipleFilters = channels.size() != 1;
      filterPopup = new ClueFilterPopupWindow(getHostActivity(), channels);
      filterPopup.setClueConfirmListener(((ClueHarvestPresenter) presenter).filterListener);
    }

    showFilterPopup();
  }


  @Override
  public void showFactors(List<ClueFactor> data) {
    if (factorAdapter == null) {
      factorAdapter = new FilterFactorAdapter(data);
      factors.setAdapter(factorAdapter);
    }
    else {
      factorAdapter.setData(data);
    }
  }


  @Override
  public void showClues(List<ClueHarvest> data, boolean isFirstPage) {
    emptyPage.setVisibility(View.GONE);
    swipeLayout.setVisibility(View.VISIBLE);

    // The first call creates the adapter whatever isFirstPage says; after that, a first page
    // replaces the data and any later page is appended.
    if (clueAdapter == null) {
      clueAdapter = new ClueHarvestAdapter(data, harvestListener);
      swipeTarget.setAdapter(clueAdapter);
    }
    else {
      if (isFirstPage) {
        // Open groups are closed before the data is replaced, so a reload starts with every group
        // collapsed.
        collapseAllGroups();
        clueAdapter.updateHarvests(data);
      }
      else {
        clueAdapter.appendHarvests(data);
      }
    }
  }


  /**
   * Does nothing until the first showClues has built the adapter; otherwise passes null to
   * updateHarvests.
   */
  public void clearClues() {
    if (clueAdapter != null) {
      clueAdapter.updateHarvests(null);
    }
  }


  @Override
  public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
    clearClues();
    emptyPage.setVisibility(View.VISIBLE);
    // A network error hides the swipe layout entirely; for EmptyData the swipe layout keeps its
    // visibility and only the message is set; any other type just shows the empty page without
    // setting a type.
    if (emptyType == EmptyPageLayout.EmptyType.NetworkError) {
      swipeLayout.setVisibility(View.GONE);
      emptyPage.setEmptyType(emptyType);
    }
    else if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
      emptyPage.setEmptyTypeWithMessage(emptyType, "暂时没有收获，可以提高佣金或完善课程信息，吸引更多招生专员和家长关注");
    }
  }


  private void collapseAllGroups() {
    int count = clueAdapter.getGroupCount();
    if (count != 0) {
      for (int i = 0; i < count; i++) {
        if (swipeTarget.isGroupExpanded(i)) {
          swipeTarget.collapseGroup(i);
        }
      }
    }
  }


  private void showDeductConfirm() {
    // Built once and reused; only the message is rebuilt on each call, filling %s with the current
    // selectedHarvest's money string as is, so money "8.5" appears as 8.5.
    if (confirmDialog == null) {
      confirmDialog = ConfirmDialog2.createConfirmDialog(getHostActivity(), new ConfirmDialog.ConfirmDialogListener2() {
        @Override
        public void onConfirm(DialogInterface dialog) {
          dialog.dismiss();
          confirmDeduction();
        }
      });
    }
    confirmDialog.showMessage(String.format("领取此线索将从余额中扣除%s元", selectedHarvest.getMoney()));
  }


  private void confirmDeduction() {
    ((ClueHarvestPresenter) presenter).loadMemberBalance();
  }


  @Override
  public void validateAmount(String amount) {
    // Both strings are parsed as floats, and a non-numeric value throws NumberFormatException.
    // Example: balance "5.00" against money "8" compares 5.0 with 8.0, giving -1 and the top-up
    // dialog; "8" against "8" gives 0 and opens the password panel.
    int compare = Float.valueOf(amount).compareTo(Float.valueOf(selectedHarvest.getMoney()));
    switch (compare) {
      case -1:
        showInsufficientBalanceDialog();
        break;
      case 1:
      case 0:
        showPasswordInput();
        break;
    }
  }


  private void showPasswordInput() {

    // Unlike the dialogs, a new popup is built on every call and stored in passwordPopup, which
    // the completion listener dismisses before handing the password and selectedHarvest to
    // buyClue.
    passwordPopup = new PasswordBoxPopupWindow(getHostActivity(), new PasswordBoxPopupWindow.ForgetPasswordListener() {
      @Override
      public void onForgetPassword() {
        ActivityNavigator.getInstance()
            .startActivity(getHostActivity(), PayPasswordSettingActivity.class);
      }
    }, new NumberPanel.PasswordCompleteListener() {
      @Override
      public void onPasswordComplete(String pwd) {
        passwordPopup.dismiss();
        ((ClueHarvestPresenter) presenter).buyClue(selectedHarvest, pwd);
      }
    });
    passwordPopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
  }


  private void showInsufficientBalanceDialog() {
    // Built once and reused; confirming dismisses it and opens the top-up screen.
    if (topUpDialog == null) {
      topUpDialog = ConfirmDialog2.createMessageDialog(getHostActivity(), "您的个人钱包余额不足，无法领取线索，请充值", new ConfirmDialog.ConfirmDialogListener2() {
        @Override
        public void onConfirm(DialogInterface dialog) {
          dialog.dismiss();
          ActivityNavigator.getInstance()
              .startActivity(getHostActivity(), TopUpActivity.class);
        }
      });
    }

    topUpDialog.show();
  }


  @Override
  public void updateClueHarvest(ClueHarvest harvest, int position) {
    // Needs the adapter to exist, so showClues must have run at least once.
    clueAdapter.updatePurchaseStatus(harvest, position);
  }


  @Override
  public void stopRefreshing() {
    // Both indicators are cleared because the request may have come from either the
    // pull-to-refresh or the load-more listener.
    swipeLayout.setRefreshing(false);
    swipeLayout.setLoadingMore(false);
  }


  @Override
  public void onDynamicTitleClick(View v, ImageView icon) {
    // Campuses are fetched only while no dialog exists; once showCampusList has built one, later
    // taps reopen it without reloading.
    if (campusDialog == null) {
      ((ClueHarvestPresenter) presenter).loadCampuses();
    }
    else {
      showCampusDialog();
    }
  }


  @Override
  public void showCampusList(List<AssociateCampus> data) {
    // Replaces any earlier dialog; a selection writes the campus's toString into the title bar and
    // then forwards the campus to the presenter's campusListener.
    campusDialog = new AssociateCampusDialog(getHostActivity(), data);
    campusDialog.setSelectListener(new AssociateCampusDialog.CampusSelectListener() {
      @Override
      public void onCampusSelected(AssociateCampus campus) {
        titleBar.setDynamicText(campus.toString());
        ((ClueHarvestPresenter) presenter).campusListener.onCampusSelected(campus);
      }
    });

    showCampusDialog();
  }


  private void showCampusDialog() {
    campusDialog.show();
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes an open filter popup and consumes the key; otherwise normal back handling runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (filterPopup != null && filterPopup.isShowing()) {
        filterPopup.dismiss();
        return true;
      }
    }

    return super.onKeyDown(keyCode, event);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    FabScrollController.release(getActivityName());
  }


  public String getActivityName() {
    // The simple class name is the key, "ChannelClueHarvestActivity" for this class; a subclass
    // gets its own name and so its own FabScrollController entry.
    return getClass().getSimpleName();
  }
}
