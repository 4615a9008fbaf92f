/*
 * Placeholder view for an empty list: it inflates its layout into itself, binds two text views,
 * and lets callers set the main message and a second prompt line independently.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EmptyPageWidget extends LinearLayout {
    @Bind(R.id.emptyPageDefault)
    TextView emptyPageDefault;
    @Bind(R.id.emptyPagePromptNextText)
    TextView emptyPagePromptNextText;

    public EmptyPageWidget(Context context) {
        this(context, null);
    }

    public EmptyPageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyPageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_popularize_list_empty_page, this, true);
        // Runs after inflation so both ids can be found; the two setters below depend on these
        // fields being non-null.
        ButterKnife.bind(this);
    }

    public void setEmptyPageLayout(String msg) {
        emptyPageDefault.setText(msg);
    }

    /**
     * Changes only the second line; the main message set by setEmptyPageLayout stays as it was.
     */
    public void setEmptyPageNextLayout(String msg) {
        emptyPagePromptNextText.setText(msg);
    }
}
