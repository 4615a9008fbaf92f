/*
 * Shows the user's recruiting harvest: total and monthly counts of paying students, lead
 * collection and income progress. On startup it registers itself as the lead widget's delegate,
 * asks the presenter to load the harvest and sets the income widget's starting text. The
 * registration-fee view and the lead widget's details action each open a separate detail activity.
 * A load failure of any kind only shows a toast.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.LauncherManager;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyHarvestResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.MyHarvestPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.MyHarvestView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestWidget;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.StatisticalPbWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class MyHarvestActivity1 extends BaseActivity implements MyHarvestView, MyHarvestWidget.StatisticalDelegate {
    @Bind(R.id.totalStudents)
    TextView totalStudents;//累计缴费学生
    @Bind(R.id.currentMonthTotalStudents)
    TextView currentMonthTotalStudents;//本月缴费学生
    @Bind(R.id.admissionsClues)
    MyHarvestWidget admissionsClues;//招生收集
    @Bind(R.id.satisticsIncome)
    StatisticalPbWidget satisticsIncome;//累计缴费收入
    @Bind(R.id.satisticsRealIncome)
    StatisticalPbWidget satisticsRealIncome;//本月应收合计

    @Override
    protected BasePresenter createPresenterInstance() {
        // Goes through createHarvestPresenter, so the presenter type can be changed by overriding
        // that one method. The cast in initViews relies on it returning a MyHarvestPresenter.
        return createHarvestPresenter();
    }

    protected MyHarvestPresenter createHarvestPresenter() {
        return new MyHarvestPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_harvest1;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The delegate is registered before the load starts, so the widget's details action
        // reaches onDetailsClick.
        admissionsClues.setOnStatisticalDelegate(this);

        ((MyHarvestPresenter) presenter).loadMyHarvest();

        initStatistics();
    }

    private void initStatistics() {
        // Starts the monthly receivable widget at a zero amount, shown before any data arrives.
        satisticsRealIncome.setPbSatisticsIncome("本月合计应收0(元)");
    }

    @Override
    public void showClue(GetMyHarvestResponse.MyHarvestResult.MyHarvestClue clue) {
    }

    @Override
    public void showPay(GetMyHarvestResponse.MyHarvestResult.MyHarvestPay pay) {
    }

    @Override
    public void showReward(GetMyHarvestResponse.MyHarvestResult.MyHarvestReward reward) {
    }

    @OnClick({R.id.registrationFeeViewDetail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.registrationFeeViewDetail:
                // Opens the registration-fee detail screen through the shared launcher.
                LauncherManager.getLauncher().launch(this, MyHarvestRegistrationFeeActivity.class);
                break;

        }
    }

    @Override
    public void onDetailsClick() {
        // Called by the lead widget through StatisticalDelegate. It opens the lead details screen.
        LauncherManager.getLauncher().launch(this, MyHarvestAdmissionsCluesActivity.class);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Every empty type, including no data, gives the same internet-error toast and leaves the
        // views as they are.
        TipToast.shortTip(R.string.errorInternet);
    }
}
