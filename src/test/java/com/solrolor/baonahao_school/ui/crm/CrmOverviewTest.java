package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;
import com.solrolor.baonahao_school.ui.crm.activity.CRMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrmOverviewTest extends EnterTestSupport {

    /** The view showing this text in the tree, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the home tile with this name and opens the screen it starts. */
    protected Activity openTile(final Activity main, String name) throws Exception {
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        final View home = ((Fragment) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(0)).getView();
        final String tileName = name;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(home, tileName) != null;
            }
        });
        View tile = find(home, name);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        shadowOf(main).clearNextStartedActivities();
        tile.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    protected void menu(String alias, String name) {
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("group", "招生");
        menu.put("name", name);
        menu.put("status", "1");
        menu.put("alias", alias);
        store().insert("menus", menu);
    }

    protected Map<String, Object> lead(Object merchantId, Object liabler, String name, int toStore) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", merchantId);
        row.put("liabler", liabler);
        row.put("creator_id", liabler);
        row.put("student_name", name);
        row.put("phone", "13900000000");
        row.put("is_to_store", toStore);
        row.put("is_hear", 0);
        return store().insert("crm_contacts", row);
    }

    @Test
    public void myLeadsTileShowsThePeriodsCounts() throws Exception {
        account("13800000061", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("myThread", "我的线索");
        lead(employee.get("merchant_id"), employee.get("id"), "王小明", 1);
        lead(employee.get("merchant_id"), employee.get("id"), "李小红", 0);
        lead(employee.get("merchant_id"), null, "赵小刚", 0);

        final Activity crm = openTile(loginAndOpen("13800000061", "abc12345"), "我的线索");
        assertEquals(CRMActivity.class, crm.getClass());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return crm.findViewById(R.id.nsvCrmScroll).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("3", text(crm.findViewById(R.id.layoutNewRes), R.id.tvNum1));
        assertEquals("1", text(crm.findViewById(R.id.layoutDaoDian), R.id.tvNum1));
        // the employee's own leads: two in "my resources", none of them handed over by someone else
        View mine = find(crm.findViewById(R.id.linearlayout), "我的资源");
        assertEquals("2", ((TextView) find(((View) mine.getParent()), "2")).getText().toString());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
