package com.solrolor.baonahao_school.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.server.Store;
import com.solrolor.baonahao_school.server.StubServer;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.www.lib.app.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server around each test, accounts stored in it, and the app's own login.
 */
public abstract class EnterTestSupport {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // HPref keeps the preferences object of the first test's application in a static field.
        PreferenceStore.clearAll();
        // The stack of live activities is static too; the last test's screens are gone.
        ActivityStack.getInstance().finishAll();
        server = StubServer.start();
        // The upload client too, built for the last test's server (the application drops it only on shutdown).
        OssManager.resetInstance();
    }

    @After
    public void stopServer() {
        // ButterKnife's click debounce is turned back on by a posted runnable; let it run.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected Store store() {
        return server.store();
    }

    /** A member with this phone and password, employed by the given number of merchants. */
    protected Map<String, Object> account(String phone, String password, int merchants) throws Exception {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("phone", phone);
        member.put("realname", "教师" + phone.substring(7));
        member.put("password", String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(password.getBytes("UTF-8")))));
        store().insert("members", member);
        for (int i = 0; i < merchants; i++) {
            Map<String, Object> merchant = new LinkedHashMap<>();
            merchant.put("name", "学校" + (i + 1));
            merchant.put("short_name", "学校" + (i + 1));
            merchant.put("is_auth", "1");
            store().insert("merchants", merchant);
            Map<String, Object> employee = new LinkedHashMap<>();
            employee.put("member_id", member.get("id"));
            employee.put("merchant_id", merchant.get("id"));
            employee.put("realname", member.get("realname"));
            employee.put("account", phone);
            employee.put("type", "1");
            employee.put("role_type", "1");
            store().insert("employees", employee);
        }
        return member;
    }

    /** A stored row: key, value, key, value, ... */
    protected static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }

    /** Runs the main looper until the condition holds, while the app's requests come back. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The login page with phone and password typed and the login button pressed. */
    protected static LoginAndRegisterActivity typeLogin(String phone, String password) {
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_logon_register).performClick();
        return login;
    }

    /** Logs in through the login page and opens the screen it goes to. */
    protected Activity loginAndOpen(String phone, String password) throws Exception {
        final LoginAndRegisterActivity login = typeLogin(phone, password);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        Intent next = shadowOf(login).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // The merchant list is read from the database in the background.
        final ListView merchants = (ListView) opened.findViewById(R.id.merchants);
        if (merchants != null) {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return merchants.getAdapter() != null;
                }
            });
        }
        return opened;
    }

    /** The main screen's bottom tab at this index, tapped: its page, with nothing started yet. */
    public static View tab(Activity main, int index) {
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        return ((Fragment) ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.main_pager)).getAdapter()).getCachedFragment(index)).getView();
    }

    /** The page scrolled, as a user scrolls it, until the view is in sight. */
    public static <V extends View> V scrolledTo(V view) {
        view.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /** Answers the album that the screen asked with this request: the gallery hands back a small picture file. */
    public static void albumAnswers(Activity screen, Intent request) throws IOException {
        File picture = File.createTempFile("picked", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Taps a control as a user can: shown inside the window with a size, with a word or an icon, taking taps. */
    public static void tapSeen(View control) {
        // the screen is laid out in its window (after a tall test layout) and a page scroll has settled
        control.getRootView().requestLayout();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("not on screen", control.isShown() && control.getGlobalVisibleRect(new Rect()));
        assertTrue("no word or icon", marked(control));
        assertTrue("takes no taps", control.hasOnClickListeners());
        control.performClick();
    }

    /** Types into an input as a user can: shown inside the window, a line high and wide enough to type in. */
    public static void typeSeen(TextView input, CharSequence text) {
        input.getRootView().requestLayout();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Rect seen = new Rect();
        assertTrue("not on screen", input.isShown() && input.getGlobalVisibleRect(seen));
        assertTrue("no room to type", seen.height() >= input.getLineHeight() && seen.width() >= 4 * input.getLineHeight());
        assertTrue("takes no typing", input.isEnabled() && input.isFocusable());
        input.setText(text);
    }

    private static boolean marked(View view) {
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || !TextUtils.isEmpty(((TextView) view).getHint()))) return true;
        if (view instanceof TextView) for (Drawable icon : ((TextView) view).getCompoundDrawables()) if (icon != null) return true;
        if (view instanceof ImageView && (((ImageView) view).getDrawable() != null || view.getBackground() != null)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (marked(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }
}
