/*
 * A statistics screen that asks its presenter to load the user's harvest data when it starts.
 * Through the MyHarvestView callbacks the presenter fills three sections: registration fee cards,
 * admissions clue cards and received rewards. It can also report an empty state instead. The fee
 * and clue cards are built by StatCardFactory from month and total values and paged through
 * fragment-based pagers with indicators. A refresh from the empty page repeats the same load, and
 * each section's detail button opens its own detail screen.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyHarvestResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.MyHarvestPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyHarvestPagerAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.StatCardFactory;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.HomePageParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.MyHarvestView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestSingleTitleWidget;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestTextWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class MyHarvestActivity extends BaseActivity implements MyHarvestView {

    @Bind(R.id.admissionsClues)
    MyHarvestSingleTitleWidget admissionsClues;
    @Bind(R.id.registrationFee)
    MyHarvestSingleTitleWidget registrationFee;
    @Bind(R.id.receivedReward)
    MyHarvestSingleTitleWidget receivedReward;
    @Bind(R.id.vpAdmissionsClues)
    ViewPager vpAdmissionsClues;
    @Bind(R.id.indicatorAdmissionClues)
    FixedIndicatorView indicatorAdmissionClues;
    @Bind(R.id.vpRegistrationFee)
    ViewPager vpRegistrationFee;
    @Bind(R.id.indicatorRegistrationFee)
    FixedIndicatorView indicatorRegistrationFee;
    @Bind(R.id.receivedRewards)
    MyHarvestTextWidget receivedRewards;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The context is cast to Activity, so it must be one.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, MyHarvestActivity.class);
    }

    protected MyHarvestPresenter newPresenter() {
        return new MyHarvestPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_harvest;
    }

    /**
     * The cast holds because createPresenter returns newPresenter, which always builds a
     * MyHarvestPresenter. The load starts before the click handlers are set up.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ((MyHarvestPresenter) presenter).loadMyHarvest();
        // Retrying from the empty page calls the same load, so the callbacks below may run more
        // than once.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((MyHarvestPresenter) presenter).loadMyHarvest();
            }
        });
        bindDetailClicks();
    }

    /**
     * Each section widget exposes a detail view. Tapping it opens the matching detail activity,
     * with no extras passed.
     */
    private void bindDetailClicks() {
        admissionsClues.getViewDetail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.getInstance().startActivity(MyHarvestActivity.this, MyHarvestAdmissionsCluesActivity.class);
            }
        });
        registrationFee.getViewDetail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.getInstance().startActivity(MyHarvestActivity.this, MyHarvestRegistrationFeeActivity.class);
            }
        });
        receivedReward.getViewDetail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.getInstance().startActivity(MyHarvestActivity.this, ReceivedRewardsActivity.class);
            }
        });
    }


    /**
     * Of the three data callbacks, only this one makes the content visible and hides the empty
     * page.
     */
    @Override
    public void showPay(GetMyHarvestResponse.MyHarvestResult.MyHarvestPay pay) {
        scrollView.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.GONE);
        setupRegistrationFee(pay);
    }

    /**
     * Replaced by a new pager and adapter on every showPay, so a reload rebuilds the pages rather
     * than updating them.
     */
    private IndicatorViewPager registrationFeePager;

    /**
     * Builds two pages: a received card from month and total hassum and totalsum, then an
     * enrollment summary from month and total number. The offscreen limit of 2 keeps both pages
     * alive.
     */
    private void setupRegistrationFee(GetMyHarvestResponse.MyHarvestResult.MyHarvestPay pay) {
        registrationFeePager = new IndicatorViewPager(indicatorRegistrationFee, vpRegistrationFee);
        registrationFeePager.setPageOffscreenLimit(2);
        registrationFeePager.setCurrentItem(0, false);
        List<HomePageParams> fee = new ArrayList<>();
        fee.add(StatCardFactory.createReceivedCard(
                pay.getMonth().getHassum(),
                pay.getTotal().getHassum(),
                pay.getMonth().getTotalsum(),
                pay.getTotal().getTotalsum()));
        fee.add(StatCardFactory.createEnrollmentSummary(
                pay.getMonth().getNumber(),
                pay.getTotal().getNumber()));
        MyHarvestPagerAdapter adapter = new MyHarvestPagerAdapter(getSupportFragmentManager());
        adapter.setData(fee, 2);
        registrationFeePager.setAdapter(adapter);
    }

    private IndicatorViewPager admissionsCluesPager;

    /**
     * Builds three cards from the month and total values: income summary from has_sum,
     * contribution from number, and purchase from rate and count. The offscreen limit of 3 matches
     * the three cards. The view visibility is left as it is.
     */
    @Override
    public void showClue(GetMyHarvestResponse.MyHarvestResult.MyHarvestClue clue) {
        List<HomePageParams> clues = new ArrayList<>();
        clues.add(StatCardFactory.createIncomeSummary(
                clue.getMonth().getHas_sum(),
                clue.getTotal().getHas_sum()));
        clues.add(StatCardFactory.createContributionSummary(
                clue.getMonth().getNumber(),
                clue.getTotal().getNumber()));
        clues.add(StatCardFactory.createPurchaseCard(
                clue.getMonth().getPurchase_rate(),
                clue.getTotal().getPurchase_rate(),
                clue.getMonth().getPurchase_number(),
                clue.getTotal().getPurchase_number()));
        admissionsCluesPager = new IndicatorViewPager(indicatorAdmissionClues, vpAdmissionsClues);
        admissionsCluesPager.setPageOffscreenLimit(3);
        admissionsCluesPager.setCurrentItem(0, false);
        MyHarvestPagerAdapter adapter = new MyHarvestPagerAdapter(getSupportFragmentManager());
        adapter.setData(clues, 1);
        admissionsCluesPager.setAdapter(adapter);
    }

    /**
     * Shows month and total totalsum beside fixed labels. The view visibility is left as it is.
     */
    @Override
    public void showReward(GetMyHarvestResponse.MyHarvestResult.MyHarvestReward reward) {
        receivedRewards.setDisplays("本月收到(元)", "合计收到(元)");
        receivedRewards.setNumbers(
                reward.getMonth().getTotalsum(),
                reward.getTotal().getTotalsum());
    }

    /**
     * Hides the content and shows the empty page with the given type; that page's refresh delegate
     * reloads the data.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        scrollView.setVisibility(View.GONE);
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(emptyType);
    }
}
