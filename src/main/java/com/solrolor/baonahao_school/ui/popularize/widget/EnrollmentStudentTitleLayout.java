package com.solrolor.baonahao_school.ui.popularize.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * ================================================
 * 招生录入学生信息
 * ================================================
 */

public class EnrollmentStudentTitleLayout extends LinearLayout {
    @Bind(R.id.tvItemName)
    TextView tvItemName;

    @Bind(R.id.tvAction)
    TextView tvAction;

    public EnrollmentStudentTitleLayout(Context context) {
        this(context, null);
    }

    /**
     * There is no three-argument constructor, so no default style attribute is applied.
     */
    public EnrollmentStudentTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_enrollment_title, this, true);
        ButterKnife.bind(this);
        // Indices 0 and 1 are positions within the EnrollmentTitleLayout styleable. Reordering its
        // attributes changes what gets read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EnrollmentTitleLayout);
        if (array != null) {
            String itemName = array.getString(0);
            // When an attribute is missing, the text from the layout is kept.
            if (itemName != null) {
                tvItemName.setText(itemName);
            }
            String action = array.getString(1);
            if (action != null) {
                tvAction.setText(action);
            }
            array.recycle();
        }
    }
}
