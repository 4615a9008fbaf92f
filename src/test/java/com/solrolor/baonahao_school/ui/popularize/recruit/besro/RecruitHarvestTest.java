/*
 * Checks that rewards paid to the logged-in member show up as its harvest: the total on the 我的收获
 * screen, and each reward on the received-rewards list behind its detail link.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import android.app.Activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.ReceivedRewardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecruitHarvestTest extends RecruitTestSupport {

    @Test
    public void anOfficerSeesTheRewardsItReceivedAndTheirDetail() throws Exception {
        // The menu entry is set before login, so that the main screen returned by login has the
        // tile opened below.
        menu("myResult", "我的收获");
        Activity main = login("13800000064", "0");
        // The two rewards come from different merchants, m2 and m3, but both name this member as
        // award_member_id, so both count toward the total.
        store().insert("rewards", row("merchant_id", "m2", "member_id", "payer", "award_member_id", member.get("id"), "money", "6.66"));
        store().insert("rewards", row("merchant_id", "m3", "member_id", "payer", "award_member_id", member.get("id"), "money", "8.88"));
        Activity harvest = openTile(main, "我的收获");
        assertEquals(MyHarvestActivity.class, harvest.getClass());
        // This month and in all: 6.66 + 8.88.
        waitForText(harvest, "15.54");
        // The detail link sits inside the receivedReward block and is scrolled into view before
        // the tap.
        tapSeen(scrolledTo(harvest.findViewById(R.id.receivedReward).findViewById(R.id.viewDetail)));
        Activity rewards = next(harvest);
        assertEquals(ReceivedRewardsActivity.class, rewards.getClass());
        waitForText(rewards, "8.88");
    }
}
