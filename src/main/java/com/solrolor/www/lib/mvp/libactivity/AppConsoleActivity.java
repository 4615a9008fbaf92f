/*
 * Shows a text message in a full-screen scrolling console with a toolbar back arrow. Callers
 * launch it through start, which packs the message into a bundle under the "message" key. onCreate
 * reads that extra back, fills the text view and posts a delayed scroll so the end of the text is
 * in view.
 */
package com.solrolor.www.lib.mvp.libactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class AppConsoleActivity extends AppCompatActivity {

    TextView messageView;
    NestedScrollView scrollView;
    private Handler handler;

    /**
     * The context is cast to Activity, so passing an application or service context throws
     * ClassCastException.
     */
    public static void start(Context context, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        ActivityNavigator.getInstance().startActivityWithBundle((Activity) context, AppConsoleActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lib_activity_console);

        messageView = (TextView) findViewById(R.id.text);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        messageView.setText(getIntent().getStringExtra("message"));

        //自动转到底部，因为刚进来是top
        getHandler().postAtTime(new Runnable() {
            @Override
            public void run() {
                // Runs about 100 ms after onCreate on the main-thread handler, which gives the
                // layout time to measure the text before scrolling.
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, SystemClock.uptimeMillis() + 100);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.libDebugConsole));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must follow setSupportActionBar, which installs the toolbar as the action bar this call
        // configures.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Creates the main-looper handler on first use; onCreate is its first caller, on the main
     * thread.
     */
    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        return handler;
    }
}
