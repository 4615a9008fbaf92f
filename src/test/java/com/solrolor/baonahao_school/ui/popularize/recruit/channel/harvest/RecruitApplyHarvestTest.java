/*
 * Checks that the channel sign-up harvest shows paid sign-ups brought by officers as groups, keeps
 * only those of the logged-in merchant, and shows the campus name on each group.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest;

import android.widget.ExpandableListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity.ChannelApplyHarvestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitApplyHarvestTest extends RecruitTestSupport {

    @Test
    public void paidSignUpsBroughtByOfficersAreListed() throws Exception {
        login("13800000069", "0");
        // The campus and the officer are created first, so the payment rows can refer to their
        // ids.
        Map<String, Object> campus = campus("一校区");
        Map<String, Object> officer = officer("13900000069", "3");
        store().insert("channel_pays", row("merchant_id", merchantId, "campus_id", campus.get("id"), "reference_id", officer.get("id"),
                "parent_phone", "13700000069", "real_amount", "1000", "distribution_rate", "10"));
        // This second payment, under merchant m2 and with no campus, is the one that must be left
        // out.
        store().insert("channel_pays", row("merchant_id", "m2", "reference_id", officer.get("id"), "parent_phone", "13700000070"));
        ChannelApplyHarvestActivity harvest = Robolectric.buildActivity(ChannelApplyHarvestActivity.class).setup().get();
        final ExpandableListView signUps = (ExpandableListView) harvest.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for any group, not exactly one, so an extra group fails the count
                // assertion below instead of the wait.
                return signUps.getExpandableListAdapter() != null && signUps.getExpandableListAdapter().getGroupCount() > 0;
            }
        });
        // Only the sign-up paid to this merchant.
        assertEquals(1, signUps.getExpandableListAdapter().getGroupCount());
        // getGroupView with a null convert view inflates the first group afresh so its text can be
        // read.
        assertTrue(holds(signUps.getExpandableListAdapter().getGroupView(0, false, null, signUps), "分校：一校区"));
    }
}
