/*
 * A title bar that inflates its own layout and turns taps on its search and scan buttons into
 * calls on a TitleBarListener set by the host. setSearchMessage writes the text shown in the
 * search field.
 */
package com.solrolor.baonahao_school.widget;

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

public class AttendanceTitleBar extends RelativeLayout {
    @Bind(R.id.search_message)
    TextView searchMessage;
    private TitleBarListener listener;

    public AttendanceTitleBar(Context context, AttributeSet attrs) {
        // The shorter constructors chain down to the three-argument one with null attributes and a
        // style of 0, so every path inflates and binds.
        this(context, attrs, 0);
    }

    public AttendanceTitleBar(Context context) {
        this(context, null);
    }

    public AttendanceTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_attendance_title_bar, this, true);
        // Binding must follow the inflate, since the bound views exist as children only once the
        // layout is attached to this bar.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.search_enter, R.id.scan_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_enter:
                // With no listener set, taps are dropped without effect.
                if (listener != null) {
                    listener.onSearchEnter();
                }
                break;
            case R.id.scan_enter:
                if (listener != null) {
                    listener.onScanEnter();
                }
                break;
        }
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setSearchMessage(String text) {
        searchMessage.setText(text);
    }

    public interface TitleBarListener {
        void onSearchEnter();

        void onScanEnter();
    }
}
