/*
 * Checks the search screen opened from the lead pool, which is reached from the main screen
 * through the tile named 分配线索 after an account and that menu entry are set up. search() taps the
 * search box inside the pool's title bar and returns the screen it started. A confirmed query
 * finishes the search screen with a result that is fed back to the pool by hand and is listed in
 * the history when the screen is opened again. A box cleared before confirming leaves the screen
 * open.
 */
package com.solrolor.baonahao_school.ui.attendance;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.crm.activity.GongHaiActivity;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchListTest extends HomeTileSupport {

    /** Taps the search box of the lead pool and opens the search screen. */
    private static SearchListActivity search(GongHaiActivity pool) throws Exception {
        // The search box is looked up inside the title bar's own view.
        pool.findViewById(R.id.searchListTitleBar).findViewById(R.id.searchList).performClick();
        return (SearchListActivity) next(pool);
    }

    @Test
    public void aConfirmedQueryGoesBackToTheListAndIntoTheHistory() throws Exception {
        account("13800000111", "abc12345", 1);
        menu("distributionClues", "分配线索");
        GongHaiActivity pool = (GongHaiActivity) openTile(loginAndOpen("13800000111", "abc12345"), "分配线索");
        pool.findViewById(R.id.searchListTitleBar).findViewById(R.id.searchList).performClick();
        // peek keeps the request queued for next, while holding it to route the search screen's
        // result back to the pool.
        Intent request = shadowOf(pool).peekNextStartedActivity();
        SearchListActivity search = (SearchListActivity) next(pool);
        ((EditText) search.findViewById(R.id.searchContent)).setText("赵小刚");
        search.findViewById(R.id.searchMessage).performClick();
        // A confirmed query that is not empty closes the search screen straight away.
        assertTrue(search.isFinishing());
        // The result code and intent the search screen set are handed to the pool as the answer to
        // its own request, which then takes the query.
        shadowOf(pool).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("赵小刚", pool.getSearchText());
        // opened again, the screen lists the query among the searches made
        RecyclerView history = (RecyclerView) search(pool).findViewById(R.id.historyView);
        // The history list is measured and laid out by hand, so its rows are bound and find can
        // reach their text.
        history.measure(0, 0);
        history.layout(0, 0, 480, 800);
        assertNotNull(find(history, "赵小刚"));
    }

    @Test
    public void aClearedBoxReturnsNoEarlierQuery() throws Exception {
        account("13800000112", "abc12345", 1);
        menu("distributionClues", "分配线索");
        SearchListActivity search = search((GongHaiActivity) openTile(loginAndOpen("13800000112", "abc12345"), "分配线索"));
        ((EditText) search.findViewById(R.id.searchContent)).setText("赵小刚");
        ((EditText) search.findViewById(R.id.searchContent)).setText("");
        search.findViewById(R.id.searchMessage).performClick();
        // After the text is cleared, confirming neither finishes the screen nor hands back the
        // earlier "赵小刚".
        assertFalse(search.isFinishing());
    }
}
