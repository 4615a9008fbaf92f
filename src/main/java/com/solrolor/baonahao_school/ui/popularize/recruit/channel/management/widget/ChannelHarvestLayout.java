/*
 * A compound view that shows one statistic as a name plus this month's value and the total value,
 * each with its own title. The name and the titles are read from XML attributes once, at
 * construction. The two values are set later through setHarvestValues. A tap on the detail button
 * sends the harvestType set by the owner to the registered PositionCallback.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.callback.PositionCallback;

/**
 * 渠道数据
 */
public class ChannelHarvestLayout extends LinearLayout {
    @Bind(R.id.harvestName)
    TextView harvestName;      //名称
    @Bind(R.id.monthHarvest)
    TextView monthHarvest;     //本月数据
    @Bind(R.id.monthHarvestTitle)
    TextView monthHarvestTitle;//本月标题
    @Bind(R.id.totalHarvestTitle)
    TextView totalHarvestTitle;//总数标题
    @Bind(R.id.totalHarvest)
    TextView totalHarvest;     //总数数据

    /**
     * Optional; if none is set, detail taps do nothing.
     */
    private PositionCallback clickDelegate;
    /**
     * Stays 0 until setHarvestType is called, so a layout whose type was never set reports 0 on a
     * detail tap.
     */
    private int harvestType; //数据类型


    public ChannelHarvestLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, so inflation and attribute
        // reading happen however the view is created.
        this(context, null);
    }

    public ChannelHarvestLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelHarvestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the children directly into this LinearLayout; ButterKnife.bind below needs them
        // to exist already.
        LayoutInflater.from(context).inflate(R.layout.widget_harvest, this, true);
        ButterKnife.bind(this);
        // The array is recycled once it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChannelHarvestLayout);
        // An attribute left out of the XML gives null, which the text views show as empty text.
        if (typedArray != null) {
            harvestName.setText(typedArray.getString(R.styleable.ChannelHarvestLayout_chl_a_harvestName));
            monthHarvestTitle.setText(typedArray.getString(R.styleable.ChannelHarvestLayout_chl_b_monthHarvestTitle));
            totalHarvestTitle.setText(typedArray.getString(R.styleable.ChannelHarvestLayout_chl_c_totalHarvestTitle));
            typedArray.recycle();
        }
    }

    @OnClick(R.id.retrieveDetail)
    public void onClick(View view) {
        if (clickDelegate != null) {
            switch (view.getId()) {
                case R.id.retrieveDetail:
                    // The stored type is passed as the callback's position argument; for example,
                    // a layout given type 2 reports 2.
                    clickDelegate.onPositionSelected(harvestType);
                    break;
                default:
                    break;
            }
        }
    }

    public void setChannelHarvestDetailClickDelegate(PositionCallback delegate) {
        this.clickDelegate = delegate;
    }

    public void setHarvestType(int harvestType) {
        this.harvestType = harvestType;
    }

    /**
     * Both values are shown exactly as given, so any formatting is up to the caller.
     */
    public void setHarvestValues(String monthValue, String totalValue) {
        monthHarvest.setText(monthValue);
        totalHarvest.setText(totalValue);
    }


}
