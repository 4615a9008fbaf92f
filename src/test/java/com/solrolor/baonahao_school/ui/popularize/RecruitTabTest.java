/*
 * Checks the recruit tab, tab index 4 of the main screen, for a merchant member. Its content
 * shows, the permission panel is gone, and its two buttons start the paste-ad and my-ads screens.
 * The second test stores two paste ads for the member's merchant, picks the second from the list,
 * and checks the web page opened for it.
 */
package com.solrolor.baonahao_school.ui.popularize;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui.MyAdsActivity;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui.PasteAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitTabTest extends HomeTileSupport {

    @Test
    public void merchantSeesTheRecruitToolsAndOpensTheAdScreens() throws Exception {
        account("13800000041", "abc12345", 1);
        Activity main = loginAndOpen("13800000041", "abc12345");
        View tab = tab(main, 4);

        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.fl_userPermission).getVisibility());

        // Clearing earlier intents makes getNextStartedActivity return the one started by the
        // click that follows.
        shadowOf(main).clearNextStartedActivities();
        tab.findViewById(R.id.postAdvertise).performClick();
        assertEquals(PasteAdsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main.getMainLooper()).idle(); // ButterKnife's click debounce lets the next click through
        tab.findViewById(R.id.advertisedByMe).performClick();
        assertEquals(MyAdsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A paste ad chosen from the list is posted through the web page of that ad. */
    @Test
    public void aChosenPasteAdIsPosted() throws Exception {
        // The merchant id comes from the new member's employees row, so both ads belong to the
        // merchant that the login sees.
        Object merchant = store().first("employees", "member_id", account("13800000042", "abc12345", 1).get("id")).get("merchant_id");
        store().insert("paste_ads", row("merchant_id", merchant, "name", "春季招生"));
        Object second = store().insert("paste_ads", row("merchant_id", merchant, "name", "暑期招生")).get("id");
        Activity main = loginAndOpen("13800000042", "abc12345");
        tapSeen(tab(main, 4).findViewById(R.id.postAdvertise));
        final Activity ads = next(main);
        final ListView list = (ListView) ads.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 2;
            }
        });
        // A layout request and an idle looper create the list's child views. Child 1 is the second
        // ad, 暑期招生, so the opened URL must end with its id.
        ads.getWindow().getDecorView().requestLayout();
        shadowOf(main.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(1), 1, 1);
        tapSeen(ads.findViewById(R.id.chooseState));
        Intent page = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().endsWith("Spreads/postedAd/aid:" + second));
    }
}
