/*
 * Shows one statistic as a title with a left value and a right value, each with its own name, plus
 * a details view. The constructor inflates the layout, binds the six text views and attaches a
 * click listener to the details view. All text comes from the setters; no XML attributes are read.
 * A click on the details view is passed to whatever StatisticalDelegate was last set, and it does
 * nothing if none is set.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestWidget extends LinearLayout {
    @Bind(R.id.statisticalName)
    TextView statisticalName;
    @Bind(R.id.statisticalLeft)
    TextView statisticalLeft;
    @Bind(R.id.statisticalLeftName)
    TextView statisticalLeftName;
    @Bind(R.id.statisticalRight)
    TextView statisticalRight;
    @Bind(R.id.statisticalRightName)
    TextView statisticalRightName;
    @Bind(R.id.viewDetails)
    TextView viewDetails;
    /**
     * Stays null until setOnStatisticalDelegate is called. The click listener reads it at click
     * time, not at construction.
     */
    private StatisticalDelegate statisticalDelegate;


    public MyHarvestWidget(Context context) {
        this(context, null);
    }

    public MyHarvestWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHarvestWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_my_harvest, this, true);
        ButterKnife.bind(this);

        // The listener is attached once here and is not replaced later. Setting a delegate
        // afterwards is enough to receive clicks.
        viewDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets a click arrive before any delegate is set, without failing.
                if (statisticalDelegate != null) {
                    statisticalDelegate.onDetailsClick();
                }
            }
        });

    }

    public void setStatisticalName(String name) {
        statisticalName.setText(name);
    }

    public void setStatisticalLeftName(String leftName) {
        statisticalLeftName.setText(leftName);
    }

    public void setStatisticalLeft(String left) {
        statisticalLeft.setText(left);
    }

    public void setStatisticalRightName(String rightName) {
        statisticalRightName.setText(rightName);
    }

    public void setStatisticalRight(String right) {
        statisticalRight.setText(right);
    }

    /**
     * Replaces any earlier delegate, so only the latest one is notified. Passing null stops the
     * callbacks.
     */
    public void setOnStatisticalDelegate(StatisticalDelegate popularStatisticsDelegate) {
        this.statisticalDelegate = popularStatisticsDelegate;
    }

    /**
     * The single callback a host implements to react when the details view is tapped.
     */
    public interface StatisticalDelegate {
        void onDetailsClick();
    }

}
