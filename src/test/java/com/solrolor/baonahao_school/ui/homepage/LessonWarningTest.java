/*
 * Robolectric tests of the lesson-warning home tile, run against the seeded in-memory store. Each
 * test seeds an account, lesson orders built by order and the tile's menu entry, then logs in,
 * opens the tile and checks which students get a row. The first test takes a low-balance row
 * through marking its renewal state, calling the parent after a confirm dialog and starting a chat
 * with the parent. The second narrows the list through the campus filter screen and hands that
 * screen's result back by hand.
 */
package com.solrolor.baonahao_school.ui.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.activity.LessonWarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonWarningTest extends HomeTileSupport {

    /**
     * Inserts a lesson order for the store's first merchant with a fixed total of 20 lessons and
     * the given remaining count. The parent id is "p-" plus the student name, so "小明" gives "p-小明"
     * and the chat assertion can predict its target id. Returns the map that insert hands back,
     * which the tests keep reading after the screen has acted on it.
     */
    private Map<String, Object> order(String student, String left) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", store().table("merchants").get(0).get("id"));
        row.put("student_name", student);
        row.put("parent_id", "p-" + student);
        row.put("parent_name", student + "家长");
        row.put("parent_phone", "13911112222");
        row.put("goods_name", "钢琴课");
        row.put("lesson_total", "20");
        row.put("surplus_lessons_total", left);
        return store().insert("lesson_orders", row);
    }

    @Test
    public void warnsLowBalancesMarksRenewalCallsAndChats() throws Exception {
        account("13800000084", "abc12345", 1);
        final Map<String, Object> ming = order("小明", "2");
        order("小强", "10");
        menu("lessonWarning", "课次预警");
        // Granted before the screen opens so that the phone tap later can start ACTION_CALL
        // instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        final Activity warnings = openTile(loginAndOpen("13800000084", "abc12345"), "课次预警");
        assertEquals(LessonWarningActivity.class, warnings.getClass());
        final View screen = warnings.getWindow().getDecorView();
        View row = row(screen, "小明");
        assertEquals("2课次", text(row, R.id.tvShengYuKeCi));
        assertEquals("未续报", text(row, R.id.tvXuBaoStatic));
        // 小强 has 10 of 20 lessons left and is expected to have no row, while 小明 with 2 left is
        // listed.
        assertNull(find(screen, "小强"));

        // mark the renewal state
        tapSeen(row.findViewById(R.id.tvXubao));
        // The renewal choices come up in a popup window; the latest popup the application shadow
        // recorded is the one the tvXubao tap just opened.
        tapSeen(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "已续报"));
        // Polls because the store update and the refreshed row come later; row(screen, "小明") is
        // looked up again on each poll in case the list rebinds its views. The order map is
        // expected to read remark_status "3" together with the 已续报 label.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "3".equals(ming.get("remark_status")) && "已续报".equals(text(row(screen, "小明"), R.id.tvXuBaoStatic));
            }
        });

        // call the parent after confirming
        tapSeen(row(screen, "小明").findViewById(R.id.flPhone));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // R.id.right is the confirm dialog's accepting button, and the call intent is read only
        // after it is pressed.
        tapSeen(confirm.findViewById(R.id.right));
        Intent call = shadowOf(warnings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is the parent_phone that order stores.
        assertEquals("tel:13911112222", call.getDataString());

        // chat with the parent
        tapSeen(row(screen, "小明").findViewById(R.id.flMessage));
        Intent chat = shadowOf(warnings).getNextStartedActivity();
        // targetId carries the parent_id, which order built as "p-小明".
        assertEquals("p-小明", chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void theCampusFilterListsTheSchoolsCampusesAndNarrowsTheWarnings() throws Exception {
        account("13800000085", "abc12345", 1);
        Object merchantId = store().table("merchants").get(0).get("id");
        store().insert("campuses", row("merchant_id", merchantId, "name", "东校区"));
        Map<String, Object> west = store().insert("campuses", row("merchant_id", merchantId, "name", "西校区"));
        order("小明", "2");
        // The campus is put on the map returned by insert, so the test relies on it being the
        // stored row: 小红's order then belongs to 西校区, while 小明's has no campus.
        order("小红", "1").put("campus_id", west.get("id"));
        menu("lessonWarning", "课次预警");

        Activity warnings = openTile(loginAndOpen("13800000085", "abc12345"), "课次预警");
        final View screen = warnings.getWindow().getDecorView();
        // Makes sure 小明's row is listed before filtering, so that its later absence comes from the
        // filter and not from a list that has not loaded yet.
        row(screen, "小明");
        warnings.findViewById(R.id.filterCondition).performClick();
        // Peeked rather than taken, so next(warnings) can still consume it and build the filter
        // screen, while the same intent is kept for receiveResult.
        Intent filterIntent = shadowOf(warnings).peekNextStartedActivity();
        Activity filter = next(warnings);
        // Both campuses stored for the merchant are expected in the rvXiaoqu list.
        row(filter.findViewById(R.id.rvXiaoqu), "东校区");
        find(filter.findViewById(R.id.rvXiaoqu), "西校区").performClick();
        filter.findViewById(R.id.confirmFilter).performClick();
        // Robolectric does not deliver a finished activity's result by itself, so the filter's
        // result intent is handed to the warnings screen as RESULT_OK against the intent that
        // started the filter.
        shadowOf(warnings).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(screen, "小明") == null;
            }
        });
        // 小红 stays in the list, with its remaining count of 1 shown as "1课次".
        assertEquals("1课次", text(row(screen, "小红"), R.id.tvShengYuKeCi));
    }
}
