/*
 * Covers the member's own profile and the merchant choice on the Mine tab. Each test logs in
 * through the shared support class, opens a screen by tapping, and then checks the account row in
 * member, UserSession or the store after the action. Saving the nickname, the phone or the avatar
 * updates the stored account. An empty nickname or short name is refused with a toast, and nothing
 * is stored or started.
 */
package com.solrolor.baonahao_school.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.server.AccountHandler;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MemberInformationEditActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.ModifyPhoneActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineProfileTest extends MineTestSupport {

    /**
     * Takes two hops from the Mine tab, first the person-name row and then the nickname row, and
     * returns the edit screen.
     */
    private MemberInformationEditActivity editNickname(String phone) throws Exception {
        PersonalInformationActivity info = open(mine(phone).findViewById(R.id.personName), PersonalInformationActivity.class);
        return open(info.findViewById(R.id.personalNickName), MemberInformationEditActivity.class);
    }

    @Test
    public void nicknameIsSavedToTheAccount() throws Exception {
        MemberInformationEditActivity edit = editNickname("13800000091");
        ((EditText) edit.findViewById(R.id.memberInformation)).setText("小王");
        edit.findViewById(R.id.tbRightText).performClick();
        waitFor(edit::isFinishing);
        assertEquals("小王", member.get("nickname"));
        // The new nickname must reach both the stored account and the static session.
        assertEquals("小王", UserSession.getNickname());
    }

    @Test
    public void phoneChangesWithTheCodeSentToTheNewNumber() throws Exception {
        PersonalInformationActivity info = open(mine("13800000095").findViewById(R.id.personName), PersonalInformationActivity.class);
        ModifyPhoneActivity modify = open(info.findViewById(R.id.personalPhone), ModifyPhoneActivity.class);
        typeSeen((TextView) modify.findViewById(R.id.newPhone), "13900000095");
        tapSeen(modify.findViewById(R.id.tv_getSmscode));
        toast(modify.getString(R.string.verifyCodeSent));
        // The code is read for the new number, so this passes only if the code was sent there and
        // not to the old phone.
        typeSeen((TextView) modify.findViewById(R.id.et_smscode), AccountHandler.lastCode(store(), "13900000095"));
        tapSeen(modify.findViewById(R.id.tv_confirm));
        waitFor(modify::isFinishing);
        assertEquals("13900000095", member.get("phone"));
    }

    @Test
    public void avatarIsPickedFromTheAlbumAndSaved() throws Exception {
        PersonalInformationActivity info = open(mine("13800000096").findViewById(R.id.personName), PersonalInformationActivity.class);
        // Without storage permission the album choice would not start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapSeen(info.findViewById(R.id.personalAvatar));
        shadowOf(Looper.getMainLooper()).idle();
        tapSeen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fromAlbum));
        albumAnswers(info, shadowOf(info).getNextStartedActivity());
        // member starts without an avatar, so any non-null value shows the picked file was saved.
        waitFor(() -> member.get("avatar") != null);
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        MemberInformationEditActivity edit = editNickname("13800000092");
        ((EditText) edit.findViewById(R.id.memberInformation)).setText("");
        edit.findViewById(R.id.tbRightText).performClick();
        toast(edit.getString(R.string.empty_personal_nickname));
        assertFalse(edit.isFinishing());
        // The account is created without a nickname, so null shows that the empty text was not
        // stored.
        assertNull(member.get("nickname"));
    }

    @Test
    public void certificationNeedsTheShortNameFirst() throws Exception {
        member = account("13800000094", "abc12345", 0);
        openMine("13800000094");
        MerchantBasicInformationActivity apply = open(mine.findViewById(R.id.beMerchant), MerchantBasicInformationActivity.class);
        // The short name is left empty, so the next step is refused before anything else is
        // checked.
        apply.findViewById(R.id.nextPage).performClick();
        toast(apply.getString(R.string.empty_merchant_short_name));
        // open() already drained the started intents, so a null here means nextPage started
        // nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchingTheMerchantMakesItCurrent() throws Exception {
        // Role 2 makes login show a merchant list, R.id.merchants, before the main screen.
        account("13800000093", "abc12345", 2);
        ListView list = (ListView) loginAndOpen("13800000093", "abc12345").findViewById(R.id.merchants);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Choosing the first merchant starts the main screen; started() opens it and
        // openMine(Activity) sets the mine field.
        openMine(started(MainActivity.class));
        Activity merchants = open(mine.findViewById(R.id.selectedMerchant), MerchantsActivity.class);
        final ListView again = (ListView) merchants.findViewById(R.id.merchants);
        // the list is read from the database in the background
        waitFor(() -> again.getChildCount() > 1);
        // Taps the second row, which is expected to be the merchant named 学校2.
        again.performItemClick(again.getChildAt(1), 1, 1);
        assertEquals(store().first("merchants", "name", "学校2").get("id"), UserSession.getMerchantId());
    }
}
