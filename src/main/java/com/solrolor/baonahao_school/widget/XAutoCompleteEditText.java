/*
 * Reuses XEditText's Grouping on an auto-complete field. The Grouping registers itself as this
 * view's text watcher in the constructor, and the setters here write straight into it. Unlike
 * XEditText, this class offers no separator switch and no full TextWatcher hook.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

/**
 * XEditText's grouped input with a drop-down of suggestions (e.g. phone numbers used before).
 */
public class XAutoCompleteEditText extends AppCompatAutoCompleteTextView {
    private final XEditText.Grouping grouping;

    public XAutoCompleteEditText(Context context) {
        this(context, null);
    }

    public XAutoCompleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public XAutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Until setPattern is called, text passes through ungrouped and without a length limit.
        grouping = new XEditText.Grouping(this);
    }

    public void setPattern(int[] pattern) {
        grouping.setPattern(pattern);
    }

    public String getNonSeparatorText() {
        return grouping.getNonSeparatorText();
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        // Replaces any earlier listener; only one is held.
        grouping.listener = listener;
    }
}
