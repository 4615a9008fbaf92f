/*
 * A single tappable day cell that holds a title text and a number text. Tapping anywhere on it
 * puts a ring background behind the number and then passes the cell to the registered listener.
 * The listener can read the id assigned by the caller to tell cells apart.
 */
package com.solrolor.baonahao_school.ui.timetable.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CalenderLayout extends LinearLayout {
    @Bind(R.id.calenderTitle)
    TextView calenderTitle;
    @Bind(R.id.calenderNum)
    TextView calenderNum;


    /**
     * Identifier assigned by the caller through setMyId, such as a position; it is 0 until set.
     */
    int myId;

    public interface CalenderListener {
        void onCalenderClick(CalenderLayout calenderLayout);
    }

    /**
     * Null until setCalenderLinstener is called; taps still draw the ring when no listener is set.
     */
    CalenderListener calenderListener = null;

    public CalenderLayout(Context context) {
        this(context, null);
    }

    public CalenderLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this layout itself, so the click listener covers
        // the whole cell.
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_calender, this, true);
        ButterKnife.bind(this);
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ring is applied on every tap, and nothing in this class removes it.
                calenderNum.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.time_table_ring));
                if (calenderListener != null) {
                    calenderListener.onCalenderClick(CalenderLayout.this);
                }
            }
        });
    }

    public void setMyId(int position) {
        this.myId = position;
    }

    public void setCalenderLinstener(CalenderListener calenderLinstener) {
        this.calenderListener = calenderLinstener;
    }

    public int getMyId() {
        return myId;
    }
}
