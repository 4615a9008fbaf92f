/*
 * Tests the settings tree reached from the Mine tab, including feedback, the agreement and about
 * screens, the PC-version web page, the debug entries, version download and logout. settings()
 * logs in and opens AppSettingsActivity. newerRelease also stores a release row and waits until
 * the version screen enables its download button. Tests that change static state, such as the
 * debug flags or the activity stack, reset it so that later tests start from the same state.
 */
package com.solrolor.baonahao_school.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.common.activity.DebugConfigActivity;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.baonahao_school.ui.enter.activity.ProtocolsActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.IXiaoWebActivity;
import com.solrolor.baonahao_school.ui.mine.activity.AboutUsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.AppSettingsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.AppVersionActivity;
import com.solrolor.baonahao_school.ui.mine.activity.FeedBackActivity;

import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.permission.PermissionManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends MineTestSupport {

    private AppSettingsActivity settings(String phone) throws Exception {
        return open(mine(phone).findViewById(R.id.appSetting), AppSettingsActivity.class);
    }

    /** The version screen, once it offers a stored newer release for download. */
    private AppVersionActivity newerRelease(String phone) throws Exception {
        Map<String, Object> release = new LinkedHashMap<>();
        // The version code is set high enough to count as newer than the installed app, which is
        // what enables download.
        release.put("version_code", "9999");
        release.put("content", "<p>新功能</p>");
        store().insert("releases", release);
        AppVersionActivity version = open(settings(phone).findViewById(R.id.appVersion), AppVersionActivity.class);
        Button download = (Button) version.findViewById(R.id.download);
        // The release is read after the screen opens, so the test waits for the button instead of
        // checking it at once.
        waitFor(download::isEnabled);
        return version;
    }

    @Test
    public void feedbackReachesTheBackendAndTheScreenCloses() throws Exception {
        final FeedBackActivity feedback = open(settings("13800000061").findViewById(R.id.feedBack), FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加课表导出");
        feedback.findViewById(R.id.commit).performClick();
        waitFor(feedback::isFinishing);
        // The first feedbacks row must hold exactly the typed text.
        assertEquals("希望增加课表导出", store().table("feedbacks").get(0).get("content"));
    }

    @Test
    public void emptyFeedbackShowsTheMessageAndSendsNothing() throws Exception {
        // Built without an intent or login, because an empty submit is refused before any member
        // data is needed.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.commit).performClick();
        toast("意见反馈不能为空");
        // The refusal must leave the feedbacks table empty.
        assertTrue(store().table("feedbacks").isEmpty());
    }

    @Test
    public void agreementOpensAndAboutDialsTheServiceLine() throws Exception {
        AppSettingsActivity settings = settings("13800000063");
        // With the debug flags off, the debug entry stays hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.debugSetting).getVisibility());
        open(settings.findViewById(R.id.serviceProtocol), ProtocolsActivity.class);
        // open() clears the intent left by the protocol screen, so this call reads the about
        // screen's intent.
        AboutUsActivity about = open(settings.findViewById(R.id.aboutUs), AboutUsActivity.class);
        tapSeen(about.findViewById(R.id.tvPhone));
        Intent dial = shadowOf(about).getNextStartedActivity();
        // ACTION_DIAL with a tel URI opens the dialer without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void pcVersionLoadsTheLoginOfTheCurrentServer() throws Exception {
        IXiaoWebActivity page = open(mine("13800000064").findViewById(R.id.ixiao), IXiaoWebActivity.class);
        // The WebView is added as the first child of the container.
        String url = shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0)).getLastLoadedUrl();
        // The URL is built from the current server's base URL, followed by the login path and the
        // member_id parameter.
        assertTrue(url, url.startsWith(AppEnvironment.getCurrentConfig().getBaseUrl() + "USyncLogins/login?member_id="));
    }

    @Test
    public void debugEntriesOpenInDebugMode() throws Exception {
        mine("13800000066");
        // What a debug build sets when the app starts.
        AppFlags.debugMode = LibConfig.debugEnabled = true;
        AppDebugModeActivity.setModels(AppEnvironment.getAppModels());
        try {
            AppSettingsActivity settings = open(mine.findViewById(R.id.appSetting), AppSettingsActivity.class);
            open(settings.findViewById(R.id.debugSetting), DebugConfigActivity.class);
            open(settings.findViewById(R.id.debugMode), AppDebugModeActivity.class);
        } finally {
            // Both flags are static, so they are reset even when an open fails.
            AppFlags.debugMode = LibConfig.debugEnabled = false;
        }
    }

    @Test
    public void aNewerReleaseCanBeDownloaded() throws Exception {
        Button download = (Button) newerRelease("13800000064").findViewById(R.id.download);
        assertEquals("下载", download.getText().toString());
    }

    @Test
    public void cancellingTheDownloadOnMobileDataKeepsTheApp() throws Exception {
        AppVersionActivity version = newerRelease("13800000070");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapSeen(version.findViewById(R.id.download));
        // On a non-Wi-Fi connection the download asks first; left is the cancel button.
        Dialog notWifi = ShadowDialog.getLatestDialog();
        tapSeen(notWifi.findViewById(R.id.left));
        assertFalse(notWifi.isShowing());
        // Cancelling closes only the dialog and leaves the version screen running.
        assertFalse(version.isFinishing());
    }

    @Test
    public void anInterruptedPermissionRequestStartsNoDownload() throws Exception {
        AppVersionActivity version = newerRelease("13800000071");
        tapSeen(version.findViewById(R.id.download));
        // The system answers a cancelled request with empty arrays.
        version.onRequestPermissionsResult(PermissionManager2.REQUEST_CODE, new String[0], new int[0]);
        Dialog shown = ShadowDialog.getLatestDialog();
        // If no dialog appeared, or one is no longer showing, no download was offered.
        assertTrue(shown == null || !shown.isShowing());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        // The stack is static: drop the screens earlier tests left in it.
        ActivityStack.getInstance().finishAll();
        AppSettingsActivity settings = settings("13800000065");
        tapSeen(settings.findViewById(R.id.exit));
        // Logout is confirmed through the popup's own exit button.
        tapSeen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.exit));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginAndRegisterActivity.class.getName(), next.getComponent().getClassName());
        // Logging out clears the member from the static session.
        assertNull(UserSession.getMemberId());
    }
}
