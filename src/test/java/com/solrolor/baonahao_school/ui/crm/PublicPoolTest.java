/*
 * Drives the lead-pool screen behind the distribution tile through four cases: claiming a lead,
 * assigning one to a colleague, pressing assign with nothing ticked, and filtering by channel.
 * Each test creates an account and grants the tile's menu. It then stores leads that have no
 * owner, so the pool's first load already lists them. The pool helper performs that setup, and
 * pickFrom plays out a screen the pool started for a result and hands the result back. Outcomes
 * are checked first by a toast and then by the liabler field on the stored contact.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.GongHaiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicPoolTest extends CrmLeadSupport {

    @Test
    public void aPoolLeadIsClaimed() throws Exception {
        // The account is created first because row 0 of employees, read next, is its employee; the
        // lead copies that merchant_id so it falls in the same merchant's pool.
        account("13800000101", "abc12345", 1);
        final Map<String, Object> employee = store().table("employees").get(0);
        menu("distributionClues", "分配线索");
        Map<String, Object> lead = new LinkedHashMap<>();
        lead.put("merchant_id", employee.get("merchant_id"));
        lead.put("student_name", "赵小刚");
        lead.put("sex", "1");
        lead.put("phone", "13900000002");
        // The final assertion reads liabler from this returned map, so it relies on the map being
        // the row that is updated when the claim arrives.
        final Map<String, Object> stored = store().insert("crm_contacts", lead);

        final Activity pool = openTile(loginAndOpen("13800000101", "abc12345"), "分配线索");
        assertEquals(GongHaiActivity.class, pool.getClass());
        final View list = pool.findViewById(R.id.recycleEmptypage);
        waitText(list, "赵小刚");
        // more → claim: the rows get their ticks and the bar its claim action
        poolMenu(pool, R.id.tvGongHaiLingQu);
        // find returns the view holding the name; the loop below climbs its parents until it
        // reaches the ancestor that holds the select tick.
        View row = find(list, "赵小刚");
        while (row.findViewById(R.id.select) == null) row = (View) row.getParent();
        tapSeen(row.findViewById(R.id.select));
        // With the row ticked, the title bar's right text sends the action the menu switched to.
        tapSeen(pool.findViewById(R.id.tbRightText));
        // The claim answers asynchronously, so the test polls for the success toast before reading
        // the stored row.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("领取成功");
            }
        });
        assertEquals(employee.get("id"), stored.get("liabler"));
    }

    /** The pool tile with the given leads stored as nobody's, once its list shows the first of them. */
    private Activity pool(String phone, String... names) throws Exception {
        // Every lead shares one phone number and differs in channel: the first test name gets code
        // 7 and any other name gets 8, which the channel filter test depends on.
        account(phone, "abc12345", 1);
        menu("distributionClues", "分配线索");
        for (String name : names) {
            store().insert("crm_contacts", row("merchant_id", store().table("employees").get(0).get("merchant_id"),
                    "student_name", name, "sex", "1", "phone", "13900000002", "channel_id_1", name.equals("赵小刚") ? "7" : "8"));
        }
        Activity pool = openTile(loginAndOpen(phone, "abc12345"), "分配线索");
        // names must not be empty; with no names, names[0] throws here.
        waitText(pool.findViewById(R.id.recycleEmptypage), names[0]);
        return pool;
    }

    /** Opens the screen the pool started for a result, lets it act, and hands its result back. */
    private interface Picker {
        /**
         * Runs on the built screen and must leave a result code and data on it for pickFrom to
         * return.
         */
        void pick(Activity screen) throws Exception;
    }

    /**
     * The pool must already have started its screen, because getNextStartedActivity consumes that
     * pending intent; if nothing was started it returns null and getComponent fails.
     */
    private static void pickFrom(Activity pool, Picker picker) throws Exception {
        Intent request = shadowOf(pool).getNextStartedActivity();
        // The class is loaded by name from the intent, so one helper serves both the staff picker
        // and the filter screen.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(request.getComponent().getClassName()), request).setup().get();
        picker.pick(screen);
        // Passing the same request intent back lets the pool's onActivityResult receive the code
        // and data that the picked screen set.
        shadowOf(pool).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void aPoolLeadIsAssignedToAStaffMember() throws Exception {
        final Activity pool = pool("13800000102", "赵小刚");
        // The colleague is stored after the pool has loaded; it only has to exist by the time the
        // picker lists staff.
        Map<String, Object> colleague = store().insert("employees", row("merchant_id",
                store().table("employees").get(0).get("merchant_id"), "realname", "孙老师", "initial", "S"));
        // more → assign, tick the row, then the bar's assign action picks the staff member
        poolMenu(pool, R.id.tvGongHaiFengPei);
        View row = find(pool.findViewById(R.id.recycleEmptypage), "赵小刚");
        while (row.findViewById(R.id.select) == null) row = (View) row.getParent();
        tapSeen(row.findViewById(R.id.select));
        tapSeen(pool.findViewById(R.id.tbRightText));
        pickFrom(pool, new Picker() {
            @Override
            public void pick(Activity staff) throws Exception {
                // Staff load asynchronously; after the name appears the loop climbs to the nearest
                // ancestor with a click listener, because the text view itself need not be
                // clickable.
                waitText(staff.getWindow().getDecorView(), "孙老师");
                View name = find(staff.getWindow().getDecorView(), "孙老师");
                while (!name.hasOnClickListeners()) name = (View) name.getParent();
                tapSeen(name);
                // Picking staff raises a dialog whose right button is pressed to go on.
                tapSeen(ShadowDialog.getLatestDialog().findViewById(R.id.right));
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("分配成功");
            }
        });
        // Only one contact exists, so row 0 is the lead, and its owner must now be the colleague.
        assertEquals(colleague.get("id"), store().table("crm_contacts").get(0).get("liabler"));
    }

    @Test
    public void assigningWithNoLeadTickedOpensNoPicker() throws Exception {
        Activity pool = pool("13800000104", "赵小刚");
        poolMenu(pool, R.id.tvGongHaiFengPei);
        // Assign mode is on, but no row was ticked before the action is pressed.
        tapSeen(pool.findViewById(R.id.tbRightText));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("没有数据，无法分配！");
            }
        });
        // No picker was started, so the empty selection is refused before the staff screen opens.
        assertNull(shadowOf(pool).getNextStartedActivity());
    }

    @Test
    public void thePoolIsFilteredByChannel() throws Exception {
        final Activity pool = pool("13800000103", "赵小刚", "钱小丽");
        // the filter's choices are the stand-in's stored params
        store().insert("crm_params", row("kind", "channel", "code", "7", "name", "地推"));
        // Code 8 matches the channel of the second lead, the one the chosen filter must keep.
        store().insert("crm_params", row("kind", "channel", "code", "8", "name", "转介绍"));
        // The filter button starts the filter screen for a result, which pickFrom then drives.
        pool.findViewById(R.id.searchListTitleBar).findViewById(R.id.filterCondition).performClick();
        pickFrom(pool, new Picker() {
            @Override
            public void pick(Activity filter) throws Exception {
                waitText(filter.findViewById(R.id.qudaoRecycler), "转介绍");
                find(filter.findViewById(R.id.qudaoRecycler), "转介绍").performClick();
                filter.findViewById(R.id.confirmFilter).performClick();
            }
        });
        final View list = pool.findViewById(R.id.recycleEmptypage);
        // The list reloads asynchronously; waiting for the code-7 lead to disappear shows the new
        // query took effect, and the code-8 lead must still be listed.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list, "赵小刚") == null;
            }
        });
        assertNotNull(find(list, "钱小丽"));
    }
}
