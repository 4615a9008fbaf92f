/*
 * Shows one registration-fee contribution: a header with campus, course, parent phone, time and
 * three amounts, above a list of attendance rows. initViews reads the RegistrationFeeId intent
 * extra and asks HarvestFeeDetailPresenter to load it, and the empty page repeats the same
 * request. The presenter replies through showDetail, which rebuilds the adapter and the header on
 * every call, or through showEmptyState, which hides the list.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeDetailResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.MyHarvestRegistrationFeeDetailAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestFeeDetailView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.HarvestFeeDetailPresenter;
import com.solrolor.baonahao_school.utils.WalletHeaderHelper;
import com.solrolor.baonahao_school.widget.recycler.WrapperAdapter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

/**
 * 报班缴费贡献详情页
 */
public class MyHarvestRegistrationFeeDetailActivity extends BaseActivity implements HarvestFeeDetailView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * The header views are looked up again on each showDetail call and filled by fillHeader
     * straight after.
     */
    private TextView merchantNameView;
    private TextView courseNameView;
    private TextView parentPhoneView;
    private TextView paymentTimeView;
    private TextView receivedPaymentView;
    private TextView commissionAmountView;
    private TextView realAmountView;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected HarvestFeeDetailPresenter newPresenter() {
        return new HarvestFeeDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_harvest_registration_fee_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 获取入口传递的ID
        final String registrationFeeId = getIntent().getStringExtra("RegistrationFeeId");
        // 加载数据
        ((HarvestFeeDetailPresenter) presenter).loadFeeDetail(registrationFeeId);
        // 初始化
        initRecyclerView();
        // 失败时，重新请求
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            // The retry reuses the id read when the page opened; it is final so this anonymous
            // class can capture it. A missing extra gives null, which is passed to loadFeeDetail
            // on both occasions.
            @Override
            public void onRefresh() {
                ((HarvestFeeDetailPresenter) presenter).loadFeeDetail(registrationFeeId);
            }
        });
    }

    private void initRecyclerView() {
        // A vertical layout manager for the attendance list and its header.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showDetail(GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult.RegistrationFeeDetail feeDetail,
                           List<GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult.Attendances> attendances) {
        // Undoes the GONE set by showEmptyState, so a successful retry shows the list again.
        recyclerView.setVisibility(View.VISIBLE);
        // 列表数据
        MyHarvestRegistrationFeeDetailAdapter detailAdapter = new MyHarvestRegistrationFeeDetailAdapter(attendances);
        // A new adapter pair is built on every call and replaces whatever adapter was attached
        // before.
        WrapperAdapter adapter = new WrapperAdapter(detailAdapter);
        recyclerView.setAdapter(adapter);
        // 初始化RecyclerHeader
        View headerView = LayoutInflater.from(SchoolApplication.getInstance()).inflate(R.layout.include_my_harvest_registration_fee_detail_header, recyclerView, false);
        // The header above was inflated with recyclerView as its parent but not attached to it, so
        // it gets the list's layout params and is added later by WalletHeaderHelper.
        merchantNameView = (TextView) headerView.findViewById(R.id.merchantName);
        courseNameView = (TextView) headerView.findViewById(R.id.courseName);
        parentPhoneView = (TextView) headerView.findViewById(R.id.parentPhone);
        paymentTimeView = (TextView) headerView.findViewById(R.id.PaymentTime);
        receivedPaymentView = (TextView) headerView.findViewById(R.id.receivedPayment);
        commissionAmountView = (TextView) headerView.findViewById(R.id.commissionAmount);
        realAmountView = (TextView) headerView.findViewById(R.id.realAmount);
        //填充头部数据
        fillHeader(feeDetail);
        // The header is filled before WalletHeaderHelper adds it to the list.
        WalletHeaderHelper.addHeaderView(recyclerView, headerView);
        // 如果Item为空列表，则显示暂时没有数据
        if (Validator.isEmpty(attendances)) {
            // With no attendance rows, the EmptyData page is shown while the list also stays
            // visible; any rows hide the empty page.
            emptyPage.setVisibility(View.VISIBLE);
            emptyPage.setEmptyType(EmptyPageLayout.EmptyType.EmptyData);
        } else {
            emptyPage.setVisibility(View.GONE);
        }
    }

    private void fillHeader(GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult.RegistrationFeeDetail feeDetail) {
        // Each line is a fixed label followed by the raw getter value. The amounts are not
        // formatted, and by Java string concatenation a null value shows as the text null.
        merchantNameView.setText("校区名称：" + feeDetail.getCampus_name());
        courseNameView.setText("课程名称：" + feeDetail.getGoods_name());
        parentPhoneView.setText("家长电话：" + feeDetail.getParent_phone());
        paymentTimeView.setText("时间：" + feeDetail.getModified());
        receivedPaymentView.setText("已入账：¥" + feeDetail.getAccounted_for());
        realAmountView.setText("应付款：¥" + feeDetail.getReal_amount());
        commissionAmountView.setText("应提成：¥" + feeDetail.getShould_commission());
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Shows the given type with its default message and hides the list until showDetail makes
        // it visible again.
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(emptyType);
        recyclerView.setVisibility(View.GONE);
    }


}
