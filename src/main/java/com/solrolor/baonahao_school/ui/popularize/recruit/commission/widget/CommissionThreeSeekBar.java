/*
 * Shows three exclusive options and reports which one the user picked. The constructor inflates
 * the layout, binds the three TextViews and registers this view as their click listener. onClick
 * then moves the highlight, records the chosen index in pos and calls the matching
 * SelectionDelegate method. Clicks are ignored until setSeekBarActionDelegate supplies a delegate.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * 佣金SeekBar
 */
public class CommissionThreeSeekBar extends LinearLayout implements View.OnClickListener {
    @Bind(R.id.one)
    TextView one;
    @Bind(R.id.two)
    TextView two;
    @Bind(R.id.three)
    TextView three;

    private SelectionDelegate delegate;
    /**
     * Null until the first accepted click, meaning no option is highlighted yet.
     */
    private Integer selectedId = null;
    /**
     * Index of the last chosen option, 0 to 2. It stays 0 before any click, which reads the same
     * as the first option being chosen.
     */
    int pos = 0;

    public CommissionThreeSeekBar(Context context) {
        this(context, null);
    }

    public CommissionThreeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommissionThreeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_commission_three_seekbar, this, true);
        ButterKnife.bind(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
    }

    @Override
    public boolean performClick() {
        // A programmatic click on the whole widget is redirected to the first option, which
        // highlights it and calls onFirst when a delegate is set.
        return one.performClick();
    }

    @Override
    public void onClick(View v) {
        // A repeat click on the highlighted option is skipped, and selectedId is compared only
        // when non-null so that unboxing never meets null.
        if (delegate == null || (selectedId != null && v.getId() == selectedId)) {
            return;
        }
        updateSelection(v.getId());
        switch (v.getId()) {
            case R.id.one:
                pos = 0;
                delegate.onFirst();
                break;
            case R.id.two:
                pos = 1;
                delegate.onSecond();
                break;
            case R.id.three:
                pos = 2;
                delegate.onThird();
                break;
        }
    }

    public int getPos() {
        return pos;
    }

    private void updateSelection(int id) {
        if (selectedId != null) {
            View v = findViewById(selectedId);
            v.setSelected(false);
        }
        findViewById(id).setSelected(true);
        selectedId = id;
    }

    /**
     * 设置拉杆事件代理
     */
    public void setSeekBarActionDelegate(SelectionDelegate delegate) {
        this.delegate = delegate;
    }

    public interface SelectionDelegate {
        void onFirst();

        void onSecond();

        void onThird();
    }

}
