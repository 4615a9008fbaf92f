/*
 * Drives the campaign screen of BaiTuanActivity from stored rows to taps on a list row. A campaign
 * is stored and joined by the member's merchant, and the running tab is selected. The test then
 * searches the whole view tree for the single-row list showing the campaign. Tapping that row must
 * start BaiTuanInfoActivity, which is built from the started intent and whose WebView must have
 * loaded the campaign's details page. Tapping the same row's download control must leave a
 * BaiTuanPopupWindow showing. Both private helpers search the tree depth first and return the
 * first match or null.
 */
package com.solrolor.baonahao_school.ui.baituan;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.baituan.activity.BaiTuanActivity;
import com.solrolor.baonahao_school.ui.baituan.activity.BaiTuanInfoActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.widget.baituan.BaiTuanPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitBaiTuanCampaignTest extends RecruitTestSupport {

    @Test
    public void aJoinedCampaignOpensItsPageAndShowsItsPoster() throws Exception {
        login("13800000066", "0");
        // The start and end times span 2000 to 2999, so the campaign counts as running on whatever
        // day the test runs. The returned row carries the id that the membership row and the URL
        // check use.
        final Map<String, Object> campaign = store().insert("regiment_activities", row("name", "夏季百团", "intro", "暑期招生",
                "poster_path", "http://127.0.0.1/poster.jpg", "start_time", "2000-01-01 00:00:00", "end_time", "2999-01-01 00:00:00"));
        // The membership row ties the campaign to merchantId, a field of the support class, so the
        // campaign counts as one the member has joined.
        store().insert("regiment_members", row("activity_id", campaign.get("id"), "merchant_id", merchantId));
        final BaiTuanActivity baiTuan = Robolectric.buildActivity(BaiTuanActivity.class).setup().get();
        // The running tab.
        ((ViewPager) baiTuan.findViewById(R.id.indicatorPager)).setCurrentItem(1);
        // The name appearing only shows that the data has arrived; the list that holds it is
        // located separately below.
        waitForText(baiTuan, "夏季百团");
        // A one-element array lets the anonymous Callable hand the list it finds back to the test,
        // because an inner class cannot assign to a captured local variable.
        final RecyclerView[] list = new RecyclerView[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Assigns the match as a side effect and reports true once a one-item list whose
                // row shows the campaign exists anywhere under the decor view.
                return (list[0] = listHolding(baiTuan.getWindow().getDecorView(), "夏季百团")) != null;
            }
        });

        // The row is kept so that its download control can be tapped after the info screen has
        // been checked.
        View row = row(list[0], 0);
        row.performClick();
        // Robolectric records the start instead of launching the activity, so the intent is read
        // from the shadow and the activity is built by hand.
        Intent next = shadowOf(baiTuan).getNextStartedActivity();
        assertEquals(BaiTuanInfoActivity.class.getName(), next.getComponent().getClassName());
        BaiTuanInfoActivity info = Robolectric.buildActivity(BaiTuanInfoActivity.class, next).setup().get();
        String page = shadowOf(webView(info.getWindow().getDecorView())).getLastLoadedUrl();
        // Both parts must appear: the details route, and the id as activity_id, so id 7 must give
        // activity_id=7. The URL doubles as the failure message.
        assertTrue(page, page.contains("#/activity_details?") && page.contains("activity_id=" + campaign.get("id")));

        // This is still the row in BaiTuanActivity, not a view of the info screen.
        row.findViewById(R.id.tvDownload).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This is the newest popup of the whole application, so the test holds only if the
                // download tap produced it.
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup instanceof BaiTuanPopupWindow && popup.isShowing();
            }
        });
    }

    /**
     * Depth-first search that returns the first WebView at or under the view. A leaf that is not a
     * ViewGroup ends the loop at once and yields null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A RecyclerView matches only if it has an adapter with exactly one item whose first row holds
     * the text, so lists with further rows are passed over. Any other view is searched child by
     * child.
     */
    private static RecyclerView listHolding(View view, String text) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() == 1 && holds(row((RecyclerView) view, 0), text)) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listHolding(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
