/*
 * Compound view showing the current display conditions of a list: a related-to-me label, a course
 * contribution label and a count. Every constructor chains to the three-argument one, which
 * inflates the layout into this view and binds the fields, so the setters are usable as soon as
 * construction returns.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AdmissionsOfficerManagerDisplayConditionWidget extends LinearLayout {
    @Bind(R.id.relatedToMe)
    TextView relatedToMe;
    @Bind(R.id.courseContribution)
    TextView courseContribution;
    @Bind(R.id.admissionsOfficerNumber)
    TextView admissionsOfficerNumber;

    public AdmissionsOfficerManagerDisplayConditionWidget(Context context) {
        this(context, null);
    }

    public AdmissionsOfficerManagerDisplayConditionWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdmissionsOfficerManagerDisplayConditionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_admissions_officer_manager_display_condition, this, true);
        ButterKnife.bind(this);
    }

    public void setRelatedToMe(String text) {
        relatedToMe.setText(text);
    }

    public void setCourseContribution(String text) {
        courseContribution.setText(text);
    }

    /**
     * The count is wrapped in fixed surrounding text, so a count of 12 shows as 共有12名.
     */
    public void setAdmissionsOfficerNumber(int count) {
        admissionsOfficerNumber.setText("共有" + count + "名");
    }
}
