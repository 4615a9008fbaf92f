/*
 * Shows the user's posted advertisements in a pull-to-refresh list, gated by a permission check.
 * initViews asks the presenter to check permission. The presenter answers through
 * showUserPermission: on success the content frame is shown and the first page is loaded,
 * otherwise the permission layout renders the returned code. List results come back through
 * showAdvertises or showEmptyPage, and stopRefresh and stopLoadMore end the swipe indicators.
 * Listeners and retry delegates are static nested classes holding the activity, and they call back
 * into its presenter.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui;

import com.solrolor.baonahao_school.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.api.result.AdvertiseResult;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.AdvertiseAdapter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.presenter.PopularizeAdvertisePresenter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.view.PopularizeAdvertiseView;
import com.solrolor.baonahao_school.ui.popularize.widget.EmptyPagePopularizeLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.List;

public class PopularizeAdvertiseActivity extends BaseActivity implements PopularizeAdvertiseView {


    /**
     * Empty page inside the list area; it is used only for network errors from list loading.
     */
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.swipe_target)
    ListView swipeTarget;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipToLoadLayout;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Empty page inside the permission frame, shown when the permission check itself needs an
     * empty state.
     */
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;
    /**
     * Shown instead of the list when a load returns no data.
     */
    @Bind(R.id.emptyPagePopularize)
    EmptyPagePopularizeLayout emptyPagePopularize;
    /**
     * Stays null until the first showAdvertises, and ItemClickListener reads it on each tap.
     */
    AdvertiseAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return createAdvertisePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_popularize_advertise;
    }

    protected PopularizeAdvertisePresenter createAdvertisePresenter() {
        return new PopularizeAdvertisePresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Loading starts with the permission check, not the list; the list is fetched only after
        // showUserPermission reports success.
        loadAdvertises();
        globalEmptyPage.setOnRefreshDelegate(new GlobalEmptyRefreshDelegate(this));
        setupRefreshViews();
    }


    /**
     * The method is final, so a subclass cannot skip the permission step. reload and
     * GlobalEmptyRefreshDelegate go through it too.
     */
    final void loadAdvertises() {
        ((PopularizeAdvertisePresenter) presenter).checkUserPermission();
    }


    private void setupRefreshViews() {
        setupSwipeListeners();
        setupItemClick();
        emptyPage.setOnRefreshDelegate(new EmptyPageRefreshDelegate(this));
    }

    private void setupSwipeListeners() {
        swipToLoadLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        swipToLoadLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void showAdvertises(List<AdvertiseResult.Advertise.AdvertiseData> advertises, boolean refresh) {
        showContent();
        if (adapter == null) {
            adapter = new AdvertiseAdapter(advertises);
            swipeTarget.setAdapter(adapter);
        } else {
            if (refresh) {
                adapter.refresh(advertises);
            } else {
                adapter.appendRefresh(advertises);
            }
        }
    }


    /**
     * Hides both empty pages and shows the list; the permission frame is left alone.
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipToLoadLayout.setVisibility(View.VISIBLE);
        emptyPagePopularize.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType type) {
        // Only NetworkError and EmptyData change visibility. For any other type the views stay as
        // they were, but the rows are still cleared below.
        if (type == EmptyPageLayout.EmptyType.NetworkError) {
            emptyPage.setVisibility(View.VISIBLE);
            emptyPage.setEmptyType(type);
            swipToLoadLayout.setVisibility(View.GONE);
        } else if (type == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.setVisibility(View.GONE);
            swipToLoadLayout.setVisibility(View.GONE);
            emptyPagePopularize.setVisibility(View.VISIBLE);
            // The empty popularize page receives this activity, presumably for its own navigation;
            // only the call itself is shown here.
            emptyPagePopularize.setLauncher(this);

        }

        // Calls refresh(null) on an existing adapter whatever the type, so stale rows do not
        // reappear when the list becomes visible again.
        if (adapter != null) {
            adapter.refresh(null);
        }
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-down spinner; the presenter is expected to call this after each refresh
        // load.
        swipToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        // Ends the load-more footer, matching stopRefresh.
        swipToLoadLayout.setLoadingMore(false);
    }



    private void setupItemClick() {
        swipeTarget.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void showPermissionEmpty(EmptyPageLayout.EmptyType type) {
        // A permission-stage empty state: the content frame is hidden, and within the permission
        // frame the global empty page replaces the permission layout.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(type);
        flUserPermission.setVisibility(View.VISIBLE);
        flContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUserPermission(boolean networkSuccess, int retCode) {
        // networkSuccess true moves on to the content and loads the first page (true means
        // refresh). False keeps the user on the permission frame, where permissionLayout renders
        // retCode.
        if (networkSuccess) {
            flUserPermission.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);
            ((PopularizeAdvertisePresenter) presenter).loadAdvertises(true);
        } else {
            flUserPermission.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.VISIBLE);
            globalEmptyPage.setVisibility(View.GONE);
            permissionLayout.bindState(this, retCode);
        }
    }


    /**
     * Runs the full permission check again, unlike the list retry delegates, which reload the list
     * directly.
     */
    public void reload() {
        loadAdvertises();
    }

    /**
     * Retry from the global empty page repeats the permission check through reload.
     */
    static class GlobalEmptyRefreshDelegate implements EmptyPageLayout.OnRefreshDelegate {
        private final PopularizeAdvertiseActivity activity;

        GlobalEmptyRefreshDelegate(PopularizeAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            activity.reload();
        }
    }

    /**
     * Retry from the list-area network error page; it reloads the first page without checking
     * permission again.
     */
    static class EmptyPageRefreshDelegate implements EmptyPageLayout.OnRefreshDelegate {
        private final PopularizeAdvertiseActivity activity;

        EmptyPageRefreshDelegate(PopularizeAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((PopularizeAdvertisePresenter) activity.presenter).loadAdvertises(true);
        }
    }

    /**
     * Load more asks for a non-refresh load, which showAdvertises appends to the existing rows.
     */
    static class LoadMoreListener implements OnLoadMoreListener {
        private final PopularizeAdvertiseActivity activity;

        LoadMoreListener(PopularizeAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore() {
            ((PopularizeAdvertisePresenter) activity.presenter).loadAdvertises(false);
        }
    }

    /**
     * Pull-down asks for a refresh load, which replaces the rows.
     */
    static class RefreshListener implements OnRefreshListener {
        private final PopularizeAdvertiseActivity activity;

        RefreshListener(PopularizeAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((PopularizeAdvertisePresenter) activity.presenter).loadAdvertises(true);
        }
    }

    /**
     * Opens the posted ad's preview page in an outside viewer.
     */
    static class ItemClickListener implements AdapterView.OnItemClickListener {
        private final PopularizeAdvertiseActivity activity;

        ItemClickListener(PopularizeAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Assumes the adapter exists; clicks only happen once rows are shown, which requires
            // showAdvertises to have created it.
            AdvertiseResult.Advertise.AdvertiseData ad = (AdvertiseResult.Advertise.AdvertiseData) activity.adapter.getItem(position);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is the current environment's base URL plus the preview path and the posted
            // ad id; for id 42 it ends with "Previews/postedAdView/paid:42".
            intent.setData(Uri.parse(AppEnvironment.getCurrentConfig().getBaseUrl() + "Previews/postedAdView/paid:" + ad.getPosted_ad_id()));
            // ACTION_VIEW lets the system choose a viewer. If nothing can handle the URI,
            // startActivity throws ActivityNotFoundException.
            activity.startActivity(intent);
        }
    }
}
