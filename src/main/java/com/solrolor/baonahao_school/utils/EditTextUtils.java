/*
 * Blocks typed spaces in an EditText through an input filter.
 */
package com.solrolor.baonahao_school.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtils {

    public static void disableSpaces(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insert that is exactly one space is dropped; pasted text containing
                // spaces passes, and null keeps the input. setFilters replaces any filters already
                // set.
                if (source.toString().equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
