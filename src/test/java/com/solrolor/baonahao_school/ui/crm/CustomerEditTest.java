/*
 * Checks the customer form that the 录入线索 tile opens. An empty or short parent phone is refused
 * with a toast and nothing is stored, a valid form stores a new contact, and picks made in the
 * course, referrer and school pickers reach the stored row. form seeds one card type, clears the
 * cached choices and waits for them to load. save types the name and the first parent's phone,
 * taps save and presses every shown confirm dialog, and pick drives a picker screen and hands its
 * result back by hand.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerEditActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditTest extends HomeTileSupport {

    /**
     * Searches depth-first for the first EditText at or under the view and returns null when there
     * is none. CustomerDetailsTest uses it too, because the form's fields wrap their EditText in
     * layouts.
     */
    static EditText input(View field) {
        if (field instanceof EditText) return (EditText) field;
        if (field instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
                EditText found = input(((ViewGroup) field).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The entry tile's customer form, its choices loaded. */
    private Activity form(String phone) throws Exception {
        account(phone, "abc12345", 1);
        menu("entryThread", "录入线索");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("kind", "card");
        card.put("code", "1");
        card.put("name", "身份证");
        store().insert("crm_params", card);
        // the form takes the choices the CRM home last cached; none are cached yet
        MiscRepository.getInstance().clearContactCache();
        final Activity edit = openTile(loginAndOpen(phone, "abc12345"), "录入线索");
        assertEquals(CustomerEditActivity.class, edit.getClass());
        // the form's choices come first; the card type defaults to the first one stored
        waitText(edit.findViewById(R.id.nameIdcard), "身份证");
        return edit;
    }

    /** The student's name and the first parent's phone typed, then saved and confirmed. */
    private static Activity save(Activity edit, String name, String parentPhone) {
        input(edit.findViewById(R.id.name)).setText(name);
        input(edit.findViewById(R.id.parentAdd).findViewById(R.id.parentPhone)).setText(parentPhone);
        edit.findViewById(R.id.tbRightText).performClick();
        // The right button of every confirm dialog shown so far gets pressed, with no wait; the
        // loop does nothing if none was shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConfirmDialog) dialog.findViewById(R.id.right).performClick();
        }
        return edit;
    }

    private Activity fillAndSave(String phone, String name, String parentPhone) throws Exception {
        return save(form(phone), name, parentPhone);
    }

    /** The view or the first one inside it that reacts to a tap. */
    private static View tappable(View view) {
        // A leaf, or a view with a listener, is returned as it is; otherwise the result is the
        // first child whose own search ends on a view with a listener. For a layout without a
        // listener that holds a text and a clickable image, the image is returned. If nothing
        // inside takes taps, the group itself comes back with no listener to run.
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            // This check is needed because a leaf child is returned even when it takes no taps.
            if (found.hasOnClickListeners()) return found;
        }
        return view;
    }

    /** Taps the control, taps the row showing this text in the picker it opens (then its confirm) and hands the pick back. */
    private static void pick(Activity edit, View control, String text, boolean confirm) throws Exception {
        tappable(control).performClick();
        Intent request = shadowOf(edit).peekNextStartedActivity();
        Activity picker = next(edit);
        View list = picker.findViewById(R.id.swipe_target);
        waitText(list, text);
        View row = find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        tappable(row).performClick();
        // confirm is true only for the course picker; the referrer and school picks are handed
        // back without it.
        if (confirm) picker.findViewById(R.id.tbRightText).performClick();
        shadowOf(edit).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The form says why, stays open and stores no customer. */
    private void assertRefused(Activity edit, final String toast) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(toast);
            }
        });
        assertFalse(edit.isFinishing());
        // An empty contacts table shows the refusal went beyond the toast and no customer was
        // saved.
        assertTrue(store().table("crm_contacts").isEmpty());
    }

    @Test
    public void aParentPhoneIsRequired() throws Exception {
        assertRefused(fillAndSave("13800000082", "陈小华", ""), "请输入家长手机号码");
    }

    @Test
    public void aParentPhoneShorterThanAMobileNumberIsRefused() throws Exception {
        // Five digits are too short for a mobile number, so the format message is the one
        // expected, not the required-field one.
        assertRefused(fillAndSave("13800000085", "陈小华", "12345"), "家长电话格式不正确");
    }

    @Test
    public void aNewCustomerIsSaved() throws Exception {
        fillAndSave("13800000083", "陈小华", "13900000001");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !store().table("crm_contacts").isEmpty();
            }
        });
        assertEquals("陈小华", store().table("crm_contacts").get(0).get("student_name"));
    }

    @Test
    public void aNewCustomerKeepsThePickedCourseReferrerAndSchool() throws Exception {
        // The course choice and the school are stored before the form opens, so they are among the
        // choices it loads.
        store().insert("crm_params", row("kind", "subject", "code", "3", "name", "美术"));
        store().insert("schools", row("name", "实验小学"));
        Activity edit = form("13800000084");
        Object merchantId = store().table("merchants").get(0).get("id");
        // The referrer is a contact of the same merchant, added after the form opened; its picker
        // is opened only later.
        Map<String, Object> referrer = store().insert("crm_contacts", row("merchant_id", merchantId, "student_name", "王小明", "sex", "1"));
        edit.findViewById(R.id.more).performClick();
        pick(edit, edit.findViewById(R.id.yixianglayout), "美术", true);
        pick(edit, edit.findViewById(R.id.xuesheng), "王小明", false);
        pick(edit, edit.findViewById(R.id.schoolAdd).findViewById(R.id.schoolName), "实验小学", false);
        save(edit, "陈小华", "13900000001");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().first("crm_contacts", "student_name", "陈小华") != null;
            }
        });
        Map<String, Object> saved = store().first("crm_contacts", "student_name", "陈小华");
        // The course is kept as a list of codes, the school as a list holding its id as a string,
        // and the referrer as the picked contact's id.
        assertEquals(Arrays.asList("3"), saved.get("subject_id"));
        assertEquals(referrer.get("id"), saved.get("intro_student_id"));
        assertEquals(Arrays.asList(String.valueOf(store().first("schools").get("id"))), saved.get("school_ids"));
    }
}
