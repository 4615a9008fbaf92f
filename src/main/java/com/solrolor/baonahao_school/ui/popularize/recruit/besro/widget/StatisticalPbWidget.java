/*
 * Shows one statistic as a circular progress bar with a description, an income text and an
 * auto-fitting real-income text. The constructor inflates the layout and looks up the four views
 * directly by id. The setters then write the texts. The ring is driven in one of two ways:
 * setProgressWithColor takes a value against a total, and setPercentProgressWithColor takes a
 * fraction on a 0 to 100 scale. Both leave the ring unchanged for empty or non-positive values.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.textview.AutofitTextView;

public class StatisticalPbWidget extends LinearLayout {
    CircleProgressBar progressBar;
    TextView descView;
    TextView incomeView;
    AutofitTextView realIncomeView;

    public StatisticalPbWidget(Context context) {
        this(context, null);
    }

    public StatisticalPbWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticalPbWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_statistical_pb, this, true);
        // Each cast assumes that the layout declares these ids with these view types. A mismatch
        // throws ClassCastException here.
        progressBar = (CircleProgressBar) findViewById(R.id.circularProgressBar);
        descView = (TextView) findViewById(R.id.tvDesc);
        incomeView = (TextView) findViewById(R.id.pbSatisticsIncome);
        realIncomeView = (AutofitTextView) findViewById(R.id.pbSatisticsRealIncome);

    }

    /**
     * Strings are parsed as floats and rounded to whole numbers. For example, value "29.6" with
     * total "120" gives progress 30 of 120. Text that is not numeric makes Float.parseFloat throw
     * NumberFormatException.
     */
    public void setProgressWithColor(String value, String total, int color) {
        // The empty checks run first, so the parse never sees an empty string. A zero, negative or
        // NaN value returns early and keeps the previous max, progress and color.
        if(TextUtils.isEmpty(value) || TextUtils.isEmpty(total) || !(Float.parseFloat(value) > 0)){
            return;
        }
        progressBar.setMax(Math.round(Float.parseFloat(total)));
        progressBar.setProgress(Math.round(Float.parseFloat(value)));
        // The color argument is a color resource id. It is resolved through getResources() and the
        // same value is used for both the start and the end color.
        progressBar.setProgressStartColor(getResources().getColor(color));
        progressBar.setProgressEndColor(getResources().getColor(color));
    }

    public void setPbSatisticsIncome(String income) {
        incomeView.setText(income);
    }

    public void setPbSatisticsRealIncome(String realIncome) {
        realIncomeView.setText(realIncome);
    }

    /**
     * 设置进度条百分比
     */
    public void setPercentProgressWithColor(String value, int color) {
        if(TextUtils.isEmpty(value) || !(Float.parseFloat(value) > 0)){
            return;
        }
        // The scale is fixed at 100. With value "0.456", progress becomes 45, because the int cast
        // truncates where setProgressWithColor rounds.
        progressBar.setMax(100);
        progressBar.setProgress((int)(Float.parseFloat(value)*100));
        progressBar.setProgressStartColor(getResources().getColor(color));
        progressBar.setProgressEndColor(getResources().getColor(color));
    }

    public void setPbDesc(String desc) {
        descView.setText(desc);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it only to the
     * description.
     */
    public void setPbDescStatus(int visible) {
        descView.setVisibility(visible);
    }

}
