package com.solrolor.baonahao_school.ui.chengzhang;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.chengzhang.activity.MallWebActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallSignUpTest extends HomeTileSupport {

    @Test
    public void aLeadOfMyListIsSignedUpInTheCourseMall() throws Exception {
        account("13800000125", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("myThread", "我的线索");
        menu("threadSign", "线索签约");
        Map<String, Object> lead = new LinkedHashMap<>();
        lead.put("merchant_id", employee.get("merchant_id"));
        lead.put("liabler", employee.get("id"));
        lead.put("creator_id", employee.get("id"));
        lead.put("student_name", "周小军");
        lead.put("sex", "1");
        lead.put("phone", "13900000025");
        lead.put("is_to_store", 0);
        lead.put("is_hear", 0);
        Map<String, Object> stored = store().insert("crm_contacts", lead);

        final Activity crm = openTile(loginAndOpen("13800000125", "abc12345"), "我的线索");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(crm.findViewById(R.id.linearlayout), "我的资源") != null;
            }
        });
        View cell = find(crm.findViewById(R.id.linearlayout), "我的资源");
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        final Activity list = next(crm);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list.findViewById(R.id.swipe_target), "周小军") != null;
            }
        });
        View row = find(list.findViewById(R.id.swipe_target), "周小军");
        while (row.findViewById(R.id.tvSign) == null) row = (View) row.getParent();
        // lead signing is on for this school, so the row offers it
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvSign).getVisibility());
        row.findViewById(R.id.tvSign).performClick();
        Activity mall = next(list);
        assertEquals(MallWebActivity.class, mall.getClass());
        String url = shadowOf((WebView) ((ViewGroup) mall.findViewById(R.id.container)).getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "?") && url.contains("clueId=" + stored.get("id"))
                && url.contains("type=1") && url.contains("accesstype=webView"));
    }
}
