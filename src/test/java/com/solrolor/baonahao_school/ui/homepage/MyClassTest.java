/*
 * Tests the my-class tile. The test stores two classes for the logged-in employee through stored,
 * opens the tile, and expects the class whose open date has passed to show in the indicatorPager
 * and the class that has not opened yet to be missing.
 */
package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.activity.MyClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MyClassTest extends HomeTileSupport {

    /**
     * Inserts a class taught by the given employee. It copies merchant_id, id and realname from
     * the employee row so the class belongs to that teacher's school, and fixes class_type at "1".
     */
    private void stored(Map<String, Object> employee, String name, String open, String end) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", employee.get("merchant_id"));
        row.put("teacher_id", employee.get("id"));
        row.put("teacher_name", employee.get("realname"));
        row.put("goods_name", name);
        row.put("open_date", open);
        row.put("end_date", end);
        row.put("class_type", "1");
        store().insert("classes", row);
    }

    @Test
    public void myClassesTileListsTheRunningClasses() throws Exception {
        account("13800000071", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("myClass", "我的班级");
        // Its open date has passed and its end date is far ahead, so the class counts as running.
        stored(employee, "春季美术班", "2020-03-01", "2099-06-30");
        // Both dates lie in the future, so this class has not started.
        stored(employee, "秋季书法班", "2099-09-01", "2099-12-31");

        final Activity classes = openTile(loginAndOpen("13800000071", "abc12345"), "我的班级");
        assertEquals(MyClassActivity.class, classes.getClass());
        // Waits for the pager to load before the absence check; on a pager that is still empty,
        // that check would pass for the wrong reason.
        waitText(classes.findViewById(R.id.indicatorPager), "春季美术班");
        // the first tab holds the classes that are running; the autumn class has not started
        assertNull(find(classes.findViewById(R.id.indicatorPager), "秋季书法班"));
    }
}
