/*
 * Shows one employee's summary (avatar, class and student counts, merchant, join date, ranking)
 * above a pager of ranking chart pages with a dot indicator, all under pull-to-refresh. initViews
 * asks the EmployeeDetailPresenter to load the detail. As an EmployeeBIDetailView, the screen
 * takes the result in showEmployeeDetail, which fills the header and sets detailShown, and ends a
 * refresh in showEmpty. The pager listener keeps the selected page index, and each refresh posts
 * that index on the event bus.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.EmployeeBIDetailDataResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.bi.activity.EmployeeBIDataAnalysisActivity;
import com.solrolor.baonahao_school.ui.bi.adapter.EmployeeRankPagerAdapter;
import com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts.IndexHolder;
import com.solrolor.baonahao_school.ui.bi.presenter.EmployeeDetailPresenter;
import com.solrolor.baonahao_school.ui.bi.view.EmployeeBIDetailView;
import com.solrolor.baonahao_school.utils.image.ImageDisplayerHolder;
import com.solrolor.baonahao_school.utils.image.ImageOptions;
import com.solrolor.baonahao_school.widget.CircleIndicator;
import com.solrolor.baonahao_school.widget.RoundImageView;
import com.solrolor.baonahao_school.widget.lazzyviewpager.JazzyViewPager;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

@Deprecated
public class EmployeeBIFragment extends TitleBarActivity implements EmployeeBIDetailView {
    @Bind(R.id.teacherAvatar) RoundImageView teacherAvatar;
    @Bind(R.id.classNumber) TextView classNumber;
    @Bind(R.id.studentNumber) TextView studentNumber;
    @Bind(R.id.comprehensiveRanking) TextView comprehensiveRanking;
    @Bind(R.id.merchantName) TextView merchantName;
    @Bind(R.id.merchantCreateTime) TextView merchantCreateTime;
    @Bind(R.id.employeeBIStatusCharts) JazzyViewPager employeeBIStatusCharts;
    @Bind(R.id.swipeLayout) SwipeToLoadLayout swipeLayout;
    @Bind(R.id.circleIndicator) CircleIndicator circleIndicator;
    /**
     * Index of the pager page last selected. It starts at 0 and only onPageSelected changes it.
     */
    private int currentPage=0;
    /**
     * Set to true when a detail is shown and never reset here, so later refreshes stop reloading
     * the detail.
     */
    private boolean detailShown=false;

    @Override protected BasePresenter createPresenter() {
        return createEmployeeDetailPresenter();
    }

    /**
     * Subclasses can override this to supply another presenter. It must stay an
     * EmployeeDetailPresenter because loadEmployeeDetail casts to that type.
     */
    protected EmployeeDetailPresenter createEmployeeDetailPresenter() {
        return new EmployeeDetailPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_employee_bi;
    }

    /**
     * The detail load starts here (the base calls this once the title bar is found), before the pager is set up. The refresh listener is attached
     * last.
     */
    @Override protected void initViews() {
        titleBar.setTitle("员工数据");
        loadEmployeeDetail();
        initViewPager();
        // Each pull first posts an IndexHolder carrying the current page. Before any detail has
        // arrived, the pull retries the load. After that it only calls showEmpty, which stops the
        // spinner without reloading the header.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                EventBus.post(new IndexHolder(currentPage));
                if (!detailShown) {
                    loadEmployeeDetail();
                }else{
                    showEmpty();
                }
            }
        });
    }

    private void loadEmployeeDetail() {
        ((EmployeeDetailPresenter)presenter).loadEmployeeDetail();

    }

    private void initViewPager() {
        // Keeps up to three pages on each side of the current one alive, with a 15-pixel gap
        // between pages.
        employeeBIStatusCharts.setOffscreenPageLimit(3);
        employeeBIStatusCharts.setPageMargin(15);
        employeeBIStatusCharts.setCurrentItem(0);
        employeeBIStatusCharts.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        employeeBIStatusCharts.setAdapter(new EmployeeRankPagerAdapter(getChildFragmentManager()));
        // Only onPageSelected acts: it records the index that the refresh listener later posts.
        employeeBIStatusCharts.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
        // Attached last, once the pager already has its adapter.
        circleIndicator.setViewPager(employeeBIStatusCharts);

    }

    /**
     * Marks the detail as shown first, so a later pull no longer reloads it. The avatar URL is the
     * configured image base URL followed by the avatar path.
     */
    @Override public void showEmployeeDetail(EmployeeBIDetailDataResponse.EmployeeBIDetailDataResult employeeDetail) {
        detailShown=true;
        ImageDisplayerHolder.getDisplayer().displayImage(AppEnvironment.getCurrentConfig().getImageBaseUrl() + employeeDetail.getAvatar(), teacherAvatar, ImageOptions.getAvatarOptions());
        classNumber.setText(employeeDetail.getClass_num());
        studentNumber.setText(employeeDetail.getStudent_num());
        merchantCreateTime.setText("加入时间：" + employeeDetail.getCreated());
        // Prefers the short merchant name. An empty or null short name falls back to the full
        // name.
        if (!TextUtils.isEmpty(employeeDetail.getMerchant_short_name())) {
            merchantName.setText(employeeDetail.getMerchant_short_name());
        } else {
            merchantName.setText(employeeDetail.getMerchant_name());
        }
        // Replaces the fixed title set in initViews with the teacher's name.
        titleBar.setTitle(employeeDetail.getTeacher_name());
        // A teacher_num of "0" means no ranking. Otherwise the text is built as position, then
        // total; comprehensive_ranking "3" with teacher_num "20" shows "综合排名: 3 (总20)".
        if ("0".equals(employeeDetail.getTeacher_num())){
            comprehensiveRanking.setText("综合排名: 无排名");
        }else{
            comprehensiveRanking.setText("综合排名: "+employeeDetail.getComprehensive_ranking()+" (总"+employeeDetail.getTeacher_num()+")");
        }
    }

    /**
     * Runs the base handling first, then opens EmployeeBIDataAnalysisActivity from the host
     * activity.
     */
    @Override public void onRightImgClick(View view) {
        super.onRightImgClick(view);
        ActivityNavigator.getInstance().navigateTo(getHostActivity(), EmployeeBIDataAnalysisActivity.class);
    }

    /**
     * Only stops the refresh indicator. The header keeps whatever it showed before.
     */
    @Override public void showEmpty() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * Hides the whole root view with GONE while it is not visible to the user. getView is null
     * before the view exists, and the visibility change is skipped then.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }
}
