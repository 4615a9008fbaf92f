/*
 * Shows two filter conditions side by side as left and right labels. The constructor inflates the
 * layout, binds both labels and sets their starting text from two optional XML attributes. The
 * setters then replace the text of one label or both at run time.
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

public class TwoFilterConditionWidget extends LinearLayout {
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;

    public TwoFilterConditionWidget(Context context) {
        this(context, null);
    }

    public TwoFilterConditionWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoFilterConditionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_two_filter_condition_display, this, true);
        // Binding must come after inflation, because the labels only exist then and are written
        // just below.
        ButterKnife.bind(this);

        // The attribute set may be null when the one-argument constructor is used. The null check
        // below guards only the returned array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterCondition_twoLayout);
        if(typedArray != null){
            // A missing attribute gives null and an empty label.
            String left = typedArray.getString(R.styleable.FilterCondition_twoLayout_fct_a_left);
            tvLeft.setText(left);
            String right = typedArray.getString(R.styleable.FilterCondition_twoLayout_fct_b_right);
            tvRight.setText(right);

            // The strings were already copied out, so recycling here does not affect the labels.
            typedArray.recycle();
        }

    }

    /**
     * Replaces both labels together, overwriting any values that came from XML attributes.
     */
    public void setConditions(String left, String right){
        tvLeft.setText(left);
        tvRight.setText(right);
    }

    public void setLeftCondition(String leftCondition){
        tvLeft.setText(leftCondition);
    }

    public void setRightCondition(String rightCondition){
        tvRight.setText(rightCondition);
    }

}
