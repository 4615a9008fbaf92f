package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitHarvestTest extends RecruitTestSupport {

    @Test
    public void anOfficerSeesTheRewardsItReceived() throws Exception {
        login("13800000064", "0");
        store().insert("rewards", row("merchant_id", "m2", "member_id", "payer", "award_member_id", member.get("id"), "money", "6.66"));
        store().insert("rewards", row("merchant_id", "m3", "member_id", "payer", "award_member_id", member.get("id"), "money", "8.88"));
        MyHarvestActivity harvest = Robolectric.buildActivity(MyHarvestActivity.class).setup().get();
        // This month and in all: 6.66 + 8.88.
        waitForText(harvest, "15.54");
        assertTrue(shows(harvest, "15.54"));
    }
}
