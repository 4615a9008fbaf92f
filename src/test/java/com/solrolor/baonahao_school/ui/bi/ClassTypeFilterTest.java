package com.solrolor.baonahao_school.ui.bi;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;
import com.solrolor.baonahao_school.ui.bi.activity.ClassDetailActivity;
import com.solrolor.baonahao_school.ui.bi.fragment.NewBiFragment;
import com.solrolor.baonahao_school.ui.bi.fragment.PersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** A BI detail screen's title-bar filter: the class type picked narrows what it counts. */
@RunWith(RobolectricTestRunner.class)
public class ClassTypeFilterTest extends EnterTestSupport {

    private static <T extends Fragment> T child(final Fragment parent, final Class<T> type) throws Exception {
        final Object[] found = new Object[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) found[0] = f;
                }
                return found[0] != null;
            }
        });
        return type.cast(found[0]);
    }

    private static void waitForText(final TextView view, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getText().toString().contains(text);
            }
        });
    }

    private void teaches(Object merchant, Object teacher, String name, String classType) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", merchant);
        row.put("teacher_id", teacher);
        row.put("name", name);
        row.put("class_type", classType);
        store().insert("classes", row);
    }

    @Test
    public void theClassSizeScreenCountsOnlyTheTypePicked() throws Exception {
        account("13800000043", "abc12345", 1);
        Map<String, Object> merchant = store().first("merchants");
        merchant.put("is_auth", "2");
        Map<String, Object> teacher = store().first("employees");
        teacher.put("type", "1,2");
        teaches(merchant.get("id"), teacher.get("id"), "美术班", "1");
        teaches(merchant.get("id"), teacher.get("id"), "钢琴课", "2");

        Activity main = loginAndOpen("13800000043", "abc12345");
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        Fragment tab = ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.main_pager)).getAdapter()).getCachedFragment(3);
        NewBiFragment page = child(tab, NewBiFragment.class);
        page.getView().findViewById(R.id.gerenSwitch).performClick();
        PersonFragment cards = child(page, PersonFragment.class);
        waitForText((TextView) cards.getView().findViewById(R.id.count), "本月带班量：2");
        cards.getView().findViewById(R.id.daibnaliangContext).performClick();
        shadowOf(main.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity classes = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        TextView count = (TextView) classes.findViewById(R.id.classnum);
        waitForText(count, "班级数量：2");

        // the title bar's filter image: one-to-one classes only
        classes.findViewById(R.id.tbRightImg).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llBanKeOneToOne).performClick();
        waitForText(count, "班级数量：1");
    }
}
