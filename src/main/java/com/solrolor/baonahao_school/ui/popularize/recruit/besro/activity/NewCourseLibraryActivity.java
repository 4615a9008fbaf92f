/*
 * Hosts the course library screen: a tabbed pager of course fragments under a title bar with
 * search, filter and a commission button. initViews builds the pager at once when the stored
 * profile has a name, phone, merchant name and position. Otherwise it shows a blocking prompt:
 * commit opens the profile editor and cancel closes the screen. A course fragment reports its
 * presenter through attach(TitleBarActivity, ...), and refreshCourseList pushes search and filter
 * results from onActivityResult into that presenter. Sharing runs from attach(ShareParams) to a
 * platform popup, whose choice is handed to the ShareInfoPresenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.activity.PersonalInformationActivity;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.CoursePagerAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ShareView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseKeChengNewFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.PresenterAttacher;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.GoodsLibPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.ShareInfoPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.YongJinSettingActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.popupwindow.CommonPopupWindow;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class NewCourseLibraryActivity extends BaseActivity implements ShareView,
        FilterCallback,PresenterAttacher {
    /**
     * Profile prompt, created lazily and only on the incomplete-profile path.
     */
    private CommonPopupWindow infoPopupWindow;
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.ivYongJin)
    ImageView ivYongJin;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    private IndicatorViewPager indicatorViewPager;
    private SharePopupWindow sharePopupWindow;
    @Bind(R.id.searchListTitleBar)
    TitleSearchPreparationWidget searchListTitleBar;
    /**
     * Last value the filter screen returned under the extra key "xiaoqu". refreshCourseList treats
     * the value "xiaoqu" itself as no goods type.
     */
    String campus = null;
    /**
     * Presenter of the attached course fragment. It is null before any attaches or while another
     * page is attached, and then refreshCourseList does nothing.
     */
    GoodsLibPresenter courseFragmentPresenter = null;

    /**
     * Delegates to buildPresenter so a subclass can supply its own instance. showSharePopup casts
     * presenter to ShareInfoPresenter, so an override must still return one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The context is cast to Activity, so passing an application or service context throws
     * ClassCastException.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity)context, NewCourseLibraryActivity.class);
    }
    protected ShareInfoPresenter buildPresenter() {
        return new ShareInfoPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_course_library;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The course pages need a complete profile; otherwise ask the user to fill it in first
        if(!TextUtils.isEmpty(UserSession.getRealname()) && !TextUtils.isEmpty(UserSession.getPhone()) && !TextUtils.isEmpty(UserSession.getMerchantName()) && !TextUtils.isEmpty(UserSession.getPosition())) {
            initIndicator();
        }else {
            // Commit opens the profile editor with request code 1. onActivityResult builds the
            // pager only when that screen answers with result code 2.
            if(infoPopupWindow == null) {
                infoPopupWindow = new CommonPopupWindow(this, new CommonPopupWindow.OnPopupActionListener() {
                    @Override
                    public void onCommit(View v) {
                        ActivityNavigator.getInstance().startActivityForResult(NewCourseLibraryActivity.this, PersonalInformationActivity.class, 1);
                    }
                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
            if(infoPopupWindow != null) {
                infoPopupWindow.setTitle("提示");
                infoPopupWindow.setMessage("为了给您提供更适合课程\n请完善个人信息");
                infoPopupWindow.createContentView();
                infoPopupWindow.setCancelText("返回");
                // The prompt is neither focusable nor outside-touchable, so a tap outside does not
                // dismiss it and the user must commit or cancel.
                infoPopupWindow.setFocusable(false);
                infoPopupWindow.setOutsideTouchable(false);
                // Showing is posted to the title bar's queue so it runs after the bar is attached
                // to the window, because a popup cannot be shown against an anchor that has no
                // window token yet.
                searchListTitleBar.post(new Runnable() {
                    @Override
                    public void run() {
                        infoPopupWindow.showAtLocation(searchListTitleBar, Gravity.CENTER, 0, 0);
                    }
                });
            }
        }
        searchListTitleBar.setTitleName("裂变招生");
        // Clearing empties the keyword, hides the clear button and search chip, then reloads so
        // the list drops the keyword.
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                refreshCourseList();
            }
        });
        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override
            public void onBackClick() {
                finish();
            }
            @Override
            public void onSearchClick() {
                // The current keyword is sent as beforeSearchContent so the search screen starts
                // from it. Its answer returns through onActivityResult under getRequestCode().
                Bundle data = new Bundle();
                data.putInt("searchType", getSearchType());
                data.putString("searchEditTextDisplay", getSearchHint());
                data.putString("beforeSearchContent", getSearchKeyword());
                ActivityNavigator.getInstance().startForResultWithExtras(getHostActivity(),
                        SearchListActivity.class, data, getRequestCode());
            }
            @Override
            public void onFilterClick(final View view) {
                // The filter view stays unclickable for 2000 ms, so a double tap cannot open the
                // filter screen twice.
                view.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                },2000);
                // 297 equals 0x00000129, the request code that onActivityResult checks for the
                // filter result.
                KeChengShaiXuanActivity.start(getHostActivity(), 297, campus);
            }
            @Override
            public void onClearClick() {
            }
        });
        // Visibility is raised here only for admins; for other users the button keeps whatever
        // visibility the layout gives it.
        if (UserSession.isRoleAdmin()) {
            ivYongJin.setVisibility(View.VISIBLE);
        }
        ivYongJin.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                YongJinSettingActivity.start(getHostActivity());
            }
        });
    }
    /**
     * Overridable hooks for reusing this screen with another search. The search screen must answer
     * with the same value as its result code: 0x00000080, which is 128.
     */
    protected int getRequestCode() {
        return 0x00000080;
    }
    protected int getSearchType() {
        return 14;
    }
    protected String getSearchHint() {
        return "输入课程名称";
    }

    /**
     * Pushes the typed keyword, through setCategoryId, and the filter into the attached course
     * presenter, then reloads it. For example, a campus of "xiaoqu" or null gives goods type null,
     * and any other string is passed through unchanged.
     */
    private void refreshCourseList() {
        if (courseFragmentPresenter != null) {
            courseFragmentPresenter.setCategoryId(getSearchKeyword());
            if (campus != null && campus.equals("xiaoqu")) {
                courseFragmentPresenter.setGoodsType(null);
            } else {
                courseFragmentPresenter.setGoodsType(campus);
            }
            courseFragmentPresenter.refresh();
        }
    }

    /**
     * Reads the title bar's text field directly, so it is empty after a clear and otherwise holds
     * the last returned search text.
     */
    public String getSearchKeyword() {
        return searchListTitleBar.getSearch().getText().toString();
    }
    /**
     * Builds the tab strip and pager. It is reached from initViews when the profile is complete,
     * or from onActivityResult after the profile editor returns code 2.
     */
    private void initIndicator(){
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        // Blue slide bar of height 5 under the selected tab.
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // Keeps up to three pages on each side alive, so switching tabs does not rebuild their
        // fragments.
        indicatorViewPager.setPageOffscreenLimit(3);
        // The selected tab text uses #333333 at size 14.4, and unselected tabs use color666666 at
        // size 12.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener()
                                                                    .setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666))
                                                                    .setSize(14.400001f, 12f));
        indicatorViewPager.setAdapter(new CoursePagerAdapter(this, getSupportFragmentManager()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Search result: both codes must equal getRequestCode(), which is 128 here. A null intent
        // leaves the keyword unchanged.
        if (requestCode == getRequestCode() &&
                resultCode == getRequestCode()) {
            if (intent == null) {
                return;
            }
            String message = intent.getStringExtra("searchMessage");
            // The returned text becomes the keyword, and the clear button and search chip are
            // shown before the list reloads.
            searchListTitleBar.getSearch().setText(message);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            refreshCourseList();
        }
        super.onActivityResult(requestCode, resultCode, intent);

        // The profile editor reported success with code 2, so the pager that initViews skipped is
        // built now.
        if(requestCode == 1 && resultCode == 2) {
            initIndicator();
        }
        //配合筛选
        if (resultCode == Activity.RESULT_OK && requestCode == 0x00000129) {
            // The filter screen returns its choice under "xiaoqu". It is kept in campus and
            // applied by refreshCourseList.
            campus = intent.getStringExtra("xiaoqu");
            refreshCourseList();
        }
    }
    /**
     * ShareView callback. It does nothing until showSharePopup has created the popup; after that
     * it shares the model anchored to the title bar.
     */
    @Override
    public void showShare(ShareParams model) {
        if (sharePopupWindow != null) {
            sharePopupWindow.shareByPlatform(model,
                    searchListTitleBar);
        }
    }
    /**
     * 分享弹出框
     */
    private void showSharePopup(ShareParams model) {
        // The popup is built once and afterwards only given the new model, so its selection
        // listener is always the one set here.
        if (sharePopupWindow == null) {
            // Choosing a platform passes the model to ShareInfoPresenter.loadShareInfo through a
            // cast of presenter.
            sharePopupWindow = new SharePopupWindow(getHostActivity(), model, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams model) {
                    ((ShareInfoPresenter) presenter).loadShareInfo(model);
                }
            });
        } else {
            sharePopupWindow.setShareModel(model);
        }
        sharePopupWindow.showAtLocation(searchListTitleBar, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Entry point for sharing: opens or refreshes the share popup with the given parameters.
     */
    @Override
    public void attach(final ShareParams shareParams) {
        showSharePopup(shareParams);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Density is reapplied on every resume, not only at creation, so returning from another
        // screen sets it again.
        DensityUtils.setCustomDensity(getHostActivity());
    }

    /**
     * A CourseKeChengNewFragment shows the filter and re-shows the search chip if a keyword is
     * still typed. When its presenter is a GoodsLibPresenter, that presenter becomes the target of
     * refreshCourseList; otherwise the previous one is kept. Any other fragment clears the
     * presenter and hides filter and chip, so later search or filter results only change the text
     * field.
     */
    @Override
    public void attach(TitleBarActivity selfFragment, BasePresenterDecorator targetPresenter) {
        if (selfFragment instanceof CourseKeChengNewFragment) {
            if (targetPresenter instanceof GoodsLibPresenter) {
                courseFragmentPresenter = (GoodsLibPresenter)targetPresenter;
            }
            searchListTitleBar.getFilterLayout().setVisibility(View.VISIBLE);
            if (getSearchKeyword().length() > 0) {
                searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            }
        } else {
            courseFragmentPresenter = null;
            searchListTitleBar.getFilterLayout().setVisibility(View.INVISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.INVISIBLE);
        }
    }
}
