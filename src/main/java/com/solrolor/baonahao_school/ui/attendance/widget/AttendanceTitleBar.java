/*
 * Provides a title bar with a back button and a search field that forward taps to a delegate. It
 * also offers setters that choose between showing text or a hint in the search field. The layout
 * is inflated into the bar itself and bound by ButterKnife in the constructor.
 */
package com.solrolor.baonahao_school.ui.attendance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.check.Validator;

public class AttendanceTitleBar extends RelativeLayout {

    /**
     * May be null; onClick then ignores taps instead of forwarding them.
     */
    private AttendanceActionDelegate delegate;
    @Bind(R.id.searchMessage)
    TextView searchMessage;

    public AttendanceTitleBar(Context context) {
        // Both shorter constructors chain to the three-argument one, so inflation and binding
        // happen exactly once.
        this(context, null);
    }

    public AttendanceTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendanceTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation with attachToRoot true must precede ButterKnife.bind, so the bound ids exist
        // among this view's children.
        LayoutInflater.from(context).inflate(R.layout.widget_attendance_title_bar, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tbBackImg, R.id.searchCourseNameOrTeacherName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tbBackImg:
                if (delegate != null) {
                    delegate.onBackClick();
                }
                break;

            case R.id.searchCourseNameOrTeacherName:
                if (delegate != null) {
                    delegate.onSearchClick();
                }
                break;
        }
    }

    public void setOnAttendanceActionDelegate(AttendanceActionDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Clears the hint first so only the given text is shown, even when it is empty.
     */
    public void setSearchMessage(String searchMessage) {
        this.searchMessage.setHint("");
        this.searchMessage.setText(searchMessage);
    }

    /**
     * With non-empty text it shows the text and clears the hint. Otherwise it only sets the hint
     * and leaves any earlier text in place, which keeps that hint hidden.
     */
    public void setSearchTextOrHint(String text, String hint) {
        if (Validator.isNotEmpty(text)) {
            this.searchMessage.setHint("");
            this.searchMessage.setText(text);
        } else {
            this.searchMessage.setHint(hint);
        }
    }

    public String getSearchMessage() {
        return this.searchMessage.getText().toString();
    }

    public void setSearchMessageHint(String searchMessage) {
        this.searchMessage.setHint(searchMessage);
    }

    public interface AttendanceActionDelegate {
        void onBackClick();

        void onSearchClick();
    }
}
