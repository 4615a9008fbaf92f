/*
 * Checks that the recommendations screen lists a course linked to the member in member_goods with
 * status 2, and leaves out a second course whose link has status 1.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import android.support.v7.widget.RecyclerView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyRecommendationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitRecommendTest extends RecruitTestSupport {

    @Test
    public void theCoursesAnOfficerSharedAreItsRecommendations() throws Exception {
        login("13800000068", "0");
        Map<String, Object> shared = store().insert("goods", row("merchant_id", "m2", "goods_name", "少儿钢琴", "price", "1200"));
        Map<String, Object> notShared = store().insert("goods", row("merchant_id", "m2", "goods_name", "成人声乐", "price", "900"));
        // The two links differ only in status: 2 for the course expected on the list, 1 for the
        // one left off.
        store().insert("member_goods", row("member_id", member.get("id"), "goods_id", shared.get("id"), "type", "1", "status", "2"));
        store().insert("member_goods", row("member_id", member.get("id"), "goods_id", notShared.get("id"), "type", "1", "status", "1"));
        // setup() takes the activity through its creation steps, after which the list loads by
        // itself.
        MyRecommendationActivity recommendations = Robolectric.buildActivity(MyRecommendationActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) recommendations.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait asks for any rows rather than exactly one, so an extra row reaches the
                // count assertion below and fails there instead of stalling the wait.
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        // Only the shared course, not the one whose share never went out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(holds(row(list, 0), "少儿钢琴"));
    }
}
