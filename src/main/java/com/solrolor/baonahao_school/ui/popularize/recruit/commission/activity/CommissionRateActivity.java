/*
 * Edits one commission rate, either new-enrolment (type 1) or old-enrolment (type 2), passed in
 * the "commissionRate" extra. initViews reads the Commission; setupViews then asks the presenter
 * for the rule text, wires the toggle bar, applies the starting rate and mode, and attaches the
 * seek-bar listener. Dragging updates the label live and commits the rounded value to rate on
 * release, and the toggle switches commissionMode between open (1) and closed (2). Saving checks
 * rate against the type's range and sends rate and mode to EditCommissionStatusPresenter. Its
 * success callback, showCommission, returns the saved Commission with result code 272.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter.EditCommissionStatusPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionSettingView;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CircularSeekBar;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CommissionSeekBar;
import com.solrolor.baonahao_school.widget.popupwindow.CommonPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;

public class CommissionRateActivity extends BaseActivity implements CommissionSettingView {

    @Bind(R.id.circularSeekBar)
    CircularSeekBar circularSeekBar;
    @Bind(R.id.commissionRate)
    TextView commissionRate;
    @Bind(R.id.commissionRateSeekBarState)
    CommissionSeekBar commissionRateSeekBarState;
    @Bind(R.id.commissionDisplay)
    TextView commissionDisplay;
    private GetCommissionResponse.ResultBean.Commission commission;
    private int commissionMode = 1;//1：提成开启，2：提成关闭
    /**
     * Holds the committed rate; it changes only when the seek bar is released, not during a drag.
     */
    private int rate;//当前滑动选择的比例
    private int commissionType;//提成比例类型，1：新报，2：旧报

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected EditCommissionStatusPresenter newPresenter() {
        return new EditCommissionStatusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commissioin_rate;
    }

    @Override
    protected void initViews() {
        super.initViews();
        commission = (GetCommissionResponse.ResultBean.Commission) getIntent().getSerializableExtra("commissionRate");
        commissionType = commission.getType();
        setupViews();
    }

    private void setupViews() {
        ((EditCommissionStatusPresenter)presenter).showRuleDescription(commissionType);
        setupSeekBarActions();
        initRate();
        setupSeekBarListener();
    }

    /**
     * Fills the status text and the title bar with the strings it is given.
     */
    @Override
    public void showStatus(String commissionDisplay, String titleBarText) {
        this.commissionDisplay.setText(commissionDisplay);
        titleBar.setTitle(titleBarText);
    }


    private void setupSeekBarActions() {
        circularSeekBar.setCircleColor(getResources().getColor(R.color.SeekBarCircleColor));
        circularSeekBar.setPointerColor(getResources().getColor(R.color.SeekBarPointerColor));

        commissionRateSeekBarState.setSeekBarActionDelegate(new CommissionSeekBar.ActionDelegate() {
            @Override
            public void onOpenRate() {
                enableNewMode();
            }

            @Override
            public void onCloseRate() {
                // Only old-enrolment commission can be closed. For type 1 the toggle is pushed
                // back to open and a toast explains why, and other types do nothing here.
                if (commissionType == 2) {
                    enableOldMode();
                } else if (commissionType == 1) {
                    commissionRateSeekBarState.selectOpenRate();
                    ToastUtils.showToast("新报提成不可关闭");
                }
            }
        });
    }

    private void initRate() {
        // Starts from the stored proportion, so handleExit sees no change until the user moves the
        // bar.
        this.rate = commission.getProportion();
        circularSeekBar.setProgress(rate);
        // Type 2 follows the stored status (1 open, 2 closed); any other status sets neither mode
        // and leaves commissionMode at its default of 1. Type 1 is always opened.
        if (commissionType == 2) {//旧报提成
            if (commission.getStatus() == 1) {//是否开启提成
                enableNewMode();
            } else if (commission.getStatus() == 2) {
                enableOldMode();
            }
        } else if (commissionType == 1) {
            enableNewMode();
        }
    }


    private void setupSeekBarListener() {
        circularSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                // Rounds the float progress for display, e.g. 37.6 shows as "38", without touching
                // rate.
                commissionRate.setText(Math.round(progress) + "");
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                // Only here does a drag change rate, so handleExit and save see the value where
                // the finger lifted.
                rate = Math.round(seekBar.getProgress());
            }


            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {

            }
        });
    }


    /**
     * Both mode methods redraw the bar and label from rate, so toggling keeps the chosen value;
     * only the open mode leaves the bar draggable.
     */
    private void enableNewMode() {
        circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.themeColor));
        commissionMode = 1;
        circularSeekBar.setEnabled(true);
        commissionRateSeekBarState.selectOpenRate();
        circularSeekBar.setProgress(rate);
        commissionRate.setText(rate + "");
    }

    private void enableOldMode() {
        commissionMode = 2;
        // Closed mode freezes the bar and paints its progress arc in the circle colour, so the
        // rate can't be changed.
        circularSeekBar.setEnabled(false);
        commissionRateSeekBarState.selectCloseRate();
        circularSeekBar.setProgress(rate);
        commissionRate.setText(rate + "");
        circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.SeekBarCircleColor));
    }

    @Override
    public void onRightTextClick(View v) {
        save();
    }

    @Override
    public void onBack(View v) {
        handleExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
        }
        return false;
    }

    private CommonPopupWindow savePopup;

    private void handleExit() {
        // Only a rate different from the stored proportion counts as an unsaved edit.
        if (rate == commission.getProportion()) {
            finish();
        } else {
            // Built once and reused. Committing calls save, which may only show a toast if the
            // rate is out of range, leaving the page open.
            if (savePopup == null) {
                savePopup = new CommonPopupWindow(this, new CommonPopupWindow.OnPopupActionListener() {
                    @Override
                    public void onCommit(View v) {
                        save();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
            savePopup.setMessage("数据已经改动，是否保存?");
            savePopup.createContentView();
            savePopup.showAtLocation(titleBar, Gravity.CENTER, 0, 0);

        }
    }


    private void save() {
        // Open mode checks the range for the type: type 1 accepts 6 to 99 and type 2 accepts 2 to
        // 99, so a rate of 5 is rejected as new-enrolment but saved as old-enrolment. Closed mode
        // skips the check and sends -1 as the rate.
        if (commissionMode == 1) {
            if (commissionType == 1) {
                if (5 < rate && rate < 100) {
                    ((EditCommissionStatusPresenter) presenter).updateCommissionStatus(rate, commissionMode, commission);
                } else if (5 >= rate) {
                    ToastUtils.showToast("新报提成比例不得小于6%");
                } else if (100 <= rate) {
                    ToastUtils.showToast("新报提成比例不得大于等于100%");
                }
            } else if (commissionType == 2) {
                if (1 < rate && rate < 100) {
                    ((EditCommissionStatusPresenter) presenter).updateCommissionStatus(rate, commissionMode, commission);
                } else if (1 >= rate) {
                    ToastUtils.showToast("旧报提成比例不得小于2%");
                } else if (100 <= rate) {
                    ToastUtils.showToast("旧报提成比例不得大于等于100%");
                }
            }


        } else if (commissionMode == 2) {
            ((EditCommissionStatusPresenter) presenter).updateCommissionStatus(-1,commissionMode, commission);
        }
    }

    @Override
    public void showCommission(GetCommissionResponse.ResultBean.Commission commission) {
        ToastUtils.showToast("保存成功");
        returnResult(commission);
    }

    private void returnResult(GetCommissionResponse.ResultBean.Commission commission) {
        Intent intent = new Intent();
        intent.putExtra("commissionRate", commission);
        // Result code 272 with the "commissionRate" extra is what CommissionSettingActivity
        // matches against request 256.
        setResult(272, intent);
        finish();
    }
}
