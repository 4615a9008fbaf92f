/*
 * Checks that the environment chosen on the debug screen, or a system property, decides the server
 * base URL. The debug flags and the chosen model are static, so tearDown puts them back to release
 * values after each test. The test sets the models before it builds the activity, switches the
 * current model as a tap on a row would, then shows that the property takes precedence.
 */
package com.solrolor.www.lib.mvp.libactivity;

import android.support.v7.widget.RecyclerView;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.LibConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class AppDebugModeActivityTest {

    @After
    public void tearDown() {
        // The chosen model, debug mode and library debug flag are static and would leak into later
        // tests if not reset.
        AppDebugModeActivity.setCurrentModel(null);
        AppFlags.debugMode = false;
        LibConfig.debugEnabled = false;
    }

    @Test
    public void theEnvironmentPickedOnTheDebugScreenDecidesTheServerAddress() {
        AppFlags.debugMode = true;
        LibConfig.debugEnabled = true;
        AppDebugModeActivity.setModels(AppEnvironment.getAppModels());
        AppDebugModeActivity activity = Robolectric.buildActivity(AppDebugModeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle);
        // The debug list shows one row per model.
        assertEquals(AppEnvironment.getAppModels().size(), list.getAdapter().getItemCount());

        // The release base URL is read before any model is chosen.
        String release = AppEnvironment.getCurrentConfig().getBaseUrl();
        // what a tap on the "emulation" row stores before the app restarts
        AppDebugModeActivity.setCurrentModel(AppEnvironment.getAppModels().get(2));
        assertEquals("emulation", AppEnvironment.getCurrentConfig().getEnvironmentName());
        assertNotEquals(release, AppEnvironment.getCurrentConfig().getBaseUrl());

        // The property takes precedence over the chosen model's address. It is cleared in finally,
        // so a failed assertion still leaves no override.
        System.setProperty(AppEnvironment.SERVER_PROPERTY, "http://127.0.0.1:8/");
        try {
            assertEquals("http://127.0.0.1:8/", AppEnvironment.getCurrentConfig().getBaseUrl());
        } finally {
            System.clearProperty(AppEnvironment.SERVER_PROPERTY);
        }
    }
}
