/*
 * Shows a splash screen that fades its root layout in over three seconds, then routes the user
 * through the splash presenter. initViews starts the timer after the base setup, so root is
 * already bound when the fade begins. A static handler fires once at the three-second mark and
 * uses stored launch flags to choose the next step. It either opens the start ad toward a
 * destination and finishes, or asks the presenter to check login status. navigate, from the
 * NavigationView contract, opens the ad aimed at login/registration and finishes.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.contract.NavigationView;
import com.solrolor.baonahao_school.ui.enter.presenter.SplashPresenter;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.annotation.CloseStatusBar;

import java.lang.ref.WeakReference;

@CloseStatusBar
public class FiringActivity extends BaseActivity implements NavigationView {


    @Bind(R.id.root)
    FrameLayout root;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_firing;
    }

    @Override
    protected void initViews() {
        super.initViews();

        startSplashTimer();
    }

    private void startSplashTimer() {

        AlphaAnimation animation = new AlphaAnimation(0f, 1f);

        // Cached user details are dropped when the session reports a version change, before any
        // routing decision runs.
        if (UserSession.isVersionChanged()) {
            UserSession.clearCachedDetails();
        }
        MiscRepository.getInstance().clearStartAdCache();

        // fillAfter keeps the root fully opaque after the fade ends, instead of letting it return
        // to its starting alpha.
        animation.setFillAfter(true);
        animation.setDuration(3000);

        FiringHandler firingHandler = new FiringHandler((SplashPresenter) presenter, this);
        // The message is scheduled on the uptime clock 3000 ms ahead, which matches the fade
        // length, so routing happens as the fade completes.
        long uptimeMillis = SystemClock.uptimeMillis() + 3000;
        firingHandler.sendEmptyMessageAtTime(0, uptimeMillis);
        root.startAnimation(animation);
    }

    /**
     * Holds the presenter and activity only through weak references, so the pending message does
     * not keep a finished activity alive; being static, it carries no implicit outer-class
     * reference.
     */
    private static class FiringHandler extends Handler {
        private WeakReference<SplashPresenter> presenterRef;
        private WeakReference<Activity> activityRef;

        public FiringHandler(SplashPresenter presenter, Activity activity) {
            presenterRef = new WeakReference<SplashPresenter>(presenter);
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // Routing is skipped if the activity has already been collected. A first launch goes
            // to the intro pages. A prior online session goes to a login check that leaves this
            // activity open. Anything else goes to login/registration.
            if (activityRef != null && activityRef.get() != null) {
                if (PreferenceStore.isFirstLaunch()) {
                    presenterRef.get().showStartAd(SplashAdvActivity.LaunchTarget.IndicatorActivity);
                    activityRef.get().finish();
                } else if (PreferenceStore.isHadOnline()) {
                    presenterRef.get().checkLoginStatus();
                } else {
                    presenterRef.get().showStartAd(SplashAdvActivity.LaunchTarget.LoginAndRegisterActivity);
                    activityRef.get().finish();
                }
            }
        }
    }

    @Override
    public void navigate() {
        ((SplashPresenter) presenter).showStartAd(SplashAdvActivity.LaunchTarget.LoginAndRegisterActivity);
        finish();
    }
}
