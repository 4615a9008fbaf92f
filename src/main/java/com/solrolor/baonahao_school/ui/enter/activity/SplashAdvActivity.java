/*
 * Splash screen that shows a randomly chosen start-up ad and then opens the destination named in
 * the launching intent. initViews reads the LaunchTarget from the "jump" extra and asks
 * SplashAdPresenter for ads, which come back through showAdImage. An empty ad list, a missing file
 * path or a failed image load goes straight to the destination. A Handler-driven countdown starts
 * on resume, stops on pause and opens the destination when it runs out; tapping the countdown
 * skips it. Tapping an ad that has a link opens it in a web view and sets jumped, so coming back
 * here leads straight on.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.activity.WebViewActivity;
import com.solrolor.baonahao_school.ui.enter.contract.AdView;
import com.solrolor.baonahao_school.ui.enter.presenter.SplashAdPresenter;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantsActivity;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.annotation.CloseStatusBar;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.File;
import java.util.Random;

@CloseStatusBar
public class SplashAdvActivity extends BaseActivity implements View.OnClickListener, AdView {

    /**
     * Lists the destinations this screen can hand over to. Each constant holds the activity class
     * that openTarget starts, and the enum travels as a Serializable intent extra.
     */
    public enum LaunchTarget {
        IndicatorActivity(IndicatorActivity.class),
        LoginAndRegisterActivity(LoginAndRegisterActivity.class),
        MainActivity(MainActivity.class),
        MerchantsActivity(MerchantsActivity.class),
        ;

        Class targetClass;

        LaunchTarget(Class targetClass) {
            this.targetClass = targetClass;
        }
    }

    @Bind(R.id.ivSplash)
    ImageView ivSplash;
    @Bind(R.id.tvCountDown)
    TextView tvCountDown;
    @Bind(R.id.rlCountDown)
    FrameLayout rlCountDown;

    LaunchTarget jumpTarget;
    /**
     * Holds the seconds left. From 3, ticks one second apart show 2, 1 and 0, and the next tick at
     * 0 opens the target, about four seconds after resume.
     */
    int countdown = 3;
    /**
     * Created with the activity, this Handler uses the main thread's looper, so the ticks run on
     * the UI thread.
     */
    Handler handler = new Handler();
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown <= 0) {
                openTarget();
            } else {
                countdown--;
                tvCountDown.setText(String.valueOf(countdown));
                // Each tick re-posts itself instead of scheduling all ticks up front, so a single
                // removeCallbacks stops the whole chain.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void openTarget() {
        // finish removes the splash so the back button does not return to it.
        ActivityNavigator.getInstance().startActivity(this, jumpTarget.targetClass);
        finish();
    }

    /**
     * Set when the ad link is opened, so that onResume opens the target instead of restarting the
     * countdown.
     */
    boolean jumped = false;

    @Override
    public void showAdImage(GetStartAdResponse data) {
        if (data.result == null || data.result.data == null || data.result.data.size() <= 0) {
            openTarget();
            return;
        }
        // Picks one ad uniformly at random; for example, with 3 entries nextInt(3) yields 0, 1 or
        // 2.
        int position = new Random().nextInt(data.result.data.size());
        final GetStartAdResponse.ResultBean.DataBean ad = data.result.data.get(position);
        ivSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty jump_link responds to taps; tapping an ad without a link does
                // nothing.
                if (ad.jump_link != null && ad.jump_link.length() > 0) {
                    jumped = true;
                    WebViewActivity.start(getHostActivity(), ad.jump_link);
                }
            }
        });
        if (ad == null || TextUtils.isEmpty(ad.filePath)) {
            openTarget();
            return;
        }
        // Decodes the locally stored ad file, center-cropped. A load failure goes on to the
        // destination, while success only shows the bitmap and leaves the countdown running.
        Glide.with(SchoolApplication.getAppContext()).asBitmap().apply(new RequestOptions().centerCrop()).load(new File(ad.filePath)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                openTarget();
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ivSplash.setImageBitmap(resource);
            }
        });
    }

    public static void start(Context context, LaunchTarget target) {
        Bundle bundle = new Bundle();
        // This key must match the one initViews reads.
        bundle.putSerializable("jump", target);
        ActivityNavigator.getInstance().startActivity((Activity) context, SplashAdvActivity.class, bundle);
    }

    /**
     * Opens the destination directly and skips the splash. Both static helpers cast the context,
     * so it must be an Activity.
     */
    public static void launchTarget(Context context, LaunchTarget target) {
        ActivityNavigator.getInstance().startActivity((Activity) context, target.targetClass);
    }

    protected SplashAdPresenter createPresenter() {
        return new SplashAdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_adv;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The target must be set before any path reaches openTarget, which reads its class.
        jumpTarget = (LaunchTarget) getIntent().getSerializableExtra("jump");
        bindClickListener();

        requestAd();
    }

    private void requestAd() {
        ((SplashAdPresenter) presenter).loadStartAd();
    }

    private void bindClickListener() {
        rlCountDown.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the ad page goes on to the destination. Otherwise the countdown carries
        // on from its remaining value, because it is never reset.
        if (jumped) openTarget();
        else handler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending tick while the screen is hidden so the destination does not open in
        // the background.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlCountDown:
                // Removes the pending tick so openTarget does not run a second time from the
                // countdown.
                handler.removeCallbacks(countdownTask);
                openTarget();
                break;
            default:
                break;
        }
    }
}
