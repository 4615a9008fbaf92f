/*
 * Checks that XEditText groups and trims input by its pattern. Each int in the pattern is a group
 * length. Text past the total is dropped, and the listener and getNonSeparatorText see the grouped
 * and raw forms.
 */
package com.solrolor.baonahao_school.widget;

import android.app.Activity;
import android.app.Application;
import android.text.Editable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
// The widget needs no app set-up, so the plain Application stands in.
@Config(application = Application.class)
public class XEditTextTest {

    @Test
    public void bankCardInputIsGroupedAndLimitedByThePattern() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XEditText cardNumber = new XEditText(activity);
        final StringBuilder seen = new StringBuilder();
        cardNumber.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                // The builder is reset on each change, so it holds only the latest text.
                seen.setLength(0);
                seen.append(editable);
            }
        });
        cardNumber.setPattern(new int[]{4, 4, 4, 4, 3});

        // 23 digits go in, and only the first 19 (4+4+4+4+3) are kept.
        cardNumber.setText("62220212345678901234567");

        // 19 digits fit (4+4+4+4+3 plus 4 spaces); the rest is cut off.
        assertEquals("6222 0212 3456 7890 123", cardNumber.getText().toString());
        assertEquals("6222021234567890123", cardNumber.getNonSeparatorText());
        // The listener gets the text after it was grouped and trimmed.
        assertEquals("6222 0212 3456 7890 123", seen.toString());
    }

    @Test
    public void phoneInputOnlyLimitsTheLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XEditText phone = new XEditText(activity);
        // A single group of 11 adds no separator, so only the length is limited.
        phone.setPattern(new int[]{11});

        phone.setText("138001380001");

        // The 12th digit is cut off.
        assertEquals("13800138000", phone.getNonSeparatorText());
    }
}
