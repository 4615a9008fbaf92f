/*
 * Checks that signing up a lead from the staff member's own lead list opens the course mall as a
 * web page for that lead. The test grants the lead-signing menu entry and stores one lead. It then
 * taps the row's sign button and reads the URL that the mall's WebView last loaded.
 */
package com.solrolor.baonahao_school.ui.chengzhang;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.chengzhang.activity.MallWebActivity;
import com.solrolor.baonahao_school.ui.crm.CrmLeadSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallSignUpTest extends CrmLeadSupport {

    @Test
    public void aLeadOfMyListIsSignedUpInTheCourseMall() throws Exception {
        employee("13800000125");
        menu("threadSign", "线索签约");
        Map<String, Object> stored = lead("周小军", 0);

        Activity list = openLeads("13800000125", "我的资源", "周小军");
        View row = row(list, "周小军");
        // lead signing is on for this school, so the row offers it
        tapSeen(row.findViewById(R.id.tvSign));
        Activity mall = next(list);
        assertEquals(MallWebActivity.class, mall.getClass());
        // The mall screen puts its WebView as the first child of R.id.container. getLastLoadedUrl
        // returns what Robolectric recorded from loadUrl.
        String url = shadowOf((WebView) ((ViewGroup) mall.findViewById(R.id.container)).getChildAt(0)).getLastLoadedUrl();
        // The URL must start with the test server's base URL plus a query and carry the stored
        // lead's id as clueId. Passing url as the message shows it when the check fails.
        assertTrue(url, url.startsWith(server.baseUrl() + "?") && url.contains("clueId=" + stored.get("id"))
                && url.contains("type=1") && url.contains("accesstype=webView"));
    }
}
