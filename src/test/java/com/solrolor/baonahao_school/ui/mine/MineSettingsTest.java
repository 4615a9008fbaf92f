package com.solrolor.baonahao_school.ui.mine;

import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.mine.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends EnterTestSupport {

    @Test
    public void feedbackReachesTheBackendAndTheScreenCloses() throws Exception {
        account("13800000061", "abc12345", 1);
        loginAndOpen("13800000061", "abc12345");
        final FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加课表导出");
        feedback.findViewById(R.id.commit).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return feedback.isFinishing();
            }
        });
        assertEquals("希望增加课表导出", store().table("feedbacks").get(0).get("content"));
    }

    @Test
    public void emptyFeedbackShowsTheMessageAndSendsNothing() throws Exception {
        account("13800000062", "abc12345", 1);
        loginAndOpen("13800000062", "abc12345");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.commit).performClick();
        // ToastUtils shows the toast from its thread pool through the main thread.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "意见反馈不能为空".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(store().table("feedbacks").isEmpty());
    }
}
