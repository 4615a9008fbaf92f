/*
 * Shows one SRO's profile and lets the viewer open its awards or toggle its blacklist state.
 * initViews reads the "sroId" extra, wires the action bar and the empty page's refresh, and asks
 * SroDetailPresenter to load the detail. showDetail and showEmptyPage then switch between the
 * detail container and the empty page. showDetail fills the rows, starts the avatar load and
 * slides the action bar in, while updateBlacklistState keeps the bar, the status badge and the
 * activity result in step. The listeners and the delayed animation live in small static classes
 * that each hold the activity.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import com.solrolor.baonahao_school.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.api2.response.SRODetailLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter.SroDetailPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.SroDetailView;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.SRODetailActionBar;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.image.ImageLoadListener;
import com.solrolor.baonahao_school.utils.image.ImageLoader;
import com.solrolor.baonahao_school.utils.image.ImageOptions;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class SRODetailActivity extends BaseActivity implements SroDetailView {

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.sroDetailContainer)
    View sroDetailContainer;
    @Bind(R.id.userHeadShade)
    ImageView userHeadShade;
    @Bind(R.id.sroStatus)
    TextView sroStatus;
    @Bind(R.id.sroHead)
    CircleImageView sroHead;
    @Bind(R.id.phone)
    ClickableRichItemLayout phone;
    @Bind(R.id.nickName)
    ClickableRichItemLayout nickName;
    @Bind(R.id.realName)
    ClickableRichItemLayout realName;
    @Bind(R.id.channelName)
    ClickableRichItemLayout channelName;
    @Bind(R.id.city)
    ClickableRichItemLayout city;
    @Bind(R.id.clueHarvestTotal)
    ClickableRichItemLayout clueHarvestTotal;
    @Bind(R.id.applyHarvestTotal)
    ClickableRichItemLayout applyHarvestTotal;
    @Bind(R.id.clueHarvestToMeTotal)
    ClickableRichItemLayout clueHarvestToMeTotal;
    @Bind(R.id.applyHarvestToMeTotal)
    ClickableRichItemLayout applyHarvestToMeTotal;
    @Bind(R.id.sroDetailActionBar)
    SRODetailActionBar sroDetailActionBar;
    /**
     * Read by isCurrentUser, loadDetail and the award click; null if the intent has no "sroId"
     * extra.
     */
    public String sroId;
    /**
     * One listener serves every avatar load, and each completed load overwrites the header shade.
     */
    private ImageLoadingListener avatarLoadListener = new SroHeadLoadListener(this);

    /**
     * Protected so a subclass can supply its own presenter. The casts of presenter below require
     * a SroDetailPresenter.
     */
    protected SroDetailPresenter createPresenter() {
        return new SroDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sro_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Read before initActionBar, whose isCurrentUser check needs it, and before loadDetail
        // receives it.
        sroId = getIntent().getStringExtra("sroId");
        initActionBar();
        ((SroDetailPresenter) presenter).loadDetail(sroId);
    }

    // True when the shown profile belongs to the logged-in user
    private boolean isCurrentUser() {
        // A null id never matches, so the status action then stays visible.
        return sroId != null ? sroId.equals(UserSession.getMemberId()) : false;
    }

    private void initActionBar() {
        sroDetailActionBar.setSroActionDelegate(new SroDetailActionHandler(this));

        // Viewers of their own profile get no status action.
        if (isCurrentUser()) {
            sroDetailActionBar.hideStatusAction();
        }
        emptyPage.setOnRefreshDelegate(new SroDetailRefreshHandler(this));
    }

    @Override
    public void showDetail(SRODetailLoadedResponse.SRODetail sroDetail) {
        emptyPage.setVisibility(View.GONE);
        sroDetailContainer.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(ApiConstants.IMAGE_HOST + sroDetail.getAvatar(), sroHead,
                ImageOptions.defaultOptions(), avatarLoadListener);
        // A number failing the mobile check is not written, so the row keeps its earlier text; a
        // valid one is masked by CommonUtils.maskString with bounds 4 and 8.
        if (Predictor.isMobilePhoneNumber(sroDetail.getCommission_phone())) {
            phone.setMoreInfoText(CommonUtils.maskString(sroDetail.getCommission_phone(), 4, 8));
        }
        nickName.setMoreInfoText(sroDetail.getNickname());
        realName.setMoreInfoText(sroDetail.getRealname());
        channelName.setMoreInfoText(sroDetail.getChannel_name());
        city.setMoreInfoText(sroDetail.getCity_name());
        clueHarvestTotal.setMoreInfoText(String.valueOf(sroDetail.getClue_total()));
        applyHarvestTotal.setMoreInfoText(String.valueOf(sroDetail.getPay_total()));
        clueHarvestToMeTotal.setMoreInfoText(String.valueOf(sroDetail.getMy_clue()));
        applyHarvestToMeTotal.setMoreInfoText(String.valueOf(sroDetail.getMy_pay()));

        // State 1 hides the badge here, but updateBlacklistState sets it again on the next line,
        // so it ends visible only for state 2.
        sroStatus.setVisibility(sroDetail.getState() == 1 ? View.GONE : View.VISIBLE);
        updateBlacklistState(sroDetail.getState() == 2);
        // Because it runs after updateBlacklistState, this line decides the award action, which is
        // enabled only for state 1. For state 2 both calls agree on disabled. For another value
        // such as 0, updateBlacklistState enables it and this line disables it again.
        sroDetailActionBar.setAwardStatus(sroDetail.getState() == 1 ? true : false);
        animateActionBarIn();
    }

    @Override
    public void showEmptyPage() {
        emptyPage.setVisibility(View.VISIBLE);
        sroDetailContainer.setVisibility(View.GONE);
    }

    private void animateActionBarIn() {
        sroDetailActionBar.setVisibility(View.VISIBLE);
        // fromYDelta is the bar's height, so the bar starts one height below its place and slides
        // up; setFillAfter holds the end position.
        TranslateAnimation animation = new TranslateAnimation(0,
                0, sroDetailActionBar.getHeight(), 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        // Posting starts the animation on a later turn of the UI thread instead of inside
        // showDetail.
        sroDetailActionBar.post(new ActionBarAnimationStarter(this, animation));
    }

    @Override
    public void updateBlacklistState(boolean isBlackUser) {
        // The badge shows only for a blacklisted user, and the label and the award action follow
        // the same flag.
        sroDetailActionBar.setSROStatus(isBlackUser ? "拉白" : "拉黑");
        sroStatus.setVisibility(isBlackUser ? View.VISIBLE : View.GONE);
        sroDetailActionBar.setAwardStatus(!isBlackUser);
        // Every update also rewrites the activity result. setResult only stores it, and the caller
        // gets the latest one when this screen finishes.
        setResultState(isBlackUser);
    }

    // Hands the blacklist state (2 = blacklisted, 1 = normal) back to the caller
    private void setResultState(boolean state) {
        Intent intent = new Intent();
        intent.putExtra("DefriendState", state ? 2 : 1);
        setResult(34, intent);
    }

    /**
     * The loaded avatar is also laid behind it as the header shade.
     */
    static class SroHeadLoadListener extends SimpleImageLoadingListener {
        private final SRODetailActivity activity;

        SroHeadLoadListener(SRODetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // The superclass's failure callback does nothing, so only a successful load changes
            // the shade.
            activity.userHeadShade.setImageBitmap(loadedImage);
        }
    }

    /**
     * Status taps go to the presenter's toggleBlackList; award taps open SROAwardActivity with the
     * same sroId.
     */
    static class SroDetailActionHandler implements SRODetailActionBar.ActionBarDelegate {
        private final SRODetailActivity activity;

        SroDetailActionHandler(SRODetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStatusClick() {
            ((SroDetailPresenter) activity.presenter).toggleBlackList();
        }

        @Override
        public void onAwardClick() {
            Intent intent = new Intent(activity, SROAwardActivity.class);
            intent.putExtra("sroId", activity.sroId);
            activity.startActivity(intent);
        }
    }

    /**
     * Lets a refresh on the empty page ask the presenter to reload.
     */
    static class SroDetailRefreshHandler implements EmptyPageLayout.OnRefreshDelegate {
        private final SRODetailActivity activity;

        SroDetailRefreshHandler(SRODetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((SroDetailPresenter) activity.presenter).reload();
        }
    }

    /**
     * Lets the animation be posted to the bar and started later.
     */
    static class ActionBarAnimationStarter implements Runnable {
        private final SRODetailActivity activity;
        private final Animation animation;

        ActionBarAnimationStarter(SRODetailActivity activity, Animation animation) {
            this.activity = activity;
            this.animation = animation;
        }

        @Override
        public void run() {
            activity.sroDetailActionBar.startAnimation(animation);
        }
    }
}
