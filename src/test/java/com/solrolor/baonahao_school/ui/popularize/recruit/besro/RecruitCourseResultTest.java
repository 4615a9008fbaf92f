/*
 * Drives the member's fission-recruit screens under Robolectric, where the screens list the rows
 * put into the store before they open, and the money asserted is derived from those rows. Each
 * test seeds courses and sign-ups, logs in and opens the 裂变招生 tile. It then picks a tab and
 * follows taps from a list to its detail screen, one screen at a time.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseChengguoFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseTuiJianNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitCourseResultTest extends RecruitTestSupport {

    /** A sign-up of the course, at 8% commission, that the member brought. */
    private void signUp(String course, String parentPhone, String amount) {
        // The course id is looked up by name, so the course must already be among the goods rows
        // before this is called. The amount times the 8 rate gives the commission shown, for
        // example 8% of 1000 is 80.00.
        store().insert("channel_pays", row("merchant_id", merchantId, "goods_id", store().first("goods", "goods_name", course).get("id"),
                "reference_id", member.get("id"), "parent_phone", parentPhone, "real_amount", amount, "distribution_rate", "8"));
    }

    /** The list of the screen, once it holds this many rows. */
    private static RecyclerView rows(View screen, final int count) throws Exception {
        // Waits for an exact count, not just a non-empty list, so a screen with one row too many
        // or too few keeps the test waiting instead of passing.
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        return list;
    }

    @Test
    public void aRecommendedCourseShowsItsSignUpsRowByRowAndEachPayment() throws Exception {
        fissionMember("13800000070", "少儿美术", "少儿书法");
        signUp("少儿美术", "13700000071", "1000");
        signUp("少儿书法", "13700000072", "800");
        // Sharing only 少儿美术 is what makes it the single row of 我的推荐; 少儿书法 has a sign-up but no
        // share.
        store().insert("goods_shares", row("employee_id", store().first("employees", "member_id", member.get("id")).get("id"),
                "goods_id", store().first("goods", "goods_name", "少儿美术").get("id")));
        Activity library = openTile(loginAndOpen("13800000070", "abc12345"), "裂变招生");
        tapSeen(find(library.findViewById(R.id.fixedIndicatorView), "我的推荐"));
        RecyclerView recommended = rows(page(library, CourseTuiJianNewFragment.class), 1);
        tapSeen(recommended.getChildAt(0).findViewById(R.id.viewResult));

        Activity results = next(library);
        RecyclerView signUps = rows(results.getWindow().getDecorView(), 1);
        // 8% of 1000.
        assertTrue(holds(row(signUps, 0), "已入账：\u00a580.00"));
        // The payment opened from this row must be the 13700000071 sign-up, the only one made for
        // this course.
        tapSeen(signUps.getChildAt(0).findViewById(R.id.viewResult));
        Activity payment = next(results);
        waitForText(payment, "家长电话：13700000071");
        assertTrue(shows(payment, "应提成：\u00a580.00"));
    }

    @Test
    public void theResultsTabListsEveryRegistrationPayment() throws Exception {
        fissionMember("13800000078", "少儿美术", "少儿书法");
        signUp("少儿美术", "13700000081", "1000");
        signUp("少儿书法", "13700000082", "800");
        Activity library = openTile(loginAndOpen("13800000078", "abc12345"), "裂变招生");
        tapSeen(find(library.findViewById(R.id.fixedIndicatorView), "我的成果"));
        final View overview = page(library, CourseChengguoFragment.class);
        // 144.00 is the sum of both commissions: 8% of 1000 is 80.00, plus 8% of 800 is 64.00.
        waitText(overview, "144.00");
        tapSeen(overview.findViewById(R.id.viewDetail));

        Activity payments = next(library);
        RecyclerView list = rows(payments.getWindow().getDecorView(), 2);
        // Row 0 is the later sign-up, 少儿书法 at 800 with a commission of 64.00; row 1 is the earlier
        // one, found by its parent phone.
        assertTrue(holds(row(list, 0), "班级名称：少儿书法"));
        assertTrue(holds(row(list, 0), "64.00"));
        assertTrue(holds(row(list, 1), "家长：13700000081"));
        // Both rows must also be laid out as child views, not only counted by the adapter.
        assertEquals(2, list.getChildCount());
    }
}
