/*
 * Checks that four home tiles open web-backed screens and load the right page: the cockpit, a KPI
 * tile, the operations daily report and student shift. url reads the last URL loaded into the
 * WebView that each screen puts first in its container. The assertions match the page path and a
 * query value, such as the merchant id or the encoded hash name.
 */
package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.business.activity.OperationDailyActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.StudentShiftActivity;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebReportsTest extends HomeTileSupport {

    /**
     * The WebView is taken as child 0 of R.id.container. The shadow reports the newest load, so
     * after a toggle it shows the page that was switched to.
     */
    private static String url(Activity web) {
        return shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.container)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void cockpitKpiTilesDailyReportAndStudentShiftsOpenTheirPages() throws Exception {
        account("13800000085", "abc12345", 1);
        menu("jiaShiCang", "驾驶舱");
        menu("renewalRate", "续报率");
        menu("operationDaily", "运营日报");
        menu("studentShift", "学员转班");
        Activity main = loginAndOpen("13800000085", "abc12345");
        // Built as the whole "merchant_id=<id>" pair, so contains() proves that the merchant's id
        // is passed under that key.
        String merchant = "merchant_id=" + store().table("merchants").get(0).get("id");

        Activity cockpit = openTile(main, "驾驶舱");
        assertEquals(JiaShiCangActivity.class, cockpit.getClass());
        // The URL itself is the failure message, so a mismatch shows what was loaded.
        assertTrue(url(cockpit), url(cockpit).contains("view/Cockpit/detail.html?") && url(cockpit).contains(merchant));
        // the title's right text switches to the text version and back
        find(cockpit.getWindow().getDecorView(), "文字版").performClick();
        assertTrue(url(cockpit).contains("view/Cockpit/txt.html?"));
        find(cockpit.getWindow().getDecorView(), "图形版").performClick();
        assertTrue(url(cockpit).contains("view/Cockpit/detail.html?"));

        Activity kpi = openTile(main, "续报率");
        // The KPI tile reuses the cockpit detail page and passes its menu name, percent-encoded by
        // Uri.encode, as hash_name.
        assertTrue(url(kpi).contains("view/Cockpit/detail.html?") && url(kpi).contains("hash_name=" + android.net.Uri.encode("续报率")));

        Activity daily = openTile(main, "运营日报");
        assertEquals(OperationDailyActivity.class, daily.getClass());
        assertTrue(url(daily).contains("view/Journal/operationDaily.html?") && url(daily).contains(merchant));

        Activity shift = openTile(main, "学员转班");
        assertEquals(StudentShiftActivity.class, shift.getClass());
        // The shift page is matched by its fragment route rather than by a path.
        assertTrue(url(shift), url(shift).contains("#/student_list"));
    }
}
