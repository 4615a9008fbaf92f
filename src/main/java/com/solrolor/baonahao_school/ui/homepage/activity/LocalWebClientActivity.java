/*
 * Shows a web page in an embedded WebView, taking the URL and an optional heading from the intent
 * extras "Url" and "Title". initWebView configures the view before loadUrl runs, so JavaScript and
 * the no-cache mode already apply to the first request. A heading supplied by the caller takes
 * priority over titles reported by the page. The progress bar follows loading, and the hardware
 * back key steps back through page history. The back button, or back with no history left, closes
 * the activity.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;

public class LocalWebClientActivity extends BaseActivity implements MvpView
{
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.localWebClient)
    WebView localWebClient;
    @Bind(R.id.processBar)
    ProgressBar processBar;
    // true once a title has been shown, so later page titles do not replace it
    private boolean titleLoaded = false;


    @Override protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    /**
     * A plain decorator presenter is enough here because this class makes no presenter calls of
     * its own; createPresenter delegates here, so a subclass can swap it by overriding.
     */
    protected BasePresenterDecorator<MvpView> newPresenter()
    {
        return new BasePresenterDecorator();
    }


    @Override protected int getLayoutId()
    {
        return R.layout.activity_local_web_client;
    }


    @Override protected void initViews()
    {
        super.initViews();
        initWebView();
        String requestUrl = getIntent().getStringExtra("Url");
        String reqTitle = getIntent().getStringExtra("Title");
        if (Validator.isNotEmpty(requestUrl)) localWebClient.loadUrl(requestUrl);
        if (Validator.isNotEmpty(reqTitle))
        {
            title.setText(reqTitle);
            // Setting the flag here stops onReceivedTitle from replacing the caller's heading with
            // the page's own title.
            titleLoaded = true;
        }
    }


    private void initWebView()
    {
        WebSettings settings = localWebClient.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        localWebClient.setWebViewClient(new WebViewClient()
        {
            @Override public boolean shouldOverrideUrlLoading(WebView webView, String url)
            {
                // Returning false lets the WebView follow link navigations itself, so they stay
                // inside this screen instead of going to another app.
                return false;
            }
        });


        localWebClient.setWebChromeClient(new WebChromeClient()
        {
            @Override public void onReceivedTitle(WebView view, String tTitle)
            {
                // Only the first reported title is used; pages reached later by links keep that
                // earlier heading.
                if (!titleLoaded)
                {
                    title.setText(tTitle);
                    titleLoaded = true;
                }
            }


            @Override public void onProgressChanged(WebView view, int newProgress)
            {
                // Reopens the bar for a new load: a finished load leaves it hidden at 100, so a
                // later link that reports 10 makes it visible again before 10 is set.
                if (processBar.getVisibility() == View.GONE && processBar.getProgress() == 100)
                {
                    processBar.setVisibility(View.VISIBLE);
                }
                processBar.setProgress(newProgress);
                // Hides the bar at 100 and leaves its progress at 100, which is the state the
                // check above looks for.
                if (newProgress > 99) processBar.setVisibility(View.GONE);
            }
        });

        //返回上一个页面
        localWebClient.setOnKeyListener(new View.OnKeyListener()
        {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Consumes only the key-down of back, and only while there is history; returning
                // false otherwise lets back reach the activity and close it.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && localWebClient.canGoBack())
                {
                    localWebClient.goBack();
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick(R.id.back) public void onClick()
    {
        finish();
    }


    @Override protected void onDestroy()
    {
        // Child views are removed and the WebView is destroyed before the superclass teardown,
        // while the activity still exists.
        localWebClient.removeAllViews();
        localWebClient.destroy();
        super.onDestroy();
    }
}
