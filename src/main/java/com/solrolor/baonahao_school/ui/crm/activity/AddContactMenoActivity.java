/*
 * Screen for adding a communication record to a contact. The launch helpers put the contact id,
 * and optionally a display name, into the intent extras; initViews reads them, sets up the shared
 * date picker and the child-screen rows, and asks CommunicationRecordPresenter to load the option
 * lists. Those lists arrive in showCommunicationCondition, whose click handlers open
 * showOptionPicker; each choice writes a display name and a hidden id into its row. Choices from
 * child screens come back through onActivityResult. Confirming the title bar's right-hand action
 * sends every stored id to saveRecord, and onRecordSaved then returns RESULT_OK and closes.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommunicationConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.MeMoTagAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.CommunicationRecordPresenter;
import com.solrolor.baonahao_school.ui.crm.view.CommunicationConditionView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.ItemNameInfo2ValueView;
import com.solrolor.baonahao_school.widget.ItemNameInfoView;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.flowtag.FlowTagLayout;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.baonahao_school.widget.popupwindow.CommonSingleWheelPickerPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddContactMenoActivity extends BaseActivity implements CommunicationConditionView {
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.content_hite)
    TextView contentHite;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;
    @Bind(R.id.xingshi)
    ItemNameInfoView xingshi;
    /**
     * Two-level row: value/temp 1 hold the main choice and value/temp 2 the sub-choice, which
     * depends on the main one.
     */
    @Bind(R.id.laiyuan)
    ItemNameInfo2ValueView laiyuan;
    @Bind(R.id.fenlei)
    ItemNameInfo2ValueView fenlei;
    @Bind(R.id.activite)
    ItemNameInfoView activite;
    @Bind(R.id.chengdu)
    ItemNameInfoView chengdu;
    /**
     * Shows the chosen subjects as tags; the ids sent on save come from this layout's adapter, not
     * from the views.
     */
    @Bind(R.id.xueke)
    FlowTagLayout xueke;
    @Bind(R.id.yixianglayout)
    LinearLayout yixianglayout;
    @Bind(R.id.yaoyue)
    ItemNameInfoView yaoyue;
    @Bind(R.id.yuyue)
    ItemNameInfoView yuyue;
    @Bind(R.id.xiaci)
    ItemNameInfoView xiaci;
    @Bind(R.id.fuzeren)
    ItemNameInfoView fuzeren;

    private MeMoTagAdapter tagAdapter;
    /**
     * Read from the "id" extra in initViews and passed first to saveRecord; it is null if the
     * launcher left the extra out.
     */
    String contactId;
    /**
     * Only startForResultWithName supplies it, and it is used only to build the title.
     */
    String contactName;
    /**
     * One picker is shared by the three date rows (yaoyue, yuyue, xiaci); selectedItem says which
     * row opened it.
     */
    private TimePickerView timePicker;
    /**
     * Set by a date row's click handler just before the picker opens; while it is null, a picked
     * date is dropped.
     */
    private ItemNameInfoView selectedItem;

    /**
     * Subclasses can override newPresenter() instead. Every call site casts presenter to
     * CommunicationRecordPresenter, so any override must still return that type.
     */
    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context is cast to Activity, so callers must pass an Activity. This variant asks for no
     * result and passes no name.
     */
    public static void start(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityNavigator.getInstance().startActivity((Activity) context, AddContactMenoActivity.class, bundle);
    }

    /**
     * Same extras as start, but the caller receives RESULT_OK under its request code once
     * onRecordSaved runs.
     */
    public static void startForResult(Context context, String id, int request) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, AddContactMenoActivity.class, bundle, request);
    }

    /**
     * Adds the "name" extra, which initViews turns into the screen title.
     */
    public static void startForResultWithName(Context context, String id, String name, int request) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, AddContactMenoActivity.class, bundle, request);
    }


    protected CommunicationRecordPresenter newPresenter() {
        return new CommunicationRecordPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_add_contact_meno;
    }

    @Override protected void initViews() {
        super.initViews();
        // getStringExtra returns null for a missing extra, and both later uses tolerate that: only
        // the title depends on the name.
        contactId = getIntent().getStringExtra("id");
        contactName = getIntent().getStringExtra("name");
        if (contactName != null) {
            // Without a name the layout's own title is left in place.
            titleBar.setTitle(contactName + "的沟通记录");
        }
        // The row is hidden, and its temp id is never included in saveRecord.
        fuzeren.setVisibility(View.GONE);
        activite.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Request code 16 is matched in onActivityResult, which fills this row from the
                // chosen activity.
                ShiChangActiviteActivity.start(getHostActivity(), 16);
            }
        });
        yixianglayout.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Request code 32 is matched in onActivityResult, which loads the returned subject
                // list into the tag adapter.
                YiXiangXueKeActivity.launch(getHostActivity(), 32);
            }
        });


        tagAdapter = new MeMoTagAdapter(getHostActivity());
        xueke.setAdapter(tagAdapter);
        xueke.setTagCheckedMode(0);

        timePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH_DAY_HOURS_MINS);
        timePicker.setTime(DateUtils3.add(new Date(), 11, 1));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date) {
                // A moment earlier than now is rejected with a toast, and no row changes.
                if (date.getTime() < DateUtils3.currentTimeMillis()) {
                    showToast("日期不能早于当前时间");
                } else {
                    // the picker is shared; the tapped item receives the chosen date
                    if (selectedItem != null){
                        // The row shows the day only, while the temp id keeps the full date and
                        // time to the second; the temp id is what saveRecord receives.
                        selectedItem.setTextValue(DateUtils3.format(date, "yyyy-MM-dd"));
                        selectedItem.setTempId(DateUtils3.format(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                }
            }
        });

        yaoyue.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Recording the row before show() is what sends the chosen date back to it; yuyue
                // and xiaci follow the same pattern.
                selectedItem = yaoyue;
                timePicker.show();
            }
        });

        yuyue.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                selectedItem = yuyue;
                timePicker.show();
            }
        });

        xiaci.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                selectedItem = xiaci;
                timePicker.show();
            }
        });

        ((CommunicationRecordPresenter) presenter).loadConditions();
    }

    /**
     * Any result other than RESULT_OK, such as backing out of the child screen, leaves the rows
     * unchanged. Both cases read a Serializable stored under "DATA".
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    // Case 16 expects one activity entry; its id becomes the row's temp id, which
                    // is sent on save, and its name is displayed.
                    GetActivityListResponse.Result.Data atvate = (GetActivityListResponse.Result.Data) data.getSerializableExtra("DATA");
                    activite.setTempId(atvate.id);
                    activite.setTextValue(atvate.name);
                    break;
                case 32:
                    // Case 32 expects a list of subject entries, casts it without a check and
                    // hands it to the tag adapter as its tags.
                    List<GetIntentionCourseResponse.Result.Data> dataList = (List<GetIntentionCourseResponse.Result.Data>) data.getSerializableExtra("DATA");
                    LogUtils.log(dataList);
                    tagAdapter.setTags(dataList);
                    break;
            }
        }
    }

    /**
     * Called after the presenter saves the record; RESULT_OK tells a caller that used a
     * startForResult variant that a record was added.
     */
    @Override public void onRecordSaved() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Tells showOptionPicker which response type to cast the picked item to and which row fields
     * to fill. The values ending in 2 are the second levels of laiyuan and fenlei.
     */
    enum PickerType {
        XingShi, LaiYuan, LaiYuan2, FenLei, FenLei2, ChenDu
    }

    /**
     * The picker handlers for these rows are installed only here, so they have no picker until
     * condition data arrives. Each handler reads its list from response at tap time.
     */
    @Override public void showCommunicationCondition(GetCommunicationConditionResponse response) {
        xingshi.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                List<GetCommunicationConditionResponse.Result.CommunicationType> types = response.result.communication_type;
                showOptionPicker(PickerType.XingShi, types, xingshi);
            }
        });
        chengdu.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                List<GetCommunicationConditionResponse.Result.Intention> intentions = response.result.intention;
                showOptionPicker(PickerType.ChenDu, intentions, chengdu);
            }
        });

        // second-level choices stay locked until a first-level one is picked
        laiyuan.setOnClickSelect2Listener(new OnClickListener() {
            @Override public void onClick(View v) {
                showToast("请先选择渠道主来源");
            }
        });

        fenlei.setOnClickSelect2Listener(new OnClickListener() {
            @Override public void onClick(View v) {
                showToast("请先选择渠道主分类");
            }
        });
        // A main-source pick replaces the locked second-level handler above; see the LaiYuan case
        // in showOptionPicker.
        laiyuan.setOnClickSelect1Listener(new OnClickListener() {
            @Override public void onClick(View v) {
                List<GetCommunicationConditionResponse.Result.ChannelSource> sources = response.result.channel_source;

                showOptionPicker(PickerType.LaiYuan, sources, laiyuan);
            }
        });
        // Same main-level flow as laiyuan, using the source_type list.
        fenlei.setOnClickSelect1Listener(new OnClickListener() {
            @Override public void onClick(View v) {
                List<GetCommunicationConditionResponse.Result.SourceType> sourceTypes = response.result.source_type;
                showOptionPicker(PickerType.FenLei, sourceTypes, fenlei);
            }
        });
    }

    /**
     * Opens a bottom wheel over data. On selection it casts the picked item to the type implied by
     * pickerType and writes it into view. Callers must pair XingShi and ChenDu with an
     * ItemNameInfoView, and the other values with an ItemNameInfo2ValueView, or the casts fail.
     * data is a raw List so that each response list type can be passed in.
     */
    public void showOptionPicker(final PickerType pickerType, List data, final View view) {

        // A null or empty list shows a toast instead of an empty wheel. For example, a main source
        // with no items blocks its second level this way.
        if (data == null || data.size() == 0) {
            showToast("暂无数据");
        } else {
            CommonSingleWheelPickerPopupWindow window = new CommonSingleWheelPickerPopupWindow(this, data, new CommonSingleWheelPickerPopupWindow.OnItemSelectedListener() {
                @Override public void onItemSelected(Object o) {
                    switch (pickerType) {
                        case XingShi:
                            GetCommunicationConditionResponse.Result.CommunicationType select = castValue(o);
                            ((ItemNameInfoView) view).setTextValue(select.name);
                            ((ItemNameInfoView) view).setTempId(select.id);
                            break;
                        case LaiYuan:
                            // A new main source clears any earlier sub-source, which belonged to
                            // the old one, and binds the second-level handler to this source's
                            // items. Picking again repeats the reset.
                            final GetCommunicationConditionResponse.Result.ChannelSource selectSource = castValue(o);
                            ((ItemNameInfo2ValueView) view).setValue1(selectSource.name);
                            ((ItemNameInfo2ValueView) view).setTemp1(selectSource.id);
                            ((ItemNameInfo2ValueView) view).setValue2("");
                            ((ItemNameInfo2ValueView) view).setTemp2(null);
                            laiyuan.setOnClickSelect2Listener(new OnClickListener() {
                                @Override public void onClick(View v) {
                                    List<GetCommunicationConditionResponse.Result.ChannelSource.Item> items = selectSource.item;
                                    showOptionPicker(PickerType.LaiYuan2, items, laiyuan);
                                }
                            });
                            break;
                        case LaiYuan2:
                            // Only the second-level value and temp change; the main choice stays
                            // as it was.
                            GetCommunicationConditionResponse.Result.ChannelSource.Item item = castValue(o);
                            ((ItemNameInfo2ValueView) view).setValue2(item.name);
                            ((ItemNameInfo2ValueView) view).setTemp2(item.id);
                            break;
                        case FenLei:
                            // Same reset-and-rebind as LaiYuan, applied to the category row and
                            // its items.
                            final GetCommunicationConditionResponse.Result.SourceType selectType = castValue(o);
                            ((ItemNameInfo2ValueView) view).setValue1(selectType.name);
                            ((ItemNameInfo2ValueView) view).setTemp1(selectType.id);
                            ((ItemNameInfo2ValueView) view).setValue2("");
                            ((ItemNameInfo2ValueView) view).setTemp2(null);
                            fenlei.setOnClickSelect2Listener(new OnClickListener() {
                                @Override public void onClick(View v) {
                                    List<GetCommunicationConditionResponse.Result.SourceType.Item> types = selectType.item;
                                    showOptionPicker(PickerType.FenLei2, types, fenlei);
                                }
                            });
                            break;
                        case FenLei2:
                            GetCommunicationConditionResponse.Result.SourceType.Item selectItem = castValue(o);
                            ((ItemNameInfo2ValueView) view).setValue2(selectItem.name);
                            ((ItemNameInfo2ValueView) view).setTemp2(selectItem.id);
                            break;
                        case ChenDu:
                            GetCommunicationConditionResponse.Result.Intention chenduSelect = castValue(o);
                            ((ItemNameInfoView) view).setTextValue(chenduSelect.name);
                            ((ItemNameInfoView) view).setTempId(chenduSelect.id);
                            break;
                    }
                }
            });
            // The content is built before the window is shown, and showAtLocation anchors it to
            // the bottom of titleBar's window.
            window.createContentView();
            window.onItemScrolled(R.dimen.textSize16);
            window.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Unchecked generic cast whose type is inferred from the assignment, so a mismatch appears as
     * a ClassCastException where the result is assigned.
     */
    private <T> T castValue(Object object) {
        return (T) object;
    }


    /**
     * The record is sent only from the dialog's confirm button. The dialog is built with
     * back-press and outside-touch cancelling turned off, so the user must pick one of its
     * buttons.
     */
    @Override public void onRightTextClick(View rightView) {
        super.onRightTextClick(rightView);
        new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage("确定添加沟通记录？").setCancelText("取消").setConfirmText("确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override public void onNegativeClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override public void onPositiveClick(DialogInterface dialog) {
                // Only the subjects' ids are sent, in tag order; an empty tag list gives an empty
                // id list. The remaining arguments are the temp ids stored by the pickers, and
                // rows that were never set pass whatever their views hold by default.
                List<GetIntentionCourseResponse.Result.Data> DataList = tagAdapter.getTags();
                List<String> ids = new ArrayList<>();
                for (GetIntentionCourseResponse.Result.Data data : DataList) {
                    ids.add(data.id);
                }

                ((CommunicationRecordPresenter) presenter).saveRecord(contactId, content.getText().toString().trim(),
                xingshi.getTempId(),
                laiyuan.getTemp1(),laiyuan.getTemp2(),  //来源
                fenlei.getTemp1(),fenlei.getTemp2(),//分类
                chengdu.getTempId(),
                xiaci.getTempId(),
                ids,yaoyue.getTempId(),yuyue.getTempId(),activite.getTempId());
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
            }

        }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();

    }


}
