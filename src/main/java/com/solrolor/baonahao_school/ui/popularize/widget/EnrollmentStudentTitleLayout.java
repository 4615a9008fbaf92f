/*
 * Shows a title row made of an item name and an action label, both taken from XML attributes. The
 * constructor inflates the row and binds the two TextViews. It then copies each attribute that is
 * set into its view; any attribute left unset keeps the layout's text.
 */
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

    public EnrollmentStudentTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_enrollment_title, this, true);
        ButterKnife.bind(this);
        // When attrs is null, as from the one-argument constructor, neither string is found and
        // the layout's default texts stay.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EnrollmentTitleLayout);
        if (array != null) {
            String itemName = array.getString(R.styleable.EnrollmentTitleLayout_etl_a_itemName);
            if (itemName != null) {
                tvItemName.setText(itemName);
            }
            String action = array.getString(R.styleable.EnrollmentTitleLayout_etl_b_action);
            if (action != null) {
                tvAction.setText(action);
            }
            // Recycling returns the array to the framework, so it must not be read after this.
            array.recycle();
        }
    }
}
