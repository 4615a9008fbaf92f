/*
 * Exercises the account area of the mine tab: the header labels, the pay link into the web shop,
 * login and pay password changes confirmed by an SMS code, and adding, defaulting and unbinding
 * bank cards. Tests seed the store, open screens through the base class helpers, and drive each
 * activity by typing into its fields and clicking. Web pages are simulated by calling the bridge
 * web view's private dispatch method through reflection, with a handler name and a JSON payload.
 * Outcomes are read back from store rows and from the member map, which the tests expect to change
 * in place.
 */
package com.solrolor.baonahao_school.ui.mine;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.server.AccountHandler;
import com.solrolor.baonahao_school.ui.mine.activity.AccountSafetyActivity;
import com.solrolor.baonahao_school.ui.mine.activity.AddBankCardActivity;
import com.solrolor.baonahao_school.ui.mine.activity.BankCardSettingActivity;
import com.solrolor.baonahao_school.ui.mine.activity.BankCardsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.ModifyPwdActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PayPasswordSettingActivity;
import com.solrolor.baonahao_school.ui.mine.activity.ShopWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAccountTest extends MineTestSupport {

    /**
     * mine(phone) also leaves member set, and the password tests read it afterwards.
     */
    private AccountSafetyActivity safety(String phone) throws Exception {
        return open(mine(phone).findViewById(R.id.account), AccountSafetyActivity.class);
    }

    /** Asks for the SMS code and types the one the stand-in sent. */
    private void typeCode(android.app.Activity screen, String phone) throws Exception {
        // The code has to be requested first. The toast confirms the send before lastCode reads
        // the code recorded in the store for this phone.
        screen.findViewById(R.id.verifyCodeSender).performClick();
        toast(screen.getString(R.string.verifyCodeSent));
        ((EditText) screen.findViewById(R.id.verifyCode)).setText(AccountHandler.lastCode(store(), phone));
    }

    @Test
    public void headerShowsCertificationTrialExpiryAndCardCount() throws Exception {
        member = account("13800000081", "abc12345", 1);
        // is_auth "2" on the merchant, plus is_trial "1" and a deadline on the employee, are the
        // values the header must turn into the certification label and the expiry line. The one
        // card gives the count label.
        card("6222020000000001");
        store().table("merchants").get(0).put("is_auth", "2");
        store().table("employees").get(0).put("is_trial", "1");
        store().table("employees").get(0).put("deadline", "2099-01-01");
        openMine("13800000081");
        assertTrue(shows(mine, "已认证"));
        assertTrue(shows(mine, "到期时间：2099-01-01"));
        assertTrue(shows(mine, "1张"));
    }

    @Test
    public void thePayLinkOpensTheShopOfTheCreatedSchoolAndItsOrderStaysUnpaid() throws Exception {
        member = account("13800000088", "abc12345", 2);
        // The member tries school 1 and has created school 2.
        store().table("employees").get(0).put("is_trial", "1");
        // The second merchant becomes the member's own creation, while the first employee row
        // stays a trial.
        Map<String, Object> created = store().table("merchants").get(1);
        created.put("member_id", member.get("id"));
        store().table("employees").get(1).put("is_trial", "2");
        store().table("employees").get(1).put("creator_id", member.get("id"));
        ListView merchants = (ListView) loginAndOpen("13800000088", "abc12345").findViewById(R.id.merchants);
        merchants.performItemClick(merchants.getChildAt(0), 0, 0);
        // started picks up the main screen that the chooser launched, and the mine tab is opened
        // on it.
        openMine(started(MainActivity.class));
        ShopWebActivity shop = open(mine.findViewById(R.id.accountToPay), ShopWebActivity.class);
        // Opening the shop must switch the session to the created school, whichever merchant the
        // chooser picked.
        assertEquals(created.get("id"), UserSession.getMerchantId());
        String url = shadowOf(web(shop)).getLastLoadedUrl();
        assertTrue(url, url.contains("view/PackagePurchase/list.html?") && url.contains("merchant_id=" + created.get("id")));
        // The page buys a package: the pay page opens with the stand-in's link, the order unpaid.
        Method dispatch = BridgeWebView.class.getDeclaredMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(web(shop), "buyPackageAction", "{\"trade_no\":\"T1\",\"money\":\"980.00\",\"subject\":\"基础版\"}", "");
        // peek rather than get leaves the intent queued for the started call below.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("https://qr.alipay.example/T1", shadowOf(web(started(ShopWebActivity.class))).getLastLoadedUrl());
        // No payment result is fed back in this test, so the order row must keep status "0".
        assertEquals("0", store().first("orders", "trade_no", "T1").get("status"));
    }

    @Test
    public void leavingTheShopRightAfterComingBackFromThePayPageDoesNotCrash() throws Exception {
        member = account("13800000089", "abc12345", 2);
        store().table("employees").get(0).put("is_trial", "1");
        store().table("merchants").get(1).put("member_id", member.get("id"));
        store().table("employees").get(1).put("is_trial", "2");
        store().table("employees").get(1).put("creator_id", member.get("id"));
        ListView merchants = (ListView) loginAndOpen("13800000089", "abc12345").findViewById(R.id.merchants);
        merchants.performItemClick(merchants.getChildAt(0), 0, 0);
        openMine(started(MainActivity.class));
        // The tap and a main-looper idle replace open(). The shop is then built through an
        // ActivityController so the test can drive its lifecycle step by step.
        scrollTap(mine.findViewById(R.id.accountToPay));
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<ShopWebActivity> shop = Robolectric.buildActivity(ShopWebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Method dispatch = BridgeWebView.class.getDeclaredMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(web(shop.get()), "buyPackageAction", "{\"trade_no\":\"T2\",\"money\":\"980.00\",\"subject\":\"基础版\"}", "");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Back from the pay page, the order check is due in 500 ms; the user leaves the shop first.
        shop.pause().resume().pause().stop().destroy();
        // Advancing the main looper by one second runs that delayed callback after the activity is
        // gone. The test passes if nothing throws and the order is still "0".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0", store().first("orders", "trade_no", "T2").get("status"));
    }

    private static BridgeWebView web(Activity screen) {
        // The bridge web view is found as child 0 of the container view.
        return (BridgeWebView) ((ViewGroup) screen.findViewById(R.id.container)).getChildAt(0);
    }

    @Test
    public void loginPasswordChangesWithTheSmsCode() throws Exception {
        // safety sets member, and the final assert reads its password.
        final ModifyPwdActivity modify = open(safety("13800000082").findViewById(R.id.loginPassword), ModifyPwdActivity.class);
        typeCode(modify, "13800000082");
        ((EditText) modify.findViewById(R.id.et_newPassword)).setText("Xyz98765");
        ((EditText) modify.findViewById(R.id.et_confirm_newPassword)).setText("Xyz98765");
        modify.findViewById(R.id.set).performClick();
        // The wait ends once the screen finishes itself after a successful change.
        waitFor(modify::isFinishing);
        // Passwords are stored as sha1 digests, so the expected value is the digest of the new
        // plain text.
        assertEquals(sha1("Xyz98765"), member.get("password"));
    }

    @Test
    public void aLoginPasswordWithoutCapitalsIsRefused() throws Exception {
        ModifyPwdActivity modify = open(safety("13800000086").findViewById(R.id.loginPassword), ModifyPwdActivity.class);
        typeCode(modify, "13800000086");
        ((EditText) modify.findViewById(R.id.et_newPassword)).setText("xyz98765");
        ((EditText) modify.findViewById(R.id.et_confirm_newPassword)).setText("xyz98765");
        // The all-lowercase entry fails the format rule. After the error toast the stored digest
        // is still that of the account's original password.
        modify.findViewById(R.id.set).performClick();
        toast(modify.getString(R.string.errorPasswordFormat));
        assertEquals(sha1("abc12345"), member.get("password"));
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() throws Exception {
        final PayPasswordSettingActivity pay = open(safety("13800000083").findViewById(R.id.payPassword), PayPasswordSettingActivity.class);
        typeCode(pay, "13800000083");
        ((EditText) pay.findViewById(R.id.payPassword)).setText("135790");
        ((EditText) pay.findViewById(R.id.rePayPassword)).setText("135790");
        pay.findViewById(R.id.set).performClick();
        // pay_code is null until it is set, so the wait ends on the first write, and the value is
        // then compared with the digest of the entered password.
        waitFor(() -> member.get("pay_code") != null);
        assertEquals(sha1("135790"), member.get("pay_code"));
    }

    @Test
    public void differentPayPasswordsAreRefused() throws Exception {
        PayPasswordSettingActivity pay = open(safety("13800000084").findViewById(R.id.payPassword), PayPasswordSettingActivity.class);
        typeCode(pay, "13800000084");
        ((EditText) pay.findViewById(R.id.payPassword)).setText("135790");
        ((EditText) pay.findViewById(R.id.rePayPassword)).setText("135791");
        // The two entries differ only in their last digit, which is enough for the confirm check
        // to refuse them, so pay_code stays null.
        pay.findViewById(R.id.set).performClick();
        toast(pay.getString(R.string.errorNewPasswordAndConfirmPassword));
        assertNull(member.get("pay_code"));
    }

    /**
     * Waits until the list shows as many items as the bank_cards table holds and the row at index
     * is attached, then opens the setting screen from that row. findViewByPosition returns null
     * for a row that is not attached yet, which is why it is part of the wait.
     */
    private BankCardSettingActivity cardSetting(BankCardsActivity cards, int index) throws Exception {
        final RecyclerView list = (RecyclerView) cards.findViewById(R.id.bankCards);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == store().table("bank_cards").size()
                && list.getLayoutManager().findViewByPosition(index) != null);
        return open(list.getLayoutManager().findViewByPosition(index), BankCardSettingActivity.class);
    }

    @Test
    public void aSupportedCardIsAdded() throws Exception {
        member = account("13800000087", "abc12345", 1);
        // The pay password is stored beforehand because saving the card asks for it through
        // typePayPassword.
        member.put("pay_code", sha1("123456"));
        openMine("13800000087");
        BankCardsActivity cards = open(mine.findViewById(R.id.bankCards), BankCardsActivity.class);
        AddBankCardActivity add = open(cards.findViewById(R.id.tbRightText), AddBankCardActivity.class);
        ((EditText) add.findViewById(R.id.bankCardOwnerName)).setText("王老师");
        ((EditText) add.findViewById(R.id.bankCardNumber)).setText("6222020000000001");
        ((TextView) add.findViewById(R.id.bankCardOwnerIdCard)).setText("110101199001011234");
        add.findViewById(R.id.set).performClick();
        typePayPassword("123456");
        waitFor(add::isFinishing);
        // The test reads the card row saved under this member's uid and checks the bank name
        // filled in for that card number.
        assertEquals("中国工商银行", store().first("bank_cards", "uid", member.get("id")).get("bank_name"));
    }

    @Test
    public void bankCardsListSetDefaultAndUnbind() throws Exception {
        mine("13800000085");
        // mine() created the account and set member just above, and this line gives it a pay
        // password.
        member.put("pay_code", sha1("123456"));
        Map<String, Object> first = card("6222020000000001");
        Map<String, Object> second = card("6222020000000002");
        BankCardsActivity cards = open(mine.findViewById(R.id.bankCards), BankCardsActivity.class);
        // Index 1 is the second card. Making it the default needs the pay password, and afterwards
        // the first card's flag must drop to "0".
        tapSeen(cardSetting(cards, 1).findViewById(R.id.defaultCard));
        typePayPassword("123456");
        waitFor(() -> "1".equals(second.get("is_default")));
        assertEquals("0", first.get("is_default"));
        // Index 0 is the first card, which gets unbound, so only the second card may remain in the
        // table.
        tapSeen(cardSetting(cards, 0).findViewById(R.id.unBindCard));
        typePayPassword("123456");
        waitFor(() -> store().table("bank_cards").size() == 1);
        assertTrue(store().table("bank_cards").contains(second));
    }

    @Test
    public void theActionTappedLastIsTheOneDone() throws Exception {
        mine("13800000088");
        member.put("pay_code", sha1("123456"));
        Map<String, Object> first = card("6222020000000001");
        Map<String, Object> second = card("6222020000000002");
        // Both actions below are tapped on the same setting screen, the one for the second card.
        BankCardSettingActivity setting = cardSetting(open(mine.findViewById(R.id.bankCards), BankCardsActivity.class), 1);
        tapSeen(setting.findViewById(R.id.defaultCard));
        // Dismissing the popup from the default tap abandons that action, so the pay password
        // typed next must confirm the unbind instead.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss(); // changed mind
        tapSeen(setting.findViewById(R.id.unBindCard));
        typePayPassword("123456");
        waitFor(() -> store().table("bank_cards").size() == 1);
        // first keeping is_default "1" and second staying "0" show that the abandoned default
        // change never ran.
        assertEquals("1", first.get("is_default"));
        assertEquals("0", second.get("is_default"));
    }
}
