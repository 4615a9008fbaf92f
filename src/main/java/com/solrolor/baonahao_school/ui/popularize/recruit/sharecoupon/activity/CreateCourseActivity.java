/*
 * Lets a user turn a course into a timed marketing activity: marketingType 1 and 2 get different
 * price labels and validation, and type 2 also checks a group size. initViews reads the goods id
 * and type from the intent and asks the presenter to load the goods. showGoodsInfo then fills the
 * course card, records the price cap and the remaining places, and installs the date listener that
 * checks each picked start or end time. Preview and publish both run validateInput, which copies
 * the form into fields that the following presenter call reads. The ShareCourseView callbacks open
 * the preview screen, or show a success popup and go back to the list screen 2000 ms later.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.bus.event.GroupPurchaseCreatedEvent;
import com.solrolor.baonahao_school.bus.event.HungerMarketingCreatedEvent;
import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.data.model.response.GoodsInformationResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.EditMerchantPopupWindow;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupSuccessWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.ShareCouponCreatePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.ShareCourseView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.utils.NumericUtils;
import com.solrolor.baonahao_school.utils.SafeParseUtils;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.glide.GlideImageLoader;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CreateCourseActivity extends BaseActivity implements ShareCourseView {
    @Bind(R.id.courseName)
    TextView courseName;
    @Bind(R.id.courseRealPrice)
    TextView courseRealPrice;
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.tvTeacherName)
    TextView tvTeacherName;
    @Bind(R.id.tvLessonTime)
    TextView tvLessonTime;
    @Bind(R.id.merchantAddress)
    TextView merchantAddress;
    @Bind(R.id.singUpCount)
    TextView singUpCount;
    @Bind(R.id.editSingUpCount)
    EditText editSingUpCount;
    @Bind(R.id.editCoursePrice)
    EditText editCoursePrice;
    @Bind(R.id.llGrouplayout)
    LinearLayout llGrouplayout;
    @Bind(R.id.editGroupCount)
    EditText editGroupCount;
    @Bind(R.id.tvSingUpCount)
    TextView tvSingUpCount;
    @Bind(R.id.tvCoursePrice)
    TextView tvCoursePrice;
    @Bind(R.id.tvstartTime)
    TextView tvstartTime;
    @Bind(R.id.tvendTime)
    TextView tvendTime;
    @Bind(R.id.tvPreview)
    TextView tvPreview;
    @Bind(R.id.tvPublish)
    TextView tvPublish;
    @Bind(R.id.rlOperate)
    LinearLayout rlOperate;

    private TimePickerView datePicker;
    private Date startDate, endDate;
    /**
     * Set by onClick just before the picker opens; the shared time listener reads it to decide
     * whether a pick is the start or the end time.
     */
    private boolean pickingStartTime;
    private Handler handler;
    /**
     * Created on the first valid publish tap and reused after that. Its confirm listener reads the
     * form fields when confirm is pressed, not when the popup is built.
     */
    private EditMerchantPopupWindow publishPopup;
    /**
     * These are written only by time picks that pass every check; a rejected pick leaves the
     * previous values in place. The date parts are kept as strings because they are passed on to
     * the presenter in that form.
     */
    private long startTimeMillis, endTimeMillis;
    /**
     * signUpLimit, groupCount and coursePrice are filled by validateInput and then passed to the
     * presenter by the click that ran it.
     */
    private String startYear, endYear, startMonth, endMonth, startDay, endDay, startHour, endHour, signUpLimit, groupCount, coursePrice;
    private int marketingType;
    private Bundle bundle;
    private String goodsId;
    private String goodsName;
    private SharePopupSuccessWindow sharePopup;
    /**
     * Upper bound for the entered price, parsed from the goods' mall_cost in showGoodsInfo.
     */
    private float maxPrice;
    /**
     * Places still open, computed as total minus saled; validateInput rejects any limit above it.
     */
    private int remainingCount;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to buildPresenter. The rest of the class casts presenter to
        // ShareCouponCreatePresenter, so an override of buildPresenter must still return that
        // type.
        return buildPresenter();
    }

    protected ShareCouponCreatePresenter buildPresenter() {
        return new ShareCouponCreatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_course;
    }

    @Override
    protected void initViews() {
        super.initViews();
        handler = new Handler();
        bundle = new Bundle();
        datePicker = new TimePickerView(this, TimePickerView.PickerType.ALL);
        datePicker.setTime(DateUtils3.addField(new Date(), 11, 1));
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        // The extra keys must match the ones written by start. A missing type falls back to 1.
        goodsId = getIntent().getStringExtra("GOODSID");
        marketingType = getIntent().getIntExtra("MarketingType", 1);
        ((ShareCouponCreatePresenter) presenter).loadGoodsInfo(goodsId);
    }

    /**
     * Writes the goods id and the marketing type under the same keys that initViews reads.
     */
    public static void start(Activity activity, String goodsId, int marketingType) {
        Intent intent = new Intent(activity, CreateCourseActivity.class);
        intent.putExtra("GOODSID", goodsId);
        intent.putExtra("MarketingType", marketingType);
        activity.startActivity(intent);
    }

    public boolean isAfter(Date date1, Date date2) {
        // The comparison is strict, so two equal instants do not count as "after". A picked time
        // equal to a limit is therefore rejected.
        return date1.getTime() > date2.getTime();
    }

    public static String formatDate(Date myDate) {
        // The pattern prints the hour followed by a literal "00", so the minutes are dropped from
        // the display; a time of 14:37 shows as 14:00.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:00");
        return formatter.format(myDate);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showGoodsInfo(final GoodsInformationResponse.ResultBean.DataBean data) {
        // The listener keeps data, so every later pick is checked against this load's course
        // dates. It only exists once this method has run, which means the picker has no listener
        // before the goods arrive.
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                boolean valid = true;
                // The checks are not chained, so every failing rule shows its own toast. The pick
                // is kept only when none of them fail.
                if (pickingStartTime) {
                    // For type 1, the start must fall before the course end date. For type 2, it
                    // must fall before the course open date.
                    if (marketingType == 1) {
                        if (!isAfter(DateUtils3.parseDate(data.goods_end_date, "yyyy-MM-dd HH:mm"), date)) {
                            ToastUtils.showToast("活动开始时间需要小于课程结束时间");
                            valid = false;
                        }
                    } else if (marketingType == 2) {
                        if (!isAfter(DateUtils3.parseDate(data.goods_open_date, "yyyy-MM-dd HH:mm"), date)) {
                            ToastUtils.showToast("活动开始时间需要早于课程开始时间");
                            valid = false;
                        }
                    }

                    if (!isAfter(date, new Date())) {
                        ToastUtils.showToast("活动开始时间需要大于当前时间");
                        valid = false;
                    }
                    if (valid) {
                        startDate = date;
                        startTimeMillis = startDate.getTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(startDate);
                        // Calendar.MONTH counts from 0, so 1 is added; for example, a pick in
                        // March stores "3".
                        startMonth = (calendar.get(Calendar.MONTH) + 1) + "";
                        startYear = calendar.get(Calendar.YEAR) + "";
                        startDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
                        startHour = calendar.get(Calendar.HOUR_OF_DAY) + "";
                        tvstartTime.setText(formatDate(date));
                    }

                } else {
                    // endDate is assigned before the checks, so it holds the latest pick even when
                    // that pick is rejected. endTimeMillis and the date parts change only when the
                    // pick passes.
                    endDate = date;
                    // startDate cannot be null here, because onClick opens the picker for the end
                    // time only after a start time has been picked.
                    if (!isAfter(endDate, startDate)) {
                        ToastUtils.showToast("活动结束时间需大于活动开始时间");
                        valid = false;
                    }
                    if (marketingType == 1) {
                        if (!isAfter(DateUtils3.parseDate(data.goods_end_date, "yyyy-MM-dd HH:mm"), endDate)) {
                            ToastUtils.showToast("活动结束时间需小于课程结束时间");
                            valid = false;
                        }
                    } else if (marketingType == 2) {
                        if (!isAfter(DateUtils3.parseDate(data.goods_open_date, "yyyy-MM-dd HH:mm"), endDate)) {
                            ToastUtils.showToast("活动结束时间需小于课程开始时间");
                            valid = false;
                        }
                    }
                    if (!isAfter(endDate, new Date())) {
                        ToastUtils.showToast("活动结束时间需要大于当前时间");
                        valid = false;
                    }
                    if (valid) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate);
                        endMonth = (calendar.get(Calendar.MONTH) + 1) + "";
                        endYear = calendar.get(Calendar.YEAR) + "";
                        endDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
                        endHour = calendar.get(Calendar.HOUR_OF_DAY) + "";
                        endTimeMillis = endDate.getTime();
                        tvendTime.setText(formatDate(date));
                    }
                }

            }
        });
        // Only types 1 and 2 change the price label; any other value keeps the label from the
        // layout.
        switch (marketingType) {
            case 1:
                tvCoursePrice.setText("抢报价格不得大于报名价格");
                tvCoursePrice.setTextColor(Color.parseColor("#FD3E3E"));
                break;
            case 2:
                tvCoursePrice.setText("团购价格");
                tvCoursePrice.setTextColor(Color.parseColor("#333333"));
                break;
        }
        rlOperate.setVisibility(View.VISIBLE);
        ((ShareCouponCreatePresenter) presenter).setupFormForType(marketingType, data);
        GlideImageLoader.load(SchoolApplication.getAppContext(), data.teacher_photo, courseAvatar, new RequestOptions().placeholder(R.mipmap.teacher_default).error(R.mipmap.teacher_default));
        // Later used as the price ceiling. For example, a mall_cost of "99.5" lets 99.5 through
        // but rejects 100.
        maxPrice = SafeParseUtils.parseFloatSafe(data.mall_cost);

        goodsName = data.goods_name;
        courseName.setText(data.goods_name);
        courseRealPrice.setText("¥" + data.mall_cost);
        tvTeacherName.setText("主讲老师：" + data.teacher_name);
        tvLessonTime.setText("上课时间：" + data.goods_date_time);
        merchantAddress.setText("校区名称：" + data.campus_name);
        // For example, a total of 30 with 12 saled leaves 18 places, while the card shows "12/30".
        remainingCount = SafeParseUtils.parseIntSafe(data.total) - SafeParseUtils.parseIntSafe(data.saled);
        singUpCount.setText("报名人数：" + data.saled + "/" + data.total);
    }

    @Override
    public void showShareInfo(String title, int visibility, String content, String imageUrl) {
        // Of the four values passed in, only the title and the group layout's visibility are used.
        titleBar.setTitle(title);
        llGrouplayout.setVisibility(visibility);
    }

    @Override
    public void showCouponPreview(int condition, int lineTime, int offsetPrice, int payPrice, int limit, int maxCount, boolean groupStatus, GoodsInformationResponse.ResultBean.DataBean data) {
        // The hint shows the same remaining count as remainingCount; for example, 30 and 12 give
        // "18".
        String remainSignUp = String.valueOf(Integer.parseInt(data.total) - Integer.parseInt(data.saled));
        editSingUpCount.setHint("活动限报人数不可大于" + remainSignUp);
        editCoursePrice.setHint("抢报价格需小于" + data.mall_cost);
    }

    @OnClick({R.id.editSingUpCount, R.id.editCoursePrice, R.id.editGroupCount, R.id.tvstartTime, R.id.tvendTime, R.id.tvPreview, R.id.tvPublish})
    public void onClick(View view) {
        // The three edit fields are in the click list but have no case, so tapping them only
        // focuses them for typing.
        switch (view.getId()) {
            case R.id.tvstartTime:
                pickingStartTime = true;
                datePicker.show();
                break;
            case R.id.tvendTime:
                pickingStartTime = false;
                // Ending before starting is blocked here. The end-time check in the listener
                // compares against startDate and needs it to be set.
                if (startDate == null) {
                    ToastUtils.showToastRes(R.string.createCourseStartTimeTipToast);
                } else {
                    datePicker.show();
                }
                break;
            case R.id.tvPreview:
                // validateInput must run first, because it fills signUpLimit, groupCount and
                // coursePrice, which this call reads.
                if (validateInput()) {
                    ((ShareCouponCreatePresenter) presenter).createShareCourse(marketingType, goodsId, goodsName, startTimeMillis, endTimeMillis, startYear, startMonth, startDay, startHour, endYear, endMonth, endDay, endHour, signUpLimit, groupCount, coursePrice);
                }
                break;
            case R.id.tvPublish:
                if (validateInput()) {
                    if (publishPopup == null) {
                        publishPopup = new EditMerchantPopupWindow(this, new EditMerchantPopupWindow.EditMerchantConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ((ShareCouponCreatePresenter) presenter).submitCourse(marketingType, goodsId, goodsName, startTimeMillis, endTimeMillis, startYear, startMonth, startDay, startHour, endYear, endMonth, endDay, endHour, signUpLimit, groupCount, coursePrice);
                            }
                        });
                    }
                    // The texts are set again on every tap. The popup is shown only if it is not
                    // already on screen, so repeated taps do not stack it.
                    publishPopup.setTexts("确认发布吗？", "发布后，在活动结束前", "该课程将不得再次被发布");
                    if (!publishPopup.isShowing()) {
                        publishPopup.showAtLocation(tvPublish, Gravity.CENTER, 0, 0);
                    }
                }
                break;
        }
    }

    @Override
    public void shareCreateCourse(View view) {
        // Built on the first success and reused after that.
        if (sharePopup == null) {
            sharePopup = new SharePopupSuccessWindow(this);
        }
        sharePopup.setMessage("发布成功");
        sharePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        // The list screen's event, matched to marketingType, is posted at once, so the list is
        // refreshed even if this screen is left sooner. The success popup stays up for 2000 ms.
        // Then the stack returns to that list screen.
        if (marketingType == 1) {
            EventBus.post(new HungerMarketingCreatedEvent());
        } else if (marketingType == 2) {
            EventBus.post(new GroupPurchaseCreatedEvent());
        }
        // The delay keeps the success message visible before going back. onDestroy removes this
        // callback, so a screen left early does not navigate again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                if (marketingType == 1) {
                    ActivityNavigator.getInstance().navigateBackTo(CreateCourseActivity.this, HungerMarketingActivity.class);

                } else if (marketingType == 2) {
                    ActivityNavigator.getInstance().navigateBackTo(CreateCourseActivity.this, GroupPurchaseActivity.class);
                }
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message. This includes the delayed
            // dismiss and back-navigation posted by shareCreateCourse.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void showCourseParams(CreateCourseParams params) {
        ((ShareCouponCreatePresenter) presenter).addGoodsMarketing(params, tvPublish);
    }

    private boolean validateInput() {
        boolean valid = true;
        // The checks form one else-if chain, so only the first failing rule shows a toast. The
        // order is: times, limit text, limit as an integer, minimum limit (1 for type 1, 2 for
        // type 2), remaining places, and then price.
        if (tvstartTime.getText().toString().isEmpty()) {
            ToastUtils.showToastRes(R.string.createCourseStartTimeTipToast);
            valid = false;
        } else if (tvendTime.getText().toString().isEmpty()) {
            ToastUtils.showToastRes(R.string.createCourseEndTimeTipToast);
            valid = false;
        } else if (editSingUpCount.getText().toString().isEmpty()) {
            ToastUtils.showToast("请输入活动限报人数");
            valid = false;
        } else if (!NumericUtils.isInteger(editSingUpCount.getText().toString())) {
            ToastUtils.showToast("限报人数请输入数字");
            valid = false;
        } else if (marketingType == 1 && SafeParseUtils.parseIntSafe(editSingUpCount.getText().toString()) < 1) {
            ToastUtils.showToast("限报人数至少为1人");
            valid = false;
        } else if (marketingType == 2 && SafeParseUtils.parseIntSafe(editSingUpCount.getText().toString()) < 2) {
            ToastUtils.showToast("限报人数至少为2人");
            valid = false;
        } else {
            // signUpLimit is stored before the remaining-places check. A rejected limit therefore
            // still overwrites it, but the method then returns false.
            signUpLimit = editSingUpCount.getText().toString();
            // For example, with 18 places left, a limit of 20 returns false right away.
            if (SafeParseUtils.parseIntSafe(editSingUpCount.getText().toString()) > remainingCount) {
                ToastUtils.showToast("已经超过活动限报人数");
                return false;
            } else if (editCoursePrice.getText().toString().isEmpty()) {
                ToastUtils.showToast("请输入抢报价格");
                valid = false;
            } else if (!NumericUtils.isDouble(editCoursePrice.getText().toString())) {
                ToastUtils.showToast("请输入数字价格");
                valid = false;
            } else if (SafeParseUtils.parseDoubleSafe(editCoursePrice.getText().toString()) < 0.01) {
                ToastUtils.showToast("价格不能低于0.01元");
                valid = false;
            } else if (SafeParseUtils.parseDoubleSafe(editCoursePrice.getText().toString()) > maxPrice) {
                ToastUtils.showToast("金额已经超过抢报价格");
                valid = false;
            } else {
                // Only group purchases check the group size. It must be at least 2 and no larger
                // than the sign-up limit; for example, a limit of 5 with a group of 6 fails.
                if (2 == marketingType) {
                    if (SafeParseUtils.parseIntSafe(editGroupCount.getText().toString()) == 0) {
                        ToastUtils.showToast("成团人数请输入数字");
                        valid = false;
                    } else if (editGroupCount.getText().toString().isEmpty()) {
                        ToastUtils.showToast("请输入成团人数");
                        valid = false;
                    } else if (SafeParseUtils.parseIntSafe(editGroupCount.getText().toString()) < 2) {
                        ToastUtils.showToast("成团人数至少为2人");
                        valid = false;
                    } else if (SafeParseUtils.parseIntSafe(editSingUpCount.getText().toString()) < SafeParseUtils.parseIntSafe(editGroupCount.getText().toString())) {
                        ToastUtils.showToast("限报人数不可小于成团人数");
                        valid = false;
                    }
                }
                // price and group size are stored only once every check has passed
                if (valid) {
                    // The price is stored as the text of a parsed double, so an input of "12" is
                    // passed on as "12.0". groupCount is copied as typed, and for type 1 it is
                    // whatever the field holds.
                    coursePrice = String.valueOf(SafeParseUtils.parseDoubleSafe(editCoursePrice.getText().toString()));
                    groupCount = editGroupCount.getText().toString();
                }
            }
        }

        return valid;
    }

    @Override
    public void showCourseCreated(CreateCourseParams params) {
        // The bundle was created in initViews; the preview screen receives these params in it.
        bundle.putSerializable("PreviewEffect", params);
        ActivityNavigator.getInstance().startActivityWithExtras(this, PreviewEffectActivity.class, bundle);
    }
}
