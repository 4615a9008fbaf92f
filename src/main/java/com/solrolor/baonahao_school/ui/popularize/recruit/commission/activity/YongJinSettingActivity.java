/*
 * Edits and saves commission configuration across two tabs. initViews asks the
 * CommissionConfigPresenter to load the config. On success, showConf stores the result, shows the
 * content and builds the tab pager. Its fragments report edited lists back through onSignUpLoaded
 * and the switch state through onSwitchChanged. On failure, setEmptyPage shows an empty page whose
 * refresh reloads. Tapping the title bar's right text turns the reported lists, or the loaded ones
 * when none were reported, into string maps for saveConfig. A successful save closes the screen;
 * otherwise the response message is toasted.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetConfResponse;
import com.solrolor.baonahao_school.data.model.response.SaveConfResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter.YongJinSettingPagerAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter.CommissionConfigPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionConfView;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.fragment.FgYongJinSettingFragment;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YongJinSettingActivity extends BaseActivity implements CommissionConfView, FgYongJinSettingFragment.OnYongJinSettingListener {


    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    private IndicatorViewPager indicatorViewPager;
    private String emptyText;

    /**
     * Last loaded config; stays null until showConf, and onRightTextClick falls back to its lists
     * when no fragment has reported one.
     */
    private GetConfResponse.Result result = null;


    /**
     * List reported for page 0; null until onSignUpLoaded delivers it, and it takes precedence
     * over result.sign_up at save time.
     */
    List<GetConfResponse.Result.SignUp> signUpList = null;

    /**
     * List reported for page 1; takes precedence over result.re_sign_up at save time.
     */
    List<GetConfResponse.Result.SignUp> reSignUpList = null;
    /**
     * Changed only by onSwitchChanged and starts false, so a save with no switch change sends "2".
     */
    boolean newReportSelected;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, YongJinSettingActivity.class);
    }

    protected CommissionConfigPresenter newPresenter() {
        return new CommissionConfigPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yong_jin_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle("佣金设置");
        titleBar.setRightText("保存");
        ((CommissionConfigPresenter) presenter).loadConfig();
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((CommissionConfigPresenter) presenter).loadConfig();
            }
        });
    }


    private void setupIndicator(GetConfResponse.Result result) {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        // With only two tabs, an offscreen limit of 3 keeps both fragment pages attached while the
        // user switches tabs.
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        indicatorViewPager.setPageOffscreenLimit(3);
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(
                Color.parseColor("#333333"), getResources().getColor(R.color.color666666)).setSize(14.400001F, 12));
        // Each call wraps the same indicator and pager views in a new IndicatorViewPager and hands
        // the loaded result to the adapter for its fragments.
        indicatorViewPager.setAdapter(new YongJinSettingPagerAdapter(this, getSupportFragmentManager(), result));
    }


    @Override
    public void showConf(GetConfResponse.Result result) {
        // Reverses the visibility changes made by setEmptyPage.
        emptyPage.setVisibility(View.GONE);
        titleBar.getRightImg().setVisibility(View.VISIBLE);
        llContent.setVisibility(View.VISIBLE);
        this.result = result;
        setupIndicator(result);

    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        // A map list stays null only when there is neither a reported list nor a loaded result,
        // and saveConfig then receives null. For example, if the config is loaded and only page 0
        // reports a list, signUpListMap comes from signUpList and reSignUpListMap from
        // result.re_sign_up.
        List<Map<String, String>> signUpListMap = null;
        List<Map<String, String>> reSignUpListMap = null;
        if (signUpList != null) {
            signUpListMap = convertSignUps(signUpList);
            LogUtils.logger(GsonUtils.toJsonOrNull(signUpListMap), newReportSelected);
        } else {
            if (result != null) {
                signUpListMap = convertSignUps(result.sign_up);
                LogUtils.logger(GsonUtils.toJsonOrNull(signUpListMap), newReportSelected);
            }
        }
        if (reSignUpList != null) {
            reSignUpListMap = convertSignUps(reSignUpList);
            LogUtils.logger(GsonUtils.toJsonOrNull(reSignUpListMap), newReportSelected);
        } else {
            if (result != null) {
                reSignUpListMap = convertSignUps(result.re_sign_up);
                LogUtils.logger(GsonUtils.toJsonOrNull(reSignUpListMap), newReportSelected);
            }
        }
        ((CommissionConfigPresenter) presenter).saveConfig(newReportSelected ? "1" : "2", signUpListMap, reSignUpListMap);
    }

    /**
     * Round-trips each SignUp through Gson JSON into a String-to-String map, keeping list order.
     * An empty list gives an empty result. The input must be non-null because size() is called on
     * it.
     */
    private List<Map<String, String>> convertSignUps(List<GetConfResponse.Result.SignUp> signUps) {
        List<Map<String, String>> signUpListMap;
        signUpListMap = new ArrayList<>();
        for (int i = 0; i < signUps.size(); i++) {
            Map<String, String> signUpMap = GsonUtils.fromJsonMap(GsonUtils.toJsonOrNull(signUps.get(i)), String.class);
            signUpListMap.add(signUpMap);
        }
        return signUpListMap;
    }

    @Override
    public void showSaveResult(SaveConfResponse response) {
        // Only a true result closes the screen; otherwise the response's msg is toasted and the
        // edits stay on screen.
        if (response.result) {
            finish();
        } else {
            showToast(response.msg);
        }
    }

    @Override
    public void setEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        titleBar.getRightImg().setVisibility(View.GONE);
        llContent.setVisibility(View.GONE);
        // Only EmptyData gets the custom text; other types are shown by the layout's own handling
        // for that type.
        if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.showEmpty(emptyType, getEmptyText());
        } else {
            emptyPage.setEmptyType(emptyType);
        }
    }


    /**
     * Returns the fixed text every time and also stores it in emptyText.
     */
    private String getEmptyText() {
        emptyText = "暂无";
        return emptyText;
    }

    /**
     * Stores the list reference that a fragment reports for its page index; indexes other than 0
     * and 1 are ignored. The save reads these references, so edits reach the save only through
     * lists reported here.
     */
    @Override
    public void onSignUpLoaded(int i, List<GetConfResponse.Result.SignUp> signUpList) {
        // page 0 holds new sign-ups, page 1 holds renewals
        switch (i) {
            case 0:
                this.signUpList = signUpList;
                break;
            case 1:
                this.reSignUpList = signUpList;
                break;
        }
        this.newReportSelected = newReportSelected;
    }

    @Override
    public void onSwitchChanged(boolean isChecked) {
        this.newReportSelected = isChecked;
    }


    @Override
    public void onBack(View view) {
        super.onBack(view);
    }

    @Override
    public void onBackPressed() {
        // Sends the hardware back key through onBack with a null view, so both back paths share
        // the base class handling.
        onBack(null);
    }
}
