/*
 * Exercises the communication-record and confirmation flows on a lead in the CRM lead lists. It
 * uses rows seeded into the test store and the test server's log of received requests. Each test
 * opens a list through CrmLeadSupport, starts a child screen from the intent the parent started,
 * and hands the result back with answer. This walks the same chain of screens a user would. The
 * checks cover a market activity picked through a nested filter, visit and trial confirmations
 * with their required fields, operation records filtered by staff, and a sub-source dropped when
 * the main source changes.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CRMSubActivity;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrmFollowUpTest extends CrmLeadSupport {

    /**
     * Inserts a market activity for the employee's merchant and returns the stored row. Type,
     * is_end and time are the same for every call, so seeded activities differ only in name and
     * place.
     */
    private Map<String, Object> activity(String name, String addr) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", employee.get("merchant_id"));
        row.put("name", name);
        row.put("activity_type", "讲座");
        row.put("addr", addr);
        row.put("is_end", 2);
        row.put("datetime", "2026-12-20 09:00");
        return store().insert("crm_activities", row);
    }

    /** Waits for this text in the view, then taps the row (or cell) showing it. */
    private static void tapRow(final View parent, final String text) throws Exception {
        waitText(parent, text);
        // The loop climbs to the first ancestor with a click listener, which is the whole row or
        // cell. It stops at the text view itself if that already has one.
        View row = find(parent, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void aRecordNamesTheMarketActivityAndTheNextContact() throws Exception {
        employee("13800000131");
        Map<String, Object> lead = lead("王小明", 0);
        // Five trial classes in other places are added. After filtering by the gym, the list must
        // no longer show them.
        for (int i = 1; i <= 5; i++) activity("试听课" + i, "地点" + i);
        Map<String, Object> openDay = activity("春季开放日", "体育馆");
        CRMSubActivity list = openLeads("13800000131", "我的资源", "王小明");
        tapSeen(row(list, "王小明").findViewById(R.id.memo));
        final Activity meno = next(list);

        // the activity list, narrowed to a place found under all places
        press(meno.findViewById(R.id.activite));
        // peekNextStartedActivity leaves the intent in place for next to build the screen from.
        // The kept copy is used later with answer to return the picked activity.
        Intent pick = shadowOf(meno).peekNextStartedActivity();
        final Activity activities = next(meno);
        activities.findViewById(R.id.tbRightImg).performClick();
        Intent filterRequest = shadowOf(activities).peekNextStartedActivity();
        Activity filter = next(activities);
        // The all-places entry in the filter grid opens a further list, where the gym is chosen.
        tapRow(filter.findViewById(R.id.secoundGirdView), "全部地点 >");
        Intent placeRequest = shadowOf(filter).peekNextStartedActivity();
        Activity places = next(filter);
        tapRow(places.findViewById(R.id.swipe_target), "体育馆");
        // Results are answered innermost first: the place list to the filter, then the filter to
        // the activity list, and finally the picked activity to the record form.
        answer(filter, placeRequest, places);
        filter.findViewById(R.id.confirmFilter).performClick();
        answer(activities, filterRequest, filter);
        // The wait ends when the first trial class disappears, which shows the place filter has
        // reached the list.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(activities.findViewById(R.id.swipe_target), "试听课1") == null;
            }
        });
        tapRow(activities.findViewById(R.id.swipe_target), "春季开放日");
        answer(meno, pick, activities);
        assertNotNull(find(meno.findViewById(R.id.activite), "春季开放日"));

        saveRecord(meno, "邀请参加开放日");
        // Only one record is expected, so row 0 is the one just saved.
        Map<String, Object> record = store().table("crm_records").get(0);
        assertEquals(openDay.get("id"), record.get("market_activity_id"));
        assertEquals(record.get("next_contact_date"), lead.get("next_contact_date"));
        // The equality above would also pass with both values null, so the date is checked to be
        // set.
        assertNotNull(record.get("next_contact_date"));
    }

    /** A lead with a communication record that booked a visit (invite_date) or a trial (audition_date). */
    private Map<String, Object> booked(String name, String dateField) {
        Map<String, Object> lead = lead(name, 0);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("clue_id", lead.get("id"));
        record.put("employee_id", employee.get("id"));
        record.put("content", "约好了");
        record.put(dateField, "2026-12-20 10:00:00");
        store().insert("crm_records", record);
        // The booked date is put on both the record and the lead row.
        lead.put(dateField, record.get(dateField));
        return lead;
    }

    @Test
    public void anInvitedVisitIsMarked() throws Exception {
        employee("13800000132");
        Map<String, Object> lead = booked("王小明", "invite_date");
        final CRMSubActivity list = openLeads("13800000132", "我的邀约", "王小明");
        // A lead with an invite_date shows its visit confirmation label before any action.
        assertNotNull(find(row(list, "王小明"), "到店确认"));
        tapSeen(row(list, "王小明").findViewById(R.id.memo));
        Intent request = shadowOf(list).peekNextStartedActivity();
        final Activity visit = next(list);
        // came (the default); a next contact date is needed
        visit.findViewById(R.id.sure).performClick();
        // The toast check confirms that the first save was refused.
        toast("请输入下次联系时间");
        visit.findViewById(R.id.time).performClick();
        pickShownDate();
        visit.findViewById(R.id.sure).performClick();
        // Waiting for the screen to finish lets the save complete before its result is handed to
        // the list.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visit.isFinishing();
            }
        });
        answer(list, request, visit);
        waitText(list.findViewById(R.id.swipe_target), "已到店");
        assertNotNull(find(row(list, "王小明"), "添加沟通记录"));
        // is_to_store is read from the map that booked returned, so the check relies on the save
        // updating that stored row itself.
        assertEquals(1, lead.get("is_to_store"));
    }

    @Test
    public void aMissedTrialNeedsItsReason() throws Exception {
        employee("13800000133");
        Map<String, Object> lead = booked("李小刚", "audition_date");
        final CRMSubActivity list = openLeads("13800000133", "我的试听", "李小刚");
        assertNotNull(find(row(list, "李小刚"), "试听确认"));
        tapSeen(row(list, "李小刚").findViewById(R.id.memo));
        Intent request = shadowOf(list).peekNextStartedActivity();
        final Activity trial = next(list);
        // select1 chooses the not-attended answer, and after it a reason is required.
        trial.findViewById(R.id.select1).performClick();
        trial.findViewById(R.id.time).performClick();
        pickShownDate();
        trial.findViewById(R.id.sure).performClick();
        toast("请输入客户未试听原因");
        ((EditText) trial.findViewById(R.id.content)).setText("孩子生病");
        trial.findViewById(R.id.sure).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return trial.isFinishing();
            }
        });
        answer(list, request, trial);
        waitText(list.findViewById(R.id.swipe_target), "未试听");
        // is_hear 2 is the value stored for the missed trial that the list labels 未试听.
        assertEquals(2, lead.get("is_hear"));
        assertEquals("孩子生病", store().table("crm_records").get(0).get("reason"));
    }

    @Test
    public void operationRecordsAreFilteredByStaff() throws Exception {
        employee("13800000134");
        menu("distributionClues", "分配线索");
        // Each pass copies the logged-in employee into a new consultant row and gives one lead to
        // that consultant. It also logs a type 1 operation with the employee as creator and the
        // consultant as liabler. id and member_id are removed so that insert fills in a fresh id,
        // which is read back right after.
        for (String[] assigned : new String[][]{{"顾问1", "王小明"}, {"顾问2", "李小刚"}}) {
            Map<String, Object> other = new LinkedHashMap<>(employee);
            other.remove("id");
            other.remove("member_id");
            other.put("realname", assigned[0]);
            store().insert("employees", other);
            Map<String, Object> lead = lead(assigned[1], 0);
            lead.put("liabler", other.get("id"));
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("merchant_id", employee.get("merchant_id"));
            log.put("clue_id", lead.get("id"));
            log.put("type", "1");
            log.put("creator_id", employee.get("id"));
            log.put("liabler_id", other.get("id"));
            store().insert("crm_operations", log);
        }
        Activity pool = openTile(loginAndOpen("13800000134", "abc12345"), "分配线索");
        poolMenu(pool, R.id.tvGongHaiJiLu);
        final Activity records = next(pool);
        final View assignments = records.findViewById(R.id.indicatorPager);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both leads must show before filtering, so that one of them later vanishing is
                // due to the staff filter.
                return find(assignments, "王小明") != null && find(assignments, "李小刚") != null;
            }
        });
        assertNotNull(find(assignments, "顾问2"));

        records.findViewById(R.id.filterCondition).performClick();
        Intent request = shadowOf(records).peekNextStartedActivity();
        Activity filter = next(records);
        tapRow(filter.findViewById(R.id.fuzerenRecycler), "顾问2");
        filter.findViewById(R.id.confirmFilter).performClick();
        answer(records, request, filter);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Keeping only the second consultant removes the first consultant's lead and keeps
                // the second's.
                return find(assignments, "王小明") == null;
            }
        });
        assertNotNull(find(assignments, "李小刚"));
    }

    /** Taps the field, turns the picker's wheel to this row and confirms. */
    private static void pick(View field, int index) {
        field.performClick();
        // The picker is the latest popup window of the application, and only its left wheel is
        // turned.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.leftWheelView)).setCurrentItem(index);
        picker.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void anotherMainSourceDropsTheSubSourcePicked() throws Exception {
        employee("13800000134");
        lead("王小明", 0);
        for (String code : new String[]{"1", "2"}) {
            Map<String, Object> main = store().insert("crm_params", row("kind", "channel", "code", code, "name", "渠道" + code));
            store().insert("crm_params", row("kind", "channel", "code", code + "1", "name", "子渠道" + code, "parent_id", main.get("id")));
        }
        CRMSubActivity list = openLeads("13800000134", "我的资源", "王小明");
        tapSeen(row(list, "王小明").findViewById(R.id.memo));
        final Activity meno = next(list);
        final View source = meno.findViewById(R.id.laiyuan);
        // The source fields get click listeners only after their options load. Until then
        // performClick would do nothing.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return source.findViewById(R.id.value1).hasOnClickListeners();
            }
        });
        // The picks run main source 1, then its sub-source, then main source 2. The last pick must
        // clear the sub-source chosen under the first.
        pick(source.findViewById(R.id.value1), 0);
        pick(source.findViewById(R.id.value2), 0);
        pick(source.findViewById(R.id.value1), 1);
        saveRecord(meno, "换了渠道");
        // The last saveCommunicationRecord request in the server log is the one checked. If none
        // was sent, sent stays null and the next line throws.
        Map<String, String> sent = null;
        for (Map<String, String> request : server.received) if (request.get("path").endsWith("saveCommunicationRecord")) sent = request;
        // Wheel index 1 is the second main source inserted, whose code is 2.
        assertEquals("2", sent.get("data[channel_id_1]"));
        assertNull(sent.get("data[channel_id_2]"));
    }
}
