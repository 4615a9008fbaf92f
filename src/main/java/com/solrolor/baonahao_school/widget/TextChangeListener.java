package com.solrolor.baonahao_school.widget;

import android.text.Editable;

/**
 * Told the new text of an XEditText / XAutoCompleteEditText after each change.
 */
public interface TextChangeListener {
    void onTextChanged(Editable editable);
}
