/*
 * Shows the admission officers of one channel, read from the launching intent's channel extra and
 * passed to ChannelAdmissionPresenter. The activity drives the presenter through refresh,
 * load-more, filter and open/close calls. The presenter answers through the
 * ChannelAdmissionOfficersView methods, which fill the list, set the count or switch to an empty
 * or error page. initViews wires the list and the swipe listeners before asking for the first
 * page, and onResume attaches FabScrollController, whose direction callback slides the invite bar
 * in or out. The canAnimate flag is shared by both slides so that only one runs at a time, and the
 * city picker, filter and share popups are created on first use and then reused.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.nineoldandroids.animation.ObjectAnimator;
import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ChannelAdmissionOfficersResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.AdmissionOfficersAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.presenter.ChannelAdmissionPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view.ChannelAdmissionOfficersView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.popupwindow.SROFilterPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.popupwindow.listener.FilterListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache.ShareContentProvider;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.listener.AnimationEndListener;
import com.solrolor.baonahao_school.utils.FabScrollController;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.pcd.AreaPopup;
import com.solrolor.baonahao_school.widget.pcd.entity.CityParams;
import com.solrolor.baonahao_school.widget.pcd.entity.DistrictParams;
import com.solrolor.baonahao_school.widget.pcd.entity.ProvinceParams;
import com.solrolor.baonahao_school.widget.pcd.loader.PcdLoader;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

public class ChannelDetailActivity extends BaseActivity implements ChannelAdmissionOfficersView {

    @Bind(R.id.switcher)
    TextView switcher;
    @Bind(R.id.cityName)
    TextView cityName;
    @Bind(R.id.arrowCursor)
    ImageView arrowCursor;
    @Bind(R.id.sroTotal)
    TextView sroTotal;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.inviteSRO)
    LinearLayout inviteSRO;

    /**
     * Intent extra key for the Parcelable Channel; it matches the literal key
     * ChannelManagementActivity writes when it opens this screen.
     */
    private static final String CHANNEL = "channel";

    @Bind(R.id.topFloatingAnchor)
    FloatingActionButton topFloatingAnchor;
    /**
     * Direction values other than -1 and 1 match no case and change nothing.
     */
    private FabScrollController.ScrollCallback scrollListener = new FabScrollController.ScrollCallback() {
        @Override
        public void onDirectionChanged(int direction) {
            // -1 隐藏邀请入口，1 显示邀请入口
            switch (direction) {
                case -1:
                    hideInviteView();
                    break;
                case 1:
                    showInviteView();
                    break;
            }
        }
    };
    private SharePopupWindow sharePopup;

    /**
     * Reads channel, which is assigned only in newPresenter; if it is null, the title and the
     * switch keep their layout defaults.
     */
    private void setupListeners() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        if (channel != null) {
            titleBar.setTitle(channel.getName());
            // The switch starts selected only when the status parses to 1; for example "1" selects
            // it and "0" leaves it unselected.
            switcher.setSelected(1 == NumberUtils.parseInt(channel.getStatus()));
        }
        swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more starts only when scrolling stops and the last visible position is at
                // least itemCount - 1; with 20 items, a last visible index of 19 triggers it. With
                // no items the bound is -1, and findLastVisibleItemPosition also returns -1 when
                // nothing is visible, so the check passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                        // Puts the layout into its load-more state; the presenter's loadMore is
                        // called from the OnLoadMoreListener registered below.
                        swipeLayout.setLoadingMore(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ChannelAdmissionPresenter) presenter).loadMore();
            }
        });
        // Pull-to-refresh and the empty page's retry take different presenter paths:
        // refreshQuietly here, refreshWithSort below.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ChannelAdmissionPresenter) presenter).refreshQuietly();
            }
        });
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ChannelAdmissionPresenter) presenter).refreshWithSort();
            }
        });
    }

    /**
     * Single handler for the three ids, reached through the listeners that the binder installs.
     */
    @OnClick({R.id.switcher, R.id.cityFilterAgent, R.id.inviteSRO})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switcher:
                // The presenter call depends on the state before the toggle: selected means open,
                // so it closes. The selection flips at once, and setRefreshing(false) flips it
                // back if the presenter reports failure.
                if (view.isSelected()) {
                    ((ChannelAdmissionPresenter) (presenter)).closeChannel();
                } else {
                    ((ChannelAdmissionPresenter) (presenter)).openChannel();
                }
                view.setSelected(!view.isSelected());
                break;
            case R.id.cityFilterAgent:
                showCityPicker();
                break;
            case R.id.inviteSRO:
                showSharePopup();
                break;
        }
    }

    /**
     * Applying the filter reloads through refresh, while clearing it reloads through
     * refreshBySortTwo.
     */
    private FilterListener filterListener = new FilterListener() {
        @Override
        public void onApply() {
            ((ChannelAdmissionPresenter) ChannelDetailActivity.this.presenter).refresh();
        }

        @Override
        public void onClear() {
            ((ChannelAdmissionPresenter) ChannelDetailActivity.this.presenter).refreshBySortTwo();
        }
    };

    private SROFilterPopupWindow filterPopup;

    private AdmissionOfficersAdapter adapter;
    private Channel channel;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Storing channel here is a side effect that setupListeners relies on later. A missing extra
     * yields null, and that null channel is passed to the presenter.
     */
    protected ChannelAdmissionPresenter newPresenter() {
        channel = getIntent().<Channel>getParcelableExtra(CHANNEL);
        return new ChannelAdmissionPresenter(channel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Listeners are set up before reloadPage so that the first results and empty states arrive
        // at a list that already has its layout manager and handlers.
        setupListeners();
        ((ChannelAdmissionPresenter) (presenter)).reloadPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, keyed by getClassTag(), and links list scrolling to the floating
        // button and to scrollListener.
        FabScrollController.attach(getClassTag(), swipeTarget, topFloatingAnchor, scrollListener);
    }

    public String getClassTag() {
        return getClass().getSimpleName();
    }

    //操作失败时恢复开关状态
    @Override
    public void setRefreshing(boolean success) {
        // Undoes the flip made in onClick when an open or close fails; on success nothing changes.
        // This method touches only the switch.
        if (!success) {
            switcher.setSelected(!switcher.isSelected());
        }
    }

    @Override
    public void onRightImgClick(View view) {
        showFilterPopup();
    }

    //显示该渠道下的人数
    @Override
    public void showCount(int count) {
        // The count sits between a fixed prefix and suffix; for example, 12 produces the prefix,
        // then 12, then the suffix.
        sroTotal.setText("共有招生专员" + count + "名");
    }

    private void showFilterPopup() {
        // The popup is created once and reused. A y offset of -titleBar.getHeight() moves its top
        // from the title bar's bottom edge up to its top edge, so it covers the bar.
        if (null == filterPopup) {
            filterPopup = new SROFilterPopupWindow(this, filterListener);
        }
        filterPopup.showAsDropDown(titleBar, 0, -titleBar.getHeight());
    }

    //展示招生专员
    @Override
    public void showOfficers(List<ChannelAdmissionOfficersResponse.Result.ChannelAdmissionOfficer> officers, boolean refresh) {
        // Any result, even an empty list, hides the empty page. The first call creates the
        // adapter; later calls replace the data when refresh is true and append it for load-more.
        emptyPage.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
        if (adapter == null) {
            adapter = new AdmissionOfficersAdapter(officers);
            swipeTarget.setAdapter(adapter);
        } else {
            if (refresh) {
                adapter.setData(officers);
            } else {
                adapter.addData(officers);
            }
        }
    }

    public void clearAdapter() {
        if (adapter != null) adapter.setData(null);
    }

    @Override
    public void setEmptyPageListener(EmptyPageLayout.EmptyType type) {
        // Clears the list first. For EmptyData, the list stays visible under a message that names
        // the current city, and the invite bar is shown. For NetworkError, the list and the invite
        // bar are hidden. Other types only set the type.
        clearAdapter();
        emptyPage.setVisibility(View.VISIBLE);
        if (type == EmptyPageLayout.EmptyType.EmptyData) {
            swipeLayout.setVisibility(View.VISIBLE);
            emptyPage.setEmptyTypeWithMessage(type, "此渠道在" + cityName.getText() + "暂无招生专员，您可以进行邀请哦~");
            showInviteView();
        } else {
            if (type == EmptyPageLayout.EmptyType.NetworkError) {
                swipeLayout.setVisibility(View.GONE);
                hideInviteView();
            }
            emptyPage.setEmptyType(type);
        }
    }

    /**
     * Guard shared by both slides: it goes false when a slide starts and true in that slide's end
     * callback, so a direction change during a 300 ms slide is dropped, not queued.
     */
    private boolean canAnimate = true;

    private void showInviteView() {
        if (inviteSRO.getVisibility() != View.VISIBLE && canAnimate) {
            inviteSRO.setVisibility(View.VISIBLE);
            // The bar starts one bar-height lower and slides up into place, and fillAfter holds
            // the end position. If the height is still 0, the bar appears without moving.
            TranslateAnimation showAnim = new TranslateAnimation(0, 0, inviteSRO.getHeight(), 0);
            showAnim.setDuration(300);
            showAnim.setFillAfter(true);
            showAnim.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    canAnimate = true;
                }
            });
            canAnimate = false;
            inviteSRO.startAnimation(showAnim);
        }
    }

    private void hideInviteView() {
        if (inviteSRO.getVisibility() == View.VISIBLE && canAnimate) {
            // The hide slide runs from the current place down by one bar-height.
            TranslateAnimation hideAnim = new TranslateAnimation(0, 0, 0, inviteSRO.getHeight());
            hideAnim.setDuration(300);
            hideAnim.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The bar is set to GONE only once the slide ends, so it stays drawn while it
                    // moves; the next show then sees it as not visible.
                    inviteSRO.setVisibility(View.GONE);
                    canAnimate = true;
                }
            });
            canAnimate = false;
            inviteSRO.startAnimation(hideAnim);
        }
    }

    private AreaPopup cityPickerPopup;
    /**
     * Only cityName, cityID and cityCode are used here: the presenter filters by id and code, and
     * the label changes to the chosen name.
     */
    private AreaPopup.OnAreaSelectedListener cityPickListener = new AreaPopup.OnAreaSelectedListener() {
        @Override
        public void onAreaSelected(ProvinceParams provinceParams, CityParams cityParams, DistrictParams districtParams, String cityName, String cityID, String cityCode) {
            ((ChannelAdmissionPresenter) presenter).applyFilter(cityID, cityCode);
            ChannelDetailActivity.this.setCityName(cityName);
        }
    };

    private void showCityPicker() {
        // The province list loads on the io scheduler, and the popup is handled on the main
        // thread. The list is loaded each time the picker opens, but it reaches only the popup
        // created on the first call.
        Observable.just(R.raw.school_pcd)
                .map(new Function<Integer, List<ProvinceParams>>() {
                    @Override
                    public List<ProvinceParams> apply(Integer resId) throws Exception {
                        return PcdLoader.getProvincesWithAll(false, true);
                    }
                })
                .subscribeOn(RxSchedulerProvider.getInstance().io())
                .observeOn(RxSchedulerProvider.getInstance().mainThread())
                .subscribe(new Consumer<List<ProvinceParams>>() {
                    @Override
                    public void accept(List<ProvinceParams> provinces) throws Exception {
                        if (cityPickerPopup == null) {
                            cityPickerPopup = new AreaPopup(getHostActivity(), provinces, cityPickListener);
                            // The dismiss listener is set once with the popup. It turns the arrow
                            // back and restores the window alpha through DensityUtils.
                            cityPickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    rotateArrowDown();
                                    DensityUtils.restoreWindowAlpha(getHostActivity());
                                }
                            });
                        }
                        // Flips the arrow up (rotationX 0 to 180 over 300 ms) before showing the
                        // popup; rotateArrowDown reverses it when the popup is dismissed.
                        rotateArrowUp();
                        if (cityPickerPopup != null)
                            cityPickerPopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
                    }
                });
    }

    private void rotateArrowUp() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(arrowCursor, "rotationX", 0F, 180F);
        animation.setDuration(300);
        animation.start();
    }

    private void rotateArrowDown() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(arrowCursor, "rotationX", 180F, 0F);
        animation.setDuration(300);
        animation.start();
    }

    private void setCityName(String name) {
        cityName.setText(name);
    }

    private void showSharePopup() {
        // The invite message is rebuilt on every open, so a reused popup gets fresh content
        // through setShareModel.
        if (null == sharePopup) {
            sharePopup = new SharePopupWindow(getHostActivity(), ShareContentProvider.createInviteMessage());
        } else {
            sharePopup.setShareModel(ShareContentProvider.createInviteMessage());
        }
        sharePopup.setShareTitle("请选择发布邀请函的渠道");
        sharePopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showEmptyPage() {
        // Only stops the refresh and load-more indicators; no visibility changes here.
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pressed while the filter popup shows is consumed here and goes to dismiss
        // instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && null != filterPopup && filterPopup.isShowing()) {
            filterPopup.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        // Skips the release when no result ever created the adapter, and runs it before the base
        // teardown.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }
}
