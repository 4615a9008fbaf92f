/*
 * Hosts the main tabs and wires them to HomePresenter. initViews builds a pager that keeps every
 * page alive and a bottom bar of tabs kept in step with it. It then fires the presenter's loads
 * (version, unread counts, a start ad sized to the screen, IM connect, merchant, permissions) and
 * routes any push intent. Results come back through the HomeView methods: a newer version opens
 * the update dialog, whose right button shows a progress dialog and starts the download service,
 * and showDownloadProgress installs the APK at 100. appVersion and downModel are shared state, and
 * the download model is built lazily from the last version shown.
 */
package com.solrolor.baonahao_school.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.evaluate.activity.AllEvaluateActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.LessonWarningActivity;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkInfoActivity;
import com.solrolor.baonahao_school.ui.timetable.activity.TimeTableActivity;
import com.solrolor.baonahao_school.utils.ApkInstaller;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.www.lib.tools.download.DownEvent;
import com.solrolor.www.lib.tools.download.DownModel;
import com.solrolor.www.lib.tools.download.UDownloadIntentService;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.bottombar.ImageBottomBarTab;
import com.solrolor.www.lib.widget.dialog.TipDialog;

import java.util.Map;

/**
 * 主界面: the tab pages of MainPagerAdapter (home, messages, contacts, data, recruit, me) over a
 * bottom bar. It checks the app version, shows the unread count, refreshes the start ad, connects
 * the IM and reloads the merchant, as HomePresenter asks.
 */
public class MainActivity extends BaseActivity implements HomeView {

    /**
     * One icon per tab, in page order. initBottomBar indexes this by position, so the adapter
     * can't have more pages than icons without an ArrayIndexOutOfBoundsException.
     */
    private static final int[] TAB_ICONS = {R.mipmap.tab_home, R.mipmap.tab_message, R.mipmap.tab_contacts,
            R.mipmap.tab_data, R.mipmap.tab_recruit, R.mipmap.tab_mine};

    private ViewPager pager;
    private LinearLayout bottomBar;
    private ImageBottomBarTab[] tabs;
    private TextView messageBadge;
    private TextView courseBadge;

    private AppVersion appVersion;
    private DownModel downModel;
    private TipDialog updateDialog;
    private ProgressDialog downloadDialog;

