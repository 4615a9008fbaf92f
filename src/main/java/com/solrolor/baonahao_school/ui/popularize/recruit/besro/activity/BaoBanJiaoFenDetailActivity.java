/*
 * Shows the payment detail of one sub-order: a header of course, campus, phone, time and amount
 * texts, plus a list of lessons. start packs the sub-order id into the launch bundle, and
 * initViews builds the list, reads that id back, gives it to PayDetailPresenter and asks it to
 * load. The presenter answers through showGoods for the header, showLessons for the list, or
 * showEmptyState when there is nothing to show. The empty page's retry runs the same load again.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetPayDetailResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.BaoBanJiaoFenDetailAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.PayDetailPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.PayDetailView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class BaoBanJiaoFenDetailActivity extends BaseActivity implements PayDetailView {
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.courseName)
    TextView courseName;
    @Bind(R.id.receivedPayment)
    TextView receivedPayment;
    @Bind(R.id.merchantName)
    TextView merchantName;
    @Bind(R.id.parentPhone)
    TextView parentPhone;
    @Bind(R.id.realAmount)
    TextView realAmount;
    @Bind(R.id.commissionAmount)
    TextView commissionAmount;
    @Bind(R.id.PaymentTime)
    TextView PaymentTime;
    @Bind(R.id.content)
    LinearLayout content;

    /**
     * Created in initRecyclerView during initViews, and unset before then; that is why
     * showEmptyState checks it for null.
     */
    BaoBanJiaoFenDetailAdapter adapter;
    private String subOrderId;
    private String emptyText;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. The
     * bundle key must match the one initData reads.
     */
    public static void start(Context context, String subOrderId) {
        Bundle bundle = new Bundle();
        bundle.putString("subOrderId", subOrderId);
        ActivityNavigator.getInstance().navigate((Activity) context, BaoBanJiaoFenDetailActivity.class, bundle);
    }

    protected PayDetailPresenter createPresenter() {
        return new PayDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_ban_jiao_fen_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs before initData so the adapter already exists when the load reports lessons, since
        // showLessons uses it without a null check.
        initRecyclerView();
        initData();
        setupRefresh();
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError hides the whole content block and lets the empty page draw its error state.
        // EmptyData leaves content as it is and shows the short placeholder text, and any other
        // type only makes the empty page visible. Afterwards the list is emptied whenever the
        // adapter exists.
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                content.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmpty(type, getEmptyText());
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLessons(List<GetPayDetailResponse.Result.Lesson> data) {
        showContent();
        adapter.setItems(data);
    }

    @Override
    public void showGoods(GetPayDetailResponse.Result.Goods data) {
        // Each value is appended after its label as it is, with no number formatting; a commission
        // of 12.5 reads as the label followed by ¥12.5.
        merchantName.setText("校区名称：" + data.campus_name);
        courseName.setText("课程名称：" + data.goods_name);
        parentPhone.setText("家长电话：" + data.phone);
        PaymentTime.setText("时间：" + data.created);
        receivedPayment.setText("已入账：¥" + data.amount);
        realAmount.setText("应付款：¥" + data.total_amount);
        commissionAmount.setText("应提成：¥" + data.commission);
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        adapter = new BaoBanJiaoFenDetailAdapter(getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        // A retry from the empty page reloads with the id the presenter already received in
        // initData, so no id is passed again.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((PayDetailPresenter) presenter).loadPayDetail();
            }
        });
    }

    private void initData() {
        subOrderId = getIntent().getStringExtra("subOrderId");
        ((PayDetailPresenter) presenter).setDetailId(subOrderId);
        ((PayDetailPresenter) presenter).loadPayDetail();
    }

    private String getEmptyText() {
        emptyText = "暂无";
        return emptyText;
    }
}
