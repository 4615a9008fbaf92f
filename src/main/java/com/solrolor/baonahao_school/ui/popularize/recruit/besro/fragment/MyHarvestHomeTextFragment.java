/*
 * Shows one HomePageParams in a MyHarvestTextWidget, with HarvestTextPresenter as the presenter.
 * onAttach reads the params from the fragment arguments under the key harvestViewPage, and
 * initViews gives the same object to both the left and right side of the widget. Arguments must be
 * set before attach because getArguments is used without a check, and onAttach must come before
 * initViews or both sides receive null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.content.Context;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.HomePageParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestTextView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.HarvestTextPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestTextWidget;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class MyHarvestHomeTextFragment extends TitleBarActivity implements HarvestTextView {
    @Bind(R.id.textDetailWidget)
    MyHarvestTextWidget textDetailWidget;
    private HomePageParams viewPage;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A missing key yields null; a value of another type throws ClassCastException at this
        // cast.
        viewPage = (HomePageParams) getArguments().get("harvestViewPage");
    }

    protected HarvestTextPresenter newPresenter() {
        return new HarvestTextPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_harvest_home_text_detail;
    }


    @Override
    protected void initViews() {
        textDetailWidget.setLeft(viewPage);
        textDetailWidget.setRight(viewPage);
    }

}
