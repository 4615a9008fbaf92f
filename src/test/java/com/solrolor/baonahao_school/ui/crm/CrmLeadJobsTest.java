/*
 * Covers jobs done from the CRM lead list against seeded store rows and the test server. The jobs
 * are filtering and searching leads, calling a lead by phone or through the hotline, calling a
 * parent from a lead's details, and listing a lead without a sex. Child screens are started from
 * peeked intents and answered back to their parents. Call flows are driven by setting the shadow
 * telephony call state, after which a record screen is offered and the call is found in the store.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.ui.crm.activity.AllFuzerenSaiXuanActivity;
import com.solrolor.baonahao_school.ui.crm.activity.CRMSubActivity;
import com.solrolor.baonahao_school.ui.crm.activity.CrmSaiXuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrmLeadJobsTest extends CrmLeadSupport {

    @Test
    public void leadsAreFilteredAndSearched() throws Exception {
        employee("13800000121");
        // six staff: the filter shows five of them and the entry to all; the employee is the sixth
        store().table("employees").remove(employee);
        for (int i = 1; i <= 5; i++) {
            // The copies drop id and member_id so that insert gives each consultant a new id.
            Map<String, Object> other = new LinkedHashMap<>(employee);
            other.remove("id");
            other.remove("member_id");
            other.put("realname", "顾问" + i);
            store().insert("employees", other);
        }
        store().table("employees").add(employee);
        lead("王小明", 1);
        // This lead, created with 0, is the one the arrived filter must remove.
        lead("王小红", 0);
        lead("李小刚", 1);
        final CRMSubActivity list = openLeads("13800000121", "我的资源", "李小刚");

        list.findViewById(R.id.filterCondition).performClick();
        Intent request = shadowOf(list).peekNextStartedActivity();
        final CrmSaiXuanActivity filter = (CrmSaiXuanActivity) next(list);
        // Waiting for the all-staff entry shows that the staff grid has loaded.
        waitText(filter.findViewById(R.id.fuzerenRecycler), "全部负责人 >");
        find(filter.findViewById(R.id.daodianRecycler), "已到店").performClick();
        // all staff: the employee, not among the five, is ticked there and joins the grid ticked
        tapSeen(find(filter.findViewById(R.id.fuzerenRecycler), "全部负责人 >"));
        Intent allRequest = shadowOf(filter).peekNextStartedActivity();
        final AllFuzerenSaiXuanActivity all = (AllFuzerenSaiXuanActivity) next(filter);
        final ListView staff = (ListView) all.findViewById(R.id.lvlist);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Until the adapter is set, the list has no items to search.
                return staff.getAdapter() != null;
            }
        });
        // the employee's row is further down: the user scrolls to it
        for (int i = 0; i < staff.getCount(); i++) {
            if (employee.get("realname").equals(((GetLiablerResponse.Result.Item) staff.getItemAtPosition(i)).getName())) staff.setSelection(i);
        }
        // Selecting the employee's position and populating items makes its row a real child view,
        // because a ListView only creates views for visible rows.
        shadowOf(staff).populateItems();
        View me = find(staff, (String) employee.get("realname"));
        while (me.findViewById(R.id.studentState) == null) me = (View) me.getParent();
        // The loop above climbs from the name to the row that holds the tick box.
        tapSeen(me.findViewById(R.id.studentState));
        assertEquals("the whole name on one line", 1, ((TextView) me.findViewById(R.id.studentName)).getLineCount());
        tapSeen(all.findViewById(R.id.tbRightText));
        // Answers go innermost first: the all-staff choice to the filter, then the filter to the
        // list.
        answer(filter, allRequest, all);
        filter.findViewById(R.id.confirmFilter).performClick();
        answer(list, request, filter);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list.findViewById(R.id.swipe_target), "王小红") == null;
            }
        });
        assertNotNull(find(list.findViewById(R.id.swipe_target), "王小明"));
        // The last request sent must name the employee as the first liabler condition. This shows
        // that the tick from the all-staff screen reached the query.
        assertEquals(employee.get("id"), server.received.get(server.received.size() - 1).get("data[conditions][liabler][0]"));

        list.findViewById(R.id.searchList).performClick();
        request = shadowOf(list).peekNextStartedActivity();
        Activity search = next(list);
        ((EditText) search.findViewById(R.id.searchContent)).setText("王");
        search.findViewById(R.id.searchMessage).performClick();
        answer(list, request, search);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list.findViewById(R.id.swipe_target), "李小刚") == null;
            }
        });
        assertNotNull(find(list.findViewById(R.id.swipe_target), "王小明"));
    }

    /** The call sheet the lead's phone button opened (a popup window of the list). */
    private static View callSheet(Activity list) {
        // Returns null until a window holding R.id.normal is shown, which the waits below rely on.
        return window(list, R.id.normal);
    }

    @Test
    public void aCallToALeadEndsInItsCommunicationRecord() throws Exception {
        employee("13800000122");
        final Map<String, Object> lead = lead("王小明", 0);
        final CRMSubActivity list = openLeads("13800000122", "我的资源", "王小明");
        // CALL_PHONE is granted so that the normal call can start its ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CALL_PHONE);

        tapSeen(row(list, "王小明").findViewById(R.id.phone));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return callSheet(list) != null;
            }
        });
        tapSeen(callSheet(list).findViewById(R.id.normal));
        confirm();
        // getNextStartedActivity consumes the dial intent, so the later peek sees the record
        // screen instead.
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + lead.get("phone"), dial.getDataString());
        // the phone goes off hook, then back to idle: the call is logged and a record offered
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) list.getSystemService(Context.TELEPHONY_SERVICE));
        // The off-hook state is set first, so the return to idle follows a call in progress.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        confirm();
        Intent request = shadowOf(list).peekNextStartedActivity();
        final Activity meno = next(list);
        // The record screen's title names the called lead.
        assertNotNull(find(meno.findViewById(R.id.titleBar), "王小明的沟通记录"));
        saveRecord(meno, "约了周六来试听");
        answer(list, request, meno);
        // The row's contact count reaches one after the record is answered back to the list.
        waitText(list.findViewById(R.id.swipe_target), "联系次数：1次");
        // call_records keeps the dialed number and crm_records the saved text. Row 0 of each is
        // read as this call's entry.
        assertEquals(lead.get("phone"), store().table("call_records").get(0).get("call_phone"));
        assertEquals("约了周六来试听", store().table("crm_records").get(0).get("content"));
    }

    @Test
    public void theHotlineCallsOnlyOnceItIsOpen() throws Exception {
        employee("13800000123");
        lead("王小明", 0);
        final CRMSubActivity list = openLeads("13800000123", "我的资源", "王小明");
        tapSeen(row(list, "王小明").findViewById(R.id.phone));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return callSheet(list) != null;
            }
        });
        // no hotline yet: the sheet says no seat is assigned, and the server refuses the call with an offer of a normal one
        assertEquals("未分配坐席", ((TextView) callSheet(list).findViewById(R.id.status)).getText().toString());
        tapSeen(callSheet(list).findViewById(R.id.only));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "普通呼叫") != null;
            }
        });
        // The refused hotline call left nothing in crm_calls.
        assertTrue(store().table("crm_calls").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        Map<String, Object> hotline = new LinkedHashMap<>();
        hotline.put("merchant_id", employee.get("merchant_id"));
        hotline.put("name", "专线电话");
        // A status 2 crm_apply_states row for the merchant stands for the opened hotline. The main
        // looper is idled so pending work settles before the phone button is tapped again.
        hotline.put("status", "2");
        store().insert("crm_apply_states", hotline);
        shadowOf(Looper.getMainLooper()).idle();
        tapSeen(row(list, "王小明").findViewById(R.id.phone));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The status line is GONE once a seat exists, so the wait holds until the sheet
                // reflects the new state.
                return callSheet(list) != null && callSheet(list).findViewById(R.id.status).getVisibility() == View.GONE;
            }
        });
        tapSeen(callSheet(list).findViewById(R.id.only));
        toast("正在连接中……");
        // The hotline call is stored under the employee's id.
        assertEquals(employee.get("id"), store().table("crm_calls").get(0).get("employee_id"));
    }

    @Test
    public void aHotlineCallFromTheDetailsParentPageIsRecordedForTheCustomer() throws Exception {
        employee("13800000124");
        Map<String, Object> lead = lead("王小明", 0);
        // The lead gets one main parent with its own phone, which the details screen shows in a
        // ViewPager.
        lead.put("parents", new ArrayList<>(Arrays.asList(row("id", "p1", "name", "王大明",
                "relation_id", "1", "phone", "13900000001", "is_main", "1"))));
        // In this test the hotline is open from the start.
        store().insert("crm_apply_states", row("merchant_id", employee.get("merchant_id"), "name", "专线电话", "status", "2"));
        CRMSubActivity list = openLeads("13800000124", "我的资源", "王小明");
        View item = find(list.findViewById(R.id.swipe_target), "王小明");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        // Tapping the lead's row itself, not its phone button, opens the details screen.
        item.performClick();
        final Activity details = next(list);
        ViewPager parents = (ViewPager) details.findViewById(R.id.phoneInfoVp);
        waitText(parents, "王大明");
        ((View) find(parents, "王大明").getParent()).findViewById(R.id.phone).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return callSheet(details) != null;
            }
        });
        // Here the call sheet belongs to the details screen, not the list.
        callSheet(details).findViewById(R.id.only).performClick();
        toast("正在连接中……");
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) details.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        confirm();
        final Activity meno = next(details);
        saveRecord(meno, "回电约了试听");
        // The record saved after calling the parent is linked to the lead's id.
        assertEquals(lead.get("id"), store().table("crm_records").get(0).get("clue_id"));
    }

    @Test
    public void aLeadWithoutSexIsListedWithoutTheIcon() throws Exception {
        employee("13800000125");
        // remove on the returned map takes sex off the stored lead, so the list receives a lead
        // without that field.
        lead("王小明", 0).remove("sex");
        CRMSubActivity list = openLeads("13800000125", "我的资源", "王小明");
        // GONE rather than INVISIBLE, so the missing icon takes no space in the row.
        assertEquals(View.GONE, row(list, "王小明").findViewById(R.id.sex).getVisibility());
    }
}
