/*
 * Checks the sign-up details of marketing campaigns. One test reaches them through the recruit tab
 * and the flash-sale screen of a running sale, then reads its single paid sign-up. The other opens
 * the details directly for a campaign with no sign-ups and expects the empty message in place of
 * the list.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.RegistrationDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CampaignSignupsTest extends RecruitTestSupport {

    @Test
    public void theSignUpsOfARunningFlashSaleAreListed() throws Exception {
        Activity main = login("13800000074", "0");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 86400000 ms is one day, so the start lies a day before now and the end a day after,
        // which keeps the sale running while the screen loads.
        long now = System.currentTimeMillis();
        Map<String, Object> goods = store().insert("goods", row("merchant_id", merchantId, "goods_name", "钢琴启蒙", "price", "300"));
        Map<String, Object> sale = store().insert("marketings", row("merchant_id", merchantId, "goods_id", goods.get("id"), "type", "1",
                "price", "199", "max_num", "20", "start_time", format.format(new Date(now - 86400000)), "end_time", format.format(new Date(now + 86400000))));
        // The row asserted at the end shows this sign-up's student name, phone and paid state.
        store().insert("marketing_signups", row("activity_id", sale.get("id"), "stunet_name", "王小明", "phone", "13700000074", "real_amount", "199", "status", "2", "is_online", "1"));

        // Recruit tab → 秒杀抢课 → 进行中
        tab(main, 4).findViewById(R.id.hungerMarketing).performClick();
        final Activity flashSale = next(main);
        // The pager must have its adapter before setCurrentItem is called, or there are no pages
        // to move to.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewPager) flashSale.findViewById(R.id.indicatorPager)).getAdapter() != null;
            }
        });
        ((ViewPager) flashSale.findViewById(R.id.indicatorPager)).setCurrentItem(1);
        waitForText(flashSale, "钢琴启蒙");
        // find returns the view holding the course name. The loop climbs its parents to the first
        // one that contains the sign-up details link, which is that sale's row.
        View row = find(flashSale.getWindow().getDecorView(), "钢琴启蒙");
        while (row.findViewById(R.id.tvSingUpDetails) == null) row = (View) row.getParent();
        row.findViewById(R.id.tvSingUpDetails).performClick();

        final RegistrationDetailsActivity details = (RegistrationDetailsActivity) next(flashSale);
        final ListView list = (ListView) details.findViewById(R.id.registerList);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 2; // header and one sign-up
            }
        });
        assertTrue(shows(details, "报名人数：1"));
        // Position 0 is the header, so the sign-up row is built at position 1.
        View signup = list.getAdapter().getView(1, null, list);
        assertTrue(holds(signup, "学员：王小明") && holds(signup, "已支付") && holds(signup, "家长手机：13700000074"));
    }

    @Test
    public void aCampaignNobodySignedUpForSaysSo() throws Exception {
        login("13800000075", "0");
        Map<String, Object> goods = store().insert("goods", row("merchant_id", merchantId, "goods_name", "书法入门", "price", "200"));
        // A type 2 campaign with no marketing_signups rows at all.
        Map<String, Object> sale = store().insert("marketings", row("merchant_id", merchantId, "goods_id", goods.get("id"), "type", "2",
                "start_time", "2026-01-01 00:00:00", "end_time", "2026-01-02 00:00:00"));
        Intent intent = new Intent().putExtra("activity_id", (String) sale.get("id")).putExtra("goods_id", (String) goods.get("id"));
        final RegistrationDetailsActivity details = Robolectric.buildActivity(RegistrationDetailsActivity.class, intent).setup().get();
        waitForText(details, "暂时没有人报名哦~");
        // When nobody signed up, the list is hidden, not merely empty.
        assertEquals(View.GONE, details.findViewById(R.id.registerList).getVisibility());
    }
}
