package com.solrolor.baonahao_school.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.EnterTestSupport;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member signed in to one school with the Mine tab open, and the screens its items open.
 */
public abstract class MineTestSupport extends EnterTestSupport {

    protected Map<String, Object> member;
    protected View mine;

    /** The session is static: the last test's merchant is not this member's. */
    @Before
    public void newSession() {
        UserSession.clearSession();
    }

    /** Logs in through the login page and opens the last tab of the main screen. */
    protected View mine(String phone) throws Exception {
        member = account(phone, "abc12345", 1);
        return openMine(phone);
    }

    protected View openMine(String phone) throws Exception {
        return openMine(loginAndOpen(phone, "abc12345"));
    }

    protected View openMine(Activity main) {
        mine = tab(main, 5);
        return mine;
    }

    /** Taps the view as a user can and opens the screen it starts. */
    protected static <T extends Activity> T open(View tap, Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        scrollTap(tap);
        return started(expected);
    }

    /** Opens the screen the app just started. */
    protected static <T extends Activity> T started(Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    protected static String sha1(String text) throws Exception {
        return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))));
    }

    /** A card of the member's, the first one being the default. */
    protected Map<String, Object> card(String number) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("uid", member.get("id"));
        card.put("bank_account_no", number);
        card.put("account_name", "王老师");
        card.put("bank_name", "中国工商银行");
        card.put("card_short", "ICBC");
        card.put("is_default", store().table("bank_cards").isEmpty() ? "1" : "0");
        return store().insert("bank_cards", card);
    }

    /** Whether a text view under the root shows this text on the screen. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return true;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Swipes the control's page until the control is in view, then taps it as a user can. */
    protected static void scrollTap(View control) {
        tapSeen(scrolledTo(control));
    }

    /** Types the pay password on the number panel of the latest popup. */
    protected static void typePayPassword(String digits) {
        // Each key is a ButterKnife click: the looper turns the debounce off again in between.
        shadowOf(Looper.getMainLooper()).idle();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] keys = {R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5,
                R.id.number6, R.id.number7, R.id.number8, R.id.number9};
        for (char digit : digits.toCharArray()) {
            panel.findViewById(keys[digit - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the app shows this toast (ToastUtils shows it from a pool thread). */
    protected static void toast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
