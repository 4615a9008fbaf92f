/*
 * Shows the merchant's paged ad list, lets the user pick one row, and opens the picked ad's web
 * page from the chooseState button. PasteAdsPresenter drives loading. It calls showContent once
 * permission is granted, which starts the first refresh, and then feeds batches to showAds and
 * failures to the empty-state methods. Swipe gestures and the two retry pages call back into the
 * presenter. Selection lives in selectedIndex, selectedToggled and selectedAdId; initList
 * reapplies it after each batch, and it decides whether chooseState is clickable.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.PasteAdsAdapter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui.MyAdsActivity;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.presenter.PasteAdsPresenter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.view.PasteAdsView;
import com.solrolor.baonahao_school.ui.popularize.widget.EmptyPagePopularizeLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.util.List;

/**
 * 帖子广告列表Activity
 */
public class PasteAdsActivity extends BaseActivity implements PasteAdsView {
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target)
    ListView swipeTarget;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.chooseState)
    TextView chooseState;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;
    @Bind(R.id.emptyPagePopularize)
    EmptyPagePopularizeLayout emptyPagePopularize;

    private PasteAdsAdapter adapter;
    /**
     * Row last clicked; only the click handler uses it.
     */
    private int selectedPosition;
    /**
     * Id of the selected row, appended to the web URL in onClick. It is set from selectedIndex
     * even while the selection is toggled off.
     */
    private String selectedAdId;
    /**
     * Row index of the current or last selection. It is kept across batches and reset to 0 when it
     * no longer fits the list.
     */
    private int selectedIndex=0;
    /**
     * True after the user clicked the selected row again to clear it; the adapter then holds -1.
     */
    private boolean selectedToggled;

    @Override
    protected BasePresenter createPresenter() {
        // Other code casts presenter to PasteAdsPresenter, so an override of newPresenter must still
        // return one.
        return newPresenter();
    }

    protected PasteAdsPresenter newPresenter() {
        return new PasteAdsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paste_ads;
    }

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException.
     */
    public static void start(Context context){
        ActivityNavigator.getInstance().startActivity((Activity) context,PasteAdsActivity.class);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The global retry reruns loadData2, which shows the loading dialog first; the list's own
        // empty page below only calls refresh.
        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                onGlobalRefresh();
            }
        });
        initEmptyPage();
    }

    private void onGlobalRefresh() {
        ((PasteAdsPresenter)presenter).loadData2();
    }

    private void initEmptyPage() {
        // The swipe listeners are installed here, before the empty page's retry delegate.
        initSwipeLayout();
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((PasteAdsPresenter)presenter).refresh(true);
            }
        });
    }
    private void initSwipeLayout() {
        // Pulling up loads the next page; pulling down refreshes without the loading message.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((PasteAdsPresenter)presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((PasteAdsPresenter)presenter).refresh(false);
            }
        });
    }

    @Override
    public void showAds(List<PasteAdsResponse.Result.PasteAdvertise> advertises, boolean isRefresh) {
        showListState();
        // The first batch creates the adapter even on a load more. Later batches replace rows on
        // refresh and append rows on load more.
        if (adapter == null) {
            adapter = new PasteAdsAdapter(this, advertises);
            swipeTarget.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.setAdvertises(advertises);
            } else {
                adapter.addAdvertises(advertises);
            }
        }
        // Runs after every batch. It reapplies the remembered selectedIndex to the current rows,
        // unless the user cleared it, and registers the click listener again.
        initList();
    }

    private void initList() {
        // Clamp for a shorter list: with selectedIndex 7 and a refresh returning 5 rows, selection
        // falls back to row 0.
        if (selectedIndex >= adapter.getCount()) {
            selectedIndex = 0;
        }
        // A cleared selection stays cleared across batches; otherwise the adapter highlights
        // selectedIndex.
        adapter.setSelectedPosition(selectedToggled ? -1 : selectedIndex);
        selectedAdId=adapter.getAdvertise(selectedIndex).getId();
        swipeTarget.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The listener is replaced on every batch. It reads the fields only when clicked, so
        // replacing it keeps the selection state.
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                if (adapter != null) {
                    selectedAdId=adapter.getAdvertise(selectedPosition).getId();
                }
                updateSelection(selectedPosition, selectedIndex);

                // Clicking the selected row toggles it. With selectedIndex 2, a first click on row
                // 2 sets the adapter to -1 and selectedToggled to true, and a second click sets it
                // back to 2. Clicking row 4 instead selects 4 and clears the toggle.
                if(selectedPosition == selectedIndex){
                    if(!selectedToggled){
                        selectedIndex = selectedPosition;
                        adapter.setSelectedPosition(-1);
                        selectedToggled=true;
                    }else {
                        selectedIndex = position;
                        adapter.setSelectedPosition(selectedIndex);
                        selectedToggled=false;

                    }
                }else {
                    selectedToggled=false;
                    selectedIndex = position;
                    adapter.setSelectedPosition(selectedIndex);
                }
                // Runs last so the button matches the adapter state just set.
                updateChooseState();
            }
        });
    }

    private void updateSelection(int position, int preSelection) {
        // Works on child views tagged either with their Integer row position or with the string
        // selected. findViewWithTag matches by equals, so a boxed position finds its row.
        View preView = swipeTarget.findViewWithTag("selected");
        // Same row: hide the marked view and give it back its position tag, or, if none is marked,
        // mark the row's view. Different row: unmark the old view, then mark the new one. Views
        // that are not found are left unchanged.
        if(position==preSelection){
            if (preView != null) {
                preView.setTag(preSelection);
                preView.setVisibility(View.GONE);
            } else {
                View target = swipeTarget.findViewWithTag(position);
                if (target != null) {
                    target.setTag("selected");
                    target.setVisibility(View.VISIBLE);
                }
            }
        }else {
            if (preView != null) {
                preView.setTag(preSelection);
                preView.setVisibility(View.GONE);
            }

            View target = swipeTarget.findViewWithTag(position);
            if (target != null) {
                target.setTag("selected");
                target.setVisibility(View.VISIBLE);
            }
        }

    }

    protected void updateChooseState(){
        // Reads the adapter's selection, where -1 means nothing is picked, and makes chooseState
        // clickable only when a row is picked.
        if(adapter.getSelectedPosition()==-1){
            //无选中效果
            chooseState.setBackgroundResource(R.drawable.advertise_bkg_default_selector);
            chooseState.setClickable(false);
        }else {
            //选中效果
            chooseState.setBackgroundResource(R.drawable.advertise_bkg_selector);
            chooseState.setClickable(true);
        }
    }
    @OnClick(R.id.chooseState)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chooseState:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The URL is the configured web base URL plus a fixed path and selectedAdId. It is
                // opened through ACTION_VIEW in a new task.
                String url = AppEnvironment.getCurrentConfig().getWebBaseUrl()+"Spreads/postedAd/aid:"+selectedAdId;
                LogUtils.debug("pasteAds====",url);
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void showListState() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        emptyPagePopularize.setVisibility(View.GONE);
        chooseState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Both empty types hide chooseState and pass null to the adapter's setAdvertises.
        // NetworkError shows the retry page, and EmptyData shows the popularize page with this
        // activity as its launcher.
        chooseState.setVisibility(View.GONE);
        if (emptyType == EmptyPageLayout.EmptyType.NetworkError) {
            emptyPage.setVisibility(View.VISIBLE);
            emptyPage.setEmptyType(emptyType);
            swipeToLoadLayout.setVisibility(View.GONE);
        }else if(emptyType== EmptyPageLayout.EmptyType.EmptyData){
            emptyPage.setVisibility(View.GONE);
            swipeToLoadLayout.setVisibility(View.GONE);
            emptyPagePopularize.setVisibility(View.VISIBLE);
            emptyPagePopularize.setLauncher(this);
        }
        if(adapter!=null) adapter.setAdvertises(null);
    }

    @Override
    public void showGlobalEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Replaces the whole content area with the global error page inside the flUserPermission
        // container, and hides the permission layout that shares it.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        rlContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Revealing the content also starts the first load, with the loading message.
        flUserPermission.setVisibility(View.GONE);
        rlContent.setVisibility(View.VISIBLE);
        ((PasteAdsPresenter)presenter).refresh(true);
    }

    @Override
    public void showPermissionDenied(int errorType) {
        // Shares the flUserPermission container with the global error page, so that page is hidden
        // here.
        flUserPermission.setVisibility(View.VISIBLE);
        rlContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.GONE);
        permissionLayout.bindState(this, errorType);
    }

    @Override
    public void onRightTextClick(View view) {
        // After the base handling, opens MyAdsActivity.
        super.onRightTextClick(view);
        MyAdsActivity.start(getHostActivity());
    }
}
