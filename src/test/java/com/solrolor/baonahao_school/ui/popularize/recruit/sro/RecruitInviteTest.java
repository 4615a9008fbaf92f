/*
 * Checks that inviting an admissions officer opens a channel sheet. Choosing WeChat there, with no
 * WeChat client available, ends in the platform's warning toast and closes the sheet. The tile is
 * registered with menu and opened from the main screen after login.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.RecruitTestSupport;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecruitInviteTest extends RecruitTestSupport {

    @Test
    public void theInvitationGoesOutThroughTheChosenChannel() throws Exception {
        menu("researchStudent", "招生专员");
        Activity management = openTile(login("13800000067", "0"), "招生专员");
        assertEquals(AdmissionOfficerManagementActivity.class, management.getClass());
        tapSeen(management.findViewById(R.id.inviteAdmissionsOfficer));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        View content = sheet.getContentView();
        // The sheet's prompt asks which channel to send the invitation through.
        assertTrue(holds(content, "请选择发布邀请函的渠道"));

        // No WeChat client is installed, so the share ends with the platform's own message.
        // Clicks are taken again once the looper has run past the one that opened the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        tapSeen(content.findViewById(R.id.wechat));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for any toast and compares the exact text afterwards, so a different
                // message fails showing both texts rather than as a timeout.
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("目前您的微信版本过低或未安装微信，需要安装微信才能使用", ShadowToast.getTextOfLatestToast());
        // Choosing a channel also closes the sheet.
        assertFalse(sheet.isShowing());
    }
}
