package com.solrolor.baonahao_school.ui.mine;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MemberInformationEditActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantsActivity;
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
        assertEquals("小王", UserSession.getNickname());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        MemberInformationEditActivity edit = editNickname("13800000092");
        ((EditText) edit.findViewById(R.id.memberInformation)).setText("");
        edit.findViewById(R.id.tbRightText).performClick();
        toast(edit.getString(R.string.empty_personal_nickname));
        assertFalse(edit.isFinishing());
        assertNull(member.get("nickname"));
    }

    @Test
    public void certificationNeedsTheShortNameFirst() throws Exception {
        member = account("13800000094", "abc12345", 0);
        openMine("13800000094");
        MerchantBasicInformationActivity apply = open(mine.findViewById(R.id.beMerchant), MerchantBasicInformationActivity.class);
        apply.findViewById(R.id.nextPage).performClick();
        toast(apply.getString(R.string.empty_merchant_short_name));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchingTheMerchantMakesItCurrent() throws Exception {
        account("13800000093", "abc12345", 2);
        ListView list = (ListView) loginAndOpen("13800000093", "abc12345").findViewById(R.id.merchants);
        list.performItemClick(list.getChildAt(0), 0, 0);
        openMine(started(MainActivity.class));
        Activity merchants = open(mine.findViewById(R.id.selectedMerchant), MerchantsActivity.class);
        ListView again = (ListView) merchants.findViewById(R.id.merchants);
        again.performItemClick(again.getChildAt(1), 1, 1);
        assertEquals(store().first("merchants", "name", "学校2").get("id"), UserSession.getMerchantId());
    }
}
