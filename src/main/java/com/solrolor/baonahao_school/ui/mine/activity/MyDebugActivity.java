/*
 * Shows the text from the intent's "message" extra in a scrolling view and scrolls to the end
 * shortly after opening.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

public class MyDebugActivity extends AppCompatActivity {

    TextView messageView;
    ScrollView scrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_debug);
        messageView = (TextView) findViewById(R.id.text);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        messageView.setText(getIntent().getStringExtra("message"));

        // The scroll is posted 100 ms ahead on the uptime clock so that it runs after the text has
        // been laid out. Scrolling at once could measure the content before the text is placed.
        getHandler().postAtTime(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, SystemClock.uptimeMillis()+100);
    }
    private Handler handler;
    /**
     * Creates the handler on first use and ties it to the main looper, so posted runnables touch
     * views on the UI thread.
     */
    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler((getMainLooper()));
        }
        return handler;
    }
}
