/*
 * Lets the user set three levels of commission percentages for one sign-up kind, chosen by the
 * type and config that newInstance puts into the arguments. onCreate reads those arguments, then
 * initViews picks the matching SignUp list, hands it to the host listener and wires a circular
 * seek bar, a three-level selector and an enable switch. Moving the seek bar writes the selected
 * level's ratio into that list as a fraction, and releasing it or selecting a level runs
 * adjustProgress to clamp it. Switch state lives in a static flag shared by every instance, and
 * syncSwitchState clicks the switch to match it.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetConfResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter.CommissionOverviewPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionBaseView;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CircularSeekBar;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CommissionThreeSeekBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FgYongJinSettingFragment extends TitleBarActivity implements CommissionBaseView, CommissionThreeSeekBar.SelectionDelegate {

    @Bind(R.id.circularSeekBar)
    CircularSeekBar circularSeekBar;
    @Bind(R.id.commissionRate)
    TextView       commissionRate;
    @Bind(R.id.yongJinMin)
    TextView       yongJinMin;
    @Bind(R.id.threeSeekBar)
    CommissionThreeSeekBar threeSeekBar;
    @Bind(R.id.yongJinSwith)
    Switch                 yongJinSwith;
    @Bind(R.id.linearSwitch)
    LinearLayout           linearSwitch;

    /**
     * 0 selects config.sign_up and 1 selects config.re_sign_up; any other value leaves signUpList
     * null.
     */
    private int                      type;
    private GetConfResponse.Result   config;
    List<GetConfResponse.Result.SignUp> signUpList;
    String title;
    OnYongJinSettingListener listener;
    /**
     * Static, so every instance reads and overwrites the same state; lazyLoad re-syncs the switch
     * with whatever value it holds then.
     */
    private static boolean switchOn = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The keys "config" and "type" must match those read back in onCreate. Building the object
     * with the constructor alone sets no arguments, so config stays null.
     */
    public static FgYongJinSettingFragment newInstance(GetConfResponse.Result config, int type) {
        FgYongJinSettingFragment fragment = new FgYongJinSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", config);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected CommissionOverviewPresenter newPresenter() {
        return new CommissionOverviewPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!= null){
            type = getArguments().getInt("type");
            config = (GetConfResponse.Result) getArguments().getSerializable("config");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fg_yong_jin_setting;
    }

    @Override
    protected void initViews() {

        // Needs onCreate to have set config and onAttach to have set listener, since both are
        // dereferenced here.
        switch (type){
            case 0:
                title = "新报";
                signUpList = config.sign_up;
                listener.onSignUpLoaded(0,signUpList);
                break;
            case 1:
                title = "续报";
                signUpList = config.re_sign_up;
                listener.onSignUpLoaded(1,signUpList);
                break;
            default:
                break;
        }
        // Reports whatever value an earlier instance left; the is_usable check below replaces it
        // and reports again.
        listener.onSwitchChanged(switchOn);

        circularSeekBar.setCircleColor(getResources().getColor(R.color.SeekBarCircleColor));
        circularSeekBar.setPointerColor(getResources().getColor(R.color.SeekBarPointerColor));
        threeSeekBar.setSeekBarActionDelegate(this);
        yongJinSwith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchOn = true;
                    linearSwitch.setVisibility(View.VISIBLE);
                    enableSeekBar();
                }else {
                    switchOn = false;
                    linearSwitch.setVisibility(View.INVISIBLE);
                    disableSeekBar();
                }
                listener.onSwitchChanged(switchOn);
            }
        });
        // is_usable equal to "1" turns the feature on. These branches set only the flag and the
        // seek bar; linearSwitch visibility changes only when syncSwitchState clicks the switch
        // and its listener runs.
        if (config.is_usable.equals("1")) {
            switchOn = true;
            listener.onSwitchChanged(switchOn);
            enableSeekBar();
        } else {
            switchOn = false;
            listener.onSwitchChanged(switchOn);
            disableSeekBar();
        }
        syncSwitchState();
        circularSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser) {
                // Stores the rounded percent as a fraction string on the selected level, e.g. 36
                // is stored as 36 × 0.01, which adjustProgress reads back as 36 by multiplying by
                // 100 and rounding. The list is config's own, so the host that received it in
                // onSignUpLoaded sees the edit.
                signUpList.get(threeSeekBar.getPos()).ratio = String.valueOf(((double) Math.round(progress)) * 0.01);
                commissionRate.setText("" + Math.round(progress));


            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                adjustProgress(seekBar);
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }
        });

        threeSeekBar.performClick();
    }

    // Clamps the selected level's progress to the minimum and ordering rules and keeps the three levels' sum within 100
    private void adjustProgress(CircularSeekBar seekBar) {
        boolean caution = false;
        int onLimit = 0;
        // caution marks a sum over 100. tipContent holds the target progress and, in each branch,
        // starts at Integer.MAX_VALUE, so when no rule fires the check against 100 skips
        // setProgress.
        int tipContent = 0;
        // Minimum for the first level: 6 for type 0, 2 for type 1, and 0 for any other type, so no
        // minimum applies then.
        switch (type){
            case 0:
                onLimit = 6;
                break;
            case 1:
                onLimit = 2;
                break;
        }
        // Example: top released at 50 with the other two levels at "0.3" gives 50+30+30 = 110, so
        // gap is 20 and progress is set to 20. Under type 0 a top of 4 is raised to 6 unless the
        // gap is smaller.
        if (threeSeekBar.getPos() == 0) {
            int tempTop = Math.round(seekBar.getProgress());
            int tempRight = (int) Math.round(100*Double.parseDouble(signUpList.get(1).ratio));
            int tempLeft = (int) Math.round(100*Double.parseDouble(signUpList.get(2).ratio));
            caution = tempTop+tempRight+tempLeft > 100;
            tipContent = Integer.MAX_VALUE;
            if (tempTop < onLimit) {
                showToast(title+"提成一级不低于"+onLimit+"%");
                tipContent = Integer.MAX_VALUE < onLimit ? Integer.MAX_VALUE : onLimit;
            }
            if (caution) {
                showToast("三级相加不能大于100");
                int gap =  100-tempRight-tempLeft;
                tipContent = tipContent < gap ? tipContent : gap;
            }

            if (tipContent <= 100) {
                circularSeekBar.setProgress(tipContent);
            }

        } else if (threeSeekBar.getPos() == 1) {
            int tempMiddle = Math.round(seekBar.getProgress());
            int tempTop = (int) Math.round(100*Double.parseDouble(signUpList.get(0).ratio));
            int tempLeft = (int) Math.round(100*Double.parseDouble(signUpList.get(2).ratio));

            caution = tempTop+tempLeft+tempMiddle > 100;
            tipContent = Integer.MAX_VALUE;

            if (tempMiddle > tempTop) {
                showToast("二级提成不能大于一级提成");
                tipContent = Integer.MAX_VALUE < tempTop ? Integer.MAX_VALUE : tempTop;
            }
            if (caution) {
                showToast("三级相加不能大于100");
                int gap = 100 - tempLeft - tempTop;
                tipContent = tipContent < gap ? tipContent : gap;
            }

            if (tipContent<=100){
                circularSeekBar.setProgress(tipContent);
            }

        } else if (threeSeekBar.getPos() == 2) {
            int tempRight = Math.round(seekBar.getProgress());
            int tempMiddle = (int) Math.round(100 * Double.parseDouble(signUpList.get(1).ratio));
            int tempTop = (int) Math.round(100 * Double.parseDouble(signUpList.get(0).ratio));
            caution = tempRight + tempMiddle + tempTop > 100;
            tipContent = Integer.MAX_VALUE;
            if (tempRight > tempMiddle) {
                showToast("三级提成不能大于二级提成");
                tipContent = Integer.MAX_VALUE < tempMiddle ? Integer.MAX_VALUE : tempMiddle;
            }
            if (caution) {
                showToast("三级相加不能大于100");
                int gap = 100 - tempMiddle-tempTop;
                tipContent = tipContent < gap ? tipContent : gap;
            }
            if (tipContent <= 100) {
                circularSeekBar.setProgress(tipContent);
            }
        }
    }

    private void enableSeekBar() {
        circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.themeColor));
        circularSeekBar.setEnabled(true);
    }

    private void disableSeekBar() {
        circularSeekBar.setEnabled(false);
        circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.SeekBarCircleColor));
    }

    /**
     * performClick toggles the checked state and fires the checked-change listener, so
     * linearSwitch, the seek bar and the host all follow switchOn.
     */
    private void syncSwitchState() {

        if (switchOn != yongJinSwith.isChecked()) {
            yongJinSwith.performClick();
        }
    }


    /**
     * onFirst, onSecond and onThird are the selector's callbacks for levels 0, 1 and 2.
     */
    @Override
    public void onFirst() {
        applyRatio(signUpList.get(0));
    }

    /**
     * Converts the stored fraction back to a percent, e.g. "0.25" gives 25, sets it on the seek
     * bar, then clamps it with adjustProgress against the level at threeSeekBar.getPos().
     */
    private void applyRatio(GetConfResponse.Result.SignUp signUp) {
        int ratio = (int) Math.round(100*Double.parseDouble(signUp.ratio));
        circularSeekBar.setProgress(ratio);
        adjustProgress(circularSeekBar);
    }

    @Override
    public void onSecond() {
        applyRatio(signUpList.get(1));
    }

    @Override
    public void onThird() {
        applyRatio(signUpList.get(2));
    }

    /**
     * The host must implement OnYongJinSettingListener or attaching throws; initViews relies on
     * this listener being set.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof OnYongJinSettingListener) {
            listener = (OnYongJinSettingListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " 必须实现 IYongJinSetting");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Re-applies the shared switchOn flag, which another instance may have changed since initViews
     * ran.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        syncSwitchState();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface YongJinType{
    }
    /**
     * onSwitchChanged gets every switch state the screen sets. onSignUpLoaded gets the type and
     * the same list the screen later edits in place.
     */
    public interface OnYongJinSettingListener{
        void onSwitchChanged(boolean isChecked);
        void onSignUpLoaded(@YongJinType int type, List<GetConfResponse.Result.SignUp> list);
    }
}
