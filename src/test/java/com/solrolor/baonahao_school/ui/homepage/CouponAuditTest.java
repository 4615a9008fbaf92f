package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.activity.CouponAuditActivity;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponAuditTest extends HomeTileSupport {

    @Test
    public void aCouponClaimIsApproved() throws Exception {
        account("13800000111", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("activities", "优惠活动");
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("merchant_id", employee.get("merchant_id"));
        activity.put("title", "暑期体验课");
        activity.put("intro", "报名立减");
        activity.put("quota", 5);
        activity.put("start_time", "2020-01-01 00:00:00");
        activity.put("end_time", "2099-12-31 23:59:59");
        store().insert("coupon_activities", activity);
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("activity_id", activity.get("id"));
        claim.put("student_name", "郑小乐");
        claim.put("phone", "13900000003");
        claim.put("status", 1);
        final Map<String, Object> stored = store().insert("coupon_claims", claim);

        final Activity list = openTile(loginAndOpen("13800000111", "abc12345"), "优惠活动");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list.findViewById(R.id.indicatorPager), "暑期体验课") != null;
            }
        });
        View row = find(list.findViewById(R.id.indicatorPager), "暑期体验课");
        while (row.findViewById(R.id.tvView) == null) row = (View) row.getParent();
        row.findViewById(R.id.tvView).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        final Activity audit = Robolectric.buildActivity(CouponAuditActivity.class, next).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(audit.findViewById(R.id.indicatorPager), "郑小乐") != null;
            }
        });
        View claimRow = find(audit.findViewById(R.id.indicatorPager), "郑小乐");
        while (claimRow.findViewById(R.id.agree) == null) claimRow = (View) claimRow.getParent();
        claimRow.findViewById(R.id.agree).performClick();
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (dialog instanceof ConfirmDialog && dialog.isShowing()) dialog.findViewById(R.id.right).performClick();
        }
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Integer.valueOf(2).equals(stored.get("status"));
            }
        });
        assertEquals(employee.get("id"), stored.get("auditor_id"));
    }
}
