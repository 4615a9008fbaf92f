/*
 * Records whether a customer attended a trial, with a next-contact date and, for a missed trial, a
 * reason. The record is saved through IsToHearPresenter for the id passed to start. The two tabs
 * pick the ShiTingType: select2 is attended and hides the reason box, select1 is not attended and
 * shows it. Picking a date fills selectedTime, which the sure button requires before it calls
 * saveIsToHear.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.presenter.IsToHearPresenter;
import com.solrolor.baonahao_school.ui.crm.view.RetryView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.Date;

/**
 * 功能:试听
 */
public class ShiTingActivity extends BaseActivity implements View.OnClickListener, RetryView {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.select1)
    TextView select1;
    @Bind(R.id.select2)
    TextView select2;
    @Bind(R.id.title2)
    TextView title2;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.title3)
    TextView title3;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.content_hite)
    TextView contentHite;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.sure)
    TextView sure;

    private TimePickerView timePicker;
    /**
     * Field initializers run before the views are bound, so this starts as null; the null check in
     * selectTab covers the first call.
     */
    private TextView selectedTab = select1;
    String sureId;
    ShiTingType type;
    /**
     * Stays null until a date no earlier than now is picked, and while it is null the sure button
     * refuses to save.
     */
    String selectedTime = null;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Passes the id under "sure_id" for initViews and opens this screen for a result with -1 for
     * both transition animations; context must be an Activity.
     */
    public static void start(Context context, String sureId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("sure_id", sureId);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context,
                ShiTingActivity.class,
                bundle,
                requestCode);
        ((Activity) context).overridePendingTransition(-1, -1);
    }


    protected IsToHearPresenter newPresenter() {
        return new IsToHearPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_ting;
    }

    @Override
    public void onClick(View v) {
        // A tab click sets the type and shows or hides the reason box before it moves the
        // highlight; clicks on other ids are ignored.
        switch (v.getId()) {
            case R.id.select2:
                type = ShiTingType.ShiTing;
                hideReasonInput();
                selectTab((TextView) v);
                break;
            case R.id.select1:
                type = ShiTingType.WeiShiTing;
                showReasonInput();
                selectTab((TextView) v);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the previous tab before marking the new one, so at most one tab is shown as selected.
     */
    private void selectTab(TextView tab) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        selectedTab = tab;
        selectedTab.setSelected(true);
    }

    /**
     * Only a missed trial needs a reason, so the reason title and input frame appear for that tab.
     */
    private void showReasonInput() {
        title3.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also removes the reason views from the layout, not just from sight.
     */
    private void hideReasonInput() {
        title3.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
    }

    /**
     * Both back paths do nothing, so the screen closes only through cancel or through
     * onIsToHearSaved after a save.
     */
    @Override
    public void onBack(View view) {
        //不做任何事
    }

    @Override
    public void onBackPressed() {
        //不做任何事
    }

    @Override
    public void onIsToHearSaved() {
        // Returns RESULT_OK with no data once the presenter reports the save.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initViews() {
        super.initViews();
        select1.setOnClickListener(this);
        select2.setOnClickListener(this);
        sureId = getIntent().getStringExtra("sure_id");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date is checked before the reason, so with both missing only the date
                // message is shown.
                if (selectedTime == null) {
                    showToast("请输入下次联系时间");
                } else {
                    String reason = null;
                    // type is never null here, because initViews sets it to ShiTing before any
                    // click can reach this listener.
                    switch (type) {
                        case ShiTing:
                            break;
                        case WeiShiTing:
                            // Trimmed, so a reason of only spaces counts as empty; for ShiTing the
                            // reason stays null in the save call.
                            reason = content.getText().toString().trim();
                            if (reason.equals("")) {
                                showToast("请输入客户未试听原因");
                                return;
                            }
                            break;
                    }
                    ((IsToHearPresenter) presenter).saveIsToHear(sureId, type.getValue(), selectedTime, reason);
                }
            }
        });
        cancel.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                // Closing without setResult makes the caller receive RESULT_CANCELED.
                finish();
                overridePendingTransition(-1, -1);
            }
        });

        // Starts on the attended tab with the reason box hidden, the same state a click on select2
        // produces.
        type = ShiTingType.ShiTing;
        hideReasonInput();
        selectTab(select2);

        timePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH_DAY);
        // The picker opens at a date that DateUtils3.addToDate computes from now.
        timePicker.setTime(DateUtils3.addToDate(new Date(), 11, 1));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.show();
            }
        });
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A date before the current time is refused and selectedTime keeps its last value.
                // The label shows only the day, while selectedTime keeps the full date-time form
                // used in the save call.
                if (date.getTime() < DateUtils3.currentTime()) {
                    showToast("日期不能早于当前时间");
                } else {
                    time.setText(DateUtils3.format(date, "yyyy-MM-dd"));
                    selectedTime = DateUtils3.format(date, "yyyy-MM-dd HH:mm:ss");
                }
            }
        });
    }

    /**
     * Each constant holds the code that sure sends to saveIsToHear: ShiTing sends "1" and
     * WeiShiTing sends "2".
     */
    public enum ShiTingType {
        ShiTing("1"), WeiShiTing("2");
        String value;

        ShiTingType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
