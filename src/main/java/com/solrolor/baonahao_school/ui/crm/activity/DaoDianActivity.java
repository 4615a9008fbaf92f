/*
 * Screen that records a visit type and a follow-up date for the id passed in by start. Two tabs,
 * select1 and select2, switch between WeiDaoDian and DaoDian and show or hide a reason input. The
 * time field opens a date picker that fills nextContactTime. The sure button checks the inputs and
 * sends them to SaveIsToStorePresenter, whose success reaches onIsToStoreSaved, which returns
 * RESULT_OK to the starting activity.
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
import com.solrolor.baonahao_school.ui.crm.presenter.SaveIsToStorePresenter;
import com.solrolor.baonahao_school.ui.crm.view.ResetView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.Date;

public class DaoDianActivity extends BaseActivity implements View.OnClickListener,ResetView {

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
    private TimePickerView datePicker;
    private TextView selectedTab;
    /**
     * Read from the "sure_id" extra in initViews. It is null if the screen was started without
     * that extra.
     */
    String sureId;
    /**
     * Set to DaoDian in initViews before any click can arrive, so the switch in the sure handler
     * never sees null.
     */
    VisitType visitType;
    /**
     * Set only by a date pick that passed the not-before-now check. It stays null until then, and
     * the sure handler rejects a null value.
     */
    String nextContactTime;
    public DaoDianActivity() {
        selectedTab = select1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context must be an Activity, because it is cast for startForResult. The id travels under the
     * "sure_id" key that initViews reads, and requestCode identifies the RESULT_OK sent by
     * onIsToStoreSaved.
     */
    public static void start(Context context,String id,int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString("sure_id",id);
        ActivityNavigator.getInstance().startForResult((Activity) context, DaoDianActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(-1, -1);
    }
    /**
     * Returns the concrete type that the sure handler later casts presenter to. An override must
     * keep that type, and the declared return type enforces it.
     */
    protected SaveIsToStorePresenter newPresenter() {
        return new SaveIsToStorePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dao_dian;
    }

    @Override
    public void onClick(View view) {
        // Only select1 and select2 are registered with this listener. Each branch sets the visit
        // type, toggles the reason input and moves the highlight.
        switch (view.getId()) {
            case R.id.select2:
                visitType = VisitType.DaoDian;
                hideReasonInput();
                updateSelectedTab((TextView) view);
                break;
            case R.id.select1:
                visitType = VisitType.WeiDaoDian;
                showReasonInput();
                updateSelectedTab((TextView) view);
                break;
        }
    }

    /**
     * Keeps a single tab highlighted by deselecting the previous one first. The null check covers
     * the first call.
     */
    private void updateSelectedTab(TextView tab) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        selectedTab = tab;
        selectedTab.setSelected(true);
    }

    private void showReasonInput() {
        title3.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.VISIBLE);
    }

    private void hideReasonInput() {
        title3.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        select1.setOnClickListener(this);
        select2.setOnClickListener(this);
        sureId = getIntent().getStringExtra("sure_id");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reason stays null for DaoDian. The presenter receives a reason only for
                // WeiDaoDian, and only when it is non-empty after trimming.
                String reason = null;
                if(nextContactTime == null){
                    showToast("请输入下次联系时间");
                    return;
                }
                switch (visitType){
                    case WeiDaoDian:
                        reason = content.getText().toString().trim();
                        if(reason.equals("")){
                            showToast("请输入客户未到店原因");
                            return;
                        }
                        break;
                }
                ((SaveIsToStorePresenter) presenter).saveIsToStore(sureId,visitType.getValue(),nextContactTime,reason);
            }
        });
        // Cancel uses the throttled listener so a double tap does not call finish twice. It sets
        // no result, unlike onIsToStoreSaved.
        cancel.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                DaoDianActivity.this.finish();
                DaoDianActivity.this.overridePendingTransition(-1, -1);
            }
        });
        //设置默认
        visitType = VisitType.DaoDian;
        // Matches the select2 branch of onClick, so the screen opens as DaoDian with the reason
        // input hidden.
        hideReasonInput();
        updateSelectedTab(select2);

        //时间选择器
        datePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH_DAY);
        datePicker.setTime(DateUtils3.adjust(new Date(),11,1));
        datePicker.setCyclic(false);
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
                // Dates earlier than now are rejected, and the earlier choice stays in place. The
                // field shows only the day, while nextContactTime keeps the full date and time for
                // the presenter.
                if(date.getTime() < DateUtils3.now()){
                    showToast("日期不能早于当前时间");
                }else{
                    time.setText(DateUtils3.format(date, "yyyy-MM-dd"));
                    nextContactTime = DateUtils3.format(date,"yyyy-MM-dd HH:mm:ss");
                }
            }
        });
    }

    @Override
    public void onIsToStoreSaved() {
        // Sets RESULT_OK without data. Cancel finishes without a result, so the caller can tell a
        // saved visit from a cancelled one.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(-1, -1);
    }

    /**
     * value is the string passed to saveIsToStore: "1" for DaoDian and "2" for WeiDaoDian.
     */
    public enum VisitType{
        DaoDian("1"),
        WeiDaoDian("2");
        String value;
        VisitType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Back is ignored, so the screen closes only through cancel or onIsToStoreSaved.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void onBack(View view) {
        return;
    }
}
