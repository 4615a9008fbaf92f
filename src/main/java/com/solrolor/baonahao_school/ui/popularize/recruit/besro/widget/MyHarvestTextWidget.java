/*
 * Shows two numbers with a label under each: a total side and a current side. The constructor
 * inflates the layout, binds four text views and takes the two labels from optional XML
 * attributes. After that, the setters replace labels or numbers one at a time or in pairs. setLeft
 * and setRight fill one whole side, label and number, from a HomePageParams.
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
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.HomePageParams;

public class MyHarvestTextWidget extends LinearLayout {
    @Bind(R.id.tvTotalNumber)
    TextView tvTotalNumber;
    @Bind(R.id.tvTotalDisplay)
    TextView tvTotalDisplay;
    @Bind(R.id.tvCurrentNumber)
    TextView tvCurrentNumber;
    @Bind(R.id.tvCurrentDisplay)
    TextView tvCurrentDisplay;
    public MyHarvestTextWidget(Context context) {
        this(context, null);
    }

    public MyHarvestTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHarvestTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_my_harvest_text, this, true);
        // The binding must run before the attributes are read, because the label views are written
        // right after it.
        ButterKnife.bind(this);

        TypedArray typedArray  = context.obtainStyledAttributes(attrs,R.styleable.MyHarvestTextLayout);
        if(typedArray != null){
            // mht_a_left labels the total side and mht_b_right the current side. Missing
            // attributes give null and blank labels.
            String left = typedArray.getString(R.styleable.MyHarvestTextLayout_mht_a_left);
            tvTotalDisplay.setText(left);
            String right = typedArray.getString(R.styleable.MyHarvestTextLayout_mht_b_right);
            tvCurrentDisplay.setText(right);

            // Both labels are read before recycle, since the TypedArray cannot be used after it.
            typedArray.recycle();
        }

    }

    /**
     * Changes only the total number and leaves its label as it is.
     */
    public void setTotalNumber(String totalNumber){
        tvTotalNumber.setText(totalNumber);
    }

    /**
     * Changes only the current number, which pairs with the right-hand label.
     */
    public void setCurrentNumber(String currentNumber){
        tvCurrentNumber.setText(currentNumber);
    }

    /**
     * Overwrites both labels, including any that were set from XML attributes at construction.
     */
    public void setDisplays(String totalDisplay, String currentDisplay){
        tvTotalDisplay.setText(totalDisplay);
        tvCurrentDisplay.setText(currentDisplay);
    }

    /**
     * Sets both numbers in one call. It does the same as calling setTotalNumber and then
     * setCurrentNumber.
     */
    public void setNumbers(String totalNumber, String currentNumber){
        tvTotalNumber.setText(totalNumber);
        tvCurrentNumber.setText(currentNumber);
    }

    /**
     * Fills the total side from the Tx left getters. Callers must pass a non-null HomePageParams,
     * because its getters are called with no check.
     */
    public void setLeft(HomePageParams homePageParams) {
        tvTotalDisplay.setText(homePageParams.getTxLeftDesc());
        tvTotalNumber.setText(homePageParams.getTxLeftTotalNumber());
    }

    /**
     * Fills the current side from the Tx right getters. It is independent of setLeft, so each side
     * can be refreshed on its own.
     */
    public void setRight(HomePageParams homePageParams) {
        tvCurrentDisplay.setText(homePageParams.getTxRightDesc());
        tvCurrentNumber.setText(homePageParams.getTxRightTotalNumber());
    }
}
