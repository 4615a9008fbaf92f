/*
 * Checks how EmptyPageLayout shows its states and hands retries back to the screen. The test runs
 * under a bare SApplication subclass whose set-up hooks do nothing, so only the library's own
 * application code runs. Each test inflates a layout that contains the empty page and works on its
 * refresh button and tip text.
 */
package com.solrolor.baonahao_school.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.app.AppLifecycleCallbacks;
import com.solrolor.www.lib.app.SApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = EmptyPageLayoutTest.LibApplication.class)
public class EmptyPageLayoutTest {

    /**
     * The lib's application alone: the empty page needs its context for the network check.
     */
    public static class LibApplication extends SApplication {
        /**
         * Left empty so the library application starts without the app's settings or modules.
         */
        @Override
        protected void initSettings() {
        }

        @Override
        protected void initModules() {
        }

        @Override
        protected AppLifecycleCallbacks.ActivityLifecycleListener getLifecycleListener() {
            // No lifecycle listener is supplied.
            return null;
        }
    }

    private static EmptyPageLayout inflatePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This layout is used because it holds an EmptyPageLayout with id emptyPage. It is
        // inflated with no parent, so it is never attached.
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_web_view, null);
        return (EmptyPageLayout) root.findViewById(R.id.emptyPage);
    }

    @Test
    public void statesShowTheirMessageAndOnlyTheErrorOffersRetry() {
        EmptyPageLayout page = inflatePage();
        View refresh = page.findViewById(com.solrolor.www.lib.R.id.refresh);
        TextView tip = (TextView) page.findViewById(com.solrolor.www.lib.R.id.tipMsg);

        page.setEmptyType(EmptyPageLayout.EmptyType.NetworkError);
        // Only the network error offers the refresh button, and its tip is the library's
        // network-error string.
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(page.getContext().getString(com.solrolor.www.lib.R.string.libEmptyPageNetError), tip.getText().toString());

        // showEmpty takes a custom tip, and the empty-data state hides the refresh button again.
        page.showEmpty(EmptyPageLayout.EmptyType.EmptyData, "暂无学生");
        assertEquals(View.GONE, refresh.getVisibility());
        assertEquals("暂无学生", tip.getText().toString());
    }

    @Test
    public void retryCallsTheScreenBack() {
        EmptyPageLayout page = inflatePage();
        final int[] retries = {0};
        page.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                retries[0]++;
            }
        });
        // The refresh button has to be visible, which only the network-error state gives, before a
        // click can reach the delegate.
        page.setEmptyType(EmptyPageLayout.EmptyType.NetworkError);

        page.findViewById(com.solrolor.www.lib.R.id.refresh).performClick();

        // One click makes exactly one onRefresh call.
        assertEquals(1, retries[0]);
    }
}
