/*
 * Builds a scrollable page of four chart cards from an OverviewResponse.Result handed in through
 * newInstance. onCreate unpacks the result and select type from the arguments, and onViewCreated
 * calls setupCards. Each setup method styles its chart through ChartHelper, fills the summary
 * text, wires a collapse arrow and opens a detail activity on click. The views are filled by
 * PersonFragment$$ViewBinder and must be bound before setupCards runs. A scroll target set through
 * ScrollTargetListener makes the page scroll down past one to three cards after layout.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.bi.activity.BanjiXuBaoLvActivity;
import com.solrolor.baonahao_school.ui.bi.activity.ClassDetailActivity;
import com.solrolor.baonahao_school.ui.bi.activity.JiaZhangPingFenActivity;
import com.solrolor.baonahao_school.ui.bi.activity.ShouKeDetailActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.BiEmptyPresenterE;
import com.solrolor.baonahao_school.ui.bi.view.BIDetailView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.chart.MonthAxisFormatter;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class PersonFragment extends TitleBarFragment implements BIDetailView, ScrollTargetListener {

    /**
     * Bound fields are package-private so the generated binder in this package can assign them
     * directly; making one private would break that binder.
     */
    @Bind(R.id.banji)
    BarChart banji;
    @Bind(R.id.xubao)
    BarChart xubao;

    @Bind(R.id.count)
    TextView count;


    /**
     * Read from the arguments in onCreate. Every setup method dereferences it, so it must be
     * non-null by the time onViewCreated runs.
     */
    OverviewResponse.Result result;
    @Bind(R.id.cardView)
    CardView cardView;
    @Bind(R.id.cardViewXuBao)
    CardView cardViewXuBao;
    @Bind(R.id.daibnaliangTitle)
    FrameLayout daibnaliangTitle;
    @Bind(R.id.xubaolvTitle)
    FrameLayout xubaolvTitle;
    @Bind(R.id.shoukeTitle)
    FrameLayout shoukeTitle;
    @Bind(R.id.daibnaliangContext)
    LinearLayout daibnaliangContext;
    @Bind(R.id.xubaolvContext)
    LinearLayout xubaolvContext;
    @Bind(R.id.shoukeContext)
    LinearLayout shoukeContext;
    @Bind(R.id.pingfenTitle)
    FrameLayout pingfenTitle;
    @Bind(R.id.pingfenContext)
    LinearLayout pingfenContext;
    @Bind(R.id.shouke)
    BarChart shouke;
    @Bind(R.id.pinfen)
    LineChart pinfen;


    @Bind(R.id.cardViewShouKe)
    CardView cardViewShouKe;
    @Bind(R.id.cardViewPingfen)
    CardView cardViewPingfen;
    @Bind(R.id.shoukeCount)
    TextView shoukeCount;
    @Bind(R.id.pingfenCount)
    TextView pingfenCount;
    @Bind(R.id.nsvPersonScroll)
    NestedScrollView nsvPersonScroll;

    /**
     * Selects the card to scroll to once the view is built. 0 skips scrolling, and 1 to 3 scroll
     * past that many cards. Any other value scrolls to y = 0. The value is read only in
     * setupCards, so it must be set before onViewCreated.
     */
    private int scrollTarget = 0;


    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter, which only builds a BiEmptyPresenterE.
        return newPresenter();
    }


    /**
     * Stores the result and the select type in the arguments under the keys that onCreate reads
     * back. Unlike constructor state, arguments are kept when the system recreates the fragment.
     */
    public static PersonFragment newInstance(OverviewResponse.Result result, String string) {
        PersonFragment fragment = new PersonFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("result", result);
        arg.putString("bankeSelectType", string);
        fragment.setArguments(arg);
        return fragment;
    }


    protected BiEmptyPresenterE newPresenter() {
        return new BiEmptyPresenterE();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCards();
    }

    /**
     * Builds the cards in order, from lead class down to parent score, and only then schedules the
     * optional scroll.
     */
    private void setupCards() {
        setupLeadClassCard();
        setupXubaoCard();
        setupShoukeCard();
        setupPingfenCard();

        if(scrollTarget != 0) {
            // scroll past the cards above the target once the layout has been measured
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Sums the heights of the cards above the target. For example, with
                    // scrollTarget 2, cardView 300 px tall and cardViewXuBao 400 px tall, y is
                    // 700. Heights are read when this runs, so a card whose content is collapsed
                    // counts at its collapsed height.
                    int y = 0;
                    switch (scrollTarget){
                        case 1:
                            y += cardView.getHeight();
                            break;
                        case 2:
                            y += cardViewXuBao.getHeight();
                            y += cardView.getHeight();
                            break;
                        case 3:
                            y += cardViewShouKe.getHeight();
                            y += cardViewXuBao.getHeight();
                            y += cardView.getHeight();
                            break;
                    }
                    nsvPersonScroll.scrollTo(0, y);
                }
            });

        }
    }

    /**
     * Styles the line chart, then, only when parent_score is present, sets the monthly score text
     * and plots parent_score.item with month labels on the x axis. When parent_score is null, only
     * the styling, the collapse toggle and the click listener apply.
     */
    private void setupPingfenCard() {
        bindCollapseToggle(pingfenTitle, pingfenContext);
        OverviewResponse.Result.ParentScore parent_score = result.parent_score;
        // The chart returned by ChartHelper replaces the bound field, so every later call acts on
        // the returned object.
        pinfen = ChartHelper.styleLineChart(getHostActivity(), pinfen);
        cardViewPingfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JiaZhangPingFenActivity.start(getHostActivity(), selectType);
            }
        });
        if (parent_score != null) {
            // Appends the unit to curr_num, so the highlighted part shows the number together with
            // its unit.
            setHighlightedText(pingfenCount, "本月评分：", parent_score.curr_num + "分");
            pinfen.getLegend().setEnabled(false);
            XAxis xAxis = pinfen.getXAxis();
            xAxis.setValueFormatter(new MonthAxisFormatter(parent_score.item));
            ChartHelper.showParentScoreLine(getHostActivity(), pinfen, parent_score.item);
        }
    }

    /**
     * Same pattern as the score card, except that the legend is hidden before the null check, so
     * it stays hidden even when teacher_classhour is null.
     */
    private void setupShoukeCard() {
        bindCollapseToggle(shoukeTitle, shoukeContext);
        OverviewResponse.Result.TeacherClassshour teacher_classhour = result.teacher_classhour;
        cardViewShouKe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShouKeDetailActivity.start(getHostActivity(), selectType);
            }
        });
        shouke = ChartHelper.styleBarChart(getHostActivity(), shouke);
        shouke.getLegend().setEnabled(false);
        XAxis xAxis = shouke.getXAxis();
        if (teacher_classhour != null) {
            setHighlightedText(shoukeCount, "本月授课：", teacher_classhour.curr_num + "课时");
            xAxis.setValueFormatter(new MonthAxisFormatter(teacher_classhour.item));
            ChartHelper.showTeacherClassHourBars(getHostActivity(), shouke, teacher_classhour.item);
        }
    }

    /**
     * Passes class_resignup to ChartHelper as it is, with no null check and no axis formatter. The
     * click opens the resignup page for the campus currently selected in XiaoQuPopupWindow.
     */
    private void setupXubaoCard() {
        bindCollapseToggle(xubaolvTitle, xubaolvContext);
        List<OverviewResponse.Result.ClassResignup> class_resignup = result.class_resignup;
        cardViewXuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BanjiXuBaoLvActivity.start(getHostActivity(), XiaoQuPopupWindow.getSelectedCampusId(), selectType);
            }
        });
        xubao = ChartHelper.styleBarChart(getHostActivity(), xubao);
        xubao.getLegend().setEnabled(false);

        ChartHelper.showClassResignupBars(getHostActivity(), xubao, class_resignup);
    }

    /**
     * Finds the arrow with id jiantou inside the title and makes it toggle the content. A GONE
     * view becomes VISIBLE with the up icon, and a VISIBLE view becomes GONE with the down icon. A
     * click changes nothing while the view is INVISIBLE.
     */
    private void bindCollapseToggle(FrameLayout titleWrapper, final View collapsibleView) {
        final ImageView imageView = (ImageView) titleWrapper.findViewById(R.id.jiantou);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapsibleView.getVisibility() == View.GONE) {
                    imageView.setImageResource(R.mipmap.bi_chart_up);
                    collapsibleView.setVisibility(View.VISIBLE);
                } else if (collapsibleView.getVisibility() == View.VISIBLE) {
                    imageView.setImageResource(R.mipmap.bi_chart_down);
                    collapsibleView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Unlike the other cards, this one puts its click listener on the content layout rather than
     * on the card. It also passes the whole result to ClassDetailActivity, not just the select
     * type.
     */
    private void setupLeadClassCard() {
        bindCollapseToggle(daibnaliangTitle, daibnaliangContext);
        daibnaliangContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassDetailActivity.start(getHostActivity(), result, selectType);
            }
        });
        banji = ChartHelper.styleBarChart(getHostActivity(), banji);
        if (result.lead_class != null) {
            // curr_num is passed unchanged, with no unit appended.
            setHighlightedText(count, "本月带班量：", result.lead_class.curr_num);
            XAxis xAxis = banji.getXAxis();
            xAxis.setValueFormatter(new MonthAxisFormatter(result.lead_class.item));
            ChartHelper.showLeadClassBars(getHostActivity(), banji, result.lead_class.item);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, result stays null and setupCards cannot build the cards.
        if (getArguments() != null) {
            result = (OverviewResponse.Result) getArguments().getSerializable("result");
            selectType = getArguments().getString("bankeSelectType");
        }
    }

    /**
     * Only stores the value. It takes effect the next time setupCards runs, so a call made after
     * onViewCreated has no effect until the view is built again.
     */
    @Override
    public void setScrollTarget(int scrollTarget) {
        this.scrollTarget = scrollTarget;
    }
    /**
     * Select type read from the arguments and passed on to every detail activity; it stays null if
     * the fragment had no arguments.
     */
    String selectType;


    /**
     * Styles the label with chart_name and the value with chart_value by character ranges. For
     * example, a 5-character label and a 3-character value give spans covering 0 to 5 and 5 to 8.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps either span from growing onto text inserted at its ends.
     */
    private void setHighlightedText(TextView textView, String normalText, String highlightedText) {
        SpannableString spannableString = new SpannableString(normalText + highlightedText);
        spannableString.setSpan(new TextAppearanceSpan(getHostActivity(), R.style.chart_name), 0, normalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(getHostActivity(), R.style.chart_value), normalText.length(), normalText.length() + highlightedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

}
