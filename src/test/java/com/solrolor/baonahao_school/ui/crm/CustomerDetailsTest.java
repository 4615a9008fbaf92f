/*
 * Drives a lead from its row in the employee's 我的资源 list into the customer details screen and on
 * to the edit form, checking what each screen shows and what it writes back to the store. The
 * details helper seeds relation names, a lead with two parents, a market activity and a
 * communication record tied to both. It then opens the list and taps the row, and both tests start
 * from the screen it returns. The lead row is kept in a field so assertions can read it after the
 * screens act.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerEditActivity;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerInfomationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A lead list row → the customer's details (info, parents, communication and activity memos) → edit.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsTest extends CrmLeadSupport {

    private Map<String, Object> lead;

    /** My resources on the CRM home, then the row of the employee's lead 王小明 with two parents. */
    private Activity details(String phone) throws Exception {
        employee(phone);
        // Relation codes map a parent's relation_id to the name the parent page shows, so
        // relation_id "2" is shown as 妈妈.
        store().insert("crm_params", row("kind", "relation", "code", "1", "name", "爸爸"));
        store().insert("crm_params", row("kind", "relation", "code", "2", "name", "妈妈"));
        // The parents are copied into an ArrayList so the stored list is not fixed-size. is_main
        // "1" marks the default contact and "2" the other parent.
        List<Map<String, Object>> parents = new ArrayList<>(Arrays.asList(
                row("id", "p1", "name", "王大明", "relation_id", "1", "phone", "13900000001", "is_main", "1"),
                row("id", "p2", "name", "李红", "relation_id", "2", "phone", "13900000002", "is_main", "2")));
        lead = store().insert("crm_contacts", row("merchant_id", employee.get("merchant_id"), "liabler", employee.get("id"),
                "creator_id", employee.get("id"), "student_name", "王小明", "sex", "1", "phone", "13900000001",
                "email", "wxm@example.com", "is_to_store", 0, "is_hear", 0, "parents", parents));
        store().insert("crm_activities", row("name", "春季开放日", "addr", "校区大厅", "activity_type", "1", "datetime", "2026-03-01"));
        // The record points to the lead by clue_id and to the stored activity by
        // market_activity_id, and the activity tab is expected to show that activity's name.
        store().insert("crm_records", row("clue_id", lead.get("id"), "employee_id", employee.get("id"), "content", "约了周六试听",
                "market_activity_id", store().table("crm_activities").get(0).get("id")));

        Activity list = openLeads(phone, "我的资源", "王小明");
        // The tap listener sits on an ancestor of the row, so the walk goes up from the name text
        // until it reaches a view that takes taps.
        View item = find(list.findViewById(R.id.swipe_target), "王小明");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        Activity details = next(list);
        assertEquals(CustomerInfomationActivity.class, details.getClass());
        return details;
    }

    @Test
    public void detailsShowInfoParentsAndMemosAndSetTheDefaultContact() throws Exception {
        final Activity details = details("13800000121");
        View root = details.getWindow().getDecorView();
        // The e-mail appears only in the loaded details, so waiting for it means the data has
        // arrived.
        waitText(root, "wxm@example.com");
        assertEquals("王小明", text(root, R.id.name));
        // the record moves the customer's timeline on to its current step
        assertNotNull(find(details.findViewById(R.id.llInfomationStatus), "已沟通"));
        // the communication and activity memos of the lead, each on its tab
        find(root, "沟通记录").performClick();
        waitText(root, "沟通内容：约了周六试听");
        find(root, "活动记录").performClick();
        waitText(root, "活动名称：春季开放日");
        // the second parent's page: make her the default contact
        ViewPager parents = (ViewPager) details.findViewById(R.id.phoneInfoVp);
        // Page 1 is the second parent, the one who is not yet the default contact.
        parents.setCurrentItem(1);
        waitText(parents, "李红");
        final View page = ((View) find(parents, "李红").getParent());
        assertEquals("妈妈", text(page, R.id.guanxi));
        page.findViewById(R.id.defaultContactPeople).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The button's label turns into the two-line default-contact text once the change
                // is done.
                return "默认\n联系人".equals(text(page, R.id.defaultContactPeople));
            }
        });
        // The store now holds the two is_main values swapped.
        assertEquals("1", ((List<Map<String, Object>>) lead.get("parents")).get(1).get("is_main"));
        assertEquals("2", ((List<Map<String, Object>>) lead.get("parents")).get(0).get("is_main"));
    }

    @Test
    public void anEditedCustomerIsStored() throws Exception {
        Activity details = details("13800000122");
        waitText(details.getWindow().getDecorView(), "王小明");
        details.findViewById(R.id.tbRightImg).performClick();
        final Activity edit = next(details);
        assertEquals(CustomerEditActivity.class, edit.getClass());
        // the form is filled from the stored customer, its parents too
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The name field wraps its EditText, so input digs it out.
                return "王小明".equals(CustomerEditTest.input(edit.findViewById(R.id.name)).getText().toString());
            }
        });
        assertNotNull(find(edit.findViewById(R.id.parentAdd), "李红"));
        CustomerEditTest.input(edit.findViewById(R.id.name)).setText("王小亮");
        edit.findViewById(R.id.tbRightText).performClick();
        confirm();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        assertEquals("王小亮", lead.get("student_name"));
        // The table still holds one contact, so saving the edit updated the lead instead of adding
        // one.
        assertEquals(1, store().table("crm_contacts").size());
        // the parents keep their ids and the default contact
        assertEquals("p1", ((List<Map<String, Object>>) lead.get("parents")).get(0).get("id"));
        assertEquals("1", ((List<Map<String, Object>>) lead.get("parents")).get(0).get("is_main"));
    }
}
