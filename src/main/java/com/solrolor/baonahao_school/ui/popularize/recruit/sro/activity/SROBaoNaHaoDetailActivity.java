/*
 * Detail screen showing four SRO totals: initViews posts a load request to
 * SROBaoNaHaoDetailPresenter, and the presenter answers through showDetail, which writes each
 * total into its row's more-info text.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import com.solrolor.baonahao_school.R;
import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.api2.response.SRODetailLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter.SROBaoNaHaoDetailPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.SROBaoNaHaoDetailView;

public class SROBaoNaHaoDetailActivity extends BaseActivity implements SROBaoNaHaoDetailView {

    @Bind(R.id.clueHarvestTotal)
    ClickableRichItemLayout clueHarvestTotal;
    @Bind(R.id.applyHarvestTotal)
    ClickableRichItemLayout applyHarvestTotal;
    @Bind(R.id.clueHarvestToMeTotal)
    ClickableRichItemLayout clueHarvestToMeTotal;
    @Bind(R.id.applyHarvestToMeTotal)
    ClickableRichItemLayout applyHarvestToMeTotal;

    @Override
    protected SROBaoNaHaoDetailPresenter createPresenter() {
        // The presenter takes no arguments, so nothing from the intent reaches the load.
        return new SROBaoNaHaoDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sro_baonahao_detail;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Posting defers loadDetail to a later main-thread pass, after initViews has returned
        // and the window's views are in place.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ((SROBaoNaHaoDetailPresenter) presenter).loadDetail();
            }
        });

    }

    @Override
    public void showDetail(SRODetailLoadedResponse.SRODetail detail) {

        // String.valueOf turns each total into its text, so a clue_total of 12 shows as "12";
        // pay_total, my_clue and my_pay fill the other three rows the same way.
        clueHarvestTotal.setMoreInfoText(String.valueOf(detail.getClue_total()));
        applyHarvestTotal.setMoreInfoText(String.valueOf(detail.getPay_total()));
        clueHarvestToMeTotal.setMoreInfoText(String.valueOf(detail.getMy_clue()));
        applyHarvestToMeTotal.setMoreInfoText(String.valueOf(detail.getMy_pay()));

    }
    
}
