/*
 * Tests how PermissionManager2 handles the account being kicked offline. Each test calls init and
 * undoes it with destroy in a finally block, so the teardown happens even when an assertion fails.
 * Each then waits for a showing dialog titled 下线通知. One test reaches it through a request sent
 * after the store issues a new token; the other posts BeKicked events on the EventBus directly.
 */
package com.solrolor.baonahao_school.ui.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AddLoginLogParams;
import com.solrolor.baonahao_school.data.model.response.BaseResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.tools.bus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionManager2Test extends EnterTestSupport {

    @Test
    public void kickedOfflineShowsTheDialogAndReLoginReturnsToLogin() throws Exception {
        account("13800000061", "abc12345", 1);
        Activity main = loginAndOpen("13800000061", "abc12345");
        PermissionManager2.init();
        try {
            // the same account logs in on another device
            store().issueToken(UserSession.getMemberId());
            // The login-log request exists only to carry the session's now-stale token. Both
            // callbacks are empty because the test waits on the dialog instead.
            ApiRequests.addLoginLog(new AddLoginLogParams(UserSession.getMemberId())).subscribe(new BaseResponseSubscriber<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse response) {
                }

                @Override
                protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                }
            });
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
                }
            });
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("下线通知", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

            // The right button finishes the main screen, starts LoginAndRegisterActivity and
            // leaves the session with no member.
            dialog.findViewById(R.id.right).performClick();
            assertTrue(main.isFinishing());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginAndRegisterActivity.class.getName(), next.getComponent().getClassName());
            assertNull(UserSession.getMember());
        } finally {
            PermissionManager2.destroy();
        }
    }

    @Test
    public void aKickNoticeWithNoScreenOpenStillLetsTheNextOneShow() throws Exception {
        account("13800000062", "abc12345", 1);
        PermissionManager2.init();
        try {
            // the app has no screen in front, e.g. it is in the background
            ActivityStack.setCurrentActivity(null);
            EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            loginAndOpen("13800000062", "abc12345");
            EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
                }
            });
            assertEquals("下线通知", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        } finally {
            PermissionManager2.destroy();
        }
    }
}
