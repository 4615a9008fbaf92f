/*
 * Runs account requests end to end against a local StubServer started anew for each test. The
 * tests cover registration and login, the wrong-password and unknown-phone toasts, an expired
 * token turned into a kick-out event, and the fields of signed form and multipart bodies as the
 * server receives them. Answers arrive asynchronously, so await and settle poll the main looper
 * until the answer is in. The register, login, await and settle helpers are shared across the
 * tests.
 */
package com.solrolor.baonahao_school.data;

import android.os.Looper;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.AddLoginLogParams;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.data.model.params.NewEditAttendanceParams;
import com.solrolor.baonahao_school.data.model.params.RegisterParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.response.BaseResponse;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.data.model.response.RegisterResponse;
import com.solrolor.baonahao_school.data.model.response.UploadImgHeadResponse;
import com.solrolor.baonahao_school.data.repository.AttendanceRepository;
import com.solrolor.baonahao_school.data.request.ApiRequestBuilder;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.LoginCallback;
import com.solrolor.baonahao_school.server.AccountHandler;
import com.solrolor.baonahao_school.server.StubServer;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.www.lib.tools.bus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account requests through ApiRequests, Retrofit and the signed form / multipart bodies to the
 * backend stand-in, and the subscribers' handling of what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {

    private static final String PHONE = "13912345678";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test keeps the accounts and codes of one test out of the next;
        // stopServer shuts it down.
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registerWithCodeThenLogInWithPassword() {
        register(PHONE, "abc123");

        // Logging in with the password set during register must also store the phone and the
        // returned token key in UserSession.
        LoginResponse login = await(ApiRequests.login(new LoginParams("1", PHONE, "abc123")));

        assertTrue(login.status);
        assertEquals(PHONE, UserSession.getPhone());
        assertEquals(login.result.getToken_infos().getToken_key(), UserSession.getTokenKey());
    }

    @Test
    public void wrongPasswordAndUnknownPhoneShowTheirMessages() {
        register(PHONE, "abc123");

        // The login helper returns once a new toast is shown, so the latest toast is the one this
        // attempt produced.
        login(new LoginParams("1", PHONE, "wrong1"));
        assertEquals(text(R.string.fail_pwd_login), ShadowToast.getTextOfLatestToast());

        login(new LoginParams("1", "13900000000", "abc123"));
        assertEquals(text(R.string.fail_user_not_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTokenAsksForLoginAgain() {
        register(PHONE, "abc123");
        final List<PopularizeHolder> posted = new ArrayList<>();
        // Collects kick-out notices posted on the library EventBus while the request runs.
        EventBus.subscribe(PopularizeHolder.class, new Consumer<PopularizeHolder>() {
            @Override
            public void accept(PopularizeHolder holder) {
                posted.add(holder);
            }
        });
        // Invalidates the member's tokens in the server's store, so the next call made with them
        // is answered as expired.
        server.store().expireTokens(UserSession.getMemberId());

        final List<String> failures = new ArrayList<>();
        ApiRequests.addLoginLog(new AddLoginLogParams(UserSession.getMemberId())).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
            }

            @Override
            protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                failures.add(code);
            }
        });
        settle(() -> !posted.isEmpty());

        assertEquals(1, posted.size());
        assertEquals(PopularizeMessageType.BeKicked, posted.get(0).helper);
        // The expired token must reach the bus as BeKicked rather than the subscriber's onFailure.
        assertTrue(failures.isEmpty());
    }

    @Test
    public void formAndMultipartRequestsArriveSignedAndComplete() throws Exception {
        await(ApiRequests.requestVerificationCode(new RequestVerificationCodeParams.Builder().phone(PHONE).flag("1").build()));
        // The last recorded form belongs to the code request; its fields use data[...] keys and
        // carry a keys[data_sign] signature.
        Map<String, String> form = server.received.get(server.received.size() - 1);
        assertEquals(PHONE, form.get("data[phone]"));
        assertNotNull(form.get("keys[data_sign]"));
        // The server stored a code for the phone, which register later reads back.
        assertNotNull(AccountHandler.lastCode(server.store(), PHONE));

        final Map<String, Object> uploaded = new HashMap<>();
        server.openRoute("Market/uploadImg", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request request) {
                // The handler copies the plain fields and the content of the img part so the
                // assertions below can see what arrived.
                uploaded.putAll(request.data);
                uploaded.put("file", new String(request.files.get("img").bytes));
                return "image/head.png";
            }
        });
        File image = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write("png bytes".getBytes());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("img", image);
        params.put("member_id", "m1");
        UploadImgHeadResponse response = await(ApiRequests.uploadImgHead(
                ApiRequestBuilder.buildMultipartBody(params, AppEnvironment.getCurrentConfig().getSignKey())));

        assertTrue(response.status);
        assertEquals("image/head.png", response.result);
        assertEquals("m1", uploaded.get("member_id"));
        // The multipart img field carries the file's name, while its content arrives as the file
        // part.
        assertEquals(image.getName(), uploaded.get("img"));
        assertEquals("png bytes", uploaded.get("file"));

        // An empty list is signed as [] but left out of the form; the signature still checks out.
        server.openRoute("MerchantClass/editAttendance", request -> null);
        assertTrue(await(AttendanceRepository.getInstance().editAttendance(new NewEditAttendanceParams.Builder()
                .setData(null, "1", "e1", "l1", "2026-12-16 10:00", "0", new ArrayList<String>()).build())).status);
    }

    private void register(String phone, String password) {
        await(ApiRequests.requestVerificationCode(new RequestVerificationCodeParams.Builder().phone(phone).flag("1").build()));
        RegisterResponse registered = await(ApiRequests.register(
                new RegisterParams().phone(phone).verifyCode(AccountHandler.lastCode(server.store(), phone))));
        assertTrue(registered.status);
        // The password is set as a separate request, after registration has succeeded.
        assertTrue(await(ApiRequests.editMember(new EditMemberParams.PasswordBuilder().password(password).buildWithMemberId())).status);
    }

    /** Logs in through the LoginCallback the login screens use, until its toast is shown. */
    private void login(LoginParams params) {
        // The count is taken before subscribing, so settle waits for a toast from this attempt
        // rather than an earlier one.
        final int toasts = ShadowToast.shownToastCount();
        final List<Object> done = new ArrayList<>();
        ApiRequests.login(params).subscribe(new LoginCallback(true) {
            @Override
            protected void onSuccess(LoginResponse response) {
                done.add(response);
            }
        });
        // Waits on the toast count, which also covers the failing logins whose toasts the tests
        // assert.
        settle(() -> ShadowToast.shownToastCount() > toasts);
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** Runs the main looper until the answer came back (done) or 5 s passed. */
    private static void settle(BooleanSupplier done) {
        // The deadline is wall-clock time; on timeout the loop just ends, and the caller's own
        // assertions then fail.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs what is queued on the main looper, then sleeps 10 ms so answers from
            // other threads can be posted.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static <T> T await(Observable<T> request) {
        final List<T> answer = new ArrayList<>();
        request.subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) {
                answer.add(t);
            }
        });
        settle(() -> !answer.isEmpty());
        // Exactly one item must have arrived by the time settle returns; a timeout leaves zero and
        // fails here.
        assertEquals(1, answer.size());
        return answer.get(0);
    }
}
