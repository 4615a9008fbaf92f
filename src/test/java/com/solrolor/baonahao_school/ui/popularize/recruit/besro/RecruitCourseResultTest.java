package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.ChengGuoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitCourseResultTest extends RecruitTestSupport {

    @Test
    public void aCourseShowsTheSignUpsItsSharerBroughtWithTheCommission() throws Exception {
        login("13800000070", "0");
        Map<String, Object> course = store().insert("goods", row("merchant_id", merchantId, "goods_name", "少儿美术", "price", "1000"));
        Map<String, Object> other = store().insert("goods", row("merchant_id", merchantId, "goods_name", "少儿书法", "price", "800"));
        store().insert("channel_pays", row("merchant_id", merchantId, "goods_id", course.get("id"), "reference_id", member.get("id"),
                "parent_phone", "13700000071", "real_amount", "1000", "distribution_rate", "8"));
        store().insert("channel_pays", row("merchant_id", merchantId, "goods_id", other.get("id"), "reference_id", member.get("id"),
                "parent_phone", "13700000072", "real_amount", "800", "distribution_rate", "8"));
        ChengGuoDetailActivity results = Robolectric.buildActivity(ChengGuoDetailActivity.class,
                new Intent().putExtra("goods_id", (String) course.get("id")).putExtra("title", "少儿美术")).setup().get();
        final RecyclerView list = (RecyclerView) results.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        assertEquals(1, list.getAdapter().getItemCount());
        // 8% of 1000.
        assertTrue(holds(row(list, 0), "已入账：\u00a580.00"));
    }
}
