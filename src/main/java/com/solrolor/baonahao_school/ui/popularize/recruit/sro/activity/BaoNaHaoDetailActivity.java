/*
 * Shows one admissions officer's contribution totals in four rich item rows. The layout is bound
 * into the four fields, then loadDetail is posted to the presenter, and the loaded result comes
 * back through showDetailInfo, which writes each count as a row's more-info text. The presenter is
 * created through newPresenter, whose return type keeps the cast in initViews valid for any
 * override.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter.AdmissionOfficerDetailPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.AdmissionOfficerInfoView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 * 招生专员详情
 */
public class BaoNaHaoDetailActivity extends BaseActivity implements AdmissionOfficerInfoView {
    @Bind(R.id.clueHarvestTotal)
    ClickableRichItemLayout clueHarvestTotal;
    @Bind(R.id.applyHarvestTotal)
    ClickableRichItemLayout applyHarvestTotal;
    @Bind(R.id.clueHarvestToMeTotal)
    ClickableRichItemLayout clueHarvestToMeTotal;
    @Bind(R.id.applyHarvestToMeTotal)
    ClickableRichItemLayout applyHarvestToMeTotal;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ao_baonahao_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Posting to the decor view runs loadDetail after the current setup pass has finished, so
        // the bound fields exist before a result can arrive.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ((AdmissionOfficerDetailPresenter) BaoNaHaoDetailActivity.this.presenter).loadDetail();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses can override this to supply another AdmissionOfficerDetailPresenter; its return
     * type is what lets the cast in initViews succeed.
     */
    protected AdmissionOfficerDetailPresenter newPresenter() {
        return new AdmissionOfficerDetailPresenter();
    }

    @Override
    public void showDetailInfo(AdmissionOfficerDetailLoadedResponse.Result result) {
        // clue_total feeds the first row, pay_total the second, and my_clue and my_pay the last
        // two; each value is turned into text with String.valueOf.
        clueHarvestTotal.setMoreInfoText(String.valueOf(result.getClue_total()));
        applyHarvestTotal.setMoreInfoText(String.valueOf(result.getPay_total()));
        clueHarvestToMeTotal.setMoreInfoText(String.valueOf(result.getMy_clue()));
        applyHarvestToMeTotal.setMoreInfoText(String.valueOf(result.getMy_pay()));
    }
}
