/*
 * Exercises the account flows that start at login or at the launcher: registering by SMS code and
 * then setting a password, logging in by code, resetting a forgotten password, a refused code
 * request, the start ad for a saved session, and logout. Codes are never read from a message.
 * sendAndTypeCode waits until the send button's label changes and then asks AccountHandler for the
 * last code the server store issued to that phone. waitNext follows each screen change by waiting
 * for the current activity to finish and then building the screen it started from that intent.
 * Each test therefore moves through the app one activity at a time.
 */
package com.solrolor.baonahao_school.ui.enter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.server.AccountHandler;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.enter.activity.FiringActivity;
import com.solrolor.baonahao_school.ui.enter.activity.ForgetPwdActivity;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.baonahao_school.ui.enter.activity.PasswordSettingActivity;
import com.solrolor.baonahao_school.ui.enter.activity.SplashAdvActivity;
import com.solrolor.baonahao_school.ui.enter.fragment.NewRegisterFragment;
import com.solrolor.baonahao_school.ui.enter.fragment.NewVerifyCodeLoginFragment;
import com.solrolor.baonahao_school.ui.mine.activity.AppSettingsActivity;
import com.solrolor.baonahao_school.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends EnterTestSupport {

    /**
     * Searches the support fragment manager and returns the view of the first attached fragment of
     * the given type; if none is attached, for example before the page switch has committed, it
     * fails with that type's simple name.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as EditText.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** Presses "send code" and types the code the SMS would carry once the screen counts down. */
    private void sendAndTypeCode(View page, String phone) throws Exception {
        final TextView sender = (TextView) page.findViewById(R.id.verifyCodeSender);
        // The starting label is remembered, because any change to it is taken as the sign that the
        // request was answered.
        final String idle = sender.getText().toString();
        sender.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !idle.equals(sender.getText().toString());
            }
        });
        // The code is looked up only after the label changes, so the server has stored it by then.
        type(page, R.id.verifyCode, AccountHandler.lastCode(store(), phone));
    }

    private static Activity waitNext(final Activity activity, Class<?> expected) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances the main looper by 100 ms so delayed posts can run; otherwise
                // a finish scheduled after a delay would never happen.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return activity.isFinishing();
            }
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The next screen is built from the intent that was started, so its extras reach it.
        return Robolectric.buildActivity((Class<? extends Activity>) expected, next).setup().get();
    }

    @Test
    public void registerWithCodeThenSetPasswordOpensMain() throws Exception {
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // The page's other button switches to the register page; idling lets the fragment change
        // commit before page looks it up.
        page(login, NewVerifyCodeLoginFragment.class).findViewById(R.id.btn_other).performClick();
        ShadowLooper.idleMainLooper();
        View register = page(login, NewRegisterFragment.class);
        type(register, R.id.phone, "13800000071");
        sendAndTypeCode(register, "13800000071");
        register.findViewById(R.id.btn_logon_register).performClick();
        // The success toast shows for a second before the password page opens.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The register screen must finish and have started the password page.
        Activity setting = waitNext(login, PasswordSettingActivity.class);
        type(setting.getWindow().getDecorView(), R.id.password, "Abc12345");
        type(setting.getWindow().getDecorView(), R.id.rePassword, "Abc12345");
        setting.findViewById(R.id.set).performClick();
        waitNext(setting, MainActivity.class);
        // The new member is looked up by phone and must be the session's member; the final login
        // with the new password shows that the password was saved.
        Map<String, Object> member = store().first("members", "phone", "13800000071");
        assertEquals(member.get("id"), UserSession.getMemberId());
        assertEquals(MainActivity.class, loginAndOpen("13800000071", "Abc12345").getClass());
    }

    @Test
    public void loginWithSmsCodeOpensMain() throws Exception {
        account("13800000072", "abc12345", 1);
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        View page = page(login, NewVerifyCodeLoginFragment.class);
        // Toggles the page's login type before the phone and code are entered.
        page.findViewById(R.id.loginType).performClick();
        type(page, R.id.phone, "13800000072");
        sendAndTypeCode(page, "13800000072");
        page.findViewById(R.id.btn_logon_register).performClick();
        waitNext(login, MainActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        account("13800000073", "Old12345", 1);
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // The forgot-password link starts ForgetPwdActivity, which is built below from that
        // started intent.
        page(login, NewVerifyCodeLoginFragment.class).findViewById(R.id.passwordWangle).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), intent.getComponent().getClassName());
        final ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        View page = forget.getWindow().getDecorView();
        type(page, R.id.phone, "13800000073");
        sendAndTypeCode(page, "13800000073");
        type(page, R.id.password, "New12345");
        page.findViewById(R.id.btn_logon_register).performClick();
        // Success is taken to be the reset screen finishing; only the new password is then tried.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return forget.isFinishing();
            }
        });
        assertEquals(MainActivity.class, loginAndOpen("13800000073", "New12345").getClass());
    }

    @Test
    public void aRefusedCodeRequestEndsItsLoadingAndCanBeSentAgain() throws Exception {
        // The server has sent this phone its five codes of the last ten minutes.
        for (int i = 0; i < 5; i++) store().insert("sms_codes", row("phone", "13800000076", "code", "000000", "sent", System.currentTimeMillis()));
        // The five codes are stamped with the current time, so they fall inside the server's
        // counting window and the next request is refused.
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget.getWindow().getDecorView(), R.id.phone, "13800000076");
        TextView sender = (TextView) forget.findViewById(R.id.verifyCodeSender);
        sender.performClick();
        // The expected text comes from the app's own overflow string resource, so the test never
        // hard-codes it.
        String refused = forget.getString(R.string.fail_verification_code_overflow);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the loading dialog must be closed and the send button clickable again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sender.isClickable());
    }

    @Test
    public void savedSessionShowsTheStartAdThenSkipsLogin() throws Exception {
        account("13800000074", "abc12345", 1);
        // The ad row needs a file path that exists, so an empty file is written there.
        File image = File.createTempFile("start_ad", ".png");
        new FileOutputStream(image).close();
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("filePath", image.getPath());
        ad.put("jump_link", "");
        store().insert("start_ads", ad);
        // The main screen caches the start ad for the next launch.
        loginAndOpen("13800000074", "abc12345");
        // Waits until the start-ad request reaches the mock server, then idles a second so its
        // response is handled before the session is cleared.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Map<String, String> request : server.received) {
                    if ("app/basedata/Ad/getStartAd".equals(request.get("path"))) return true;
                }
                return false;
            }
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The in-memory session and first-launch state are cleared, and the launch below then
        // takes the path that shows the ad instead of the guide, checked by waitNext.
        UserSession.clearSession();
        PreferenceStore.clearFirstLaunch();

        FiringActivity firing = Robolectric.buildActivity(FiringActivity.class).setup().get();
        // Three seconds covers the launcher's delay before it moves on, the same wait
        // EnterFlowTest uses.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity splash = waitNext(firing, SplashAdvActivity.class);
        TextView countDown = (TextView) splash.findViewById(R.id.tvCountDown);
        // After one second of the countdown the label reads 2 and nothing has been started yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", countDown.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Tapping the countdown skips the rest of the ad and starts main; the member must be back
        // in the session.
        splash.findViewById(R.id.rlCountDown).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(store().first("members", "phone", "13800000074").get("id"), UserSession.getMemberId());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        account("13800000075", "abc12345", 1);
        loginAndOpen("13800000075", "abc12345");
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().visible().get();
        // Drops intents queued while building the screen, so the next started intent comes from
        // the exit action.
        shadowOf(settings).clearNextStartedActivities();
        settings.findViewById(R.id.exit).performClick();
        // Exit opens a popup window, reached through the application shadow, and its own exit
        // button completes the logout.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.exit).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginAndRegisterActivity.class.getName(), next.getComponent().getClassName());
        // After logout the session has no member id.
        assertNull(UserSession.getMemberId());
    }
}
