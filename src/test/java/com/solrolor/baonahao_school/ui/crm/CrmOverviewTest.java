/*
 * Checks the CRM overview that the 我的线索 tile opens. It covers the period counts of new and
 * to-store leads, the employee's own resources and the day's reminders, how picking another period
 * through the time-code screen changes the counts, and how tapping a category opens its list. Each
 * test seeds an account, the menu entry and leads, logs in, opens the tile and waits for the data
 * before asserting. Results of started screens are handed back by hand with receiveResult.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CRMActivity;
import com.solrolor.baonahao_school.ui.crm.activity.CRMSubActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrmOverviewTest extends HomeTileSupport {

    /**
     * Inserts a lead of the given merchant whose person in charge is also its creator. A null
     * liabler makes a lead of nobody, which the tests count as the pool's. Every lead gets the
     * same phone, sex "1" and is_hear 0, and toStore 1 marks a lead that came to the store.
     */
    protected Map<String, Object> lead(Object merchantId, Object liabler, String name, int toStore) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", merchantId);
        row.put("liabler", liabler);
        row.put("creator_id", liabler);
        row.put("student_name", name);
        row.put("phone", "13900000000");
        row.put("sex", "1");
        row.put("is_to_store", toStore);
        row.put("is_hear", 0);
        return store().insert("crm_contacts", row);
    }

    @Test
    public void myLeadsTileShowsThePeriodsCounts() throws Exception {
        account("13800000061", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("myThread", "我的线索");
        lead(employee.get("merchant_id"), employee.get("id"), "王小明", 1);
        // Only the birthday's year is fixed and month and day come from today, so this lead has
        // its birthday on whatever day the test runs.
        lead(employee.get("merchant_id"), employee.get("id"), "李小红", 0).put("birthday", "2015" + new SimpleDateFormat("-MM-dd").format(new Date()));
        lead(employee.get("merchant_id"), null, "赵小刚", 0);

        final Activity crm = openTile(loginAndOpen("13800000061", "abc12345"), "我的线索");
        assertEquals(CRMActivity.class, crm.getClass());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The scroll view turning visible is the sign the test waits for before it reads
                // any count.
                return crm.findViewById(R.id.nsvCrmScroll).getVisibility() == View.VISIBLE;
            }
        });
        // All three leads count as new, the unassigned one too, while the to-store count is 1,
        // from the only lead inserted with toStore 1.
        assertEquals("3", text(crm.findViewById(R.id.layoutNewRes), R.id.tvNum1));
        assertEquals("1", text(crm.findViewById(R.id.layoutDaoDian), R.id.tvNum1));
        // the employee's own leads: two in "my resources", none of them handed over by someone else
        View mine = find(crm.findViewById(R.id.linearlayout), "我的资源");
        // The count sits beside the label, so it is looked up as a "2" inside the label's parent;
        // the unassigned lead is left out of the employee's.
        assertEquals("2", ((TextView) find(((View) mine.getParent()), "2")).getText().toString());
        // the day's reminders: Li Xiaohong's birthday; the pool's lead nobody has contacted
        assertNotNull(find((View) find(crm.findViewById(R.id.linearlayout), "今日生日").getParent(), "1"));
        assertNotNull(find((View) find(crm.findViewById(R.id.linearlayout), "未分配未联系").getParent(), "1"));
    }

    @Test
    public void thisMonthLeavesOutOlderLeadsUntilLastYearIsPicked() throws Exception {
        account("13800000063", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("myThread", "我的线索");
        store().insert("time_codes", row("group", "按年", "name", "今年", "code", "Y1"));
        store().insert("time_codes", row("group", "按年", "name", "去年", "code", "Y2"));
        lead(employee.get("merchant_id"), employee.get("id"), "王小明", 0);
        // Both older leads are created in the calendar year before the one read from the clock at
        // run time, so they fall outside the default period but inside 去年.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        lead(employee.get("merchant_id"), employee.get("id"), "李小红", 0).put("created", lastYear + "-06-01 10:00:00");
        lead(employee.get("merchant_id"), employee.get("id"), "赵小刚", 0).put("created", lastYear + "-08-01 10:00:00");

        final Activity crm = openTile(loginAndOpen("13800000063", "abc12345"), "我的线索");
        waitText(crm.findViewById(R.id.layoutNewRes), "1");
        crm.findViewById(R.id.lyTimeCode).performClick();
        // peek, unlike get, leaves the intent queued for next to take, and keeps it as the request
        // the picker's result is handed back against.
        Intent pick = shadowOf(crm).peekNextStartedActivity();
        Activity codes = next(crm);
        waitText(codes.findViewById(R.id.recyclerTime), "去年");
        find(codes.findViewById(R.id.recyclerTime), "去年").performClick();
        // After the picker's result arrives, the new count becomes 2, the two last-year leads, and
        // the current lead drops out.
        shadowOf(crm).receiveResult(pick, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        waitText(crm.findViewById(R.id.layoutNewRes), "2");
        assertEquals("去年", text(crm.getWindow().getDecorView(), R.id.tvDateName));
    }

    @Test
    public void aCategoryOfTheOverviewListsItsLeads() throws Exception {
        account("13800000062", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("myThread", "我的线索");
        lead(employee.get("merchant_id"), employee.get("id"), "王小明", 0);
        lead(employee.get("merchant_id"), null, "赵小刚", 0);

        final Activity crm = openTile(loginAndOpen("13800000062", "abc12345"), "我的线索");
        waitText(crm.findViewById(R.id.linearlayout), "我的资源");
        View cell = find(crm.findViewById(R.id.linearlayout), "我的资源");
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        Intent next = shadowOf(crm).getNextStartedActivity();
        // The list is built from the started intent and taken through its whole lifecycle, so it
        // reads the extras the overview put in.
        final Activity list = Robolectric.buildActivity(CRMSubActivity.class, next).setup().get();
        waitText(list.findViewById(R.id.swipe_target), "王小明");
        // the pool's lead is nobody's, so it is not among mine
        assertNull(find(list.findViewById(R.id.swipe_target), "赵小刚"));
    }
}
