/*
 * Checks that the 线索排行 and 线索转化 tiles each open a web page under the server's view/CRM2 path, the
 * ranking page with the merchant's id in its query. It also checks that a bridge call from the
 * ranking page starts the customer details screen for a result.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerInfomationActivity;
import com.solrolor.baonahao_school.ui.crm.activity.ShuJuTongJiActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrmStatisticsTest extends HomeTileSupport {

    @Test
    public void theRankingPageOpensACustomerThroughTheBridge() throws Exception {
        account("13800000124", "abc12345", 1);
        menu("clueRanking", "线索排行");
        menu("cueTransformation", "线索转化");
        Activity main = loginAndOpen("13800000124", "abc12345");
        // The query parameter is built from the id of the first stored merchant, and the ranking
        // URL must contain it.
        String merchant = "merchant_id=" + store().table("merchants").get(0).get("id");

        Activity ranking = openTile(main, "线索排行");
        assertEquals(ShuJuTongJiActivity.class, ranking.getClass());
        // The web view is taken as the container's first child, and its URL from the shadow's last
        // load.
        BridgeWebView web = (BridgeWebView) ((ViewGroup) ranking.findViewById(R.id.container)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "view/CRM2/graph.html?") && url.contains(merchant));
        String funnel = shadowOf((BridgeWebView) ((ViewGroup) openTile(main, "线索转化").findViewById(R.id.container)).getChildAt(0)).getLastLoadedUrl();
        assertTrue(funnel, funnel.startsWith(server.baseUrl() + "view/CRM2/graph_funnel.html?"));

        // the page taps a lead of the ranking: its customer details open, read-only for is_view "2"
        Method dispatch = BridgeWebView.class.getDeclaredMethod("dispatch", String.class, String.class, String.class);
        // dispatch is not public, so reflection opens it. It is called with a handler name, the
        // JSON the page would send and an empty third argument, as if the page had called into the
        // app.
        dispatch.setAccessible(true);
        dispatch.invoke(web, "toCustomerInfomation", "{\"is_view\":\"2\",\"clue_id\":\"c42\"}", "");
        Intent details = shadowOf(ranking).getNextStartedActivityForResult().intent;
        assertEquals(CustomerInfomationActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c42", details.getStringExtra("id"));
        // The clue_id becomes the id extra, and is_view "2" becomes type 1.
        assertEquals(1, details.getIntExtra("type", -1));
    }
}
