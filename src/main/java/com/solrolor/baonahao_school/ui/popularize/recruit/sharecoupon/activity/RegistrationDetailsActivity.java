/*
 * Shows who registered for one activity of one course. start passes the activity id and goods id
 * as intent extras; initViews reads them and asks RegistrationDetailsPresenter to load the data,
 * and the empty page's refresh repeats the same request. The presenter answers through
 * showRegistrationDetails, which fills a header and the list, or through showEmptyMessage, which
 * swaps to the empty page; the two toggle the same pair of views in opposite ways.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.RegistrationDetailsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.RegistrationDetailsAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.RegistrationDetailsPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.RegistrationDetailsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * des:报名详情
 */

public class RegistrationDetailsActivity extends BaseActivity implements RegistrationDetailsView {


    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;

    @Bind(R.id.registerList)
    ListView registerList;

    RegistrationDetailsAdapter adapter;

    private String goodsId;
    private String activityId;
    private TextView lessonNameView;
    private TextView activityTimeView;
    private TextView registerNumView;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter casts in initViews rely on newPresenter returning a
        // RegistrationDetailsPresenter.
        return newPresenter();
    }


    public static void start(Activity activity, String activityId, String goodsId) {
        Intent intent = new Intent(activity, RegistrationDetailsActivity.class);
        // These extra keys have to match the ones initViews reads back.
        intent.putExtra("activity_id", activityId);
        intent.putExtra("goods_id", goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        //获得活动ID和课程的id
        activityId = getIntent().getStringExtra("activity_id");
        goodsId = getIntent().getStringExtra("goods_id");

        //请求报名详情
        ((RegistrationDetailsPresenter) presenter).loadRegistrationDetails(activityId, goodsId);

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((RegistrationDetailsPresenter) presenter).loadRegistrationDetails(activityId, goodsId);
            }
        });
    }




    @Override
    public void showRegistrationDetails(RegistrationDetailsResponse.ResultBean result) {
        //实例化适配器
        if (adapter == null) {
            // Only on the first result is the header inflated, its three text views kept in
            // fields, and the header added before setAdapter; later refreshes reuse them, so
            // headers do not pile up.
            View view = View.inflate(getHostActivity(), R.layout.register_details_head, null);
            lessonNameView = (TextView) view.findViewById(R.id.lessonName);
            activityTimeView = (TextView) view.findViewById(R.id.activityTime);
            registerNumView = (TextView) view.findViewById(R.id.registerNum);

            adapter = new RegistrationDetailsAdapter(getHostActivity());
            registerList.addHeaderView(view);
            registerList.setAdapter(adapter);
        }

        // A previous empty or error response may have left the empty page showing, so visibility
        // is switched back here.
        registerList.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.GONE);

        //显示活动信息
        lessonNameView.setText(result.goods_name);
        activityTimeView.setText("活动时间：" + result.activity_time);
        registerNumView.setText("报名人数：" + result.activity_register_number);


        //显示报名人员列表
        adapter.setData(result.goods_otm_list.data);
    }


    @Override
    public void showEmptyMessage(EmptyPageLayout.EmptyType emptyType, String emptyData) {
        emptyPage.setVisibility(View.VISIBLE);
        registerList.setVisibility(View.GONE);

        // EmptyData shows a custom message; NetworkError uses the type's default. Other types only
        // switch visibility and keep the empty page's current content.
        switch (emptyType) {
            case EmptyData:
                emptyPage.setEmptyMessage(emptyType, "暂时没有人报名哦~");
                break;
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                break;
        }

    }

    protected RegistrationDetailsPresenter newPresenter() {
        return new RegistrationDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration;
    }
}
