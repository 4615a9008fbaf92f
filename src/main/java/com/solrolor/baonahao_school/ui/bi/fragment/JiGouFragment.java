/*
 * Renders an overview result as three collapsible chart cards: income and expense bars with two
 * trend lines, a student pie chart, and a merchant_resignup bar chart. newInstance packs the
 * result and a type string into the arguments, onCreate unpacks them, and onViewCreated builds the
 * charts, so the charts rely on that order. Tapping a card opens a detail activity. If
 * setScrollTarget was called before the view was built, the page jumps to the second or third card
 * after creation.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.bi.activity.JiGouDetailActivity;
import com.solrolor.baonahao_school.ui.bi.activity.JiGouXuBaoLvActivity;
import com.solrolor.baonahao_school.ui.bi.activity.XueYuanTongJiDetailActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.BiEmptyPresenterB;
import com.solrolor.baonahao_school.ui.bi.view.BIReportView;
import com.solrolor.baonahao_school.utils.NumberConstants;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.chart.MonthAxisFormatter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.math.BigDecimal;
import java.util.List;

public class JiGouFragment extends TitleBarFragment implements BIReportView, ScrollTargetListener {

    @Bind(R.id.shouzhi) BarChart shouzhi;
    @Bind(R.id.expense) TextView expense;
    @Bind(R.id.income) TextView income;
    @Bind(R.id.cardView) CardView cardView;
    @Bind(R.id.shouzhiTitle) FrameLayout shouzhiTitle;
    @Bind(R.id.shouzhiContext) LinearLayout shouzhiContext;
    @Bind(R.id.jigouXueYuanTitle) FrameLayout jigouXueYuanTitle;
    @Bind(R.id.jigouXueYuanContext) LinearLayout jigouXueYuanContext;
    @Bind(R.id.xubaolvTitle) FrameLayout xubaolvTitle;
    @Bind(R.id.xubaolvContext) LinearLayout xubaolvContext;
    @Bind(R.id.jigouXueYuan) PieChart jigouXueYuan;
    @Bind(R.id.xubao) BarChart xubao;
    @Bind(R.id.cardViewJigouXueYuan) CardView cardViewJigouXueYuan;
    @Bind(R.id.cardViewXuBao) CardView cardViewXuBao;
    @Bind(R.id.nsvJiGouScroll) NestedScrollView nsvJiGouScroll;

    /**
     * Read from the arguments in onCreate. Without arguments it stays null, and setupCharts then
     * throws on its first access, which onViewCreated logs.
     */
    OverviewResponse.Result result;
    String selectType;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs it.
     */
    Handler handler = new Handler();
    int[] trendIcons = new int[]{R.mipmap.ic_bi_up, R.mipmap.ic_bi_blance, R.mipmap.ic_bi_down};
    /**
     * 0 means no jump, and 1 and 2 pick the card to scroll to. It is read only when the charts are
     * built.
     */
    private int scrollPosition = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Stores the type string under "bankeSelectType". It is later handed on to the student and
     * finance detail activities.
     */
    public static JiGouFragment newInstance(OverviewResponse.Result result, String type) {
        JiGouFragment jiGouFragment = new JiGouFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("result", result);
        mBundle.putString("bankeSelectType", type);
        jiGouFragment.setArguments(mBundle);
        return jiGouFragment;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ji_gou;
    }

    protected BiEmptyPresenterB newPresenter() {
        return new BiEmptyPresenterB();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while building the charts is logged rather than thrown. The remaining
        // charts and the scroll are then skipped.
        try {
            setupCharts();
        } catch (Exception e) {
            LogUtils.logError(e, "机构数据错误");
        }
    }

    /**
     * Cards are built top to bottom: finance, student, then merchant_resignup.
     */
    private void setupCharts() {
        initShouzhiChart();
        initXueyuanChart();
        initXubaoChart();
        //直接进行滑动。
        if (scrollPosition != 0) {
            // Posted so the heights are read on a later pass of the message loop rather than
            // during view creation. For target 2 the distance is the finance card height plus the
            // student card height, so 400 + 300 scrolls to 700. Any other target stays at 0.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    int distance = 0;
                    switch (scrollPosition) {
                        case 1: //学员统计
                            distance += cardView.getHeight();
                            break;
                        case 2: //续报率
                            distance += cardView.getHeight() + cardViewJigouXueYuan.getHeight();
                            break;
                    }
                    nsvJiGouScroll.scrollTo(0, distance);
                }
            });

        }

    }

    private void initXubaoChart() {
        bindToggle(xubaolvTitle, xubaolvContext);
        List<OverviewResponse.Result.MerchantResignup> merchant_resignup = result.merchant_resignup;
        // The field is replaced with the chart styleBarChart returns, so later calls work on that
        // instance. The same holds for the pie and finance charts.
        xubao = ChartHelper.styleBarChart(getHostActivity(), xubao);
        cardViewXuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JiGouXuBaoLvActivity.start(getHostActivity());
            }
        });
        xubao.getLegend().setEnabled(false);
        ChartHelper.showMerchantResignupBars(getHostActivity(), xubao, merchant_resignup);

    }

    private void initXueyuanChart() {
        bindToggle(jigouXueYuanTitle, jigouXueYuanContext);
        List<OverviewResponse.Result.Student> student = result.student;
        // The student card passes only selectType, while the finance card also passes the whole
        // result.
        cardViewJigouXueYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XueYuanTongJiDetailActivity.start(getHostActivity(), selectType);
            }
        });
        jigouXueYuan = ChartHelper.stylePieChart(getHostActivity(), jigouXueYuan);
        ChartHelper.showStudentPie(getHostActivity(), jigouXueYuan, student);

    }

    private void initShouzhiChart() {
        bindToggle(shouzhiTitle, shouzhiContext);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JiGouDetailActivity.start(getHostActivity(), result, selectType);
            }
        });
        // Expense and income follow the same status rules. A null status makes the String switch
        // throw NullPointerException, which onViewCreated catches.
        setFinanceItem(expense, result.finance.expense_status, "机构支出：", result.finance.expense_num);
        setFinanceItem(income, result.finance.income_status, "机构收入：", result.finance.income_num);
        shouzhi = ChartHelper.styleBarChart(getHostActivity(), shouzhi);
        // The axis labels are built from the same finance.item list that showFinanceBars draws.
        shouzhi.getXAxis().setValueFormatter(new MonthAxisFormatter(result.finance.item));
        ChartHelper.showFinanceBars(getHostActivity(), shouzhi, result.finance.item);
    }

    /**
     * Picks the icon and sign from status. "-1" gives the third icon and "-". "0" gives the second
     * icon and no sign. "1" gives the first icon and "+". Anything else gives the first icon and
     * no sign.
     */
    private void setFinanceItem(TextView textView, String status, String key, String value) {
        int resId = trendIcons[0];
        String statusText = "";
        switch (status) {
            case "-1":
                resId = trendIcons[2];
                statusText = "-";
                break;
            case "0":
                resId = trendIcons[1];
                break;
            case "1":
                statusText = "+";
                resId = trendIcons[0];
                break;
            default:
                break;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getHostActivity(), resId), null);
        // The value is parsed as a BigDecimal and divided by NumberConstants.wanUnit. Non-numeric
        // text throws NumberFormatException. A quotient with no terminating decimal makes this
        // unscaled divide throw ArithmeticException. The sign is placed before the quotient.
        setSpannableText(textView, key, statusText + new BigDecimal(value).divide(new BigDecimal(NumberConstants.wanUnit)).toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            result = (OverviewResponse.Result) getArguments().getSerializable("result");
            selectType = getArguments().getString("bankeSelectType");
        }

    }

    /**
     * Has to be called before onViewCreated. setupCharts reads scrollPosition only once, so a
     * later call does not move this view.
     */
    @Override
    public void setScrollTarget(int targetPosition) {
        scrollPosition = targetPosition;
    }

    /**
     * titleLayout must contain an ImageView with id jiantou. Otherwise findViewById returns null
     * and setting the listener throws.
     */
    private void bindToggle(FrameLayout titleLayout, final View view) {
        final ImageView imageView = (ImageView) titleLayout.findViewById(R.id.jiantou);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only between GONE and VISIBLE, swapping the arrow to match. An INVISIBLE
                // content view is left as it is.
                if (view.getVisibility() == View.GONE) {
                    imageView.setImageResource(R.mipmap.bi_chart_up);
                    view.setVisibility(View.VISIBLE);
                } else if (view.getVisibility() == View.VISIBLE) {
                    imageView.setImageResource(R.mipmap.bi_chart_down);
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Styles the key and value separately. For the 5-character key "机构收入：" and the value "+1.5",
     * chart_name covers 0–5 and chart_value covers 5–9.
     */
    private void setSpannableText(TextView textView, String key, String value) {
        SpannableString ss = new SpannableString(key + value);
        TextAppearanceSpan keySpan = new TextAppearanceSpan(getHostActivity(), R.style.chart_name);
        TextAppearanceSpan valueSpan = new TextAppearanceSpan(getHostActivity(), R.style.chart_value);
        ss.setSpan(keySpan, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(valueSpan, key.length(), key.length() + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss, TextView.BufferType.SPANNABLE);
    }
}
