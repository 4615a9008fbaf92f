/*
 * Centered popup four fifths of the screen wide that wraps a WheelDatePicker and reports a start
 * and end date when done is tapped. initViews inflates the picker, sets it to the stored date or
 * to today, and adds its view to datePickerContainer. onPopupReady sets the animation and the
 * dismiss listener that lifts the dimming applied in showAtLocation. On done, a start strictly
 * before the end closes the popup and calls the listener; otherwise a toast asks for valid times
 * and the popup stays open.
 */
package com.solrolor.baonahao_school.widget.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.datepicker.WheelDatePicker;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.Calendar;
import java.util.Date;

/**
 * 自定义日期选择弹出框
 */
public class DateSelectorPopupWindow extends BasePopupWindow {
    private OnDateRangeSelectedListener listener;
    /**
     * Day the picker opens on; createContentView replaces it with today when it is still null.
     */
    private Date date;
    private WheelDatePicker datePicker;
    @Bind(R.id.datePickerContainer)
    LinearLayout datePickerContainer;

    protected DateSelectorPopupWindow() {
        super(null);
    }

    /**
     * The picker opens on date (the views are built before it is kept, so it is applied once
     * stored), or on today when it is null; a valid range goes to the listener.
     */
    public DateSelectorPopupWindow(Activity activity, Date date, OnDateRangeSelectedListener listener) {
        super(activity);
        this.date = date;
        this.listener = listener;
        if (date != null) {
            Calendar from = Calendar.getInstance();
            from.setTime(date);
            // Calendar.MONTH is zero-based (January is 0) and is passed to setDate unchanged.
            datePicker.setDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DATE));
        }
    }

    @Override
    protected int computeWidth() {
        // Integer math: on a 1080-pixel-wide screen this gives 4 * 1080 / 5 = 864 pixels.
        return 4 * DensityUtils.getScreenWidth() / 5;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_date_selector;
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        // Inflated without a parent, so the picker's view can be attached to datePickerContainer
        // afterwards.
        datePicker = new WheelDatePicker(LayoutInflater.from(activity).inflate(R
                .layout.widget_date_picker, null));
        // Must follow the bind above, because it adds to datePickerContainer.
        createContentView();
    }


    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        setAnimationStyle(R.style.WindowPopupAnimationStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.restoreBackgroundAlpha(activity);
            }
        });

    }

    private void createContentView() {

        //设置窗口中弹起时的最开始时间
        if (date == null) date = new Date();
        // Gives the picker the display density before its date is set.
        datePicker.scale = DensityUtils.getDensity();
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        datePicker.setDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DATE));

        //添加DatePicker到容器中
        datePickerContainer.addView(datePicker.getView());

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Gravity is forced to CENTER whatever the caller passes, while x and y still go through
        // as offsets; here the dimming comes after the show.
        super.showAtLocation(parent, Gravity.CENTER, x, y);
        DensityUtils.setBackgroundAlpha(activity, .5f);
    }

    @OnClick({R.id.cancel, R.id.done})
    public void onClick(View view) {
        // Cancel only closes; done closes only when setupPopup accepts the range.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.done:
                setupPopup();
                break;
        }
    }

    /**
     * Compares in milliseconds: a start of 1000 and an end of 2000 pass, while a start of 2000 and
     * an end of 2000 show the toast and keep the popup open. With a null listener, a valid range
     * neither closes the popup nor reports.
     */
    private void setupPopup() {
        Date from = datePicker.getStartDate();
        Date to = datePicker.getEndDate();


        if (from.getTime() < to.getTime()) {
            if (listener != null) {
                // Dismiss runs before the callback, so the listener is called with the popup
                // already closed.
                dismiss();
                listener.onDateRangeSelected(from, to);
            }
        } else {
            ToastUtils.showToast("请选择正确的开始时间和结束时间");
        }

    }

    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(Date from, Date to);
    }
}