    /**
     * Opens the screen a pushed message is about. The intent's "message" extra is a map with
     * push_type (1/4 notice, 2 attendance, 3/5 review, 7 lesson warning, 21 class notice, 0 other),
     * push_type_status and homework_id.
     */
    public static void handlePushIntent(Context context, Intent intent) {
        // Unchecked cast: a "message" extra that isn't a Map throws ClassCastException here.
        Map<String, String> message = (Map<String, String>) intent.getSerializableExtra("message");
        if (message == null || message.get("push_type") == null) {
            return;
        }
        Intent target = null;
        // Matches the strings with equals. "0" and any type not listed leave target null, so
        // nothing starts.
        switch (message.get("push_type")) {
            case "1":
            case "4":
            case "21":
                // A missing or empty homework_id leaves target null. For example, type "21" with
                // no id opens nothing.
                if (message.get("homework_id") != null && !message.get("homework_id").isEmpty()) {
                    target = new Intent(context, HomeWorkInfoActivity.class).putExtra("homeWorkId", message.get("homework_id"));
                }
                break;
            case "2":
                target = new Intent(context, TimeTableActivity.class);
                break;
            case "3":
            case "5":
                target = new Intent(context, AllEvaluateActivity.class);
                break;
            case "7":
                target = new Intent(context, LessonWarningActivity.class);
                break;
        }
        if (target != null) {
            // Starting an activity from a non-Activity context, such as a service or receiver,
            // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (!(context instanceof Activity)) {
                target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(target);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        super.initViews();
        pager = (ViewPager) findViewById(R.id.main_pager);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // never rebuilds one. The cost is that all pages are built up front.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setAdapter(adapter);
        initBottomBar(adapter.getCount());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bar's selection in step when the user swipes.
                selectTab(position);
            }
        });

        // The cast relies on createPresenter returning a HomePresenter. checkAppVersion runs first
        // so the version can reach showAppVersion early.
        HomePresenter homePresenter = (HomePresenter) presenter;
        homePresenter.checkAppVersion();
        homePresenter.loadMessageNum();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Passes the screen size in pixels so the presenter can request an ad that fits this
        // display.
        homePresenter.loadStartAd(metrics.widthPixels, metrics.heightPixels);
        homePresenter.connectRong();
        homePresenter.loadMerchantInfo();
        homePresenter.loadPermission();
        // Covers a launch from a notification. Intents that reach an already running instance come
        // in through onNewIntent.
        handlePushIntent(this, getIntent());
    }

    private void initBottomBar(int count) {
        tabs = new ImageBottomBarTab[count];
        for (int i = 0; i < count; i++) {
            // Copied into a final local so each click listener captures its own index.
            final int position = i;
            tabs[i] = new ImageBottomBarTab(this, TAB_ICONS[i]);
            tabs[i].setTabPosition(i);
            // The string array must have at least count entries, or indexing it throws.
            addLabel(tabs[i], getResources().getStringArray(R.array.main_tab_names)[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false jumps without smooth scrolling. The page change still reaches
                    // onPageSelected, which runs selectTab.
                    pager.setCurrentItem(position, false);
                }
            });
            // A width of 0 with weight 1 splits the bar into equal tabs.
            bottomBar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Tab 0 shows today's course count and tab 1 the unread messages, both set in
        // showUnreadCount.
        courseBadge = addBadge(tabs[0]);
        messageBadge = addBadge(tabs[1]);
        // Called directly because onPageSelected doesn't fire for the initial page.
        selectTab(0);
    }

    private void addLabel(FrameLayout tab, String name) {
        TextView label = new TextView(this);
        label.setText(name);
        label.setTextSize(10);
        // A ColorStateList, so the label color follows the selected state that selectTab sets on
        // the parent tab and that passes down to its children.
        label.setTextColor(getResources().getColorStateList(R.color.main_tab_text));
        tab.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private TextView addBadge(FrameLayout tab) {
        // Inflated against the tab without attaching it, so it gets FrameLayout.LayoutParams whose
        // gravity can be set before addView.
        TextView badge = (TextView) getLayoutInflater().inflate(R.layout.view_tab_badge, tab, false);
        ((FrameLayout.LayoutParams) badge.getLayoutParams()).gravity = Gravity.TOP | Gravity.END;
        // Hidden until showUnreadCount reports a positive count.
        badge.setVisibility(View.GONE);
        tab.addView(badge);
        return badge;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running instance receives new push intents here. getIntent() keeps the old intent
        // because setIntent isn't called.
        handlePushIntent(this, intent);
    }

    @Override
    public void showAppVersion(AppVersion appVersion) {
        // Stored first because showUpdateDialog and getDownloadModel read this field. Example: an
        // installed code of 12 and a server version_code of "13" open the dialog.
        this.appVersion = appVersion;
        if (CommonUtils.getVersionCode(this) < NumberUtils.parseInt(appVersion.getVersion_code())) {
            showUpdateDialog();
        }
    }

    @Override
    public void showMerchantInfo(GetMerchantAllResponse response) {
        // With a null result, the session is left as it was.
        if (response.getResult() == null) {
            return;
        }
        for (GetMerchantAllResponse.Result result : response.getResult()) {
            // Only entries whose merchant id equals the session's merchant id update the session.
            // If several match, the last one wins.
            if (result.getMerchant() != null && result.getMerchant().getId().equals(UserSession.getMerchantId())) {
                UserSession.setMerchant(result.getMerchant());
                UserSession.setEmployee(result.getEmployee());
            }
        }
    }

    @Override
    public void showStartAd(GetStartAdResponse response) {
        // The ad data is only handed to MiscRepository; nothing on this screen displays it.
        MiscRepository.getInstance().saveStartAds(response.result.data);
    }

    @Override
    public void showDownloadProgress(DownEvent event) {
        // With no dialog built, progress is simply not shown, but installation at 100 still
        // happens.
        if (downloadDialog != null) {
            downloadDialog.setProgress(event.getProgress());
        }
        // Exactly 100 ends the download: the progress dialog closes, and the installer gets the
        // downloaded file's path.
        if (event.getProgress() == 100) {
            onUpdateSkipped();
            ApkInstaller.install(this, event.getModel().getPath());
        }
    }

    @Override
    public void showUnreadCount(String num, int todayCourse) {
        messageBadge.setText(num);
        // Example: num "3" shows the badge with 3, while "0" hides it.
        messageBadge.setVisibility(NumberUtils.parseInt(num) > 0 ? View.VISIBLE : View.GONE);
        courseBadge.setText(String.valueOf(todayCourse));
        courseBadge.setVisibility(todayCourse > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpdateDialog() {
        // Repeats the version check, so a call without a known version, or when the installed
        // version is already current, shows nothing.
        if (appVersion == null || CommonUtils.getVersionCode(this) >= NumberUtils.parseInt(appVersion.getVersion_code())) {
            return;
        }
        // Built once and reused, so its message keeps the version code from the first build.
        if (updateDialog == null) {
            updateDialog = new TipDialog.Builder()
                    .setContext(this)
                    .setMessage(getString(R.string.update_found, appVersion.getVersion_code()))
                    .setLeftText(getString(R.string.update_later))
                    .setRightText(getString(R.string.update_now))
                    .setCallback(new TipDialog.DefaultCallback() {
                        @Override
                        public void onRightClick(DialogInterface di) {
                            super.onRightClick(di);
                            // The progress dialog is shown before the service starts, so the first
                            // progress events have a dialog to update.
                            onUpdateNeeded();
                            // appVersion is non-null here thanks to the check above, so
                            // getDownloadModel builds a real model.
                            UDownloadIntentService.start(getHostActivity(), getDownloadModel());
                        }
                    })
                    .setCancelOnTouchOutside(false)
                    .build();
        }
        updateDialog.show();
    }

    @Override
    public void hideUpdateDialog() {
        // Dismisses only a dialog that is on screen.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    /**
     * The user type HomePresenter routes by after a login.
     */
    @Override
    public int getUserType() {
        return UserSession.getEmployeeType();
    }

    @Override
    public DownModel getDownloadModel() {
        // Built once. The file name hashes the version code plus the link, so the same pair always
        // yields the same file name, and a later appVersion does not rebuild it.
        if (downModel == null && appVersion != null) {
            downModel = new DownModel.Builder()
                    .setFile(IdUtils.hash(appVersion.getVersion_code() + appVersion.getDownload_link()) + ".apk", StorageType.TYPE_FILE)
                    .setTitle(getString(R.string.app_name) + appVersion.getVersion_code())
                    .setUrl(appVersion.getDownload_link())
                    .build();
        }
        // With no version yet, each call returns a fresh empty DownModel instead of null.
        return downModel != null ? downModel : new DownModel();
    }

    /**
     * Re-runs the merchant load; showMerchantInfo then updates the session.
     */
    @Override
    public void refreshMerchantInfo() {
        ((HomePresenter) presenter).loadMerchantInfo();
    }

    /**
     * Only reloads the unread counts shown on the badges.
     */
    @Override
    public void refreshData() {
        ((HomePresenter) presenter).loadMessageNum();
    }

    @Override
    public void showLoadError() {
        showToast(R.string.load_error);
    }

    @Override
    public void onUpdateNeeded() {
        // Created once. A max of 100 matches the 0 to 100 progress that showDownloadProgress feeds
        // it and ends on.
        if (downloadDialog == null) {
            downloadDialog = new ProgressDialog(this);
            downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downloadDialog.setMax(100);
            // Not cancelable, so it can't be dismissed mid-download. It closes through
            // onUpdateSkipped.
            downloadDialog.setCancelable(false);
            downloadDialog.setMessage(getString(R.string.update_downloading));
        }
        downloadDialog.show();
    }

    @Override
    public void onUpdateSkipped() {
        // Called from showDownloadProgress at 100. It dismisses the dialog only if it is showing.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }
}
