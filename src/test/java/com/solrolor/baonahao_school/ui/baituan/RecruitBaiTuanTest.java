package com.solrolor.baonahao_school.ui.baituan;

import android.support.v4.app.Fragment;

import com.solrolor.baonahao_school.ui.baituan.activity.BaiTuanActivity;
import com.solrolor.baonahao_school.ui.baituan.fragment.BaiTuanFragFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecruitBaiTuanTest extends RecruitTestSupport {

    @Test
    public void campaignsAreListedUnderTheirState() throws Exception {
        login("13800000065", "0");
        Map<String, Object> running = store().insert("regiment_activities", row("name", "春季百团", "start_time", "2000-01-01 00:00:00", "end_time", "2999-01-01 00:00:00"));
        store().insert("regiment_members", row("activity_id", running.get("id"), "merchant_id", merchantId));
        store().insert("regiment_activities", row("name", "往年百团", "start_time", "2000-01-01 00:00:00", "end_time", "2001-01-01 00:00:00"));
        store().insert("regiment_activities", row("name", "明年百团", "start_time", "2999-01-01 00:00:00", "end_time", "2999-02-01 00:00:00"));
        BaiTuanActivity baiTuan = Robolectric.buildActivity(BaiTuanActivity.class).setup().get();
        // The three tabs load at once, each with the campaigns of its state.
        waitForText(baiTuan, "春季百团");
        waitForText(baiTuan, "往年百团");
        waitForText(baiTuan, "明年百团");
        String[] expected = {"明年百团", "春季百团", "往年百团"};
        int tabs = 0;
        for (Fragment fragment : baiTuan.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof BaiTuanFragFragment)) continue;
            int state = ((BaiTuanFragFragment.ActivityState) fragment.getArguments().getSerializable("type")).ordinal();
            for (int i = 0; i < expected.length; i++) assertEquals(i == state, holds(fragment.getView(), expected[i]));
            tabs++;
        }
        assertEquals(3, tabs);
    }
}
