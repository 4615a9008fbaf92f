/*
 * Title bar that turns taps into calls on a TitleBarDelegate and exposes the search text and share
 * icon. The layout is inflated and views bound in the three-argument constructor, which the other
 * two chain into. A delegate must be set through setOnAdmissionOfficerManagerDelegate before taps
 * have any effect.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.check.Validator;

public class AdmissionsOfficerManagerTitleBar extends RelativeLayout {
    @Bind(R.id.searchMessage)
    TextView searchMessage;
    @Bind(R.id.shareCourse)
    ImageView shareCourse;
    private TitleBarDelegate delegate;

    public AdmissionsOfficerManagerTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_admissions_officer_manager_title_bar, this, true);
        ButterKnife.bind(this);
    }

    public AdmissionsOfficerManagerTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdmissionsOfficerManagerTitleBar(Context context) {
        this(context, null);
    }

    @OnClick({R.id.tbBackImg, R.id.searchCourseNameOrTeacherName, R.id.filterCondition, R.id.searchMessage, R.id.shareCourse})
    public void onClick(View view) {
        // With no delegate, every tap is ignored. The search area and the search message text both
        // lead to onSearch; filter and share hand the tapped view itself to the delegate.
        if (delegate != null) {
            switch (view.getId()) {
                case R.id.tbBackImg:
                    delegate.onBack();
                    break;
                case R.id.searchCourseNameOrTeacherName:
                    delegate.onSearch();
                    break;
                case R.id.filterCondition:
                    delegate.onFilter(view);
                    break;
                case R.id.searchMessage:
                    delegate.onSearch();
                    break;
                case R.id.shareCourse:
                    delegate.onShare(view);
                    break;
            }
        }
    }

    public void setOnAdmissionOfficerManagerDelegate(TitleBarDelegate delegate) {
        this.delegate = delegate;
    }

    public void setSearchMessage(String msg) {
        searchMessage.setText(msg);
    }

    /**
     * A non-empty keyword replaces the text and clears the hint; otherwise only the hint changes,
     * so text from an earlier search stays shown. Example: after setSearchText("math", h), a call
     * to setSearchText("", h) still displays math.
     */
    public void setSearchText(String keyword, String hint) {
        if (Validator.isNotEmpty(keyword)) {
            searchMessage.setHint("");
            searchMessage.setText(keyword);
        } else {
            searchMessage.setHint(hint);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, not a boolean.
     */
    public void setShareCourseEnable(int visibility) {
        shareCourse.setVisibility(visibility);
    }

    /**
     * Returns the typed text only; the hint is never part of it.
     */
    public String getSearchMessage() {
        return searchMessage.getText().toString();
    }

    public void setSearchMessageHint(String hint) {
        searchMessage.setHint(hint);
    }

    public interface TitleBarDelegate {
        void onBack();

        void onSearch();

        void onFilter(View v);

        void onShare(View v);
    }
}
