/*
 * Shows a paged, pull-to-refresh list of admissions officers and hands every user action to an
 * AdmissionOfficerListPresenter, which reports back through the view callbacks below. The
 * presenter first calls showOfficerCount, which either shows a permission screen or reveals the
 * list and starts the first load. After that, showAdmissionsOfficers fills or extends the adapter,
 * the empty-state methods swap in empty pages, and stopRefresh/stopLoadMore end the swipe
 * indicators. The search screen and the officer detail screen return through onActivityResult,
 * using request codes 112 and 17. The shared fields hasPermission, selectedMemberId and
 * clickedPosition carry state between these callbacks.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAdmissionsOfficerResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow.FilterConditionPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.listener.AnimationEndListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.AdmissionsOfficerAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.RecruitFilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter.AdmissionOfficerListPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.AdmissionOfficerListView;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.AdmissionsOfficerManagerDisplayConditionWidget;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.AdmissionsOfficerManagerTitleBar;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.baonahao_school.widget.fab.FabScrollListener;
import com.solrolor.baonahao_school.widget.fab.FloatingActionButton;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class AdmissionOfficerManagementActivity extends BaseActivity implements AdmissionOfficerListView {

    /**
     * Besides being the title bar hint, this text marks "no keyword": onSearch compares the title
     * bar's search message with the same literal, so the two strings must stay identical.
     */
    private String searchHint = "输入昵称或账号搜索";

    @Bind(R.id.swipe_target)
    RecyclerView recyclerview;
    @Bind(R.id.inviteAdmissionsOfficer)
    TextView inviteAdmissionsOfficer;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    @Bind(R.id.admissionsOfficerManagementDisplayData)
    AdmissionsOfficerManagerDisplayConditionWidget admissionsOfficerManagementDisplayData;
    @Bind(R.id.admissionsOfficerManagementTitleBar)
    AdmissionsOfficerManagerTitleBar admissionsOfficerManagementTitleBar;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;
    @Bind(R.id.fab)
    FloatingActionButton fab;


    /**
     * True means no invite-button animation is running. Each animation sets it false when it
     * starts and back to true when it ends, and both show and hide require true, so a new slide
     * never starts over one still running.
     */
    private boolean inviteButtonAnimating = true;
    private FilterConditionPopupWindow filterPopupWindow;
    private AdmissionsOfficerAdapter adapter;
    private SharePopupWindow sharePopupWindow;
    private LinearLayoutManager layoutManager;
    /**
     * Read once, after the title bar's first layout. It stays 0 until then, so a filter popup
     * opened before that is shown with no vertical offset.
     */
    private int titleBarHeight;
    /**
     * Stays false until showOfficerCount reports permission, and nothing here resets it. While
     * false, filter and keyword changes update only the on-screen labels and are not sent to the
     * presenter.
     */
    private boolean hasPermission = false;
    /**
     * Holds the tapped row's id (from getId, not getMember_id). When the detail screen returns, it
     * is used as the view tag to find that row.
     */
    private String selectedMemberId;
    private int clickedPosition;

    @Override
    protected BasePresenter providePresenter() {
        // The inherited presenter field is cast to AdmissionOfficerListPresenter throughout this
        // class, so createPresenter must return that type or a subclass; anything else fails with
        // ClassCastException at the first cast.
        return createPresenter();
    }

    public static void startActivity(Context context) {
        // The context is cast to Activity, so a caller passing an application or service context
        // gets a ClassCastException.
        ActivityNavigator.getInstance().startActivity((Activity) context, AdmissionOfficerManagementActivity.class);
    }

    protected AdmissionOfficerListPresenter createPresenter() {
        return new AdmissionOfficerListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admission_officer_managerment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The full-screen empty page, shown by setEmptyState, retries through loadData2.
        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                refreshOfficerList();
            }
        });
        // initAll runs initSwipeLayout before initFab; that order is required because the fab's
        // scroll callback reads layoutManager, which initSwipeLayout creates.
        initAll();
    }

    private void refreshOfficerList() {
        ((AdmissionOfficerListPresenter) presenter).loadData2();
    }

    private void initAll() {
        initTitleBar();
        initSwipeLayout();
        initFab();
        initEmptyPage();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        initTitleBarDelegate();
        admissionsOfficerManagementTitleBar.setShareCourseEnable(View.GONE);
        admissionsOfficerManagementTitleBar.setSearchMessageHint(searchHint);
        // The listener removes itself on its first call, so the height is captured once, after the
        // bar has been measured; before that, getHeight would return 0.
        admissionsOfficerManagementTitleBar.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        admissionsOfficerManagementTitleBar.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        titleBarHeight = admissionsOfficerManagementTitleBar.getHeight();
                    }
                });
    }

    private void initTitleBarDelegate() {
        admissionsOfficerManagementTitleBar.setOnAdmissionOfficerManagerDelegate(new AdmissionsOfficerManagerTitleBar.TitleBarDelegate() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onSearch() {
                Bundle bundle = new Bundle();
                // Request code 112 must match the search branch in onActivityResult, and a result
                // is acted on there only when it comes back with result code 128.
                bundle.putInt("searchType", 4);
                bundle.putString("searchEditTextDisplay", "输入昵称或账号搜索");
                // The current keyword is forwarded only when the bar shows real text; when it
                // still shows the hint, no previous search content is passed.
                if (!admissionsOfficerManagementTitleBar.getSearchMessage().equals("输入昵称或账号搜索")) {
                    bundle.putString("beforeSearchContent", admissionsOfficerManagementTitleBar.getSearchMessage());
                }
                ActivityNavigator.getInstance().startActivity(AdmissionOfficerManagementActivity.this, SearchListActivity.class, bundle, 112);
            }

            @Override
            public void onShare(View v) {

            }

            @Override
            public void onFilter(View anchor) {
                // The popup is built once and reused, so the filter and sort option lists are
                // fixed at first use. Its confirm handler always updates the display widget, but
                // calls setFilters only when hasPermission is set.
                if (filterPopupWindow == null) {
                    filterPopupWindow = new FilterConditionPopupWindow(AdmissionOfficerManagementActivity.this, RecruitFilterOptions.getFilterOptions(), RecruitFilterOptions.getSortOptions(), 2, 2, new FilterConditionPopupWindow.DoubleSelectListener() {
                        @Override
                        public void onConfirm(FilterItem firstItem, FilterItem secondItem) {
                            admissionsOfficerManagementDisplayData.setRelatedToMe(firstItem.getValue());
                            admissionsOfficerManagementDisplayData.setCourseContribution(secondItem.getValue());
                            if (hasPermission) {
                                ((AdmissionOfficerListPresenter) presenter).setFilters(firstItem, secondItem);
                            }

                        }
                    });
                }
                filterPopupWindow.setTitle("招生专员筛选条件：");
                filterPopupWindow.setFirstTitle("来源");
                filterPopupWindow.setSecondTitle("贡献");
                // The vertical offset is the negative title-bar height; for example, with a 144px
                // bar the y offset is -144.
                filterPopupWindow.showAtLocation(admissionsOfficerManagementTitleBar, Gravity.TOP, 0, -titleBarHeight);

            }
        });
    }

    private void loadData() {
        ((AdmissionOfficerListPresenter) presenter).refresh();
    }

    private void initEmptyPage() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((AdmissionOfficerListPresenter) presenter).reloadFromStart();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent is ignored for both request codes, so backing out of search
        // without data leaves the keyword unchanged.
        if (data != null) {
            if (requestCode == 112 && resultCode == 128) {
                String keyword = data.getStringExtra("searchMessage");
                admissionsOfficerManagementTitleBar.setSearchText(keyword, searchHint);
                // The keyword is always shown in the title bar, but it is sent to the presenter
                // only when permission was granted.
                if (hasPermission) {
                    ((AdmissionOfficerListPresenter) presenter).setKeyword(keyword);
                }
            } else if (requestCode == 17 && resultCode == 34) {
                // The state defaults to 1 when the extra is missing. A value of 1 hides the tagged
                // view inside the row, 2 shows it, and any other value leaves it as it is.
                int tempState = data.getIntExtra("DefriendState", 1);
                // findViewWithTag only finds views currently attached to the RecyclerView; a row
                // scrolled out of view yields nothing, so only the adapter update below applies.
                View v = recyclerview.findViewWithTag(selectedMemberId);
                if (Validator.isNotEmpty(v)) {
                    if (tempState == 1) {
                        v.setVisibility(View.GONE);
                    } else if (tempState == 2) {
                        v.setVisibility(View.VISIBLE);
                    }
                }
                // This runs even when no tagged view was found, recording the new state at the
                // position saved when the row was tapped.
                adapter.setOfficerState(tempState, clickedPosition);
            }
        }
    }

    @Override
    public void showAdmissionsOfficers(GetAdmissionsOfficerResponse.AdmissionsOfficerResult result, boolean isRefresh) {
        // The total from the response is shown before the list. The list page itself may contain
        // fewer items than this total.
        admissionsOfficerManagementDisplayData.setAdmissionsOfficerNumber(result.getTotal());
        showContent();

        List<GetAdmissionsOfficerResponse.AdmissionsOfficerResult.AdmissionsOfficer> list = result.getData();
        // The first result creates the adapter with its list. Later results either replace the
        // data (refresh) or append it (next page).
        if (adapter == null) {
            adapter = new AdmissionsOfficerAdapter(list);
            recyclerview.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        }
        if (adapter != null) {
            // The click listener is set again on every result, replacing the previous one;
            // clickedPosition is saved before navigating.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long id) {
                    String member_id = adapter.getItem(position).getMember_id();
                    clickedPosition = position;
                    // Rows whose member_id equals this literal open BaoNaHaoDetailActivity without
                    // a request code, so no result comes back for them. Every other row records
                    // selectedMemberId and opens the officer detail with request code 17, passing
                    // member_id as "sroId".
                    if ("报哪好".equals(member_id)) {
                        ActivityNavigator.getInstance().startActivity(getHostActivity(), BaoNaHaoDetailActivity.class);
                    } else {
                        selectedMemberId = adapter.getItem(position).getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("sroId", adapter.getItem(position).getMember_id());
                        ActivityNavigator.getInstance().startActivity(getHostActivity(), AdmissionOfficerDetailActivity.class
                                , bundle, 17);
                    }

                }
            });
        }

    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmptyStateWithMessage(final EmptyPageLayout.EmptyType emptyType, String message) {
        // The officer count is reset to 0 and the list is cleared for both empty types. EmptyData
        // leaves the swipe layout's visibility as it was, while NetworkError hides the swipe
        // layout. Any other type only makes the empty page visible.
        admissionsOfficerManagementDisplayData.setAdmissionsOfficerNumber(0);
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case EmptyData:
                emptyPage.setEmptyTypeWithMessage(emptyType, message);
                break;
            case NetworkError:
                swipeToLoadLayout.setVisibility(View.GONE);
                emptyPage.setEmptyType(emptyType);
                break;
        }
        if (adapter != null) {
            adapter.clearData();
            adapter.notifyDataSetChanged();
        }

    }

    private void initSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((AdmissionOfficerListPresenter) presenter).loadNextPage();
            }
        });
        // Swipe refresh goes through refreshSilently, the list empty page through reloadFromStart,
        // and the global empty page through loadData2.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((AdmissionOfficerListPresenter) presenter).refreshSilently();
            }
        });
        // The manager is kept in a field because the fab's onShow needs
        // findFirstVisibleItemPosition.
        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void initFab() {
        fab.attachToRecyclerView(recyclerview, new FabScrollListener() {
            @Override
            public void onShow() {
                // When the first visible item is at position 0, the fab is shown through
                // show(true); otherwise its visibility is set directly. In both cases the invite
                // button slides back in.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    fab.show(true);
                } else {
                    fab.setVisibility(View.VISIBLE);
                }
                showInviteButton();
            }

            @Override
            public void onHide() {
                // On hide, the fab is forced visible if it is not hidden and then shown, while the
                // invite button slides out.
                if (!fab.isHidden()) {
                    fab.setVisibility(View.VISIBLE);
                }
                fab.show();
                hideInviteButton();
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the fab scrolls the list back to the top and hides the fab.
                recyclerview.smoothScrollToPosition(0);
                fab.hide();
            }
        });
    }

    private void showInviteButton() {
        if (inviteAdmissionsOfficer.getVisibility() != View.VISIBLE && inviteButtonAnimating) {
            inviteAdmissionsOfficer.setVisibility(View.VISIBLE);
            // The button starts displaced by its own height and slides up to its resting place;
            // for example, a 120px button starts 120px lower and moves up over 300ms. setFillAfter
            // keeps the end position.
            TranslateAnimation animation = new TranslateAnimation(
                    0, 0, inviteAdmissionsOfficer.getHeight(), 0);
            animation.setDuration(300);
            animation.setFillAfter(true);
            animation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    inviteButtonAnimating = true;
                }
            });
            inviteButtonAnimating = false;
            inviteAdmissionsOfficer.startAnimation(animation);
        }
    }

    private void hideInviteButton() {
        // The button slides down by its own height and becomes GONE only when the animation ends,
        // so during the 300ms it stays VISIBLE and a second hide is blocked by the animating flag.
        if (inviteAdmissionsOfficer.getVisibility() == View.VISIBLE && inviteButtonAnimating) {
            TranslateAnimation animation = new TranslateAnimation(
                    0, 0, 0, inviteAdmissionsOfficer.getHeight());
            animation.setDuration(300);
            animation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    inviteAdmissionsOfficer.setVisibility(View.GONE);
                    inviteButtonAnimating = true;
                }
            });
            inviteButtonAnimating = false;
            inviteAdmissionsOfficer.startAnimation(animation);
        }
    }

    @OnClick(R.id.inviteAdmissionsOfficer)
    public void onClick(View view) {
        // Only the invite button is handled; the presenter builds the invite poster and later
        // calls showPopupMenu.
        switch (view.getId()) {
            case R.id.inviteAdmissionsOfficer:
                ((AdmissionOfficerListPresenter) presenter).showInvitePoster(view);
                break;
        }
    }

    @Override
    public void showPopupMenu(ShareParams s, View v) {
        // The share popup is created once; later calls only swap in the new share model. The title
        // is set again before each show.
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(), s);
        } else {
            sharePopupWindow.setShareModel(s);
        }
        sharePopupWindow.setShareTitle("请选择发布邀请函的渠道");
        sharePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first handles an open filter popup by calling createContentView instead of
        // finishing. The method returns false for every key and does not call super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (filterPopupWindow != null && filterPopupWindow.isShowing()) {
                filterPopupWindow.createContentView();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void showOfficerCount(boolean hasPermission, int count) {
        // With permission, the permission frame is hidden, the list content is shown, a refresh is
        // started and hasPermission is set. Without permission, the permission layout is bound
        // with the count and the global empty page is hidden.
        if (hasPermission) {
            flUserPermission.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
            loadData();
            this.hasPermission = true;
        } else {
            flUserPermission.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.VISIBLE);
            globalEmptyPage.setVisibility(View.GONE);
            permissionLayout.bindState(this, count);
        }
    }

    @Override
    public void setEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // The full-screen empty page replaces both the list content and the permission layout. Its
        // retry then goes through refreshOfficerList.
        hideLoading();
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        rlContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
    }
}
