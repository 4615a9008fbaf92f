/*
 * Checks that BaiTuanActivity files campaigns under tabs by their time span. Three campaigns are
 * stored: one joined and running, one that ended in 2001 and one that starts in 2999. Pager pages
 * 0, 1 and 2 must then show the upcoming, running and ended one in turn.
 */
package com.solrolor.baonahao_school.ui.baituan;

import android.support.v4.view.ViewPager;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.baituan.activity.BaiTuanActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class RecruitBaiTuanTest extends RecruitTestSupport {

    @Test
    public void campaignsAreListedUnderTheirStateTabs() throws Exception {
        login("13800000065", "0");
        // The span from 2000 to 2999 keeps this campaign running whenever the test runs; it is the
        // only one linked to the merchant.
        Map<String, Object> running = store().insert("regiment_activities", row("name", "春季百团", "start_time", "2000-01-01 00:00:00", "end_time", "2999-01-01 00:00:00"));
        store().insert("regiment_members", row("activity_id", running.get("id"), "merchant_id", merchantId));
        store().insert("regiment_activities", row("name", "往年百团", "start_time", "2000-01-01 00:00:00", "end_time", "2001-01-01 00:00:00"));
        store().insert("regiment_activities", row("name", "明年百团", "start_time", "2999-01-01 00:00:00", "end_time", "2999-02-01 00:00:00"));
        BaiTuanActivity baiTuan = Robolectric.buildActivity(BaiTuanActivity.class).setup().get();
        // Upcoming, running, ended.
        waitForText(baiTuan, "明年百团");
        // This check comes only after the upcoming name has appeared, so the first tab has loaded
        // before the running campaign's absence from it counts.
        assertFalse(shows(baiTuan, "春季百团"));
        ViewPager tabs = (ViewPager) baiTuan.findViewById(R.id.indicatorPager);
        // Each page switch is followed by a wait for that tab's own campaign name.
        tabs.setCurrentItem(1);
        waitForText(baiTuan, "春季百团");
        tabs.setCurrentItem(2);
        waitForText(baiTuan, "往年百团");
    }
}
