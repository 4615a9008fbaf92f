/*
 * Shows the CRM overview screen. A presenter loads data and calls back into the view methods here,
 * which switch the screen between the overview, an empty page, an error page and a permission
 * layout by changing visibilities. showOverview rebuilds one grid section per returned group and
 * fills six statistic tiles, showing large amounts in units of ten thousand. The time filter is
 * held in code, timeText, isCodeType, startDate and endDate. Only the result for request 32
 * changes it, and every loadOverview call passes it on.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CrmOverviewResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.CRMAdapter;
import com.solrolor.baonahao_school.ui.crm.category.CrmCategory;
import com.solrolor.baonahao_school.ui.crm.category.CrmCategoryFactory;
import com.solrolor.baonahao_school.ui.crm.presenter.CrmOverviewPresenter;
import com.solrolor.baonahao_school.ui.crm.view.CrmOverviewView;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CRMActivity extends BaseActivity implements CrmOverviewView {
    @Bind(R.id.linearlayout)
    LinearLayout linearLayout;
    @Bind(R.id.ivZiYuanGongHai)
    ImageView ivZiYuanGongHai;
    @Bind(R.id.ivShuJuTongJi)
    ImageView ivShuJuTongJi;
    @Bind(R.id.cvZiYuanGongHai)
    CardView cvZiYuanGongHai;
    @Bind(R.id.cvShuJuTongJi)
    CardView cvShuJuTongJi;
    @Bind(R.id.vCenter)
    View vCenter;
    @Bind(R.id.nsvCrmScroll)
    NestedScrollView nsvCrmScroll;
    @Bind(R.id.lyTimeCode)
    LinearLayout lyTimeCode;
    @Bind(R.id.tvDateName)
    TextView tvDateName;
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;
    /**
     * Either code is set and both dates are null, or code is null and both dates are set;
     * onActivityResult keeps this pairing, and every loadOverview call receives all three.
     */
    String code = "M1";
    /**
     * timeText is copied to tvDateName only inside showOverview, so a newly chosen label appears
     * once the next overview is shown, not when it is picked.
     */
    String timeText = "本月";
    boolean isCodeType = true;//类型（true为月份，false为时间）
    String startDate = null;//开始日期
    String endDate = null;//结束日期

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, CRMActivity.class);
    }

    protected CrmOverviewPresenter newPresenter() {
        return new CrmOverviewPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crm;
    }

    @Override
    protected void initViews() {
        super.initViews();


        // A refresh from the empty page goes through refreshData, which calls loadData2 rather
        // than loadOverview.
        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        ((CrmOverviewPresenter) presenter).loadContactParam();
        ((CrmOverviewPresenter) presenter).loadCommunicationCondition();

        // The current filter is handed to CrmTimeCodeActivity together with 32, the same number
        // that onActivityResult handles to read the chosen filter back.
        lyTimeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrmTimeCodeActivity.start(getHostActivity(), 32, isCodeType, code, startDate, endDate);

            }
        });

    }

    /**
     * Only NetworkError is passed on to the empty page; for any other type the page is made
     * visible with whatever type it already had. The right image of the title bar is hidden here,
     * as in every state other than the overview.
     */
    @Override
    public void showOverviewEmptyState(EmptyPageLayout.EmptyType emptyType) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.getRightImg().setVisibility(View.GONE);
        flUserPermission.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.VISIBLE);

        switch (emptyType) {
            case NetworkError:
                globalEmptyPage.setEmptyType(emptyType);
                break;
            default:
                break;
        }

    }

    private void refreshData() {
        ((CrmOverviewPresenter) presenter).loadData2();
    }

    /**
     * This is the only method that makes the title bar's right image visible; that image opens
     * customer creation.
     */
    @Override
    public void showOverview(CrmOverviewResponse.Result result) {
        tvDateName.setText(timeText);
        nsvCrmScroll.setVisibility(View.VISIBLE);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.getRightImg().setVisibility(View.VISIBLE);

        // When is_manage is not "1", the statistics card is INVISIBLE rather than GONE, so it
        // keeps its place in the layout but cannot be seen or tapped.
        if (result.is_manage.equals("1")) {
            cvShuJuTongJi.setVisibility(View.VISIBLE);
        } else {
            cvShuJuTongJi.setVisibility(View.INVISIBLE);
        }

        // Listeners are set again on each call and replace the previous ones, so repeated
        // overviews do not stack handlers.
        cvShuJuTongJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShuJuTongJiActivity.launch(getHostActivity(), "view/CRM2/graph.html", null);
            }
        });

        cvZiYuanGongHai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GongHaiActivity.start(getHostActivity(), 20);
            }
        });

        globalEmptyPage.setVisibility(View.GONE);

        //开始解析CRM Overview返回结果
        linearLayout.removeAllViews();

        // The container is emptied just above, so each call rebuilds all sections from scratch;
        // each DataX becomes one inflated include_crm view, appended in list order.
        for (final CrmOverviewResponse.Result.DataX dataX : result.data) {

            // Inflating with a null parent leaves the root's layout_ attributes from include_crm
            // unapplied; addView later gives the view the container's default parameters.
            View item = LayoutInflater.from(getHostActivity()).inflate(R.layout.include_crm, null);
            RecyclerView list = (RecyclerView) item.findViewById(R.id.list);
            TextView num = (TextView) item.findViewById(R.id.num);
            TextView crm_show_ziyuan = (TextView) item.findViewById(R.id.crmShowZiyuan);
            ImageView next_btn = (ImageView) item.findViewById(R.id.next_btn);
            TextView title = (TextView) item.findViewById(R.id.title);
            ImageView icon = (ImageView) item.findViewById(R.id.icon);
            View crm_su = item.findViewById(R.id.crm_su);
            title.setText(dataX.title);
            // Only a statusX of "7" gets the crm_ziyuan icon; null or any other value gets
            // crm_jianbao.
            if (dataX.statusX != null && dataX.statusX.equals("7")) {
                icon.setImageResource(R.mipmap.crm_ziyuan);
            } else {
                icon.setImageResource(R.mipmap.crm_jianbao);
            }
            // When is_link is false, the count, link text, arrow and crm_su are hidden, so the
            // section shows only its title, icon and grid.
            if (dataX.is_link) {
                crm_su.setVisibility(View.VISIBLE);
                num.setText(dataX.number);
                crm_show_ziyuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrmCategory crmCategory = CrmCategoryFactory.create(dataX.statusX, dataX.title);
                        CRMSubActivity.openCrmSub(getHostActivity(), crmCategory.getTitle(), crmCategory.getFilter());
                    }
                });
            } else {
                crm_su.setVisibility(View.GONE);
                crm_show_ziyuan.setVisibility(View.GONE);
                next_btn.setVisibility(View.GONE);
                num.setVisibility(View.GONE);
            }
            list.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));

            List<CrmCategory> data = new ArrayList<>();
            CRMAdapter RecycledAdapter = new CRMAdapter(getHostActivity());
            // Each nested item becomes a CrmCategory through the factory, with its statusX turned
            // into a String and its number kept as extra info for the adapter.
            for (CrmOverviewResponse.Result.DataX.Data datum : dataX.data) {
                CrmCategory crmCategory = CrmCategoryFactory.create(String.valueOf(datum.statusX), datum.name);
                crmCategory.setActivity(getHostActivity());
                crmCategory.setExtraInfo(datum.number);
                data.add(crmCategory);
            }
            RecycledAdapter.addItems(data);
            list.setAdapter(RecycledAdapter);
            linearLayout.addView(item);
        }
        // These tiles are found with the activity's findViewById, which searches the whole window
        // rather than one section; the first view with each id is used.
        View layoutChenJiaoMoney = findViewById(R.id.layoutChenJiaoMoney);
        View layoutQianFeiMoney = findViewById(R.id.layoutQianFeiMoney);
        View layoutShiTing = findViewById(R.id.layoutShiTing);
        View layoutChenJiaoPeople = findViewById(R.id.layoutChenJiaoPeople);
        View layoutNewRes = findViewById(R.id.layoutNewRes);
        View layoutDaoDian = findViewById(R.id.layoutDaoDian);

        bindCountItem(layoutNewRes, result.crm_source.item.clue_inc, "个", "新增资源", R.mipmap.ic_crm_xinzeng);
        // For the two double tiles, the first number is the actual count and the second the
        // scheduled one, in the same order as the caption.
        bindDoubleCountItem(layoutDaoDian, result.crm_source.item.arrivaled, "个", result.crm_source.item.invite_arrival, "个", "实际到店/预约到店", R.mipmap.ic_crm_daodian);
        bindDoubleCountItem(layoutShiTing, result.crm_source.item.heared, "个", result.crm_source.item.invite_hear, "个", "实际试听/预约试听", R.mipmap.ic_crm_shiting);
        bindCountItem(layoutChenJiaoPeople, result.crm_source.item.conver, "个", "成交人数", R.mipmap.ic_crm_chenjiaopeople);
        bindAmountItem(layoutChenJiaoMoney, result.crm_source.item.total_amount, "成交金额", R.mipmap.ic_crm_chengjiao);
        bindAmountItem(layoutQianFeiMoney, result.crm_source.item.arrear_amount, "欠费金额", R.mipmap.ic_crm_qianfei);

    }

    /**
     * Null or empty input shows "0.00" 元. Above 10000, the value is divided by 10000 to two places
     * with HALF_DOWN and shown in 万元: 12350 gives 1.235, and that tie rounds down to 1.23. The
     * text comes from doubleValue, so trailing zeros drop and 25000 shows "2.5". A value of 10000
     * or less keeps the original string in 元. A non-numeric string makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    public void bindAmountItem(View layout, String num1, String num1Text, @DrawableRes int res) {
        String end;
        if (num1 != null && !num1.equals("")) {
            BigDecimal result = new BigDecimal(num1);
            end = "元";
            if (result.doubleValue() > 10000) {
                end = "万元";
                result = result.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_DOWN);
                num1 = String.valueOf(result.doubleValue());
            }
            bindCountItem(layout, num1, end, num1Text, res);
        } else {
            bindCountItem(layout, "0.00", "元", num1Text, res);
        }
    }

    /**
     * num1Text fills the unit field tvNumText1 and num2Text fills the caption tvText. The four
     * child views are looked up inside layout, so it must contain all of them.
     */
    public void bindCountItem(View layout, String num1, String num1Text, String num2Text, @DrawableRes int res) {
        TextView tvNum1 = (TextView) layout.findViewById(R.id.tvNum1);
        TextView tvNumText1 = (TextView) layout.findViewById(R.id.tvNumText1);
        TextView tvText = (TextView) layout.findViewById(R.id.tvText);
        ImageView ivPic = (ImageView) layout.findViewById(R.id.ivPic);

        tvNum1.setText(num1);
        tvNumText1.setText(num1Text);
        tvText.setText(num2Text);
        ivPic.setImageResource(res);


    }

    /**
     * Works like bindCountItem but adds a second number and unit, num2 and num2Text, and uses
     * num3Text as the caption.
     */
    public void bindDoubleCountItem(View layout, String num1, String num1Text, String num2, String num2Text, String num3Text, @DrawableRes int res) {
        TextView tvNum1 = (TextView) layout.findViewById(R.id.tvNum1);
        TextView tvNumText2 = (TextView) layout.findViewById(R.id.tvNumText2);
        TextView tvNum2 = (TextView) layout.findViewById(R.id.tvNum2);
        TextView tvNumText1 = (TextView) layout.findViewById(R.id.tvNumText1);
        TextView tvText = (TextView) layout.findViewById(R.id.tvText);
        ImageView ivPic = (ImageView) layout.findViewById(R.id.ivPic);

        tvNum1.setText(num1);
        tvNumText1.setText(num1Text);
        tvNum2.setText(num2);
        tvNumText2.setText(num2Text);
        tvText.setText(num3Text);
        ivPic.setImageResource(res);
    }

    /**
     * Unlike the empty state, any error type is applied to the page, and the permission layout is
     * hidden while its frame stays visible.
     */
    @Override
    public void showOverviewErrorState(EmptyPageLayout.EmptyType emptyType) {
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.getRightImg().setVisibility(View.GONE);
    }

    /**
     * Hides the permission frame and the loading indicator, then requests the overview again with
     * the current filter.
     */
    @Override
    public void onReload() {
        flUserPermission.setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.getRightImg().setVisibility(View.GONE);
        hideLoading();
        ((CrmOverviewPresenter) presenter).loadOverview(code, startDate, endDate);
    }

    @Override
    public void showPermissionState(int status) {
        // Puts the permission layout in front and hides the empty page. status is passed on to
        // bindState.
        flUserPermission.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.getRightImg().setVisibility(View.GONE);
        permissionLayout.bindState(this, status);
    }

    /**
     * Opens customer creation with 16; a RESULT_OK for 16 reloads the overview in
     * onActivityResult.
     */
    @Override
    public void onRightImgClick(View v) {
        super.onRightImgClick(v);
        CustomerEditActivity.start(getHostActivity(), null, false, 16);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so cancelling a child screen leaves both the
        // filter and the shown data unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 16:    //新增用户
                case 20:    //到校公海
                    ((CrmOverviewPresenter) presenter).loadOverview(code, startDate, endDate);
                    break;
                case 32:
                    // A missing type_code extra counts as true, so the code branch is taken.
                    this.isCodeType = data.getBooleanExtra("type_code", true);
                    // Code mode clears both dates and takes code and label from the extras. Range
                    // mode clears code and builds the label as start + "至" + end, so start A and
                    // end B give "A至B".
                    if (this.isCodeType) {
                        this.startDate = null;
                        this.endDate = null;

                        this.code = data.getStringExtra("code");
                        this.timeText = data.getStringExtra("code_name");
                    } else {
                        this.code = null;
                        this.startDate = data.getStringExtra("start");
                        this.endDate = data.getStringExtra("end");

                        this.timeText = this.startDate + "至" + this.endDate;
                    }
                    ((CrmOverviewPresenter) presenter).loadOverview(code, startDate, endDate);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * The presenter comes from newPresenter and is cast to CrmOverviewPresenter throughout this class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
}
