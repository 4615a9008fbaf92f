/*
 * Checks that a signed-in user survives a simulated restart. Rows for member, merchant, token and
 * employee, along with the saved preferences, go into the database, and the in-memory session is
 * cleared. Starting FiringActivity must then fill UserSession again from the stored data. Rx work
 * is forced onto the calling thread so that the restore finishes while the main looper idles.
 */
package com.solrolor.baonahao_school;

import com.solrolor.baonahao.school.dao.DaoSession;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao.school.dao.Token;
import com.solrolor.baonahao_school.ui.enter.activity.FiringActivity;
import com.solrolor.baonahao_school.utils.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @After
    public void tearDown() {
        // Plugin handlers and session state are static, so they are reset after each test to keep
        // the overrides out of later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        UserSession.clearSession();
        UserSession.setToken(null);
    }

    @Test
    public void memberTokenAndMerchantSavedInTheDatabaseAreReadBackAfterARestart() {
        DaoSession dao = DaoSessionHelper.getDaoSession();
        Member member = new Member();
        member.setId("member-1");
        member.setRealname("王老师");
        dao.getMemberDao().insert(member);
        Merchant merchant = new Merchant();
        merchant.setId("merchant-1");
        merchant.setName("育才学校");
        dao.getMerchantDao().insert(merchant);
        dao.getTokenDao().insert(new Token(null, "token-key", "token-val"));
        // Its second and third fields name the member and merchant rows inserted above.
        dao.getEmployeeDao().insert(new Employee("employee-1", "member-1", "merchant-1", null, "1", "1", null,
                "王老师", null, null, null, null, "1", "2", null, null, "2", null, null));
        UserSession.setMember(member);
        PreferenceStore.setDefaultMemberId();
        PreferenceStore.setDefaultMerchantId("merchant-1");
        PreferenceStore.clearFirstLaunch();
        PreferenceStore.setHadOnline();

        // restart: the session is gone and the database is opened again
        UserSession.clearSession();
        UserSession.setToken(null);
        assertNull(UserSession.getMemberId());
        DaoSessionHelper.initDaoSession(RuntimeEnvironment.getApplication());
        // The handlers are consulted on each Schedulers.io() and AndroidSchedulers.mainThread()
        // call, so setting them now still takes effect; trampoline runs the work synchronously on
        // the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        Robolectric.buildActivity(FiringActivity.class).setup();
        // Advances the main looper's clock by 4 s, running the delayed posts the start screen
        // schedules within that time.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals("member-1", UserSession.getMemberId());
        assertEquals("王老师", UserSession.getRealname());
        assertEquals("token-val", UserSession.getTokenVal());
        assertEquals("育才学校", UserSession.getMerchantName());
        assertEquals("employee-1", UserSession.getEmployeeId());
    }
}
