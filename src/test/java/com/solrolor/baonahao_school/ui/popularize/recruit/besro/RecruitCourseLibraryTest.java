package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import android.support.v7.widget.RecyclerView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.CourseLibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitCourseLibraryTest extends RecruitTestSupport {

    @Test
    public void anOfficerWithAProfileBrowsesEveryMerchantsCourses() throws Exception {
        Map<String, Object> other = store().insert("merchants", row("name", "艺术学校"));
        store().insert("goods", row("merchant_id", other.get("id"), "goods_name", "少儿钢琴", "price", "1200"));
        store().insert("commissions", row("merchant_id", other.get("id"), "type", 1, "proportion", 12, "status", 1));
        Map<String, Object> officer = account("13800000071", "abc12345", 1);
        officer.put("channel_id", "c1");
        officer.put("channel_name", "渠道");
        officer.put("city_id", "110100");
        officer.put("city_name", "北京");
        loginAndOpen("13800000071", "abc12345");
        CourseLibraryActivity library = Robolectric.buildActivity(CourseLibraryActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) library.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        assertTrue(holds(row(list, 0), "少儿钢琴"));
        assertTrue(holds(row(list, 0), "12%"));
    }
}
