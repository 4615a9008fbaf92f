/*
 * Tracks one phone call on a CallPhonePojo supplied through setCallPhone, updating it as
 * TelephonyManager call states arrive. RINGING marks it as incoming with the caller's number,
 * OFFHOOK stamps the start time and flags the call as active, and the next IDLE computes the
 * length, reports the record through onCallEnded and drops it. Each record is reported once, and a
 * new one must be set before the next call is tracked.
 */
package com.solrolor.baonahao_school.utils.phone;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.www.lib.tools.UTime;
import com.solrolor.www.lib.tools.log.LogUtils;

/**
 * 监听电话开始\结束
 */
public class CallStateListener extends PhoneStateListener {

    CallStateCallback listener = null;

    public CallStateListener(CallStateCallback listener) {
        this.listener = listener;
    }

    private CallPhonePojo callPhone = null;

    public void setCallPhone(CallPhonePojo callPhone) {
        this.callPhone = callPhone;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                if (callPhone != null) {
                    callPhone.setCallIn(true).setCallInNumber(incomingNumber);
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (callPhone != null) {
                    callPhone.setFirstTime(UTime.currentMillis()).setCall(true);
                    LogUtils.d("通话开始");
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // An IDLE with no active call, such as one before any OFFHOOK, leaves the record
                // untouched.
                if (callPhone != null && callPhone.isCall()) {
                    callPhone.setCall(false);
                    LogUtils.d("结束通话");
                    // Example: a start stamped at 1000 and an IDLE at 61000 give a call time of
                    // 60000.
                    long duration = UTime.currentMillis() - callPhone.getFirstTime();
                    callPhone.setCallTime(duration);
                    if (listener != null) {
                        listener.onCallEnded(callPhone);
                    }
                    callPhone = null;
                }
                break;
        }
    }


    /**
     * 电话拨打回调
     */
    public interface CallStateCallback {
        void onCallStarted(CallPhonePojo phone);

        void onCallEnded(CallPhonePojo phone);
    }
}
