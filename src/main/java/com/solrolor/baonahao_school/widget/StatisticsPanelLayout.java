/*
 * Inflates a panel layout into this FrameLayout and fills its icon and name from XML attributes.
 * The constructor binds the views and reads the attributes into fields, and onFinishInflate later
 * applies them.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * <p><b>功能:</p>统计面板<br></p>
 */
public class StatisticsPanelLayout extends FrameLayout {
    @Bind(R.id.statisticsPanelIcon)
    ImageView statisticsPanelIcon;
    @Bind(R.id.statisticsPanelName)
    TextView statisticsPanelName;

    private int iconResId;
    private String title;

    public StatisticsPanelLayout(Context context) {
        this(context, null);
    }

    public StatisticsPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_statistice_panel, this, true);
        // Binding must follow the inflate, because the bound views come from that layout.
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatisticsPanelLayout);
        // The icon has a default.
        if (typedArray != null) {
            // Without a title attribute the title stays null, and the name shows empty.
            title = typedArray.getString(R.styleable.StatisticsPanelLayout_statisticsPanelTitle);
            iconResId = typedArray.getResourceId(R.styleable.StatisticsPanelLayout_statisticsPanelIcon, R.mipmap.ic_apply_statistics_panel);
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the panel is inflated from XML, so a panel built in code never gets its
        // icon and title applied.
        statisticsPanelIcon.setImageResource(iconResId);
        statisticsPanelName.setText(title);
    }
}
