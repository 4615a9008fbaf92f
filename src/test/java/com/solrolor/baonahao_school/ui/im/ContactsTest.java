/*
 * Checks that a contact row seeded into the store for a new member shows up in the list on the
 * main screen's third tab. The row goes into the store before login. The test then taps the bar
 * item at index 2 and polls the fragment the pager cached for that tab until its list adapter
 * reports the expected count.
 */
package com.solrolor.baonahao_school.ui.im;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends EnterTestSupport {

    @Test
    public void frequentContactsAreListed() throws Exception {
        Map<String, Object> member = account("13800000031", "abc12345", 1);
        Map<String, Object> contact = new LinkedHashMap<>();
        // fromUserId takes the id the fixture gave the new member, which links the row to the
        // account that logs in below.
        contact.put("fromUserId", member.get("id"));
        contact.put("toUserId", "parent1");
        contact.put("toUserName", "家长1234");
        contact.put("user_type", "1");
        // The flags are strings. is_delete "0" matches the value the message tests see turn to "1"
        // once a row is deleted.
        contact.put("is_delete", "0");
        store().insert("im_acquaintances", contact);
        Activity main = loginAndOpen("13800000031", "abc12345");
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        final ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        // The header row comes first, then one row per contact.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The lookup runs again on every poll rather than being held, so it finds the list
                // once the fragment has built its view. getCachedFragment(2) matches the bar child
                // at index 2 that was tapped.
                ListView list = (ListView) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(2).getView().findViewById(R.id.swipe_target);
                // With one seeded contact the expected total is 2. Any other count keeps the wait
                // polling.
                return list != null && list.getAdapter() != null && list.getAdapter().getCount() == 2;
            }
        });
    }
}
