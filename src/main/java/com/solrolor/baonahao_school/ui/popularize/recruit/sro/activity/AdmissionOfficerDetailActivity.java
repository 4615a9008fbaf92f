/*
 * Shows one admission officer's profile and lets the user toggle that officer's blacklist state or
 * open their award screen; the officer's id arrives as the "sroId" intent extra. initViews reads
 * the id, wires the action bar and empty-page callbacks, then asks the AdmissionOfficerPresenter
 * to load the detail. The presenter answers through showDetail or showDetailLoadFailed, and
 * through setLoading when the blacklist state changes. Every blacklist update also sets the
 * activity result, so the caller receives the latest state when this screen closes.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter.AdmissionOfficerPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.AdmissionOfficerDetailView;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.SRODetailActionBar;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class AdmissionOfficerDetailActivity extends BaseActivity implements AdmissionOfficerDetailView {

    /**
     * Read once in initViews; it is null when the intent has no "sroId" extra, and then
     * isCurrentUser returns false.
     */
    public String sroId;

    /**
     * The presenter is cast to AdmissionOfficerPresenter throughout this class, so newPresenter must
     * keep returning that type.
     */
    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory, so a subclass may supply a presenter subclass here.
     */
    protected AdmissionOfficerPresenter newPresenter() {
        return new AdmissionOfficerPresenter();
    }

    /**
     * Filled in by the ViewBinder; every bound view must exist in the layout or binding fails.
     */
    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;
    @Bind(R.id.sroDetailContainer) View sroDetailContainer;

    @Bind(R.id.userHeadShade) ImageView userHeadShade;
    @Bind(R.id.sroStatus) TextView sroStatus; //黑名单状态
    @Bind(R.id.sroHead) ImageView sroHead;
    @Bind(R.id.phone) ClickableRichItemLayout phone;
    @Bind(R.id.nickName) ClickableRichItemLayout nickName;
    @Bind(R.id.realName) ClickableRichItemLayout realName;
    @Bind(R.id.channelName) ClickableRichItemLayout channelName;
    @Bind(R.id.city) ClickableRichItemLayout city;
    @Bind(R.id.clueHarvestTotal) ClickableRichItemLayout clueHarvestTotal;
    @Bind(R.id.applyHarvestTotal) ClickableRichItemLayout applyHarvestTotal;
    @Bind(R.id.clueHarvestToMeTotal) ClickableRichItemLayout clueHarvestToMeTotal;
    @Bind(R.id.applyHarvestToMeTotal) ClickableRichItemLayout applyHarvestToMeTotal;
    @Bind(R.id.sroDetailActionBar) SRODetailActionBar sroDetailActionBar;

    @Override protected int getLayoutId() {
        return R.layout.activity_admission_officer_detail;
    }

    @Override protected void initViews() {
        super.initViews();
        // Must be set before initListeners, which uses it to decide whether to show the status
        // action, and before the load request that passes it to the presenter.
        sroId = getIntent().getStringExtra("sroId");
        initListeners();
        ((AdmissionOfficerPresenter) presenter).loadDetail(sroId);
    }

    /**
     * True only when the viewed officer is the logged-in member, compared as id strings.
     */
    private boolean isCurrentUser() {
        if (sroId != null) {
            return sroId.equals(UserSession.getMemberId());
        }
        return false;
    }

    private void initListeners() {
        // onStatusClick only hands the blacklist toggle to the presenter; the screen changes later
        // through the presenter's callbacks, not here.
        sroDetailActionBar.setSroActionDelegate(new SRODetailActionBar.ActionBarDelegate() {
            @Override public void onStatusClick() {
                ((AdmissionOfficerPresenter) presenter).toggleBlackList();
            }

            @Override public void onAwardClick() {
                Bundle bundle = new Bundle();
                // Reads the id from the intent again instead of the sroId field; both hold the
                // same value unless the field is reassigned.
                bundle.putString("sroId", getIntent().getStringExtra("sroId"));
                ActivityNavigator.getInstance().startActivity(getHostActivity(), AdmissionOfficerAwardActivity.class, bundle);
            }
        });
        // On the member's own profile the status action is hidden, so only other officers can be
        // toggled from this screen.
        if (isCurrentUser()) {
            sroDetailActionBar.hideStatusAction();
        }
        // The retry on the empty page asks the presenter to reload; a successful reload reaches
        // showDetail, which hides the empty page again.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override public void onRefresh() {
                ((AdmissionOfficerPresenter) presenter).reload();
            }
        });
    }

    @Override public void showDetail(AdmissionOfficerDetailLoadedResponse.Result result) {
        emptyPage.setVisibility(View.GONE);
        sroDetailContainer.setVisibility(View.VISIBLE);
        // Both image views load the same URL, the image server base plus the avatar path. Only the
        // front view gets the avatar options; the shade behind it gets default options.
        ImageLoader2.load(getHostActivity(), AppEnvironment.getInstance().getImageServerUrl() + result.getAvatar(), sroHead, ImageOptions.avatarOptions());
        ImageLoader2.load(getHostActivity(), AppEnvironment.getInstance().getImageServerUrl() + result.getAvatar(), userHeadShade, new RequestOptions());
        // A number that fails the phone check is not set, so the item keeps whatever text it
        // already had.
        if (Validator.isPhoneNumber(result.getCommission_phone())){
            phone.setMoreInfoText(CommonUtils.maskString(result.getCommission_phone(), 4, 8));
        }
        nickName.setMoreInfoText(result.getNickname());
        realName.setMoreInfoText(result.getRealname());
        channelName.setMoreInfoText(result.getChannel_name());
        city.setMoreInfoText(result.getCity_name());
        // The counts come as numbers in the response and are converted to text with
        // String.valueOf.
        clueHarvestTotal.setMoreInfoText(String.valueOf(result.getClue_total()));
        applyHarvestTotal.setMoreInfoText(String.valueOf(result.getPay_total()));
        clueHarvestToMeTotal.setMoreInfoText(String.valueOf(result.getMy_clue()));
        applyHarvestToMeTotal.setMoreInfoText(String.valueOf(result.getMy_pay()));
        // The setLoading call below sets sroStatus visibility again from state == 2, so that call
        // decides the result. For example, state 1 hides the tag and shows the label "拉黑", state 2
        // shows the tag and the label "拉白", and any other state ends hidden.
        sroStatus.setVisibility(result.getState() == 1 ? View.GONE : View.VISIBLE);
        // setLoading also sets the activity result, so just opening the detail already records the
        // current state for the caller.
        setLoading(result.getState() == 2);
        // Runs after setLoading, so setAwardStatus ends up with state == 1: true for state 1,
        // false for state 2 and every other value.
        sroDetailActionBar.setAwardStatus(result.getState() == 1);
        // Runs on every successful load, including a reload after a failure.
        slideInActionBar();
    }

    /**
     * Only swaps the two panels; the action bar keeps whatever visibility it had.
     */
    @Override public void showDetailLoadFailed() {
        emptyPage.setVisibility(View.VISIBLE);
        sroDetailContainer.setVisibility(View.GONE);
    }

    private void slideInActionBar() {
        sroDetailActionBar.setVisibility(View.VISIBLE);
        // The start offset is the bar's height at the moment this runs, so the bar slides up from
        // one bar-height below its place; if the height is still 0, the bar appears without
        // moving.
        final TranslateAnimation animation = new TranslateAnimation(0, 0, sroDetailActionBar.getHeight(), 0);
        animation.setDuration(300);
        // FillAfter keeps the bar at its end position once the 300 ms animation finishes.
        animation.setFillAfter(true);
        // Posting defers the start until the bar's message queue reaches it, after the visibility
        // change above.
        sroDetailActionBar.post(new Runnable() {
            @Override public void run() {
                sroDetailActionBar.startAnimation(animation);
            }
        });
    }

    /**
     * The parameter is the blacklist flag. True sets the action label to "拉白", shows the status
     * tag and passes false to setAwardStatus; false does the reverse.
     */
    @Override public void setLoading(boolean blackListed) {
        sroDetailActionBar.setSROStatus(blackListed ? "拉白" : "拉黑");
        sroStatus.setVisibility(blackListed ? View.VISIBLE : View.GONE);
        sroDetailActionBar.setAwardStatus(!blackListed);
        setResultState(blackListed);
    }

    private void setResultState(boolean defriended) {
        Intent data = new Intent();
        // DefriendState is 2 when blacklisted and 1 otherwise, matching the state codes read in
        // showDetail, and it is sent with result code 34.
        data.putExtra("DefriendState", defriended ? 2 : 1);
        setResult(34, data);
    }

}
