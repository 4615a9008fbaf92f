/*
 * Covers the commission settings screens: the three-level distribution settings, the list of
 * commission types, and the rate and clue-price screens each row opens. Tests seed
 * distribution_conf or commissions rows for the logged-in merchant and drive a screen. They then
 * wait for those same store rows to change, or check that no request went out when a rule blocks
 * the save.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.AdmissionCluePriceActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.CommissionRateActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.CommissionSettingActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.ValidAdmissionClueActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.YongJinSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitCommissionTest extends RecruitTestSupport {

    /**
     * Opens the three-level settings and returns them once ll_content is visible, which these
     * tests take as the settings having loaded.
     */
    private YongJinSettingActivity open() throws Exception {
        final YongJinSettingActivity settings = Robolectric.buildActivity(YongJinSettingActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return settings.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE;
            }
        });
        return settings;
    }

    @Test
    public void threeLevelCommissionsAreLoadedAndSaved() throws Exception {
        login("13800000066", "0");
        YongJinSettingActivity settings = open();
        // With no distribution_conf stored, saving still writes one row for the merchant.
        settings.findViewById(R.id.tbRightText).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().first("distribution_conf", "merchant_id", merchantId) != null;
            }
        });
        // sign_up holds one map per level, and 0.06 is the first-level ratio saved when the
        // merchant had none.
        List<?> levels = (List<?>) store().first("distribution_conf", "merchant_id", merchantId).get("sign_up");
        assertEquals(3, levels.size());
        assertEquals("0.06", ((Map<?, ?>) levels.get(0)).get("ratio"));
    }

    /**
     * Builds three distribution levels: only the first level's ratio varies, while the second and
     * third are 0 with a minimum of 0.
     */
    private static List<Map<String, Object>> levels(String first) {
        return Arrays.asList(row("level", "1", "level_name", "1级", "min", "0", "ratio", first),
                row("level", "2", "level_name", "2级", "min", "0", "ratio", "0"),
                row("level", "3", "level_name", "3级", "min", "0", "ratio", "0"));
    }

    @Test
    public void aFirstLevelUnderTheMinimumIsNotSaved() throws Exception {
        login("13800000067", "0");
        // A first-level new sign-up ratio of 0.05 is below the 6% that the toast demands.
        store().insert("distribution_conf", row("merchant_id", merchantId, "is_usable", "1",
                "sign_up", levels("0.05"), "re_sign_up", levels("0.02")));
        YongJinSettingActivity settings = open();
        // Counting the server's received requests before the tap lets the test prove the blocked
        // save sent nothing.
        int before = server.received.size();
        settings.findViewById(R.id.tbRightText).performClick();
        assertEquals("新报提成一级不低于6%", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.received.size());
    }

    @Test
    public void aSecondLevelEqualToTheFirstKeepsItsRate() throws Exception {
        login("13800000064", "0");
        // The first two levels share the same ratio, 0.29.
        store().insert("distribution_conf", row("merchant_id", merchantId, "is_usable", "1",
                "sign_up", Arrays.asList(row("level", "1", "level_name", "1级", "min", "0", "ratio", "0.29"),
                        row("level", "2", "level_name", "2级", "min", "0", "ratio", "0.29"),
                        row("level", "3", "level_name", "3级", "min", "0", "ratio", "0")),
                "re_sign_up", levels("0.02")));
        YongJinSettingActivity settings = open();
        settings.findViewById(R.id.two).performClick(); // the second level
        // 0.29 is shown as the percentage 29, so choosing level two keeps a rate equal to level
        // one's rather than altering it.
        assertEquals("29", ((TextView) settings.findViewById(R.id.commissionRate)).getText().toString());
    }

    /** The commission settings once their rows show: the new sign-up and renewal rates, and any stored ones. */
    private static CommissionSettingActivity settings(final int rows) throws Exception {
        // The list has 2 rows when only the new sign-up and renewal rates exist, and 3 when a
        // clue-price commission of type 3 is stored, that row coming first.
        CommissionSettingActivity setting = Robolectric.buildActivity(CommissionSettingActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) setting.findViewById(R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
            }
        });
        return setting;
    }

    @Test
    public void theNewSignUpRateIsSetOnTheDial() throws Exception {
        login("13800000069", "0");
        CommissionSettingActivity setting = settings(2);
        row((RecyclerView) setting.findViewById(R.id.recyclerView), 0).performClick(); // the new sign-up rate
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(CommissionRateActivity.class.getName(), next.getComponent().getClassName());
        // visible() attaches the activity's window, so the dial has a width and height for the
        // touch below.
        CommissionRateActivity rate = Robolectric.buildActivity(CommissionRateActivity.class, next).setup().visible().get();
        // a touch at the dial's three o'clock is a quarter of the circle
        View dial = rate.findViewById(R.id.circularSeekBar);
        // Width minus one keeps the touch inside the view at its right edge, and half the height
        // puts it at the vertical middle.
        float x = dial.getWidth() - 1, y = dial.getHeight() / 2f;
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("25", ((TextView) rate.findViewById(R.id.commissionRate)).getText().toString());
        rate.findViewById(R.id.tbRightText).performClick();
        // Commission type 1 is the new sign-up rate, and proportion is compared as an Integer, 25
        // for the 25 shown.
        final Map<String, Object> stored = store().first("commissions", "merchant_id", merchantId, "type", 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Integer.valueOf(25).equals(stored.get("proportion"));
            }
        });
    }

    @Test
    public void theCluePriceIsSavedWithTheTitleBarsSaveWord() throws Exception {
        login("13800000068", "0");
        // A type 3 commission with proportion 20 is the stored clue price, which adds the third
        // row the list waits for.
        final Map<String, Object> price = store().insert("commissions", row("merchant_id", merchantId, "type", 3, "proportion", 20, "status", 1));
        CommissionSettingActivity setting = settings(3);
        final RecyclerView list = (RecyclerView) setting.findViewById(R.id.recyclerView);
        row(list, 0).performClick(); // the clue price row
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(AdmissionCluePriceActivity.class.getName(), next.getComponent().getClassName());
        AdmissionCluePriceActivity cluePrice = Robolectric.buildActivity(AdmissionCluePriceActivity.class, next).setup().get();
        ((TextView) cluePrice.findViewById(R.id.etCluePrice)).setText("15");
        TextView save = (TextView) cluePrice.findViewById(R.id.tbRightText);
        assertEquals("保存", save.getText().toString());
        // Tapping the title bar's 保存 is what saves the new price of 15 into proportion.
        save.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Integer.valueOf(15).equals(price.get("proportion"));
            }
        });
    }

    /** Recruit tab, 佣金设置, then the row of this name: the screen the row opens. */
    private static Activity commissionRow(Activity main, String name) throws Exception {
        // Index 4 is the recruit tab; the row is then found by its visible name on the settings
        // screen.
        tapSeen(tab(main, 4).findViewById(R.id.commissionSetting));
        Activity setting = next(main);
        tapSeen(row(setting.getWindow().getDecorView(), name));
        return next(setting);
    }

    @Test
    public void theRenewalRateIsTurnedOnAndSaved() throws Exception {
        Activity main = login("13800000065", "0");
        // Status 2 is the off state this test starts from. After saving, status must become 1
        // while the proportion stays 10.
        final Map<String, Object> renewal = store().insert("commissions", row("merchant_id", merchantId, "type", 2, "proportion", 10, "status", 2));
        Activity rate = commissionRow(main, "续报提成");
        assertEquals(CommissionRateActivity.class, rate.getClass());
        // The switch turns the renewal rate on, and the title bar's right text then saves it.
        tapSeen(rate.findViewById(R.id.openCommissionRate));
        tapSeen(rate.findViewById(R.id.tbRightText));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Integer.valueOf(1).equals(renewal.get("status"));
            }
        });
        assertEquals(10, renewal.get("proportion"));
    }

    @Test
    public void theCluePriceScreenTellsWhatAValidClueIs() throws Exception {
        Activity main = login("13800000063", "0");
        // The clue-price row is listed once a type 3 commission exists, so one is stored before
        // the settings open.
        store().insert("commissions", row("merchant_id", merchantId, "type", 3, "proportion", 20, "status", 1));
        Activity cluePrice = commissionRow(main, "招生线索单价");
        assertEquals(AdmissionCluePriceActivity.class, cluePrice.getClass());
        tapSeen(cluePrice.findViewById(R.id.cluePriceDetailDescDisplay));
        // The test checks only the recorded intent for ValidAdmissionClueActivity and does not
        // build that screen.
        assertEquals(ValidAdmissionClueActivity.class.getName(), shadowOf(cluePrice).getNextStartedActivity().getComponent().getClassName());
    }
}
