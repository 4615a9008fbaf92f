/*
 * Shows the homework list as tabs over a view pager whose fragments come from
 * HomeWorkPagerAdapter. initViews sets the title, hides the right text and builds the pager. A
 * result that comes back with request code 0 and RESULT_OK is passed on to every fragment the
 * adapter holds, which is how a RESULT_OK returned from KeChengListActivity reaches the tabs.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkPagerAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkBaseView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkListPresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class HomeWorkListActivity extends BaseActivity implements HomeWorkBaseView {
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView  indicator;
    @Bind(R.id.indicatorPager)
    ViewPager           indicatorPager;
    @Bind(R.id.ll_content)
    LinearLayout        llContent;

    private HomeWorkPagerAdapter adapter;
     private IndicatorViewPager viewPager;


    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    public static void start(Activity activity) {
        ActivityNavigator.getInstance().start(activity, HomeWorkListActivity.class);

    }

    protected HomeworkListPresenter buildPresenter() {

        return new HomeworkListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setTitle("作业列表");
        titleBar.getRightText().setVisibility(View.GONE);
        initViewPager();
    }

    private void initViewPager() {
        // 可滚动的标签栏
        viewPager = new IndicatorViewPager(indicator,indicatorPager);
        // 设置indicator下方滑块颜色
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // Keeps up to three pages alive on each side of the current one, so switching tabs does
        // not rebuild their fragments.
        viewPager.setPageOffscreenLimit(3);
    // 设置indicator 文字颜色大小变化
        viewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666))
                    .setSize(14.400001f, 12f));
       // The adapter must exist before onActivityResult runs, because it supplies the fragments to
       // notify.
       adapter = new HomeWorkPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);

    }



    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        // KeChengListActivity.start launches with request code 0, the code handled in
        // onActivityResult below, passing newWork as false and no homework id.
        KeChengListActivity.start(getHostActivity(),false,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before dispatch.
        if(resultCode != RESULT_OK)return;
        switch (requestCode){
            case 0:
                List<Fragment> fragments = adapter.getFragments();
                for (Fragment fragment : fragments) {
                    // The result is delivered to this activity, not to its fragments, so each
                    // fragment is handed the same request code, result code and data.
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }
}
