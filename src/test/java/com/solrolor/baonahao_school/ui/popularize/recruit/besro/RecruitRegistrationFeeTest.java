/*
 * Follows a registration fee from the officer's fee list to its detail. A channel_pays row of 1000
 * at a distribution rate of 10 must show as a commission of 100.00 on the detail screen.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestRegistrationFeeActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestRegistrationFeeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitRegistrationFeeTest extends RecruitTestSupport {

    @Test
    public void anOfficersRegistrationFeeOpensItsDetailWithTheCommission() throws Exception {
        login("13800000072", "0");
        Map<String, Object> course = store().insert("goods", row("merchant_id", "m2", "goods_name", "少儿舞蹈", "price", "1000"));
        // reference_id ties the payment to the logged-in member, which puts it on this member's
        // fee list.
        store().insert("channel_pays", row("merchant_id", "m2", "goods_id", course.get("id"), "reference_id", member.get("id"),
                "parent_phone", "13700000073", "real_amount", "1000", "distribution_rate", "10"));
        MyHarvestRegistrationFeeActivity fees = Robolectric.buildActivity(MyHarvestRegistrationFeeActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) fees.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        // Under Robolectric, tapping the row only records the started intent. The detail screen is
        // then built from that same intent, so it receives the row's extras.
        tapSeen(list.getChildAt(0));
        Intent next = shadowOf(fees).getNextStartedActivity();
        assertEquals(MyHarvestRegistrationFeeDetailActivity.class.getName(), next.getComponent().getClassName());

        MyHarvestRegistrationFeeDetailActivity detail = Robolectric.buildActivity(MyHarvestRegistrationFeeDetailActivity.class, next).setup().get();
        waitForText(detail, "少儿舞蹈");
        // 10% of 1000 gives the 100.00 commission.
        assertTrue(shows(detail, "应提成：¥100.00"));
    }
}
