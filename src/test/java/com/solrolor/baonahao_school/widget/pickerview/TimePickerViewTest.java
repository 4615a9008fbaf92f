/*
 * Drives TimePickerView as a dialog and checks what confirm and cancel hand back. After show(),
 * button locates a label in the latest dialog's decor view with the depth-first find and clicks it
 * like a user. Each test records the listener's Date in a one-element array. Confirm must deliver
 * the date set before show() and close the picker. Cancel must close it without calling the
 * listener.
 */
package com.solrolor.baonahao_school.widget.pickerview;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
// The widget needs no app set-up, so the plain Application stands in.
@Config(application = Application.class)
public class TimePickerViewTest {

    private static TextView button(String text) {
        // Only the most recently shown dialog is searched.
        TextView found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found == null) {
            // The error names the missing label, so a renamed button fails clearly instead of with
            // a NullPointerException.
            throw new AssertionError("no button " + text);
        }
        return found;
    }

    private static TextView find(View view, String text) {
        // contentEquals compares the label with the CharSequence directly, without converting it
        // to a String. The first match in depth-first child order is returned, or null if none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmHandsTheShownDateToTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerView picker = new TimePickerView(activity, TimePickerView.PickerType.YEAR_MONTH_DAY);
        final Date[] chosen = new Date[1];
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                chosen[0] = date;
            }
        });
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.FEBRUARY, 28, 10, 30, 0);
        // The date is set before show(), so the wheels open on it and confirm returns it
        // unchanged.
        picker.setTime(calendar.getTime());
        picker.show();
        assertTrue(picker.isShowing());

        button("确定").performClick();

        // Only the year, month and day are compared, the fields this picker type shows.
        Calendar result = Calendar.getInstance();
        result.setTime(chosen[0]);
        assertEquals(2026, result.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, result.get(Calendar.MONTH));
        assertEquals(28, result.get(Calendar.DAY_OF_MONTH));
        assertFalse(picker.isShowing());
    }

    @Test
    public void cancelClosesWithoutAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The hours-and-minutes picker is used, and the same cancel path is expected.
        TimePickerView picker = new TimePickerView(activity, TimePickerView.PickerType.HOURS_MINS);
        final Date[] chosen = new Date[1];
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                chosen[0] = date;
            }
        });
        picker.show();

        button("取消").performClick();

        // The listener was never called, so the slot is still null.
        assertNull(chosen[0]);
        assertFalse(picker.isShowing());
    }
}
