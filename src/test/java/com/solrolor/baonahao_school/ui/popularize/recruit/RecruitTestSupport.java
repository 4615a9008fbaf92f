package com.solrolor.baonahao_school.ui.popularize.recruit;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;

import com.solrolor.www.lib.tools.LoadingDialogUtils;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in merchant manager with a wallet and a pay password, the officers and campuses of its
 * merchant as the stand-in keeps them, and what the recruit screens show.
 */
public abstract class RecruitTestSupport extends HomeTileSupport {

    protected static final String PAY_PASSWORD = "123456";
    protected Map<String, Object> member;
    protected Object merchantId;

    /** The loading dialog is one for the whole process: closed here, so the next test's screens don't close this test's window. */
    @After
    public void closeLoadingDialog() {
        LoadingDialogUtils.dismissAndRelease();
    }

    /** Logs in a member of one merchant whose pay password is set and whose balance is given. */
    protected Activity login(String phone, String balance) throws Exception {
        member = account(phone, "abc12345", 1);
        member.put("pay_code", String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(PAY_PASSWORD.getBytes("UTF-8")))));
        member.put("balance", balance);
        merchantId = store().first("employees", "member_id", member.get("id")).get("merchant_id");
        return loginAndOpen(phone, "abc12345");
    }

    /**
     * A member whose profile is complete (name, phone, school, position, channel and city), with
     * the 裂变招生 tile; the merchant offers the named courses at ¥1000.
     */
    protected void fissionMember(String phone, String... courses) throws Exception {
        member = account(phone, "abc12345", 1);
        member.put("channel_id", "c1");
        member.put("channel_name", "渠道");
        member.put("city_id", "110100");
        member.put("city_name", "北京市");
        merchantId = store().first("employees", "member_id", member.get("id")).get("merchant_id");
        store().first("merchants", "id", merchantId).put("position", "校长");
        for (String course : courses) store().insert("goods", row("merchant_id", merchantId, "goods_name", course, "price", "1000"));
        menu("course", "裂变招生");
    }

    /** Logs in a {@link #fissionMember} and opens 裂变招生 from its tile. */
    protected Activity openFissionLibrary(String phone, String... courses) throws Exception {
        fissionMember(phone, courses);
        return openTile(loginAndOpen(phone, "abc12345"), "裂变招生");
    }

    /** The page view of the fission library's tab that shows the fragment of this class. */
    protected static View page(Activity library, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) library).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        return null;
    }

    protected Map<String, Object> campus(String name) {
        return store().insert("campuses", row("merchant_id", merchantId, "name", name));
    }

    /** A member who recruits for the merchant (relationship 2 staff, 3 invited). */
    protected Map<String, Object> officer(String phone, String relationship) {
        Map<String, Object> officer = store().insert("members", row("phone", phone, "nickname", "专员" + phone.substring(7)));
        store().insert("officers", row("merchant_id", merchantId, "member_id", officer.get("id"), "relationship_type", relationship, "state", "1"));
        return officer;
    }

    /** Whether some text view of the activity, laid out on a tall screen, shows the text. */
    protected static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return holds(root, text);
    }

    protected static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Row {@code position} of the list, made and bound by its own adapter. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static void waitForText(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(activity, text);
            }
        });
    }

    /** The content of the popup window shown last, once it shows. */
    protected static View shownPopup() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types the digits on the number panel of the password popup that is showing. */
    protected static void typePayPassword(String digits) throws Exception {
        View panel = shownPopup();
        // The button that opened the panel takes clicks again once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        int[] keys = {R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5,
                R.id.number6, R.id.number7, R.id.number8, R.id.number9};
        for (char digit : digits.toCharArray()) {
            panel.findViewById(keys[digit - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
