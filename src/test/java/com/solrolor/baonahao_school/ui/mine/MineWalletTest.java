/*
 * Drives the personal wallet screens under Robolectric. Each test logs a member in with mine,
 * seeds the member map or the tables behind store(), opens each screen by clicking the view that
 * launches it, and polls with waitFor until the UI reflects the data. The wallet helper waits for
 * the shown balance so later clicks act on a loaded screen. withdrawThirtyOfAHundred carries a
 * withdrawal up to the pay password, which the tests then type with typePayPassword. Assertions
 * read the member map and stored rows back to see what the screens changed.
 */
package com.solrolor.baonahao_school.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.AwardRecordsActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.BoughtClueRecordsActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.ClueRewardRecordsActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.CourseRewardRecordsActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.ReceivedRewardRecordsActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.TopUpActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.TopUpRecordsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.BankCardsActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.WalletActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.WithDrawActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.WithDrawResultActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.WithDrawRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MineWalletTest extends MineTestSupport {

    /**
     * The balance is put on the member before the wallet opens. Waiting until balanceCoins shows
     * exactly that string, e.g. "5.00", means the wallet's data has arrived, so clicks on withDraw
     * or topUp reach a loaded screen.
     */
    private WalletActivity wallet(String phone, String balance) throws Exception {
        mine(phone);
        member.put("balance", balance);
        final WalletActivity wallet = open(mine.findViewById(R.id.wallet), WalletActivity.class);
        waitFor(() -> balance.equals(((TextView) wallet.findViewById(R.id.balanceCoins)).getText().toString()));
        return wallet;
    }

    /**
     * Stores one record for the current member in the given table, with money and price both
     * 12.00. kind is null for the four tables that have none, and it tells the three bonuses lists
     * apart.
     */
    private void record(String table, String kind) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", member.get("id"));
        row.put("money", "12.00");
        row.put("price", "12.00");
        row.put("kind", kind);
        row.put("created", "2026-12-01 10:00:00");
        store().insert(table, row);
    }

    /** A member with 100.00 and one card, on the withdrawal screen with 30 entered for that card and set tapped. */
    private WithDrawActivity withdrawThirtyOfAHundred(String phone) throws Exception {
        mine(phone);
        // The pay code is the SHA-1 of 123456, so typing 123456 matches it and 654321 does not.
        member.put("pay_code", sha1("123456"));
        card("6222020000000001");
        // The card count the wallet checks is kept when the card list is loaded.
        final RecyclerView cards = (RecyclerView) open(mine.findViewById(R.id.bankCards), BankCardsActivity.class).findViewById(R.id.bankCards);
        waitFor(() -> cards.getAdapter() != null);
        // The balance is set only after the card list has loaded, and the wallet must show 100.00
        // before withDraw is tapped.
        member.put("balance", "100.00");
        final WalletActivity wallet = open(mine.findViewById(R.id.wallet), WalletActivity.class);
        waitFor(() -> "100.00".equals(((TextView) wallet.findViewById(R.id.balanceCoins)).getText().toString()));
        WithDrawActivity withdraw = open(wallet.findViewById(R.id.withDraw), WithDrawActivity.class);
        final Gallery pager = (Gallery) withdraw.findViewById(R.id.bankCardPager);
        waitFor(() -> pager.getAdapter() != null);
        // Calling the selection listener directly picks position 0, the only card, as the
        // withdrawal target.
        pager.getOnItemSelectedListener().onItemSelected(pager, null, 0, 0);
        ((EditText) withdraw.findViewById(R.id.withDrawCoins)).setText("30");
        // Nothing is withdrawn at this point; the caller still has to type the pay password.
        withdraw.findViewById(R.id.set).performClick();
        return withdraw;
    }

    @Test
    public void walletShowsTheBalanceAndNoWithdrawalFromZero() throws Exception {
        // With a 0.00 balance, tapping withDraw only shows the toast that refuses the withdrawal.
        WalletActivity wallet = wallet("13800000071", "0.00");
        wallet.findViewById(R.id.withDraw).performClick();
        toast("余额为0,不能提现");
    }

    @Test
    public void withdrawalToACardShowsTheResult() throws Exception {
        // A correct password finishes the screen and starts the result screen. 100.00 minus 30
        // leaves 70.00, and a withdrawal row priced 30.00 is stored.
        WithDrawActivity withdraw = withdrawThirtyOfAHundred("13800000074");
        typePayPassword("123456");
        waitFor(withdraw::isFinishing);
        started(WithDrawResultActivity.class);
        assertEquals("70.00", member.get("balance"));
        assertEquals("30.00", store().first("withdrawals", "member_id", member.get("id")).get("price"));
    }

    @Test
    public void withdrawalWithAWrongPayPasswordSaysSo() throws Exception {
        // With a wrong password the screen stays open and the balance stays at 100.00.
        WithDrawActivity withdraw = withdrawThirtyOfAHundred("13800000076");
        typePayPassword("654321");
        toast("支付密码错误");
        assertFalse(withdraw.isFinishing());
        assertEquals("100.00", member.get("balance"));
    }

    @Test
    public void withdrawalTappedWithNoCardListedStaysOnTheScreen() throws Exception {
        // The card exists when the member logs in but is removed from bank_cards before the wallet
        // opens. The pager therefore loads with no card and nothing is selected, and tapping set
        // with 30 must leave the screen open.
        member = account("13800000075", "abc12345", 1);
        Map<String, Object> card = card("6222020000000001");
        member.put("balance", "100.00");
        // The login counts the card; it is unbound elsewhere before the withdrawal screen loads.
        openMine("13800000075");
        store().table("bank_cards").remove(card);
        final WalletActivity wallet = open(mine.findViewById(R.id.wallet), WalletActivity.class);
        waitFor(() -> "100.00".equals(((TextView) wallet.findViewById(R.id.balanceCoins)).getText().toString()));
        WithDrawActivity withdraw = open(wallet.findViewById(R.id.withDraw), WithDrawActivity.class);
        final Gallery pager = (Gallery) withdraw.findViewById(R.id.bankCardPager);
        waitFor(() -> pager.getAdapter() != null);
        ((EditText) withdraw.findViewById(R.id.withDrawCoins)).setText("30");
        withdraw.findViewById(R.id.set).performClick();
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void topUpComesBackUnpaidAndTheBalanceStays() throws Exception {
        // A top-up of 50 on a 5.00 balance comes back cancelled. The order row keeps status "0"
        // and the balance is unchanged.
        WalletActivity wallet = wallet("13800000073", "5.00");
        TopUpActivity topUp = open(wallet.findViewById(R.id.topUp), TopUpActivity.class);
        ((EditText) topUp.findViewById(R.id.topUpCoins)).setText("50");
        topUp.findViewById(R.id.topUp).performClick();
        toast(topUp.getString(R.string.fail_top_up_cancel));
        assertEquals("0", store().first("orders", "member_id", member.get("id")).get("status"));
        assertEquals("5.00", member.get("balance"));
    }

    @Test
    public void theSevenRecordListsShowWhatWasStored() throws Exception {
        WalletActivity wallet = wallet("13800000072", "5.00");
        // Each entry holds the launcher view id, the records screen, its table and its kind. Rows
        // accumulate across iterations, so the count of 2 on the second and third bonuses screens
        // also proves that each one filters by its own kind.
        Object[][] lists = {{R.id.topUpRecords, TopUpRecordsActivity.class, "top_ups", null},
                {R.id.withDrawRecords, WithDrawRecordsActivity.class, "withdrawals", null},
                {R.id.awardRecords, AwardRecordsActivity.class, "rewards", null},
                {R.id.boughtClueRecords, BoughtClueRecordsActivity.class, "clue_purchases", null},
                {R.id.clueRewardRecords, ClueRewardRecordsActivity.class, "bonuses", "clue"},
                {R.id.applyRewardRecords, CourseRewardRecordsActivity.class, "bonuses", "course"},
                {R.id.receivedRewardRecords, ReceivedRewardRecordsActivity.class, "bonuses", "reward"}};
        for (Object[] list : lists) {
            record((String) list[2], (String) list[3]);
            @SuppressWarnings("unchecked")
            Activity records = open(wallet.findViewById((Integer) list[0]), (Class<Activity>) list[1]);
            final RecyclerView recycler = (RecyclerView) records.findViewById(R.id.swipe_target);
            // The header with the total, then the stored row.
            waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
        }
    }
}
