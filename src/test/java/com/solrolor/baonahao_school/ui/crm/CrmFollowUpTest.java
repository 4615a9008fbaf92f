package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CRMSubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrmFollowUpTest extends CrmLeadSupport {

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
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(parent, text) != null;
            }
        });
        View row = find(parent, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void aRecordNamesTheMarketActivityAndTheNextContact() throws Exception {
        employee("13800000131");
        Map<String, Object> lead = lead("王小明", 0);
        for (int i = 1; i <= 5; i++) activity("试听课" + i, "地点" + i);
        Map<String, Object> openDay = activity("春季开放日", "体育馆");
        CRMSubActivity list = openLeads("13800000131", "我的资源", "王小明");
        row(list, "王小明").findViewById(R.id.memo).performClick();
        final Activity meno = next(list);

        // the activity list, narrowed to a place found under all places
        press(meno.findViewById(R.id.activite));
        Intent pick = shadowOf(meno).peekNextStartedActivity();
        final Activity activities = next(meno);
        activities.findViewById(R.id.tbRightImg).performClick();
        Intent filterRequest = shadowOf(activities).peekNextStartedActivity();
        Activity filter = next(activities);
        tapRow(filter.findViewById(R.id.secoundGirdView), "全部地点 >");
        Intent placeRequest = shadowOf(filter).peekNextStartedActivity();
        Activity places = next(filter);
        tapRow(places.findViewById(R.id.swipe_target), "体育馆");
        answer(filter, placeRequest, places);
        filter.findViewById(R.id.confirmFilter).performClick();
        answer(activities, filterRequest, filter);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(activities.findViewById(R.id.swipe_target), "试听课1") == null;
            }
        });
        tapRow(activities.findViewById(R.id.swipe_target), "春季开放日");
        answer(meno, pick, activities);
        assertNotNull(find(meno.findViewById(R.id.activite), "春季开放日"));

        ((EditText) meno.findViewById(R.id.content)).setText("邀请参加开放日");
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
        Map<String, Object> record = store().table("crm_records").get(0);
        assertEquals(openDay.get("id"), record.get("market_activity_id"));
        assertEquals(record.get("next_contact_date"), lead.get("next_contact_date"));
        assertNotNull(record.get("next_contact_date"));
    }
}
