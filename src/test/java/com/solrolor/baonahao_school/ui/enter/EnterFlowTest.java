/*
 * Walks the launcher and login paths. A first launch goes from splash to guide to login, and an
 * update rewrites the stored version. A password login opens main, or the merchant picker when
 * there are two merchants. A wrong password or an empty phone keeps the user on login, and the
 * agreement links open the protocol page. next checks which screen an activity started and returns
 * that intent so a test can build the screen from it. One test also checks that cloning a login
 * result copies the member instead of sharing it with the session.
 */
package com.solrolor.baonahao_school.ui.enter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api.result.LoginResult;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.enter.activity.FiringActivity;
import com.solrolor.baonahao_school.ui.enter.activity.IndicatorActivity;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.baonahao_school.ui.enter.activity.ProtocolsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantsActivity;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnterFlowTest extends EnterTestSupport {

    /**
     * Consumes the next started intent, so successive calls on one activity read successive
     * starts, as the agreement test relies on.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstLaunchShowsSplashThenGuideThenLogin() throws Exception {
        FiringActivity firing = Robolectric.buildActivity(FiringActivity.class).setup().get();
        // Advances the main looper three seconds so the launcher's delayed move runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // No start ad is cached yet, so SplashPresenter.showStartAd opens the guide without the ad screen.
        IndicatorActivity guide = Robolectric.buildActivity(IndicatorActivity.class, next(firing, IndicatorActivity.class)).setup().get();
        guide.findViewById(R.id.experience).performClick();
        next(guide, LoginAndRegisterActivity.class);
        // Getting through the guide clears the first-launch flag.
        assertFalse(PreferenceStore.isFirstLaunch());
    }

    @Test
    public void anUpdateStartsAndRecordsItsVersion() throws Exception {
        // The version an earlier release recorded; the update starts on the same preferences.
        PreferenceStore.saveSys("SYS_VERSION_NEW", "1.0", 2);
        // Preference slot 2 already holds an older version, so this launch is treated as an
        // update.
        FiringActivity firing = Robolectric.buildActivity(FiringActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // An update, like a first launch, goes to the guide.
        next(firing, IndicatorActivity.class);
        // The stored version now equals the running app's version name.
        assertEquals(CommonUtils.getVersionName(firing), PreferenceStore.getSys("SYS_VERSION_NEW", null, String.class, 2));
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        Map<String, Object> member = account("13800000001", "abc12345", 1);
        // With a single merchant, login goes straight to main.
        Activity next = loginAndOpen("13800000001", "abc12345");
        assertEquals(MainActivity.class, next.getClass());
        assertEquals(member.get("id"), UserSession.getMemberId());
    }

    @Test
    public void aClonedLoginKeepsTheSessionsMemberApart() throws Exception {
        account("13800000004", "abc12345", 1);
        loginAndOpen("13800000004", "abc12345");
        // The result is built from the session's own member, merchant and employee objects.
        LoginResult.ResultEntity login = new LoginResult.ResultEntity();
        login.setMember(UserSession.getMember());
        login.setMerchant(UserSession.getMerchant());
        login.setEmployee(UserSession.getEmployee());
        String realname = login.getMember().getRealname();
        // Renaming the copy's member must leave the session's member unchanged, while the copied
        // merchant keeps the session's merchant id.
        LoginResult.ResultEntity copy = login.clone();
        copy.getMember().setRealname("changed");
        assertEquals(realname, UserSession.getMember().getRealname());
        assertEquals(UserSession.getMerchantId(), copy.getMerchant().getId());
    }

    @Test
    public void severalMerchantsArePickedFirst() throws Exception {
        // This account gets two merchants, so login must stop at the picker.
        account("13800000002", "abc12345", 2);
        Activity merchants = loginAndOpen("13800000002", "abc12345");
        assertEquals(MerchantsActivity.class, merchants.getClass());
        ListView list = (ListView) merchants.findViewById(R.id.merchants);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is picked; the check below expects it to be the merchant named as the first
        // school.
        list.performItemClick(list.getChildAt(0), 0, 0);
        next(merchants, MainActivity.class);
        assertEquals(store().first("merchants", "name", "学校1").get("id"), UserSession.getMerchantId());
    }

    @Test
    public void wrongPasswordStaysOnLogin() throws Exception {
        account("13800000003", "abc12345", 1);
        LoginAndRegisterActivity login = typeLogin("13800000003", "wrong999");
        // Waits until the login request reaches the server, then idles a second so the refusal is
        // handled before checking that login stayed open.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Map<String, String> request : server.received) {
                    if ("app/login/InstitutionLogin/login".equals(request.get("path"))) return true;
                }
                return false;
            }
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneKeepsLoginOff() {
        LoginAndRegisterActivity login = typeLogin("", "abc12345");
        // An empty phone leaves the login button disabled even with a password typed.
        assertFalse(login.findViewById(R.id.btn_logon_register).isEnabled());
    }

    @Test
    public void agreementPrivacyAndHighlightsOpen() {
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // Each agreement link starts ProtocolsActivity; next consumes each start, so every check
        // sees only the newest one.
        tapSeen(login.findViewById(R.id.registerXieYi));
        next(login, ProtocolsActivity.class);
        tapSeen(login.findViewById(R.id.yinsiXieYi));
        next(login, ProtocolsActivity.class);
        // The banner opens the feature highlights.
        tapSeen(login.findViewById(R.id.bg));
        // The banner's start carries the highlights page path in its url extra.
        assertEquals("view/TopLine/topLine.html", next(login, ProtocolsActivity.class).getStringExtra("url"));
    }
}
