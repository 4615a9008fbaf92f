/*
 * Shows the user's posted ads as a pull-to-refresh list, driven by MyAdsPresenter through
 * MyAdsView. The layout has two alternating containers. flUserPermission holds the permission
 * layout or the global empty page. flContent holds the list, a retry empty page and a promotional
 * empty page. The presenter's permission outcome picks the container. Swipe gestures map to
 * refresh(false) and loadMore(), and tapping a row opens that ad's preview URL with ACTION_VIEW.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.MyAdsAdapter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.presenter.MyAdsPresenter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.view.MyAdsView;
import com.solrolor.baonahao_school.ui.popularize.widget.EmptyPagePopularizeLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 我的广告
 */
public class MyAdsActivity extends BaseActivity implements MyAdsView {


    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target)
    ListView swipeTarget;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;
    @Bind(R.id.emptyPagePopularize)
    EmptyPagePopularizeLayout emptyPagePopularize;

    private MyAdsAdapter adapter;

    /**
     * The Context is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    public static void start(Context activity) {
        ActivityNavigator.getInstance().start((Activity) activity, MyAdsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_ads;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MyAdsPresenter newPresenter() {
        return new MyAdsPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The global empty page reruns loadData2(), which repeats the presenter's whole load with
        // its dialog, not just the list request.
        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                reloadAds();
            }
        });
        initListeners();
    }

    private void reloadAds() {
        ((MyAdsPresenter)presenter).loadData2();
    }

    @Override
    public void showPermission(int status) {
        // Switches to the permission container and hides the global empty page that shares it.
        flUserPermission.setVisibility(View.VISIBLE);
        flContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.GONE);
        //绑定数据
        permissionLayout.bindState(this, status);
    }

    private void initListeners() {
        bindSwipeListeners();
        bindItemClick();
        // Retry on the in-list empty page refreshes without the loading dialog.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((MyAdsPresenter) presenter).refresh(false);
            }
        });
    }

    private void bindSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((MyAdsPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MyAdsPresenter) presenter).refresh(false);
            }
        });
    }

    @Override
    public void showContent() {
        flUserPermission.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
        ((MyAdsPresenter) presenter).refresh(true);
    }

    @Override
    public void showAds(List<MyAdsResponse.Result.MyAdvertise> data, boolean refreshing) {
        showContentView();
        // The first showAds call creates the adapter from data whatever the refreshing flag. After
        // that, a refresh replaces the rows and a load-more appends them.
        if (adapter == null) {
            adapter = new MyAdsAdapter(data);
            swipeTarget.setAdapter(adapter);
        } else {
            if (refreshing) {
                adapter.setData(data);
            } else {
                adapter.addData(data);
            }
        }

    }

    private void showContentView() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        emptyPagePopularize.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // A network error uses the retry page emptyPage. No data uses the promotional page
        // instead. Any other type only clears the rows.
        if (emptyType == EmptyPageLayout.EmptyType.NetworkError) {
            emptyPage.setVisibility(View.VISIBLE);
            emptyPage.setEmptyType(emptyType);
            swipeToLoadLayout.setVisibility(View.GONE);
        } else if(emptyType==EmptyPageLayout.EmptyType.EmptyData){
            emptyPage.setVisibility(View.GONE);
            swipeToLoadLayout.setVisibility(View.GONE);
            emptyPagePopularize.setVisibility(View.VISIBLE);
            emptyPagePopularize.setLauncher(this);
        }
        // The existing rows are cleared in every branch, so a later showAds starts from an empty
        // adapter.
        if (adapter != null) {
            adapter.setData(null);
        }
    }

    @Override
    public void hideRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void hideLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void bindItemClick() {

        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    MyAdsResponse.Result.MyAdvertise itemData = adapter.getItem(position);
                    String postedAd=itemData.getPosted_ad_id();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The URL is the environment's base URL, then the preview path, then the
                    // posted ad id. For id 42 it ends in "paid:42".
                    String url=AppEnvironment.getCurrentConfig().getBaseUrl()+"Previews/postedAdView/paid:"+postedAd;
                    LogUtils.print("url===",url);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showGlobalEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // The global empty page shares the permission container, so that container is shown and
        // flContent and the permission layout are hidden.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        flContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
    }

}
