/*
 * Walks the admissions-officer list into one officer's detail and blacklists the officer there. An
 * officer seeded with state 3 appears as the single row. Clicking the row starts the detail
 * activity, which is built from that same intent, and the status action changes the stored state
 * to 2.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitOfficersTest extends RecruitTestSupport {

    @Test
    public void officersAreListedAndBlacklistedFromTheirDetail() throws Exception {
        login("13800000061", "0");
        final Map<String, Object> officer = officer("13900000061", "3");
        final AdmissionOfficerManagementActivity management = Robolectric.buildActivity(AdmissionOfficerManagementActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) management.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only one officer is seeded, so a count of 1 means the list has loaded.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        View row = row(list, 0);
        assertTrue(holds(row, "13900000061"));

        row.performClick();
        Intent next = shadowOf(management).getNextStartedActivity();
        assertEquals(AdmissionOfficerDetailActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities, so the detail is built from the recorded
        // intent to carry the same extras.
        final AdmissionOfficerDetailActivity detail = Robolectric.buildActivity(AdmissionOfficerDetailActivity.class, next).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.findViewById(R.id.sroDetailContainer).getVisibility() == View.VISIBLE;
            }
        });
        // With state 3 the status label stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.sroStatus).getVisibility());
        assertTrue(shows(detail, "专员0061")); // the nickname row

        tapSeen(detail.findViewById(R.id.statusAction));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.findViewById(R.id.sroStatus).getVisibility() == View.VISIBLE;
            }
        });
        // Blacklisting stores state 2 on the officer's row, found by member_id against the seeded
        // officer's id.
        assertEquals("2", store().first("officers", "member_id", officer.get("id")).get("state"));
    }
}
