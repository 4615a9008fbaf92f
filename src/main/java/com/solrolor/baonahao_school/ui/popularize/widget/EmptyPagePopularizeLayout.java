/*
 * Fills a page that has no data with an underlined help link and a button that opens
 * EmptyPagePopularActivity. The constructor inflates the layout, binds tvLine and underlines it.
 * Both clicks are started from the Activity passed to setLauncher, so setLauncher must be called
 * before either view is tapped.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.advertisement.common.ui.EmptyPagePopularActivity;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * ================================================
 * 空数据填充页
 * ================================================
 */

public class EmptyPagePopularizeLayout extends LinearLayout {
    @Bind(R.id.tv_line)
    TextView tvLine;

    /**
     * Address of the help page that a click on tv_line opens, through whatever app handles
     * ACTION_VIEW.
     */
    private String helpUrl = "http://www.school-app.example/Statics/postedAdHelp";
    private Activity launcher;

    public EmptyPagePopularizeLayout(Context context) {
        this(context, null);
    }

    public EmptyPagePopularizeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyPagePopularizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_empty_popularizepage, this, true);
        ButterKnife.bind(this);
        // Underlines the link text; setFlags replaces the paint's whole flag set with
        // UNDERLINE_TEXT_FLAG.
        tvLine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setLauncher(Activity launcher) {
        this.launcher = launcher;
    }

    @OnClick({R.id.tv_line, R.id.spreadAd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_line:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri data = Uri.parse(helpUrl);
                intent.setData(data);
                // NEW_TASK lets the app that views the page start in its own task; launcher then
                // starts the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcher.startActivity(intent);
                break;
            case R.id.spreadAd:
                // Navigation goes through the shared ActivityNavigator instance, with launcher as
                // the starting Activity.
                ActivityNavigator.getInstance().startActivity(launcher, EmptyPagePopularActivity.class);
                break;
        }
    }
}
