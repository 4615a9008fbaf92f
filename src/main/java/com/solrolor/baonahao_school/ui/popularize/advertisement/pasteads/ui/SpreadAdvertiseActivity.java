/*
 * Shows a list of advertisements from which the user picks one, then opens that advertisement's
 * detail page in another app. Startup asks the presenter to check permission first.
 * showPermissionState then either shows the permission layout or loads the first page, and the
 * presenter calls back showAdvertises, showEmptyState or showGlobalEmptyState, each of which swaps
 * which layers are visible. The selection lives in three places that must stay in step:
 * selectedPosition, selectedId and the adapter's selected position. Pull-to-refresh and the
 * empty-page retry reload the first page, load-more appends the next batch, and the global retry
 * starts again from the permission check.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui;

import com.solrolor.baonahao_school.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.SpreadAdvAdapter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.presenter.SpreadAdvertisePresenter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.view.SpreadAdvertiseView;
import com.solrolor.baonahao_school.ui.popularize.widget.EmptyPagePopularizeLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.List;

public class SpreadAdvertiseActivity  extends BaseActivity implements SpreadAdvertiseView {
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.emptyPagePopularize)
    EmptyPagePopularizeLayout emptyPagePopularize;
    @Bind(R.id.swipe_target)
    ListView swipeTarget;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipToLoadLayout;
    @Bind(R.id.chooseState)
    TextView chooseState;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    //全局空页面提示
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    //权限提示
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    //包括上面两个控件的全局布局
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;

    int pageIndex;
    /**
     * Row that becomes selected each time data arrives. It starts at the first row, and is -1
     * after the user clears the selection.
     */
    int selectedPosition = 0;
    /**
     * Created on the first batch of data and null until then. The selection methods dereference
     * it, so they run only after data has arrived.
     */
    SpreadAdvAdapter adapter;
    //选中的是哪个广告
    String selectedId;
    //是否有权限
    boolean hasPermission;

    /**
     * Every cast of presenter in this class assumes this type, so changing the returned class
     * breaks those casts at runtime.
     */
    @Override
    protected SpreadAdvertisePresenter createPresenter() {
        return new SpreadAdvertisePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spreadadvertise;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Only starts the permission check here. The list itself loads later, from
        // showPermissionState.
        requestAdvertises();

        // The global empty page's retry restarts from the permission check, not from the list
        // load.
        globalEmptyPage.setOnRefreshDelegate(new GlobalRefreshDelegate(this));

        initRefreshListeners();
    }


    final void requestAdvertises() {
        // Shared by initViews and onRetry. Both enter the flow at checkPermission, which leads to
        // showPermissionState.
        SpreadAdvertisePresenter presenter = (SpreadAdvertisePresenter) this.presenter;
        presenter.checkPermission();
    }

    private void initRefreshListeners() {
        initSwipeListeners();
        emptyPage.setOnRefreshDelegate(new EmptyPageRefreshDelegate(this));
    }

    private void initSwipeListeners() {
        swipToLoadLayout.setOnLoadMoreListener(new AdvertiseLoadMoreListener(this));
        swipToLoadLayout.setOnRefreshListener(new AdvertiseRefreshListener(this));
    }

    @Override
    public void showAdvertises(List<SpreadAdvertiseResult.Advertise.AdvertiseData> adsList, boolean isRefresh) {
        // Hides any earlier empty or error page before rows are shown.
        showContent();
        // The first batch always builds the adapter, whatever isRefresh says. After that, a
        // refresh replaces the rows and a load-more appends to them.
        if (adapter == null) {
            adapter = new SpreadAdvAdapter(this, adsList);
            swipeTarget.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.setData(adsList);
            } else {
                adapter.appendData(adsList);
            }
        }
        // Selection is reapplied after each batch so the mark and selectedId follow the new row
        // count.
        selectAdvertise();
    }

    /**
     * A selectedPosition past the end moves to the last row, and its id becomes selectedId for the
     * detail link. Single choice mode and the click listener are set again on each call.
     */
    private void selectAdvertise() {
        // Clamps to the last row. For example, selectedPosition 5 with 3 rows becomes 2. With 0
        // rows it becomes -1, and -1 is never raised again by this method, so a cleared selection
        // stays cleared across later batches.
        if (selectedPosition >= adapter.getCount()) {
            selectedPosition = adapter.getCount() - 1;
        }
        adapter.setSelectedPosition(selectedPosition);
        // At -1 nothing is selected and selectedId keeps its previous value.
        if (selectedPosition >= 0) {
            selectedId = adapter.getAdvertiseData(selectedPosition).getId();
        }
        swipeTarget.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        swipeTarget.setOnItemClickListener(new AdvertiseItemClickListener(this));
    }

    //切换列表中选中标记的显示
    private void updateSelection(int position, int lastSelectedPosition) {
        // Row marks are found through view tags: the shown mark carries the tag "selected", and
        // the others carry their row position as an Integer, which findViewWithTag matches by
        // equals. Only attached views are searched, so marks on rows scrolled out of view are not
        // touched.
        View lastSelectedView = swipeTarget.findViewWithTag("selected");
        // Tapping the row that was already selected: if its mark is found, it is tagged back with
        // its position and hidden. If no marked view is found, the tapped row's view is marked
        // instead.
        if (position == lastSelectedPosition) {
            if (lastSelectedView != null) {
                lastSelectedView.setTag(lastSelectedPosition);
                lastSelectedView.setVisibility(View.GONE);
            } else {
                View selectedView = swipeTarget.findViewWithTag(position);
                if (selectedView != null) {
                    selectedView.setTag("selected");
                    selectedView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Tapping another row: for example, with row 0 selected and row 2 tapped, the view
            // tagged "selected" is retagged 0 and hidden, and the view tagged 2 becomes "selected"
            // and visible.
            if (lastSelectedView != null) {
                lastSelectedView.setTag(lastSelectedPosition);
                lastSelectedView.setVisibility(View.GONE);
            }
            View selectedView = swipeTarget.findViewWithTag(position);
            if (selectedView != null) {
                selectedView.setTag("selected");
                selectedView.setVisibility(View.VISIBLE);
            }
        }
    }

    //没有选中广告时按钮不可点击
    protected void updateChooseState() {
        // Reads the adapter's selection, not selectedPosition. The two are set together in the
        // click listener, and -1 means no row is picked.
        if (adapter.getSelectedPosition() == -1) {
            chooseState.setBackgroundResource(R.drawable.advertise_bkg_default_selector);
            chooseState.setClickable(false);
        } else {
            chooseState.setBackgroundResource(R.drawable.advertise_bkg_selector);
            chooseState.setClickable(true);
        }
    }

    @OnClick({R.id.chooseState})
    public void onClick(View v) {
        // ACTION_VIEW with the detail URL lets another app, usually a browser, open the page.
        // Android's startActivity throws ActivityNotFoundException when no app handles the URI.
        switch (v.getId()) {
            case R.id.chooseState:

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The URL is the fixed detail prefix followed by selectedId, which is set by
                // selectAdvertise or by a row tap.
                Uri content_url = Uri.parse(ApiConstants.ADVERTISE_DETAIL_URL+selectedId);
                intent.setData(content_url);
                // Asks Android to start the target activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void hideRefreshing() {
        swipToLoadLayout.setRefreshing(false);
    }

    @Override
    public void hideLoadingMore() {
        swipToLoadLayout.setLoadingMore(false);
    }


    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipToLoadLayout.setVisibility(View.VISIBLE);
        emptyPagePopularize.setVisibility(View.GONE);
        chooseState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        // The choose button is hidden for every empty type. Types other than NetworkError and
        // EmptyData change nothing else.
        chooseState.setVisibility(View.GONE);
        // A network error shows the retry page, whose refresh reloads the first page directly.
        if (type == EmptyPageLayout.EmptyType.NetworkError) {
            emptyPage.setVisibility(View.VISIBLE);
            emptyPage.setEmptyType(type);
            swipToLoadLayout.setVisibility(View.GONE);
        } else if (type == EmptyPageLayout.EmptyType.EmptyData) {
            // No data shows the popularize page instead of the plain empty page.
            emptyPage.setVisibility(View.GONE);
            swipToLoadLayout.setVisibility(View.GONE);
            emptyPagePopularize.setVisibility(View.VISIBLE);
            emptyPagePopularize.setLauncher(this);
        }
        // The adapter is emptied but kept, so the next batch goes through setData or appendData
        // rather than creating a new adapter.
        if (adapter != null) {
            adapter.setData(null);
        }
    }

    @Override
    public void showGlobalEmptyState(EmptyPageLayout.EmptyType type) {

        // The global empty page sits inside flUserPermission. Showing that frame and hiding
        // rlContent covers the whole screen, and the permission layout is hidden so only the empty
        // page shows.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(type);

        flUserPermission.setVisibility(View.VISIBLE);
        rlContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPermissionState(boolean hasPermission, int permissionCode) {
        // With permission, the content is revealed and the first page is requested with a refresh.
        // Without it, the permission layout is shown, bound to permissionCode, and the global
        // empty page is hidden.
        if (hasPermission) {
            flUserPermission.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
            ((SpreadAdvertisePresenter) presenter).loadAdvertises(true);
        } else {
            flUserPermission.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.VISIBLE);
            globalEmptyPage.setVisibility(View.GONE);
            permissionLayout.bindState(this, permissionCode);
        }

    }


    public void onRetry() {
        // Reruns the whole startup flow, beginning with the permission check.
        requestAdvertises();
    }

    /**
     * Attached to globalEmptyPage. Its refresh goes through onRetry, so the permission check is
     * repeated.
     */
    static class GlobalRefreshDelegate implements EmptyPageLayout.OnRefreshDelegate {
        private final SpreadAdvertiseActivity activity;

        GlobalRefreshDelegate(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            activity.onRetry();
        }
    }

    /**
     * Attached to emptyPage. Its refresh skips the permission check and reloads the first page.
     */
    static class EmptyPageRefreshDelegate implements EmptyPageLayout.OnRefreshDelegate {
        private final SpreadAdvertiseActivity activity;

        EmptyPageRefreshDelegate(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((SpreadAdvertisePresenter) activity.presenter).loadAdvertises(true);
        }
    }

    /**
     * Passes false, so the result reaches showAdvertises as a load-more and is appended.
     */
    static class AdvertiseLoadMoreListener implements OnLoadMoreListener {
        private final SpreadAdvertiseActivity activity;

        AdvertiseLoadMoreListener(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore() {
            ((SpreadAdvertisePresenter) activity.presenter).loadAdvertises(false);
        }
    }

    /**
     * Passes true, so the result reaches showAdvertises as a refresh and replaces the rows.
     */
    static class AdvertiseRefreshListener implements OnRefreshListener {
        private final SpreadAdvertiseActivity activity;

        AdvertiseRefreshListener(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((SpreadAdvertisePresenter) activity.presenter).loadAdvertises(true);
        }
    }

    /**
     * Tapping a row moves the selection mark to it and makes its id the one chooseState opens;
     * tapping the selected row again clears the selection.
     */
    static class AdvertiseItemClickListener implements AdapterView.OnItemClickListener {
        private final SpreadAdvertiseActivity activity;

        AdvertiseItemClickListener(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The previous selection must be read before it changes, because updateSelection uses
            // it to find and hide the old mark.
            int lastSelectedPosition = activity.adapter.getSelectedPosition();
            activity.updateSelection(position, lastSelectedPosition);
            // For example, with row 2 selected, tapping row 2 clears the selection to -1 and
            // leaves selectedId as it was. Tapping row 4 instead makes 4 the selection and takes
            // row 4's id.
            if (position == lastSelectedPosition) {
                activity.selectedPosition = -1;
                activity.adapter.setSelectedPosition(-1);
            } else {
                activity.selectedPosition = position;
                activity.adapter.setSelectedPosition(position);
                activity.selectedId = activity.adapter.getAdvertiseData(position).getId();
            }
            // Turns the choose button on or off to match the new selection.
            activity.updateChooseState();
        }
    }
}
