/*
 * Follows lead signing from the home tile. A search on part of a phone number finds an unowned
 * lead, claiming it makes the logged-in employee its owner, and signing opens the course mall web
 * page for that lead. The query is typed on a separate screen started for a result; the test
 * builds that screen, fills it in and routes its result back to the search screen by hand.
 */
package com.solrolor.baonahao_school.ui.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.chengzhang.activity.MallWebActivity;
import com.solrolor.baonahao_school.ui.crm.activity.SearchStudentActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchStudentTest extends HomeTileSupport {

    @Test
    public void aFoundLeadIsClaimedAndSignedUpInTheMall() throws Exception {
        account("13800000121", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("threadSign", "线索签约");
        Map<String, Object> lead = new LinkedHashMap<>();
        lead.put("merchant_id", employee.get("merchant_id"));
        lead.put("student_name", "孙小梅");
        lead.put("sex", "2");
        lead.put("phone", "13900000021");
        final Map<String, Object> stored = store().insert("crm_contacts", lead);

        final SearchStudentActivity search = (SearchStudentActivity) openTile(loginAndOpen("13800000121", "abc12345"), "线索签约");
        search.findViewById(R.id.searchListTitleBar).findViewById(R.id.searchList).performClick();
        // The intent is only peeked, so it stays queued for next(search); it is kept to hand back
        // along with the result.
        Intent request = shadowOf(search).peekNextStartedActivity();
        SearchListActivity query = (SearchListActivity) next(search);
        ((EditText) query.findViewById(R.id.searchContent)).setText("0021");
        query.findViewById(R.id.searchMessage).performClick();
        // Delivers the query screen's result code and data to the search screen as if the query
        // screen had finished.
        shadowOf(search).receiveResult(request, shadowOf(query).getResultCode(), shadowOf(query).getResultIntent());
        final View list = search.findViewById(R.id.swipe_target);
        waitText(list, "孙小梅");
        // The loop climbs from the name to the row that holds the claim button.
        View row = find(list, "孙小梅");
        while (row.findViewById(R.id.getResource) == null) row = (View) row.getParent();
        // Before the claim, the owner label shows the no-owner text.
        assertEquals("资源归属人:暂无", text(row, R.id.tvBelone));

        // claim: the lead becomes the employee's, and the list is asked again
        tapSeen(row.findViewById(R.id.getResource));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("领取成功");
            }
        });
        // As in the pool tests, this reads the map insert returned, so it relies on that map being
        // the updated row.
        assertEquals(employee.get("id"), stored.get("liabler"));
        // Runs the posts queued on the main looper, including the list request made after the
        // claim, before the sign button is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // sign: the course mall page opens for this lead
        tapSeen(row.findViewById(R.id.tvSign));
        Activity mall = next(search);
        assertEquals(MallWebActivity.class, mall.getClass());
        // The mall page's WebView is the first child of container; its last URL must carry the
        // lead's id, type 1 and the lead's phone.
        String url = shadowOf((WebView) ((ViewGroup) mall.findViewById(R.id.container)).getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.contains("clueId=" + stored.get("id")) && url.contains("type=1") && url.contains("phone=13900000021"));
    }
}
