package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CRMSubActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Leads of the logged-in employee stored in the stand-in, the CRM tile's category list they show
 * in, and the results of the screens a list opens.
 */
public abstract class CrmLeadSupport extends HomeTileSupport {

    protected Map<String, Object> employee;

    /** An account with one merchant; its employee is {@link #employee}. */
    protected void employee(String phone) throws Exception {
        account(phone, "abc12345", 1);
        employee = store().table("employees").get(0);
        menu("myThread", "我的线索");
    }

    /** A lead the employee is in charge of. */
    protected Map<String, Object> lead(String name, int toStore) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", employee.get("merchant_id"));
        row.put("liabler", employee.get("id"));
        row.put("creator_id", employee.get("id"));
        row.put("student_name", name);
        row.put("phone", "1390000" + (1000 + store().table("crm_contacts").size()));
        row.put("sex", "1");
        row.put("is_to_store", toStore);
        row.put("is_hear", 0);
        return store().insert("crm_contacts", row);
    }

    /** Logs in, opens the CRM tile and the overview's category of this name, and waits for its rows. */
    protected CRMSubActivity openLeads(String phone, final String category, final String firstRow) throws Exception {
        final Activity crm = openTile(loginAndOpen(phone, "abc12345"), "我的线索");
        waitText(crm.findViewById(R.id.linearlayout), category);
        View cell = find(crm.findViewById(R.id.linearlayout), category);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        final CRMSubActivity list = (CRMSubActivity) next(crm);
        waitText(list.findViewById(R.id.swipe_target), firstRow);
        return list;
    }

    /** The list row showing this name. */
    protected static View row(Activity list, String name) {
        View row = find(list.findViewById(R.id.swipe_target), name);
        while (row.findViewById(R.id.memo) == null) row = (View) row.getParent();
        return row;
    }

    /** The window (a popup of the activity) holding a view with this id, or null. */
    protected static View window(Activity activity, int id) {
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.findViewById(id) != null) return window;
        }
        return null;
    }

    /** Opens the public pool's title-bar menu and taps its item with this id. */
    protected static void poolMenu(Activity pool, int item) {
        tapSeen(pool.findViewById(R.id.searchListTitleBar).findViewById(R.id.more));
        tapSeen(window(pool, item).findViewById(item));
    }

    /** Taps the first view in this one (or itself) that takes taps; false when there is none. */
    protected static boolean press(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (press(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** Confirms the date a picker shows (it opens on a date ahead of now). */
    protected static void pickShownDate() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** Presses the confirm button of the confirmation dialog shown last. */
    protected static void confirm() {
        ConfirmDialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConfirmDialog && dialog.isShowing()) last = (ConfirmDialog) dialog;
        }
        last.findViewById(R.id.right).performClick();
    }

    /** Writes the communication record, picks the next contact date, saves and confirms until the screen closes. */
    protected static void saveRecord(final Activity meno, String text) throws Exception {
        ((EditText) meno.findViewById(R.id.content)).setText(text);
        press(meno.findViewById(R.id.xiaci));
        pickShownDate();
        meno.findViewById(R.id.tbRightText).performClick();
        confirm();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return meno.isFinishing();
            }
        });
    }

    /** Waits for a toast with this text. */
    protected static void toast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    /** Hands the result the screen finished with back to the activity that started it. */
    protected static void answer(Activity from, Intent request, Activity screen) {
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
