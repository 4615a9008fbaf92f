/*
 * Tests the award screen that pays an admissions officer out of the logged-in member's wallet.
 * login's second argument sets the balance, an amount is picked from the awardSets grid, and the
 * award is confirmed with a pay password. Each outcome is checked three ways: the requests
 * recorded in server.received, the rows and balances in the store, and whether the screen
 * finishes.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerAwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitAwardTest extends RecruitTestSupport {

    @Test
    public void anOfficerIsRewardedFromTheWalletWithThePayPassword() throws Exception {
        login("13800000062", "20");
        campus("一校区");
        final Map<String, Object> officer = officer("13900000062", "2");
        AdmissionOfficerAwardActivity award = Robolectric.buildActivity(AdmissionOfficerAwardActivity.class,
                new Intent().putExtra("sroId", (String) officer.get("id"))).setup().get();
        // The balance of 20 shows as 20.00 once loaded, by which point the grid is filled.
        waitForText(award, "20.00");
        GridView amounts = (GridView) award.findViewById(R.id.awardSets);
        amounts.performItemClick(amounts.getAdapter().getView(0, null, amounts), 0, 0);
        String amount = ((TextView) award.findViewById(R.id.awardCoins)).getText().toString();

        // A wrong password moves nothing.
        tapSeen(award.findViewById(R.id.award));
        // A wrong password still sends one addAward request. The wait counts requests rather than
        // rows because nothing else changes when the password is refused.
        typePayPassword("654321");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return received("app/activity/DistributionSpecialist/addAward") == 1;
            }
        });
        assertEquals("20", String.valueOf(member.get("balance")));
        assertTrue(store().table("rewards").isEmpty());

        tapSeen(award.findViewById(R.id.award));
        typePayPassword(PAY_PASSWORD);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !store().table("rewards").isEmpty();
            }
        });
        // The amount is read from the screen rather than fixed. With an amount of 5, the member's
        // balance becomes 15.00 and the officer's 5.00.
        assertEquals(String.format("%.2f", 20 - Double.parseDouble(amount)), member.get("balance"));
        assertEquals(String.format("%.2f", Double.parseDouble(amount)), officer.get("balance"));
        assertTrue(award.isFinishing());
    }

    /** An amount beyond the balance, tapped after a valid one, leaves the valid one to be awarded. */
    @Test
    public void anUnaffordableAmountDoesNotReplaceThePickedOne() throws Exception {
        login("13800000063", "20");
        campus("一校区");
        // Two tiers either side of the balance of 20: 5.21 is affordable and 52.1 is not.
        store().insert("award_tiers", row("merchant_id", merchantId, "amounts", Arrays.asList("5.21", "52.1")));
        final Map<String, Object> officer = officer("13900000063", "2");
        AdmissionOfficerAwardActivity award = Robolectric.buildActivity(AdmissionOfficerAwardActivity.class,
                new Intent().putExtra("sroId", (String) officer.get("id"))).setup().get();
        waitForText(award, "20.00");
        GridView amounts = (GridView) award.findViewById(R.id.awardSets);
        amounts.performItemClick(amounts.getAdapter().getView(0, null, amounts), 0, 0);
        amounts.performItemClick(amounts.getAdapter().getView(1, null, amounts), 1, 0);

        tapSeen(award.findViewById(R.id.award));
        typePayPassword(PAY_PASSWORD);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return received("app/activity/DistributionSpecialist/addAward") == 1;
            }
        });
        synchronized (server.received) {
            for (Map<String, String> request : server.received) {
                if ("app/activity/DistributionSpecialist/addAward".equals(request.get("path"))) {
                    // Checked for every addAward request found, so each one must carry the first
                    // pick.
                    assertEquals("5.21", request.get("data[award_amount]"));
                }
            }
        }
    }

    private int received(String path) {
        int count = 0;
        // Iterated under the list's lock, like the check in the test above.
        synchronized (server.received) {
            for (Map<String, String> request : server.received) if (path.equals(request.get("path"))) count++;
        }
        return count;
    }
}
