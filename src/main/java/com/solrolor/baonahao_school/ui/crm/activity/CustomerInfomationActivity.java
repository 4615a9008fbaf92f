/*
 * Shows one customer's details and lets the user phone, claim or assign that customer. setupViews
 * builds both pagers and asks the presenter to load the record; the presenter answers through the
 * ContactParentView methods, and showStudentInfo fills the header, both pagers and the status
 * timeline. Dialing starts at the phone button or a contact tab, goes through loadApplyState, a
 * choice popup or dialog, the permission check and a confirm dialog. Before dialing, onCallStarted
 * hands a CallPhonePojo to the CallStateListener, which calls onCallEnded, where a call record is
 * written and a memo may be offered. Every exit finishes with a result code for the calling
 * screen.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.ContactInfoPagerAdapter;
import com.solrolor.baonahao_school.ui.crm.adapter.ParentPagerAdapter;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CustomerContactMemoAudioFgViewHolder;
import com.solrolor.baonahao_school.ui.crm.fragment.CustomerInfoGuanxiFragment;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactInfoPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactParentView;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.CallPopupWindow;
import com.solrolor.baonahao_school.utils.ViewUtils;
import com.solrolor.baonahao_school.utils.phone.CallStateListener;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.record.NetVoiceView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager;
import com.solrolor.www.lib.widget.dialog.TipDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

/**
 * Description: 客户信息界面
 */
public class CustomerInfomationActivity extends BaseActivity implements ContactParentView, CustomerInfoGuanxiFragment.OnSelectDefaultListener, CallStateListener.CallStateCallback {

    /**
     * Returned by onBackPressed. It starts at 0, which is Activity.RESULT_CANCELED, and becomes
     * RESULT_OK only after an edit returns under request code 16.
     */
    @CustomerInfoStatus
    public int resultCode = 0;

    /**
     * Has no members and no value list, and source retention drops it after compilation, so it
     * marks the field but checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerInfoStatus {
    }

    /**
     * Like CustomerInfoStatus, it marks the type argument of start without restricting it;
     * setActionButtons gives meaning only to 0, 1 and 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerInfoType {
    }

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.subName)
    TextView subName;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.phone)
    ImageView phone;
    @Bind(R.id.personAvatar)
    ImageView personAvatar;
    @Bind(R.id.memo)
    ImageView memo;
    @Bind(R.id.tvLingQu)
    TextView tvLingQu;
    @Bind(R.id.tvFenPei)
    TextView tvFenPei;
    @Bind(R.id.llInfomationCreate)
    LinearLayout llInfomationCreate;
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.phoneInfoVp)
    ViewPager phoneInfoVp;
    @Bind(R.id.phoneInfoFi)
    FixedIndicatorView phoneInfoFi;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.pager_container)
    LinearLayout pager_container;
    @Bind(R.id.scrollview)
    NestedScrollView scrollview;
    @Bind(R.id.sex)
    ImageView sex;
    @Bind(R.id.llInfomationStatus)
    LinearLayout llInfomationStatus;

    private ContactInfoPagerAdapter mainPagerAdapter;
    private IndicatorViewPager mainPager;
    /**
     * Null until the first showStudentInfo creates it; later loads only update it, so the same
     * adapter and its fragments are kept.
     */
    ParentPagerAdapter phoneInfoAdapter;
    /**
     * Holds only the most recent TipDialog; each showMessage replaces the reference.
     */
    TipDialog dialog = null;
    private IndicatorViewPager phoneInfoPager;
    private CallPopupWindow callPopup;
    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;
    /**
     * Taken from the "id" extra in initViews and passed on to every presenter request and child
     * screen.
     */
    String customerId;
    private String contactId;
    private String contactName;
    /**
     * Taken from the "type" extra, with 0 when the extra is missing, and used by setActionButtons
     * and ParentPagerAdapter.
     */
    private int customerType;
    /**
     * Created in setupViews, so onPause, which posts to it, needs setupViews to have run.
     */
    private Handler handler;
    private ResetPageTask resetPageTask;
    /**
     * Null until showStudentInfo runs; the dialing paths read its id and student_name.
     */
    GetContactInfoResponse.Result.Data customerData;

