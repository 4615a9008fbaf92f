package com.solrolor.baonahao_school.ui.moments;

import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.moments.activity.MonmentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MomentsCommentTest extends TeachingTestSupport {

    /** The class-circle page asks for a comment; what is typed goes back to the page when sent. */
    @Test
    public void aCommentTypedInTheBarIsSentToThePage() throws Exception {
        // MonmentsActivity is built directly. The page finishes loading, the bridge's private
        // dispatch plays the page calling setTypewriting, and a comment is typed and sent; the
        // last script evaluated on the web view must name classCircleComments and carry the text.
        MonmentsActivity circle = Robolectric.buildActivity(MonmentsActivity.class).setup().get();
        BridgeWebView page = (BridgeWebView) ((ViewGroup) circle.findViewById(R.id.container)).getChildAt(0);
        // onPageFinished is called by hand for the last loaded URL, so the page counts as loaded
        // before any handler is dispatched.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The page's reply link calls the native "setTypewriting" handler.
        Method dispatch = BridgeWebView.class.getDeclaredMethod("dispatch", String.class, String.class, String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(page, "setTypewriting", "{\"name\":\"回复李明妈妈\"}", "");

        TextView text = (TextView) circle.findViewById(R.id.text);
        EnterTestSupport.typeSeen(text, "画得真好");
        EnterTestSupport.tapSeen(circle.findViewById(R.id.send));
        String script = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("classCircleComments") && script.contains("画得真好"));
    }
}
