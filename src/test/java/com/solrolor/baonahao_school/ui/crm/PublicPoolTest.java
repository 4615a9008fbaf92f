package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.activity.GongHaiActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PublicPoolTest extends HomeTileSupport {

    @Test
    public void aPoolLeadIsClaimed() throws Exception {
        account("13800000101", "abc12345", 1);
        final Map<String, Object> employee = store().table("employees").get(0);
        menu("distributionClues", "分配线索");
        Map<String, Object> lead = new LinkedHashMap<>();
        lead.put("merchant_id", employee.get("merchant_id"));
        lead.put("student_name", "赵小刚");
        lead.put("sex", "1");
        lead.put("phone", "13900000002");
        final Map<String, Object> stored = store().insert("crm_contacts", lead);

        final Activity pool = openTile(loginAndOpen("13800000101", "abc12345"), "分配线索");
        assertEquals(GongHaiActivity.class, pool.getClass());
        final View list = pool.findViewById(R.id.recycleEmptypage);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list, "赵小刚") != null;
            }
        });
        // more → claim: the rows get their ticks and the bar its claim action
        pool.findViewById(R.id.searchListTitleBar).findViewById(R.id.more).performClick();
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(pool.getWindowManager())).getViews()) {
            if (window.findViewById(R.id.tvGongHaiLingQu) != null) window.findViewById(R.id.tvGongHaiLingQu).performClick();
        }
        View row = find(list, "赵小刚");
        while (row.findViewById(R.id.select) == null) row = (View) row.getParent();
        row.findViewById(R.id.select).performClick();
        pool.findViewById(R.id.tbRightText).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("领取成功");
            }
        });
        assertEquals(employee.get("id"), stored.get("liabler"));
    }
}
