/*
 * Shows a summary of channel harvests as two cards, clue harvests and apply harvests, each with a
 * monthly and a total value, refreshed by pull-to-refresh through ChannelHarvestPresenter. Both
 * cards share one click listener and are given their type, 1 or 2, so a tap can open the matching
 * detail screen. The screen switches among three states: the summary inside the swipe layout, a
 * permission denial panel, and an empty page whose retry reloads through the presenter. Each state
 * method hides the other two.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ChannelHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.presenter.ChannelHarvestPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view.ChannelHarvestView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.ChannelHarvestLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.callback.PositionCallback;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class ChannelHarvestActivity extends BaseActivity implements ChannelHarvestView {
  @Bind(R.id.clueHarvest) ChannelHarvestLayout clueHarvest;
  @Bind(R.id.applyHarvest) ChannelHarvestLayout applyHarvest;
  @Bind(R.id.swipeLayout) SwipeToLoadLayout swipeLayout;
  @Bind(R.id.permissionDenial) UserPermissionLayout permissionDenial;
  @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;

  /**
   * Empty page retry calls reload, while the pull gesture calls refresh.
   */
  private EmptyPageLayout.OnRefreshDelegate emptyPageRetryDelegate = new EmptyPageLayout.OnRefreshDelegate() {
    @Override
    public void onRefresh() {
      ((ChannelHarvestPresenter) presenter).reload();
    }
  };
  private OnRefreshListener refreshListener = new OnRefreshListener() {
    @Override
    public void onRefresh() {
      ((ChannelHarvestPresenter) presenter).refresh();
    }
  };
  private PositionCallback harvestTypeListener = new PositionCallback() {
    @Override
    public void onPositionSelected(int position) {
      Class<? extends Activity> targetClass = null;

      // 1 = clue harvest, 2 = apply harvest
      switch (position) {
        case 1:
          targetClass = ChannelClueHarvestActivity.class;
          break;
        case 2:
          targetClass = ChannelApplyHarvestActivity.class;
          break;
      }

      // Positions other than 1 and 2 leave targetClass null and open nothing.
      if (targetClass != null) {
        ActivityNavigator.getInstance()
            .startActivity(getHostActivity(), targetClass);
      }
    }
  };


  @Override
  protected BasePresenter newPresenter() {
    return createPresenter();
  }


  /**
   * The context must be an Activity, since it is cast before navigating; any other Context throws
   * ClassCastException.
   */
  public static void launch(Context context) {
    ActivityNavigator.getInstance()
        .startActivity((Activity) context, ChannelHarvestActivity.class);
  }


  protected ChannelHarvestPresenter createPresenter() {
    return new ChannelHarvestPresenter();
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_channel_harvest;
  }


  @Override
  protected void initViews() {
    super.initViews();
    initListeners();
  }


  private void initListeners() {
    swipeLayout.setOnRefreshListener(refreshListener);

    clueHarvest.setChannelHarvestDetailClickDelegate(harvestTypeListener);
    applyHarvest.setChannelHarvestDetailClickDelegate(harvestTypeListener);

    // These types match the numbers in harvestTypeListener's switch, so changing one means
    // changing the other.
    clueHarvest.setHarvestType(1);
    applyHarvest.setHarvestType(2);

    emptyPage.setOnRefreshDelegate(emptyPageRetryDelegate);
  }


  @Override
  public void showHarvestSummary(ChannelHarvestLoadedResponse.ChannelHarvest.ApplyHarvest applyData,
      ChannelHarvestLoadedResponse.ChannelHarvest.ClueHarvest clueData) {
    permissionDenial.setVisibility(View.GONE);
    emptyPage.setVisibility(View.GONE);
    swipeLayout.setVisibility(View.VISIBLE);

    // Both arguments must be non-null; each card receives its month and total values.
    applyHarvest.setHarvestValues(applyData.getMonth(), applyData.getTotal());
    clueHarvest.setHarvestValues(clueData.getMonth(), clueData.getTotal());
  }


  @Override
  public void stopRefreshing() {
    // Only the refresh indicator is cleared, since this screen registers no load-more listener.
    swipeLayout.setRefreshing(false);
  }


  @Override
  public void showPermissionDenied(int permissionState) {
    swipeLayout.setVisibility(View.GONE);
    emptyPage.setVisibility(View.GONE);
    permissionDenial.setVisibility(View.VISIBLE);
    permissionDenial.bindState(getHostActivity(), permissionState);
  }


  @Override
  public void showEmptyState() {
    swipeLayout.setVisibility(View.GONE);
    permissionDenial.setVisibility(View.GONE);
    // No empty type or message is set here; the empty page shows whatever it was last given.
    emptyPage.setVisibility(View.VISIBLE);
  }
}