    protected ContactInfoPresenter createPresenter() {
        return new ContactInfoPresenter();
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; the
     * "id" and "type" keys must match what initViews reads.
     */
    public static void start(Context context, String id, int requestCode, @CustomerInfoType int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        ActivityNavigator.getInstance().startForResult(((Activity) context), CustomerInfomationActivity.class, bundle, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_infomation;
    }

    @Override
    protected void initViews() {
        // The extras are read before setupViews because the load request and the button layout
        // both depend on them.
        super.initViews();
        customerId = getIntent().getStringExtra("id");
        customerType = getIntent().getIntExtra("type", 0);
        setupViews();
    }

    @Override
    public void onBack(View v) {
        onBackPressed();
    }

    /**
     * Sets resultCode before finish, so the caller sees RESULT_OK only if the customer was edited
     * here.
     */
    @Override
    public void onBackPressed() {
        setResult(resultCode);
        finish();
    }

    /**
     * Moves the main pager back to its first tab without animation; the null check covers a pager
     * that was never created.
     */
    private class ResetPageTask implements Runnable {
        @Override
        public void run() {
            if (mainPager != null) {
                mainPager.setCurrentItem(0, false);
            }
        }
    }

    /**
     * The call-state listener registered here is unregistered in onDestroy. Both pagers must exist
     * before loadContactInfo runs, because showStudentInfo attaches adapters to them.
     */
    private void setupViews() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener(this);
        // The listener was built with this activity as its callback, and LISTEN_CALL_STATE makes
        // it receive the call state changes that lead to onCallEnded.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        handler = new Handler();
        resetPageTask = new ResetPageTask();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Fixes the pager area to the screen height minus the status bar and 44 dp. For example, a
        // 1920 px screen with a 72 px status bar at density 3 gives 1920 - 72 - 132 = 1716 px.
        pager_container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dm.heightPixels - ViewUtils.getStatusBarHeight() - (int) ViewUtils.dipToPx(getHostActivity(), 44)));
        //初始化信息滑动条与页面
        initPhoneInfoPager();
        //初始化主页签与页面
        mainPager = new IndicatorViewPager(indicator, indicatorPager);
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on every swipe.
        mainPager.setPageOffscreenLimit(3);
        // The selected tab text is #007AFF at 14.4, and the others use color333333 at 12.
        mainPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#007AFF"), getResources().getColor(R.color.color333333)).setSize(14.400001f, 12));
        memo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddContactMenoActivity.start(getHostActivity(), customerId);
            }
        });

        ((ContactInfoPresenter) presenter).loadContactInfo(customerId);

        // View.setNestedScrollingEnabled exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            indicatorPager.setNestedScrollingEnabled(false);
        }
        // Runs after the load request is sent; it uses customerType only, so it does not wait for
        // the data.
        setActionButtons();
    }

    /**
     * Type 0 shows edit, phone and memo and hides the bottom bar. Type 2 hides those three, shows
     * the claim and assign bar, and lifts the scroll view by 45 dp so the bar does not cover it.
     * Type 1 only hides the three. Any other value changes nothing.
     */
    private void setActionButtons() {
        switch (customerType) {
            case 0:
                titleBar.getRightImg().setVisibility(View.VISIBLE);
                phone.setVisibility(View.VISIBLE);
                memo.setVisibility(View.VISIBLE);
                llInfomationCreate.setVisibility(View.GONE);
                break;
            case 2:
                titleBar.getRightImg().setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                memo.setVisibility(View.GONE);
                llInfomationCreate.setVisibility(View.VISIBLE);
                // The cast requires the scroll view's parent to be a FrameLayout; with any other
                // parent it throws ClassCastException.
                FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) scrollview.getLayoutParams();
                viewParams.setMargins(0, 0, 0, DensityUtils.dp2px(getHostActivity(), 45));
                scrollview.setLayoutParams(viewParams);
                tvFenPei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 18 is matched in onActivityResult, which sends the returned
                        // "liabler" ids to assignClue with mode "1".
                        FenPeiActivity.start(getHostActivity(), 18);
                    }
                });
                // Claiming calls assignClue with no user ids and mode "2", unlike assigning, which
                // passes the picked ids and "1".
                tvLingQu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ContactInfoPresenter) presenter).assignClue(customerId, null, "2");
                    }
                });
                break;
            case 1:
                titleBar.getRightImg().setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                memo.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * Only the indicator and pager are linked here; the adapter comes in showStudentInfo, once
     * data exists.
     */
    private void initPhoneInfoPager() {
        phoneInfoPager = new IndicatorViewPager(phoneInfoFi, phoneInfoVp);
        phoneInfoPager.setPageOffscreenLimit(3);
        phoneInfoPager.setCurrentItem(0, false);
    }

    @Override
    public void onRightImgClick(View v) {
        super.onRightImgClick(v);
        // Request code 16 makes onActivityResult reload the record and mark resultCode as
        // RESULT_OK.
        CustomerEditActivity.start(getHostActivity(), customerId, false, 16);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored. Case 18 reads data without a null check, so
        // that result must carry an Intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    ((ContactInfoPresenter) presenter).loadContactInfo(customerId);
                    this.resultCode = RESULT_OK;
                    break;
                case 18:
                    String uids = data.getStringExtra("liabler");
                    ((ContactInfoPresenter) presenter).assignClue(customerId, uids, "1");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // netVoiceViews is a static map shared by the audio view holders; each non-null view is
        // reset when the activity pauses.
        for (Map.Entry<Integer, NetVoiceView> entry : CustomerContactMemoAudioFgViewHolder.netVoiceViews.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().reset();
            }
        }
        // Posting, rather than calling directly, runs the tab reset on a later turn of the
        // handler's looper, after onPause returns.
        handler.post(resetPageTask);
    }

    @Override
    public void showStudentInfo(final GetContactInfoResponse.Result result) {
        customerData = result.data;
        ImageLoader.load(getHostActivity(), result.data.avatar, personAvatar, ImageOptions.greenPhotoOptions());
        // subName is the text placeholder shown over the avatar spot, so it is visible only when
        // the avatar URL is null or blank.
        if (result.data.avatar == null || result.data.avatar.trim().equals("")) {
            subName.setVisibility(View.VISIBLE);
        } else {
            subName.setVisibility(View.GONE);
        }
        name.setText(result.data.student_name);
        contactName = result.data.student_name;
        contactId = result.data.id;
        // Names longer than two characters show their last two, so a three-character name shows
        // its second and third characters. Null or empty names show "佚名" in both views, and names
        // of one or two characters show in full.
        if (result.data.student_name != null && result.data.student_name.length() > 2) {
            subName.setText(result.data.student_name.substring(result.data.student_name.length() - 2));   // 客户姓名后两位
        } else if (TextUtils.isEmpty(result.data.student_name)) {
            subName.setText("佚名");
            name.setText("佚名");
        } else {
            subName.setText(result.data.student_name);
        }

        // sex.id must be non-null; any value other than "1" or "2" keeps the image that was
        // already there.
        if (result.data.sex.id.equals("2")) {
            sex.setImageResource(R.mipmap.white_women);

        } else if (result.data.sex.id.equals("1")) {
            sex.setImageResource(R.mipmap.white_man);
        }
        birthday.setText(result.data.birthday);

        // The listener is set again on each load, so it always reads the latest result's parent
        // list.
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetContactInfoResponse.Result.Data.Parent parent = null;
                // Takes the first parent whose is_main is "1"; the list must be non-null, and
                // is_main must be non-null on every entry checked before the match.
                for (GetContactInfoResponse.Result.Data.Parent temp : result.data.parent) {
                    if (temp.is_main.equals("1")) {
                        parent = temp;
                        break;
                    }
                }

                // Only a main parent with a non-empty phone reaches the presenter; otherwise a
                // toast reports the missing number.
                if (parent != null && parent.phone != null && parent.phone.length() > 0) {
                    ((ContactInfoPresenter) presenter).loadApplyState(parent);
                } else {
                    showToast("电话为空");
                }
            }
        });
        // Adapters are created once with the support FragmentManager; later results go through
        // updateData and updateInfo instead.
        if (phoneInfoAdapter == null) {
            phoneInfoAdapter = new ParentPagerAdapter(getHostActivity(), getSupportFragmentManager(), result.data, customerType);
            phoneInfoPager.setAdapter(phoneInfoAdapter);
        } else {
            phoneInfoAdapter.updateData(result);
        }
        if (mainPagerAdapter == null) {
            mainPagerAdapter = new ContactInfoPagerAdapter(getHostActivity(), getSupportFragmentManager(), result);
            mainPager.setAdapter(mainPagerAdapter);
        } else {
            mainPagerAdapter.updateInfo(result);
        }
        buildStatusTimeline(result.data.status);
    }

    /**
     * 生成客户状态时间轴
     *
     * @param status 状态列表
     */
    private void buildStatusTimeline(List<GetContactInfoResponse.Result.Data.StatusX> status) {
        // Clearing first keeps a reload from adding a second timeline.
        llInfomationStatus.removeAllViews();
        // Entries come in list order. The first is always the head, the last is the tail, and any
        // entry in between is a middle one. count and isUp change after the head and after each
        // middle entry with a non-null status, because entries with a null status are drawn as
        // connectors. For example, [A, null, B, C] gives A as head "01" up, the connector, B as
        // "02" down and C as tail "03" up. A one-entry list is drawn only as a head, and a count
        // of 10 would give "010".
        if (status != null && status.size() > 0) {
            int count = 1;
            boolean isUp = true;   // 标记上下位
            for (int j = 0; j < status.size(); j++) {
                if (j == 0) {
                    llInfomationStatus.addView(createStatusItem(0, status.get(j).title, status.get(j).content, status.get(j).created, "0" + count, status.get(j).status, isUp));
                    count = count + 1;
                    isUp = (!isUp);
                } else if (j == status.size() - 1) {
                    llInfomationStatus.addView(createStatusItem(2, status.get(j).title, status.get(j).content, status.get(j).created, "0" + count, status.get(j).status, isUp));
                } else {
                    llInfomationStatus.addView(createStatusItem(1, status.get(j).title, status.get(j).content, status.get(j).created, "0" + count, status.get(j).status, isUp));
                    if (status.get(j).status != null) {
                        count = count + 1;
                        isUp = (!isUp);
                    }
                }
            }
        }
    }

    /**
     * 生成状态条目
     *
     * @param position 0头部 1中间 2尾部
     * @param state    1当前状态 2历史状态，为空时生成连接线
     * @param num      条目序号
     * @param isUp     上下位
     * @return View itemView
     */
    public View createStatusItem(int position, String title, String context, String time, String num, String state, boolean isUp) {
        // A null state means a connector: position 1 hides its image, 2 moves it to the right, and
        // 0 keeps the layout's default. Otherwise the up or down layout is chosen by isUp, with
        // the image at the left for 0, hidden for 1 and at the right for 2.
        View inflate;
        if (state == null) {
            inflate = View.inflate(getHostActivity(), R.layout.item_customer_status_line, null);

            TextView tvStatusContext = (TextView) inflate.findViewById(R.id.tvStatusContext);
            ImageView ivStatusImg = (ImageView) inflate.findViewById(R.id.ivStatusImg);  // 横线所在视图(头部或尾部)
            FrameLayout.LayoutParams ivStatusImgParams = (FrameLayout.LayoutParams) ivStatusImg.getLayoutParams();
            tvStatusContext.setText(context);

            switch (position) {
                case 1:
                    ivStatusImg.setVisibility(View.GONE);
                    break;
                case 2:
                    ivStatusImg.setVisibility(View.VISIBLE);
                    ivStatusImgParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    ivStatusImg.setLayoutParams(ivStatusImgParams);
                    break;
            }
        } else {
            if (isUp) {
                inflate = View.inflate(getHostActivity(), R.layout.item_customer_status_up, null);
            } else {
                inflate = View.inflate(getHostActivity(), R.layout.item_customer_status_down, null);
            }
            ImageView ivStatusImg = (ImageView) inflate.findViewById(R.id.ivStatusImg);
            FrameLayout.LayoutParams ivStatusImgParams = (FrameLayout.LayoutParams) ivStatusImg.getLayoutParams();

            switch (position) {
                case 0:
                    ivStatusImg.setVisibility(View.VISIBLE);
                    ivStatusImgParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    ivStatusImg.setLayoutParams(ivStatusImgParams);
                    break;
                case 1:
                    ivStatusImg.setVisibility(View.GONE);
                    break;
                case 2:
                    ivStatusImg.setVisibility(View.VISIBLE);
                    ivStatusImgParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    ivStatusImg.setLayoutParams(ivStatusImgParams);
                    break;
            }

            TextView tvStatusName = (TextView) inflate.findViewById(R.id.tvStatusName);
            TextView tvStatusNum = (TextView) inflate.findViewById(R.id.tvStatusNum);
            TextView tvStatusContext = (TextView) inflate.findViewById(R.id.tvStatusContext);
            TextView tvStatusTime = (TextView) inflate.findViewById(R.id.tvStatusTime);    // 时间
            TextView tvStatusLine = (TextView) inflate.findViewById(R.id.tvStatusLine);
            ImageView ivStatusImgYuan = (ImageView) inflate.findViewById(R.id.ivStatusImgYuan);  // 实心空心圆
            LinearLayout llStatusUp = (LinearLayout) inflate.findViewById(R.id.llStatusUp);
            LinearLayout llStatusContext = (LinearLayout) inflate.findViewById(R.id.llStatusContext);

            // Only "1" and "2" change the image, line colour, background and dot; any other
            // non-null state keeps the layout defaults but still gets its texts.
            if (state.equals("1")) {   // 当前执行状态
                llStatusContext.setVisibility(View.VISIBLE);
                ivStatusImg.setImageResource(R.mipmap.crm_customer_start);
                tvStatusLine.setBackgroundColor(ContextCompat.getColor(getHostActivity(), R.color.themeColor));
                llStatusUp.setBackgroundResource(R.drawable.crm_customer_blue_light);
                ivStatusImgYuan.setImageResource(R.mipmap.crm_customer_yuandian);  // 实心
            } else if (state.equals("2")) {  // 历史状态
                llStatusContext.setVisibility(View.INVISIBLE);
                ivStatusImg.setImageResource(R.mipmap.crm_customer_end);
                tvStatusLine.setBackgroundColor(ContextCompat.getColor(getHostActivity(), R.color.color_cecece));
                llStatusUp.setBackgroundResource(R.drawable.crm_customer_blue);
                ivStatusImgYuan.setImageResource(R.mipmap.crm_customer_yuandian_kong);  //  空心
            }
            tvStatusName.setText(title);
            tvStatusContext.setText(context);
            tvStatusNum.setText(num);  // 条目序号
            tvStatusTime.setText(time);  // 条目时间
        }
        // A width of 0 with weight 1 gives each item an equal share of the timeline row's width.
        FrameLayout flStatus = (FrameLayout) inflate.findViewById(R.id.flStatus);
        LinearLayout.LayoutParams flStatusParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        flStatus.setLayoutParams(flStatusParams);
        return inflate;
    }

    /**
     * 拨打电话入口
     */
    public void callParent(GetContactInfoResponse.Result.Data.Parent parent) {
        // Without CALL_PHONE, the confirm dialog appears only after the user grants it; a refusal
        // ends with a toast.
        if (!PermissionManager.getInstance().hasPermission(getHostActivity(), Manifest.permission.CALL_PHONE)) {
            requestCallPermission(parent);
        } else {
            showCallConfirmDialog(parent);
        }
    }

    /**
     * 显示拨电话确认框
     */
    private void showCallConfirmDialog(final GetContactInfoResponse.Result.Data.Parent parent) {
        // Back and outside touches are disabled, so only the two buttons close the dialog.
        new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage("确定拨打电话？").setCancelText("取消").setConfirmText("确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                dialog.dismiss();
                String relation = parent.name;
                // When the parent has no name, the label becomes "<student name>的<relation>".
                if (null != customerData && TextUtils.isEmpty(relation)) {
                    relation = customerData.student_name + "的" + parent.relation;
                }
                // The pojo is stored before the dial intent starts, so the call-state listener
                // already holds it when the call ends; call type "1" makes onCallEnded offer a
                // memo.
                CallPhonePojo callPhone = new CallPhonePojo().setTask(getCallTag()).setCallIdTo(customerData.id).setCallNameTo(relation).setCallNumberTo(parent.phone).setCallType("1");
                onCallStarted(callPhone);
                // ACTION_CALL dials at once and needs CALL_PHONE; the lint suppression fits
                // because this runs only after callParent found or was granted that permission.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + parent.phone));
                startActivity(intent);
            }

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                super.onDismiss(dialogInterface);

            }
        }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();
    }

    /**
     * Logs the simple class name and returns the id IdUtils.createId builds from it, which is used
     * as the pojo's task.
     */
    public String getCallTag() {
        String clazz = this.getClass().getSimpleName();
        LogUtils.d(clazz);
        return IdUtils.createId(clazz);
    }

    /**
     * 请求拨电话权限
     */
    private void requestCallPermission(final GetContactInfoResponse.Result.Data.Parent parent) {
        PermissionManager.getInstance().requestPermissions(this, new
                String[]{Manifest.permission.CALL_PHONE}, new PermissionCallback() {
            @Override
            public void onGranted() {
                showCallConfirmDialog(parent);
            }

            @Override
            public void onDenied(String deniedPermission) {
                showToast(deniedPermission + "没有权限，需要用户在设置中添加权限");
            }
        });
    }

    /**
     * phoneInfoAdapter exists only after the first showStudentInfo, so this callback relies on
     * that load having run.
     */
    @Override
    public void onDefaultSelected(int position) {
        phoneInfoAdapter.setCurrentPage(position);
    }

    @Override
    public void onContactCall(GetContactInfoResponse.Result.Data.Parent parent) {
        ((ContactInfoPresenter) presenter).loadApplyState(parent);
    }

    @Override
    public void showParentDetail(GetContactInfoResponse.Result.Data.Parent parent) {
        // Unlike the direct dial, this sets no number or call type. onCallEnded therefore treats
        // it as not type "2" and offers a memo, which is written for the customer, as after a
        // direct dial.
        String relation = parent.name;
        if (null != customerData && TextUtils.isEmpty(relation)) {
            relation = customerData.student_name + "的" + parent.relation;
        }
        CallPhonePojo callPhone = new CallPhonePojo().setTask(getCallTag()).setCallIdTo(customerData.id).setCallNameTo(relation);
        // No dial intent is started here; the pojo is only handed to the call-state listener.
        onCallStarted(callPhone);
        showToast("正在连接中……");
    }

    @Override
    public void showParentWithRelation(final GetContactInfoResponse.Result.Data.Parent parent, final String message) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
        // The message comes from the presenter. Confirming "普通呼叫" goes through callParent, so the
        // user may also see the permission request and the confirm dialog.
        builder.setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage(message).setCancelText("取消").setConfirmText("普通呼叫").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(DialogInterface dialog) {
                dialog.dismiss();
                callParent(parent);
            }

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                super.onDismiss(dialogInterface);

            }
        }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();
    }

    @Override
    public void showParentRelations(List<GetApplyStateResponse.Result> result, GetContactInfoResponse.Result.Data.Parent parent) {
        // Status stays "1" unless an entry is named "专线电话"; if there are several, the last one
        // wins.
        String status = "1";
        for (GetApplyStateResponse.Result info : result) {
            if (info.name.equals("专线电话")) {
                status = info.statusX;
            }
        }
        // Must run before setStatus and showCallNumber, because showContactPopup creates callPopup
        // on first use.
        showContactPopup(titleBar, parent);
        callPopup.setStatus(status);
        String relation = parent.name;
        if (null != customerData && TextUtils.isEmpty(relation)) {
            relation = customerData.student_name + "的" + parent.relation;
        }
        callPopup.showCallNumber(relation);
    }

    /**
     * Like onParentSaved, it finishes with RESULT_OK directly, so the resultCode field is not
     * used.
     */
    @Override
    public void hideParentDialog() {
        showToast("领取成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onParentSaved() {
        showToast("分配成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String tip) {
        // Only a close button is shown, and outside touches do not cancel the dialog.
        dialog = new TipDialog.Builder().setContext(getHostActivity()).setMessage(tip).setCenterText("关闭").setCenterOnly(true).setCenterColors(R.color.themeColor, R.color.black, R.color.themeColor).setCallback(new TipDialog.DefaultCallback()).setCancelOnTouchOutside(false).build();
        dialog.show();
    }

    /**
     * The popup is reused, but its listener is replaced each time so it acts on the parent just
     * chosen. A normal call goes through callParent, and the other choice goes to the presenter's
     * dialOut.
     */
    private void showContactPopup(View parent, final GetContactInfoResponse.Result.Data.Parent parentData) {
        if (null == callPopup) {
            callPopup = new CallPopupWindow(getHostActivity());
        }
        callPopup.setListener(new CallPopupWindow.CallListener() {
            @Override
            public void onNormal() {
                callParent(parentData);
            }

            @Override
            public void onOnly() {
                ((ContactInfoPresenter) presenter).dialOut(parentData);
            }
        });
        callPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onCallEnded(final CallPhonePojo callPhonePojo) {

        LogUtils.print(callPhonePojo);
        // A call record of type "1" is added only for calls that were not incoming.
        if (!callPhonePojo.isCallIn()) {
            ((ContactInfoPresenter) presenter).addCallRecord("1", callPhonePojo);
        }
        // Any call type other than "2", including none, offers a memo for the called party.
        if (!"2".equals(callPhonePojo.getCallType())) {
            // Final copies for the dialog listener; contactId here hides the field of the same
            // name.
            final String relation = callPhonePojo.getCallNameTo();
            final String contactId = callPhonePojo.getCallIdTo();
            new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage("你刚跟“" + relation + "”联系，\n是否添加沟通记录").setCancelText("取消").setConfirmText("添加").setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onNegativeClick(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }

                @Override
                public void onPositiveClick(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    // Request code 96 has no case in onActivityResult, so its result falls to the
                    // default branch.
                    AddContactMenoActivity.startForResultWithName(getHostActivity(), contactId, relation, 96);
                }

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    super.onDismiss(dialogInterface);

                }
            }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();
        }
    }

    @Override
    public void onCallStarted(CallPhonePojo callPhone) {
        // callStateListener is set in setupViews, which must have run before any call starts.
        callStateListener.setCallPhone(callPhone);
    }

    @Override
    protected void onDestroy() {
        // LISTEN_NONE stops the updates registered in setupViews; the null check covers an
        // activity destroyed before that registration.
        if (callStateListener != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

}
