/*
 * Checks that the generic web screen loads the url extra it is started with, and that the page can
 * close the screen through the JS bridge. The test runs under a bare application whose setup hooks
 * do nothing. It drives the bridge by invoking BridgeWebView's non-public dispatch method
 * reflectively, so no JavaScript runs.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.app.AppLifecycleCallbacks;
import com.solrolor.www.lib.app.SApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = WebViewActivityTest.LibApplication.class)
public class WebViewActivityTest {

    /**
     * The lib's application alone: the web screen needs no more of the app.
     */
    public static class LibApplication extends SApplication {
        @Override
        protected void initSettings() {
        }

        @Override
        protected void initModules() {
        }

        @Override
        protected AppLifecycleCallbacks.ActivityLifecycleListener getLifecycleListener() {
            return null;
        }
    }

    @Test
    public void theAdLinkIsLoadedAndThePageCanCloseTheScreen() throws Exception {
        // This address is only compared with the recorded load. Robolectric's WebView does not
        // fetch it.
        String url = "http://127.0.0.1:1/ad/spring.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        Activity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The screen adds its BridgeWebView as the first child of R.id.container.
        BridgeWebView webView = (BridgeWebView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The page calls the native "goBack" handler the screen registered.
        Method dispatch = BridgeWebView.class.getDeclaredMethod("dispatch", String.class, String.class, String.class);
        // getDeclaredMethod finds the non-public method, but invoke throws IllegalAccessException
        // unless access is opened first.
        dispatch.setAccessible(true);
        dispatch.invoke(webView, "goBack", "", "");
        // isFinishing turns true once the registered goBack handler has called finish.
        assertTrue(activity.isFinishing());
    }
}
