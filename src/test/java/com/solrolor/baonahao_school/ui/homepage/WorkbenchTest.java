/*
 * Tests the workbench home page. They cover the counts of stored students, campuses and teachers,
 * the campus switcher popup, and the ForbiddenDialog a tile raises when the role or missing
 * certification blocks it. They also cover the report pager and slots filled from stored report
 * menus, and the empty page for a merchant without menus. clearCampus resets the campus selection
 * held statically in XiaoQuPopupWindow after each test, so a campus picked in one test does not
 * carry into the next.
 */
package com.solrolor.baonahao_school.ui.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.activity.EditMerchantAuthingInformationActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestActivity;
import com.solrolor.baonahao_school.widget.ForbiddenDialog;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest extends HomeTileSupport {

    @After
    public void clearCampus() {
        XiaoQuPopupWindow.setSelectedCampus(null);
    }

    /**
     * Inserts a row holding only merchant_id and name into the given table. It is used for
     * campuses, students and teachers alike, and those two fields are enough for the rows to be
     * counted on the workbench.
     */
    private void stored(String table, String merchantId, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", merchantId);
        row.put("name", name);
        store().insert(table, row);
    }

    /** The tile check's dialog, once it shows. */
    private static View forbidden() throws Exception {
        // Waits until the latest dialog is a ForbiddenDialog that is showing, so an older or
        // dismissed dialog is never returned. Its decor view is handed back for text and button
        // lookups.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog instanceof ForbiddenDialog && dialog.isShowing();
            }
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void workbenchShowsCountsAndSwitchesCampus() throws Exception {
        account("13800000081", "abc12345", 1);
        String merchantId = String.valueOf(store().table("merchants").get(0).get("id"));
        stored("campuses", merchantId, "东校区");
        stored("campuses", merchantId, "西校区");
        stored("students", merchantId, "小明");
        stored("students", merchantId, "小红");
        stored("students", merchantId, "小刚");
        stored("teachers", merchantId, "王老师");
        menu("myClass", "我的班级");

        Activity main = loginAndOpen("13800000081", "abc12345");
        tap(main, "我的班级");
        final View home = home(main);
        // Three students, two campuses and one teacher were stored above, and each count is
        // expected as text.
        assertEquals("3", text(home, R.id.tvXueYuan));
        assertEquals("2", text(home, R.id.tvXiaoQu));
        assertEquals("1", text(home, R.id.tvJiaoShi));
        // Before a campus is picked, jigouName shows 学校1.
        assertEquals("学校1", text(home, R.id.jigouName));

        home.findViewById(R.id.jigou).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        ListView campuses = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks adapter position 1, with its view built straight from the adapter rather than
        // taken from a laid-out child; the test expects this to select 西校区.
        campuses.performItemClick(campuses.getAdapter().getView(1, null, campuses), 1, 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "西校区".equals(text(home, R.id.jigouName));
            }
        });
        // The second label also takes the chosen campus.
        assertEquals("西校区", text(home, R.id.jigouName2));
    }

    @Test
    public void lockedTileAsksToCallTheMerchant() throws Exception {
        account("13800000082", "abc12345", 1);
        // Setting the employee's role_type to "2" is what this test relies on to lock the
        // lessonWarning tile and get the 暂无权限 dialog.
        store().table("employees").get(0).put("role_type", "2");
        // This merchant phone is what the dialog's 联系管理员 button is expected to call.
        store().table("merchants").get(0).put("phone", "01088886666");
        menu("lessonWarning", "课次预警");
        // The permission lets the button start ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        final Activity main = loginAndOpen("13800000082", "abc12345");
        tap(main, "课次预警");
        View dialog = forbidden();
        assertEquals("暂无权限", text(dialog, R.id.tipMsg));
        assertEquals("联系管理员", text(dialog, R.id.right));
        dialog.findViewById(R.id.right).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01088886666", call.getDataString());
    }

    @Test
    public void theStoredReportsFillTheReportPagerAndTheFourSlots() throws Exception {
        account("13800000087", "abc12345", 1);
        menu("myClass", "我的班级");
        // One stored report in the 数据报表 group, expected to appear in the report pager.
        store().insert("report_menus", row("report", "数据报表", "group", "经营", "name", "续费率", "status", "1", "alias", "renewalRate"));
        String[][] own = {{"myResult", "我的收成"}, {"classSize", "班容量"}, {"fullClassRate", "满班率"}, {"renewalRate", "续费率"}};
        // Four own-report slots inserted in order; report1 is expected to get the first and
        // report3 the third, as asserted below.
        for (String[] slot : own) store().insert("self_report_menus", row("group", "我的报表", "name", slot[1], "status", "1", "alias", slot[0]));

        final Activity main = loginAndOpen("13800000087", "abc12345");
        View home = home(main);
        // The reports load after login, so the test waits for the 我的报表 group text before checking
        // visibility.
        waitText(home, "我的报表");
        assertEquals(View.VISIBLE, home.findViewById(R.id.module_two_content).getVisibility());
        assertNotNull(find(home, "数据报表"));
        assertEquals("我的收成", text(home.findViewById(R.id.report1), R.id.name));
        assertEquals("满班率", text(home.findViewById(R.id.report3), R.id.name));
        // The 我的收成 slot was stored with alias myResult and is expected to start MyHarvestActivity.
        tap(main, "我的收成");
        // Polls with peek so the intent stays queued for the getNext call that checks its class.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        assertEquals(MyHarvestActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTileNeedingCertificationAsksAnUncertifiedSchoolToCompleteItsData() throws Exception {
        account("13800000088", "abc12345", 1);
        menu("myClass", "我的班级");
        // need_auth on the first menu row, together with is_auth "0" on the merchant, puts the
        // tile behind certification.
        store().table("menus").get(0).put("need_auth", "1");
        store().table("merchants").get(0).put("is_auth", "0");
        final Activity main = loginAndOpen("13800000088", "abc12345");
        tap(main, "我的班级");
        View dialog = forbidden();
        assertEquals("机构尚未认证，请完善机构资料", text(dialog, R.id.tipMsg));
        // The right button is expected to lead to the merchant data editing screen.
        dialog.findViewById(R.id.right).performClick();
        assertEquals(EditMerchantAuthingInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMerchantWithoutMenusSeesTheEmptyPage() throws Exception {
        // No menu() call is made, so the merchant has no menus and the home view should show
        // emptyPage with 菜单为空.
        account("13800000089", "abc12345", 1);
        final View home = home(loginAndOpen("13800000089", "abc12345"));
        waitText(home, "菜单为空");
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyPage).getVisibility());
    }
}
