/*
 * Centred popup for recording a visit: two tabs choose a VisitType, a time field opens a
 * year-month-day picker, and sure and cancel buttons end it. initViews binds the views, starts on
 * the WeiDaoDian tab with the title3 row and content frame shown, and prepares the picker;
 * choosing the DaoDian tab hides that row and frame. showAtLocation forces centre gravity and dims
 * the activity, and the dismiss listener set in onPopupReady restores the alpha. The picker
 * rejects times no later than now and otherwise writes the formatted time into the time field.
 */
package com.solrolor.baonahao_school.widget.crm;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.Calendar;
import java.util.Date;

/**
 * The popup itself is the click listener for both tabs and dispatches on the view id in onClick.
 */
public class DaoDianPopupWindow extends BasePopupWindow implements View.OnClickListener {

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

    /**
     * Holds the tab currently marked selected. selectTab clears it before marking the new one, so
     * at most one tab shows the selected state.
     */
    private TextView selectedTab;
    ConfirmListener confirmListener;

    private TimePickerView datePicker;
    /**
     * Tracks the chosen tab: WeiDaoDian after initViews or a tap on select1, DaoDian after a tap
     * on select2.
     */
    VisitType visitType;

    @Override
    protected int computeWidth() {
        // The width is the screen width minus 104 dp; for example, with a 1080 px screen and dp2px
        // returning 312, the window is 768 px wide.
        return DensityUtils.getScreenWidth() - DensityUtils.dp2px(activity, 104);
    }

    @Override
    protected int computeHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_crm_daodian;
    }

    @Override
    public void onClick(View v) {
        // Only select1 and select2 register this listener, so any other id falls through the
        // switch with no effect.
        switch (v.getId()) {
            case R.id.select2:
                visitType = VisitType.DaoDian;
                // Tab select2 hides the title3 row and content frame, and tab select1 shows them
                // again.
                setupPopup();
                selectTab((TextView) v);
                break;
            case R.id.select1:
                visitType = VisitType.WeiDaoDian;
                createContentView();
                selectTab((TextView) v);
                break;
        }
    }

    private void selectTab(TextView v) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        selectedTab = v;
        selectedTab.setSelected(true);
    }

    private void createContentView() {
        title3.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.VISIBLE);
    }

    private void setupPopup() {
        title3.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        select1.setOnClickListener(this);
        select2.setOnClickListener(this);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm(null, null, null);
                }
            }
        });
        cancel.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // The popup starts on select1 with WeiDaoDian, the same state a tap on select1 produces.
        visitType = VisitType.WeiDaoDian;
        createContentView();
        selectTab(select1);
        // The picker is built once per popup and reused for every tap on the time field, so its
        // default date and listener persist across openings.
        datePicker = new TimePickerView(activity, TimePickerView.PickerType.YEAR_MONTH_DAY);
        // 设置默认选择
        Date defaultDate = DateUtils3.shiftDate(new Date(), Calendar.HOUR_OF_DAY, 1);
        datePicker.setDate(defaultDate);
        // 设置是否循环滚动
        datePicker.setCyclic(false);
        // 设置是否可以取消
        datePicker.setCancelable(true);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.show();
            }
        });
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The comparison uses <=, so a time equal to the current millisecond is also
                // rejected and the time field keeps its previous text. The activity must be an
                // MvpView, because it is cast without a check.
                Date today = new Date();
                // 截止时间不能早于当前时间
                if (date.getTime() <= today.getTime()) {
                    ((MvpView) activity).showMessage("\u622a\u6b62\u65e5\u671f\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                } else {
                    // The minutes are written as the literal 00, so a selection at hour 14 minute
                    // 37 shows 14:00 after the date.
                    time.setText(DateUtils3.formatDate(date, "yyyy/MM/dd HH:00"));
                }
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The gravity argument is ignored and CENTER is used instead; the dimming applied first is
        // undone by the dismiss listener below.
        DensityUtils.setWindowAlpha(activity, 0.5f);
        super.showAtLocation(parent, Gravity.CENTER, x, y);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.restoreWindowAlpha(activity);
            }
        });
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
    }

    public enum VisitType {
        DaoDian, WeiDaoDian
    }

    public DaoDianPopupWindow(Activity activity) {
        super(activity);
    }

    public interface ConfirmListener {
        void onConfirm(String absentReason, VisitType daoDian, String time);
    }

}
