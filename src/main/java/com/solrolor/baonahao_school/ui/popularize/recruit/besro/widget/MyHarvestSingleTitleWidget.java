/*
 * A title row with a detail text view. The constructor inflates the layout, binds both text views,
 * and sets the title from an optional XML attribute. The detail view is exposed through
 * getViewDetail so that callers can set its text or attach their own click handling.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestSingleTitleWidget extends LinearLayout {
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.viewDetail)
    TextView viewDetail;
    public MyHarvestSingleTitleWidget(Context context) {
        this(context, null);
    }

    public MyHarvestSingleTitleWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHarvestSingleTitleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_harvest_single_title, this, true);
        // Must follow inflation, or titleName would still be null when the attribute is applied
        // below.
        ButterKnife.bind(this);

        TypedArray typedArray  = context.obtainStyledAttributes(attrs,R.styleable.MyHarvestSingleTitleLayout);
        if(typedArray != null){
            // If the title attribute is absent, null leaves the title empty.
            String name = typedArray.getString(R.styleable.MyHarvestSingleTitleLayout_mhs_a_name);
            titleName.setText(name);

            // The name string is read before the TypedArray is recycled, which makes the array
            // unusable.
            typedArray.recycle();
        }
    }

    /**
     * Returns the bound view itself, so changes a caller makes to it show up directly in this row.
     */
    public TextView getViewDetail() {
        return viewDetail;
    }
}
