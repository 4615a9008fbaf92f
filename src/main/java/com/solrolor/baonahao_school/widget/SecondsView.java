/*
 * Turns a TextView into a resend-code button with a countdown. startCountDown disables clicks and
 * starts a CountDownTimer whose ticks reach a TickListener in whole seconds. The listener writes
 * the remaining seconds followed by a suffix. Its finish callback, which cancelCountDown also
 * calls, restores the idle text, colour and clickability. The running flag records whether a
 * countdown is live, so a cancel acts only while one is.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

/**
 * <p><b>功能:</p>获取验证码<br></p>
 */
public class SecondsView extends TextView {

    private String suffix;
    private String idleText;
    private int interval;
    private int duration;
    /**
     * tickColor paints only the number, countingColor the rest of the text while counting, and
     * idleColor the text once the countdown has finished.
     */
    private int tickColor;
    private int countingColor;
    private int idleColor;

    private final int defaultInterval = 1000;
    private final int defaultDuration = 60 * 1000;
    private final String defaultSuffix = "秒后重新获取";
    private final String defaultIdleText = "获取验证码";
    private final int defaultIdleColor = Color.parseColor("#037cff");
    private final int defaultCountingColor = Color.parseColor("#037cff");

    private CountDown countDown;
    private boolean running = false;
    private TickListener tickListener = new TickListener() {
        @Override
        public void onTick(long time) {
            SpannableString spannableString = new SpannableString(time + suffix);
            // The span covers just the digits. For time 59 the text is 59 followed by the suffix,
            // and the span runs over indexes 0 to 2.
            spannableString.setSpan(new ForegroundColorSpan(tickColor), 0, String.valueOf(time).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            SecondsView.this.setText(spannableString);
        }

        @Override
        public void onFinish() {
            // startCountDown disabled clicking, and it is enabled again here.
            SecondsView.this.setClickable(true);
            SecondsView.this.setText(idleText);
            SecondsView.this.setTextColor(idleColor);
            running = false;
        }
    };

    public SecondsView(Context context) {
        this(context, null);
    }

    public SecondsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SecondsViewStyle);
        if (a == null) {
            idleText = defaultIdleText;
            suffix = defaultSuffix;
            interval = defaultInterval;
            duration = defaultDuration;
            tickColor = Color.BLACK;
            countingColor = defaultCountingColor;
            idleColor = defaultIdleColor;
        } else {
            suffix = a.getString(R.styleable.SecondsViewStyle_secondsSuffix);
            if (suffix == null || TextUtils.isEmpty(suffix)) {
                suffix = defaultSuffix;
            }
            idleText = a.getString(R.styleable.SecondsViewStyle_secondsIdleText);
            if (idleText == null || TextUtils.isEmpty(idleText)) {
                idleText = defaultIdleText;
                suffix = defaultSuffix;
            }
            // The interval and the duration are both in ms.
            interval = a.getInt(R.styleable.SecondsViewStyle_secondsInterval, defaultInterval);
            duration = a.getInt(R.styleable.SecondsViewStyle_secondsDuration, defaultDuration);
            tickColor = a.getColor(R.styleable.SecondsViewStyle_secondsTickColor, Color.BLACK);
            countingColor = a.getColor(R.styleable.SecondsViewStyle_secondsCountingColor, defaultCountingColor);
            idleColor = a.getColor(R.styleable.SecondsViewStyle_secondsIdleColor, defaultIdleColor);
            a.recycle();
        }
        // The idle text shows from construction on, before any countdown.
        this.setText(idleText);
    }

    public void startCountDown() {
        startCountDown(duration, interval);
    }

    public void startCountDown(int duration, int interval) {
        // Clicks stay off for the whole countdown, so a tap cannot restart it.
        SecondsView.this.setClickable(false);
        if (countDown != null) {
            // Any earlier timer is cancelled, so only one timer writes the text.
            countDown.cancel();
        }
        countDown = new CountDown(duration, interval, tickListener);
        countDown.start();
        running = true;
        // This base colour covers the suffix; the tick span overrides it for the digits.
        SecondsView.this.setTextColor(countingColor);
    }

    public void cancelCountDown() {
        // cancel does not call CountDown.onFinish, so the listener's onFinish is called here to
        // restore the idle state.
        if (countDown != null && running) {
            // running is false once the timer has finished, so a later cancel does nothing.
            countDown.cancel();
            tickListener.onFinish();
        }
    }

    interface TickListener {
        void onTick(long time);

        void onFinish();
    }

    /**
     * Adapts CountDownTimer to TickListener; here it is built only through the three-argument
     * constructor.
     */
    class CountDown extends CountDownTimer {
        private TickListener tickListener;

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDown(long millisInFuture, long countDownInterval, TickListener tickListener) {
            this(millisInFuture, countDownInterval);
            this.tickListener = tickListener;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59,980 ms left shows as 59.
            tickListener.onTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            tickListener.onFinish();
        }

    }

    // The verify-code screens start and stop the count down under these names as well.
    public void start() { startCountDown(); }
    public void startCountdown() { startCountDown(); }
    public void stop() { cancelCountDown(); }
    public void stopCountdown() { cancelCountDown(); }
}
