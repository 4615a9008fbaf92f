/*
 * Shows a two-row summary of monthly and total figures loaded by OverviewPresenter, with a link
 * that opens BaoMingJiaoFeiActivity. initViews starts the load and the empty page retries it. The
 * presenter replies either through showOverview, which reveals the content frame and fills both
 * widgets, or through showEmptyState, which hides the frame. The host must implement
 * PresenterAttacher: onAttach stores it, lazyLoad hands it this fragment and the presenter, and
 * onDetach drops it.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetOverviewResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.BaoMingJiaoFeiActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.OverviewView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.PresenterAttacher;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.OverviewPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestTextWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class    CourseChengguoFragment extends TitleBarActivity implements OverviewView {
    @Bind(R.id.frameLayout)
    FrameLayout frameLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.viewDetail)
    TextView viewDetail;
    @Bind(R.id.textDetailWidget)
    MyHarvestTextWidget textDetailWidget;
    @Bind(R.id.textDetailWidget2)
    MyHarvestTextWidget textDetailWidget2;

    /**
     * Set in onAttach and cleared in onDetach, so it is only usable between those two calls.
     */
    PresenterAttacher attacher;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Creates the fragment without arguments; nothing here reads any.
     */
    public static CourseChengguoFragment newInstance() {
        return new CourseChengguoFragment();
    }

    /**
     * createPresenter delegates here. initViews casts the result to OverviewPresenter and lazyLoad
     * casts it to BasePresenterDecorator, so an override must return a type that is both.
     */
    protected OverviewPresenter newPresenter() {
        return new OverviewPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_chengguo;
    }

    @Override
    protected void initViews() {
        ((OverviewPresenter) presenter).loadOverview();

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((OverviewPresenter) presenter).loadOverview();
            }
        });
        viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaoMingJiaoFeiActivity.start(getHostActivity());
            }
        });
    }

    /**
     * Reads entries 0 and 1 of overviewData.data, so the list must hold at least two; with fewer,
     * get throws IndexOutOfBoundsException. Entry 0 fills the first widget and entry 1 the second,
     * each with its month and total labels and then the matching numbers.
     */
    private void bindOverview(GetOverviewResponse.Result overviewData) {
        textDetailWidget.setDisplays(overviewData.data.get(0).month_name, overviewData.data.get(0).total_name);
        textDetailWidget.setNumbers(overviewData.data.get(0).month_num, overviewData.data.get(0).total_num);

        textDetailWidget2.setDisplays(overviewData.data.get(1).month_name, overviewData.data.get(1).total_name);
        textDetailWidget2.setNumbers(overviewData.data.get(1).month_num, overviewData.data.get(1).total_num);

    }

    @Override
    public void showOverview(GetOverviewResponse.Result overviewData) {
        frameLayout.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.GONE);
        bindOverview(overviewData);
    }


    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        frameLayout.setVisibility(View.GONE);
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(type);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking here means a host without PresenterAttacher is rejected at attach time, before
        // lazyLoad could use the field.
        if (context instanceof PresenterAttacher) {
            attacher = (PresenterAttacher) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 ISwitchFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attacher = null;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Runs the base lazy load first, then registers this view with its presenter through the
        // host.
        attacher.attach(this, (BasePresenterDecorator) presenter);
    }
}
