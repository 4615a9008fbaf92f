/*
 * Buys a clue from the channel clue harvest. The get button, the confirm dialog and the pay
 * password together mark the clue as bought. The clue's price is taken from the member's balance
 * and goes to the officer who holds the clue.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest;

import android.view.View;
import android.widget.ExpandableListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity.ChannelClueHarvestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecruitClueHarvestTest extends RecruitTestSupport {

    @Test
    public void aClueIsBoughtWithTheBalanceAndGoesToItsOfficer() throws Exception {
        // The 20 here, less the clue's money of 15, gives the 5.00 balance asserted at the end.
        login("13800000063", "20");
        Map<String, Object> campus = campus("一校区");
        Map<String, Object> officer = officer("13900000063", "3");
        final Map<String, Object> clue = store().insert("channel_clues", row("merchant_id", merchantId, "campus_id", campus.get("id"),
                "commissioner_id", officer.get("id"), "parent_phone", "13700000063", "money", "15", "purchase_status", "2"));
        ChannelClueHarvestActivity harvest = Robolectric.buildActivity(ChannelClueHarvestActivity.class).setup().get();
        final ExpandableListView clues = (ExpandableListView) harvest.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return clues.getExpandableListAdapter() != null && clues.getExpandableListAdapter().getGroupCount() == 1;
            }
        });
        // The group view is inflated straight from the adapter, so its get button can be clicked
        // without laying out the list.
        View row = clues.getExpandableListAdapter().getGroupView(0, false, null, clues);
        row.findViewById(R.id.get).performClick();
        // "15 yuan will be taken from the balance": confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        typePayPassword(PAY_PASSWORD);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // String.valueOf lets the status match whatever type the store writes back.
                return "1".equals(String.valueOf(clue.get("purchase_status")));
            }
        });
        assertEquals("5.00", member.get("balance"));
        // The officer receives the whole 15 paid for the clue.
        assertEquals("15.00", officer.get("balance"));
    }
}
