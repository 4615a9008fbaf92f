/*
 * Drives the channel management screens: the merchant's channel list, a channel's detail with its
 * officer count, area filter and ordering, and the separate detail screen of the first channel.
 * Because Robolectric only records a started activity, each next screen is built from the intent
 * the previous one recorded. Results are handed back to the list by hand. Several steps idle the
 * main looper first, so work a screen posted has run before the next tap.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity.BaoNaHaoChannelDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity.ChannelDetailActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity.ChannelManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChannelManagementTest extends RecruitTestSupport {

    /** The recruit tab's channel management entry, tapped. */
    private ChannelManagementActivity openFromRecruitTab(Activity main) throws Exception {
        // Index 4 is the recruit tab, which holds the channel management entry.
        tab(main, 4).findViewById(R.id.channelManagement).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChannelManagementActivity.class, next).setup().get();
    }

    @Test
    public void aChannelIsListedAndClosedFromItsDetail() throws Exception {
        Activity main = login("13800000071", "0");
        // Channel c1, 报哪好, is listed first and opens a detail screen of its own; c2, 地推, is the
        // one closed below.
        store().insert("channels", row("merchant_id", merchantId, "channel_id", "c1", "name", "报哪好", "status", "1"));
        final Map<String, Object> channel = store().insert("channels", row("merchant_id", merchantId, "channel_id", "c2", "name", "地推", "status", "1"));
        // Moving one officer into c2 is what makes its detail show one officer.
        store().first("officers", "member_id", officer("13900000071", "3").get("id")).put("channel_id", "c2");
        ChannelManagementActivity management = openFromRecruitTab(main);
        final RecyclerView list = (RecyclerView) management.findViewById(R.id.channels);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
            }
        });
        // Row 1 is 地推, the second channel inserted.
        View row = row(list, 1);
        assertTrue(holds(row, "地推") && holds(row, "已打开"));

        row.performClick();
        Intent next = shadowOf(management).getNextStartedActivity();
        final ChannelDetailActivity detail = Robolectric.buildActivity(ChannelDetailActivity.class, next).setup().get();
        waitForText(detail, "共有招生专员1名");
        // The switcher closes the open channel: its status goes from 1 to 2, and the detail sets a
        // result for the list.
        tapSeen(detail.findViewById(R.id.switcher));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(detail).getResultIntent() != null;
            }
        });
        assertEquals("2", channel.get("status"));
        assertFalse(detail.findViewById(R.id.switcher).isSelected());
        // The list shows the closed channel once the detail hands it back.
        shadowOf(management).receiveResult(next, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(holds(row(list, 1), "已关闭"));

        // Idling runs anything the detail posted after the switch before the invite button is
        // tapped.
        shadowOf(detail.getMainLooper()).idle();
        tapSeen(detail.findViewById(R.id.inviteSRO));
        assertTrue(holds(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "请选择发布邀请函的渠道"));

        shadowOf(management.getMainLooper()).idle();
        // Row 0, 报哪好, must open BaoNaHaoChannelDetailActivity rather than ChannelDetailActivity.
        row(list, 0).performClick();
        Intent own = shadowOf(management).getNextStartedActivity();
        assertEquals(BaoNaHaoChannelDetailActivity.class.getName(), own.getComponent().getClassName());
        // Building it checks only that this screen starts from the intent without failing.
        Robolectric.buildActivity(BaoNaHaoChannelDetailActivity.class, own).setup();
    }

    @Test
    public void officersAreFilteredByTheChosenArea() throws Exception {
        login("13800000072", "0");
        // Both officers are put in channel c3 but with different city ids, so an area that matches
        // one of them leaves one officer.
        store().first("officers", "member_id", officer("13900000072", "3").get("id")).putAll(row("channel_id", "c3", "city_id", "110100"));
        store().first("officers", "member_id", officer("13900000073", "3").get("id")).putAll(row("channel_id", "c3", "city_id", "120100"));
        // The Channel extra points the detail at c3, the channel both officers were moved into.
        Intent intent = new Intent().putExtra("channel", new Channel("1", "地推", "c3", "1", null));
        ChannelDetailActivity detail = Robolectric.buildActivity(ChannelDetailActivity.class, intent).setup().get();
        waitForText(detail, "共有招生专员2名");

        pickArea(detail, 1); // 北京市, whose only city is taken as a whole
        waitForText(detail, "共有招生专员1名");
        assertEquals("北京市", ((TextView) detail.findViewById(R.id.cityName)).getText().toString());
        pickArea(detail, 0); // 全国
        waitForText(detail, "共有招生专员2名");
    }

    @Test
    public void theTitleBarFilterOrdersOfficersByClues() throws Exception {
        login("13800000076", "0");
        // The officers are told apart by their contributions: the first gets two clues and no
        // sign-ups, the second one sign-up and no clues.
        Map<String, Object> clues = officer("13900000076", "3");
        Map<String, Object> signUps = officer("13900000077", "3");
        store().first("officers", "member_id", clues.get("id")).put("channel_id", "c3");
        store().first("officers", "member_id", signUps.get("id")).put("channel_id", "c3");
        store().insert("channel_clues", row("commissioner_id", clues.get("id")));
        store().insert("channel_clues", row("commissioner_id", clues.get("id")));
        store().insert("channel_pays", row("reference_id", signUps.get("id")));
        Intent intent = new Intent().putExtra("channel", new Channel("1", "地推", "c3", "1", null));
        ChannelDetailActivity detail = Robolectric.buildActivity(ChannelDetailActivity.class, intent).setup().get();
        waitForText(detail, "共有招生专员2名");
        final RecyclerView list = (RecyclerView) detail.findViewById(R.id.swipe_target);
        // Before any filter is chosen, row 0 is the officer with the sign-up.
        assertTrue(holds(row(list, 0), "报班贡献1名"));

        shadowOf(detail.getMainLooper()).idle();
        // The title bar's right image opens the ordering popup.
        tapSeen(detail.findViewById(R.id.tbRightImg));
        // The clue option shows selected at first: the sign-up one is picked, then, opened again, the clue one.
        tapSeen(shownPopup().findViewById(R.id.applyContributionDesc));
        tapSeen(detail.findViewById(R.id.tbRightImg));
        tapSeen(shownPopup().findViewById(R.id.clueContributionDesc));
        // Ordering by clues must bring the officer with two clues to the top.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return holds(row(list, 0), "线索贡献2条");
            }
        });
    }

    /** Opens the area picker, turns its province wheel to the given row and confirms. */
    private static void pickArea(ChannelDetailActivity detail, int province) throws Exception {
        // Lets work the detail posted finish before the area filter is clicked.
        shadowOf(detail.getMainLooper()).idle();
        detail.findViewById(R.id.cityFilterAgent).performClick();
        // The popup may appear after the click returns, so the wait checks that the latest popup
        // exists and is showing before its content is read.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.province)).setCurrentItem(province);
        // tv_sure confirms the chosen row, after which the detail reloads its officer count for
        // that area.
        tapSeen(picker.findViewById(R.id.tv_sure));
    }
}
