/*
 * Shows the header row of a statistics list: a name column and up to two sortable columns, each
 * with a label and an indicator image. A tap on a column goes to onClick, which decides whether to
 * tell the delegate which condition was picked. setSelectedCondition separately lights the
 * matching indicator. Three pieces of state decide whether a tap is passed on: the last tapped
 * column id, an enable flag set from outside, and a flag that setSelectedCondition sets. Labels
 * come from XML attributes at construction, and the setters can replace them later.
 */
package com.solrolor.baonahao_school.ui.statistics.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aft.tools.Screen;

import com.solrolor.baonahao_school.R;

/**
 * Description:统计列表排序头部view
 */

public class StatisticsListHeaderView extends LinearLayout {

    /**
     * onClick only produces Condition1 and Condition2, and only these two change the indicators in
     * setSelectedCondition; any other value leaves both indicators unchanged.
     */
    public enum OrderCondition {
        Condition1, Condition2, BY_RECORD_DATE, BY_AMOUNT_DESC
    }

    public interface OrderConditionListener{
        void onConditionSelected(OrderCondition condition);
    }

    /**
     * The delegate of the per-branch screens: any tap on a column asks them to switch the order.
     */
    public interface OrderListDelegate extends OrderConditionListener {
        void onShowOrderList();

        @Override
        default void onConditionSelected(OrderCondition condition) {
            onShowOrderList();
        }
    }

    @Bind(R.id.statisticsSearchName)
    TextView statisticsSearchName;
    @Bind(R.id.statisticsSearchOrderCondition1Name)
    TextView statisticsSearchOrderCondition1Name;
    @Bind(R.id.statisticsSearchOrderCondition1Indicator)
    ImageView statisticsSearchOrderCondition1Indicator;
    @Bind(R.id.statisticsSearchOrderCondition2Name)
    TextView statisticsSearchOrderCondition2Name;
    @Bind(R.id.statisticsSearchOrderCondition2Indicator)
    ImageView statisticsSearchOrderCondition2Indicator;

    /**
     * When true, a tap on the column that is already selected is passed to the delegate again.
     */
    boolean orderConditionEnable; // 排序触发条件
    /**
     * 0 means no column has been tapped yet, so the first tap always passes the id test.
     */
    private int selectedViewId = 0; // 记录上次点击的排序项id
    /**
     * setSelectedCondition sets this flag and nothing in this class clears it, so after the first
     * call every tap is passed on.
     */
    private boolean orderConditionChanged; //判断是否排序条件发生了变化

    @Bind(R.id.statisticsSearchOrderCondition1)
    LinearLayout statisticsSearchOrderCondition1;
    @Bind(R.id.statisticsSearchOrderCondition2)
    LinearLayout statisticsSearchOrderCondition2;

    private OrderConditionListener orderListDelegate; // 委托，点击列表头部排序条件时回调

    @OnClick({R.id.statisticsSearchOrderCondition1, R.id.statisticsSearchOrderCondition2})
    public void onClick(View view) {
        // Example: with the enable flag false and setSelectedCondition never called, tapping
        // column 1 twice sends Condition1 once; the second tap is dropped because the id matches.
        // With no delegate, nothing is sent and selectedViewId is not updated, so the first tap
        // after a delegate is set still goes through.
        if ((selectedViewId != view.getId() || orderConditionEnable || orderConditionChanged) && orderListDelegate != null) {// 点击的不是当前view，更换选择状态
            selectedViewId = view.getId();
            // The ids compared here are the two LinearLayout containers, because the click
            // listeners are attached to them.
            switch (view.getId()) {
                case R.id.statisticsSearchOrderCondition1:
                    orderListDelegate.onConditionSelected(OrderCondition.Condition1);
                    break;
                case R.id.statisticsSearchOrderCondition2:
                    orderListDelegate.onConditionSelected(OrderCondition.Condition2);
                    break;
            }
        }
    }

    public StatisticsListHeaderView(Context context) {
        this(context, null);
    }

    public StatisticsListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated and attached to this view before ButterKnife.bind, which
        // looks the child views up inside this view.
        LayoutInflater.from(context).inflate(R.layout.widget_statistics_list_header, this, true);
        ButterKnife.bind(this);

        // The one-argument constructor passes null attrs. The strings then read back as null, and
        // the labels show no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatisticsListHeaderView);
        if (a != null) {
            statisticsSearchName.setText(a.getString(R.styleable.StatisticsListHeaderView_statisticsHeaderName));
            statisticsSearchOrderCondition1Name.setText(a.getString(R.styleable.StatisticsListHeaderView_statisticsHeaderCondition1));
            statisticsSearchOrderCondition2Name.setText(a.getString(R.styleable.StatisticsListHeaderView_statisticsHeaderCondition2));
            // Recycling returns the array to the system for reuse, so it must not be read after
            // this.
            a.recycle();
        }
    }

    public void setStatisticsListOrderConditionEnable(boolean enable) {
        orderConditionEnable = enable;
    }

    public void setOrderListDelegate(OrderConditionListener orderListDelegate) {
        this.orderListDelegate = orderListDelegate;
    }

    public void setStatisticsSearchOrderCondition1Name(String condition1) {
        statisticsSearchOrderCondition1Name.setText(condition1);
    }

    public void setStatisticsSearchOrderCondition2Name(String condition2) {
        statisticsSearchOrderCondition2Name.setText(condition2);
    }

    public void setStatisticsSearchName(String name) {
        statisticsSearchName.setText(name);
    }

    public void setSelectedCondition(OrderCondition condition) {
        // Marks one indicator selected and the other not. selectedViewId is left as it is, but
        // orderConditionChanged becomes true, so every later tap reaches the delegate.
        switch (condition) {
            case Condition1:
                statisticsSearchOrderCondition1Indicator.setSelected(true);
                statisticsSearchOrderCondition2Indicator.setSelected(false);
                break;
            case Condition2:
                statisticsSearchOrderCondition2Indicator.setSelected(true);
                statisticsSearchOrderCondition1Indicator.setSelected(false);
                break;
        }
        orderConditionChanged = true;
    }

    /**
     * 单个排序条件
     */
    public void layoutSingleCondition() {
        // Hides the second column, then moves the name to the left and the first column's
        // indicator to the right, each with a 15dp margin converted to pixels. The casts to
        // LinearLayout.LayoutParams hold only if both views sit in LinearLayout parents.
        statisticsSearchOrderCondition2.setVisibility(GONE);
        statisticsSearchName.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        LayoutParams lp = (LayoutParams) statisticsSearchName.getLayoutParams();
        lp.leftMargin = Screen.dip2px(getContext(), 15);
        // setLayoutParams applies the changed margin by requesting a new layout; changing lp alone
        // would not re-layout the view.
        statisticsSearchName.setLayoutParams(lp);

        statisticsSearchOrderCondition1.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        LayoutParams lp2 = (LayoutParams) statisticsSearchOrderCondition1Indicator.getLayoutParams();
        lp2.rightMargin = Screen.dip2px(getContext(), 15);
        // Applies the right margin to the indicator in the same way.
        statisticsSearchOrderCondition1Indicator.setLayoutParams(lp2);
    }
}
