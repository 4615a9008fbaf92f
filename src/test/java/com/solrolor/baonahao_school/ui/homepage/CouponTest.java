/*
 * Tests approving and refusing coupon claims against an activity whose quota is one. claim()
 * stores a waiting claim (status 1) for a student and returns the stored row, which the test keeps
 * so it can poll its status. confirm() taps a row button and accepts the ConfirmDialog that the
 * tap shows. One approval uses up the quota, a refusal does not need it, and a later approval is
 * turned down with a toast while that claim stays at 1.
 */
package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.activity.CouponActivitiesListActivity;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CouponTest extends HomeTileSupport {

    /**
     * status is the Integer 1, and the tests compare later statuses as Integers.
     */
    private Map<String, Object> claim(Object activityId, String student) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("activity_id", activityId);
        row.put("student_name", student);
        row.put("phone", "13900000000");
        row.put("intro", "想报名");
        row.put("is_stay_reads", 1);
        row.put("status", 1);
        return store().insert("coupon_claims", row);
    }

    /** Taps the button in the row and confirms the dialog it asks. */
    private static void confirm(View row, int button) throws Exception {
        tapSeen(row.findViewById(button));
        // The tap must open a ConfirmDialog, and its right button confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(ConfirmDialog.class, dialog.getClass());
        tapSeen(dialog.findViewById(R.id.right));
    }

    @Test
    public void approvesWithinQuotaAndRejectsClaims() throws Exception {
        account("13800000083", "abc12345", 1);
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("merchant_id", store().table("merchants").get(0).get("id"));
        activity.put("title", "暑期优惠券");
        activity.put("intro", "立减100元");
        // A quota of one, so only the first approval can succeed.
        activity.put("quota", "1");
        activity.put("start_time", "2020-01-01 00:00:00");
        activity.put("end_time", "2099-12-31 23:59:59");
        store().insert("coupon_activities", activity);
        final Map<String, Object> ming = claim(activity.get("id"), "小明");
        final Map<String, Object> hong = claim(activity.get("id"), "小红");
        Map<String, Object> gang = claim(activity.get("id"), "小刚");
        menu("activities", "优惠券活动");

        Activity list = openTile(loginAndOpen("13800000083", "abc12345"), "优惠券活动");
        assertEquals(CouponActivitiesListActivity.class, list.getClass());
        View activityRow = row(list.getWindow().getDecorView(), "暑期优惠券");
        // All three claims count as waiting, with one approval place left.
        assertEquals("待审批：3", text(activityRow, R.id.shenpi));
        assertEquals("可审批名额：1", text(activityRow, R.id.daishenpi));
        tapSeen(activityRow.findViewById(R.id.tvView));
        Activity audit = next(list);

        final View screen = audit.getWindow().getDecorView();
        assertEquals("待审批", text(row(screen, "小明"), R.id.activiesTag));
        confirm(row(screen, "小明"), R.id.agree);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Approval sets the claim to 2 and removes 小明 from the list.
                return Integer.valueOf(2).equals(ming.get("status")) && find(screen, "小明") == null;
            }
        });
        confirm(row(screen, "小红"), R.id.refuse);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Refusal sets the claim to 3 and removes 小红.
                return Integer.valueOf(3).equals(hong.get("status")) && find(screen, "小红") == null;
            }
        });
        // the quota is used up: a further approval is refused and the claim stays waiting
        confirm(row(screen, "小刚"), R.id.agree);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "可审批名额不足".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The refused approval leaves the claim at 1, still waiting.
        assertEquals(1, gang.get("status"));
    }
}
