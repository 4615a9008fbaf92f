/*
 * Backs the screen that creates a timed marketing offer for a goods item and then shares it.
 * setupFormForType picks title, type code and tip-string resources for type 1 or 2 and hands them
 * to the view. loadGoodsInfo fetches the goods details for display. createShareCourse and
 * submitCourse turn the form input into a CreateCourseParams that the view shows.
 * addGoodsMarketing sends those values to the server and, on success, passes the stored shareView
 * back to the view for sharing.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.bus.event.ClosedCourseFinishEvent;
import com.solrolor.baonahao_school.bus.event.ExpiredCourseFinishEvent;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.AddGoodsMarketingParams;
import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.data.model.params.GoodsInformationParams;
import com.solrolor.baonahao_school.data.model.response.AddGoodsMarketingResponse;
import com.solrolor.baonahao_school.data.model.response.GoodsInformationResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.ShareCourseView;
import com.solrolor.baonahao_school.utils.DateUtils2;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShareCouponCreatePresenter extends BasePresenterDecorator<ShareCourseView> {
    /**
     * Header values filled by setupFormForType and passed together to showShareInfo.
     */
    private String title;
    private int typeCode;
    private String subtitle;
    private String hint;


    /**
     * String resource ids for the form's tip toasts, sent to showCouponPreview. A field that the
     * selected type does not assign keeps its earlier value, or 0 if it was never set.
     */
    private int nameTipRes;
    private int startTimeTipRes;
    private int endTimeTipRes;
    private int minNumTipRes;
    private int totalNumTipRes;
    private int priceTipRes;
    /**
     * True only after setupFormForType ran with type 2. It tells the preview to treat the form as
     * a group purchase.
     */
    private boolean isGroupPurchase;
    /**
     * Kept in a field so the success callback, which runs later, can pass the same view to
     * shareCreateCourse.
     */
    public View shareView;


    public ShareCouponCreatePresenter() {
    }

    @Override
    protected void onViewAttached() {
        // Both finish events close this screen's host activity. The two subscriptions are tracked
        // through addDisposable like the request subscriptions.
        addDisposable(EventBus.subscribe(ClosedCourseFinishEvent.class, new Consumer<ClosedCourseFinishEvent>() {
            @Override
            public void accept(ClosedCourseFinishEvent event) throws Exception {
                handleEvent(event);
            }

            public void handleEvent(ClosedCourseFinishEvent event) throws Exception {
                getView().getHostActivity().finish();
            }
        }));
        addDisposable(EventBus.subscribe(ExpiredCourseFinishEvent.class, new Consumer<ExpiredCourseFinishEvent>() {
            @Override
            public void accept(ExpiredCourseFinishEvent event) throws Exception {
                handleEvent(event);
            }

            public void handleEvent(ExpiredCourseFinishEvent event) throws Exception {
                getView().getHostActivity().finish();
            }
        }));
    }

    /**
     * The loading dialog shown here is hidden in onStart or onFailure. onError hides nothing, and
     * a successful response goes straight to showGoodsInfo.
     */
    public void loadGoodsInfo(String goodsId) {
        getView().showLoadingDialog();
        GoodsInformationParams params = new GoodsInformationParams.Builder()
                .goodsId(goodsId)
                .build();
        ApiRequests.getGoodsInformation(params).subscribe(new SilentCallback() {
            @Override
            public void onSuccess(SModel model) {
                handleGoodsInfoResponse((GoodsInformationResponse) model);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            public void handleGoodsInfoResponse(GoodsInformationResponse response) {
                // Only result.data is passed on. The view receives the goods details object
                // itself, not the whole response.
                getView().showGoodsInfo(response.result.data);
            }

            @Override
            public void onError(Exception error) {
                // no message is shown for this request
            }

            @Override
            public void onStart() {
                // The base start handling runs first. The loading indicator is then hidden as the
                // request begins.
                super.onStart();
                getView().hideLoading();
            }

            @Override
            public void onFailure(String url, String errorCode, String errorMessage, String resultJson) {
                // The base failure handling runs before the loading indicator is hidden.
                super.onFailure(url, errorCode, errorMessage, resultJson);
                getView().hideLoading();
            }

        });
    }

    /**
     * Builds the offer parameters from the form and hands them to showCourseCreated. Nothing is
     * sent to the server here.
     */
    public void createShareCourse(int type, String goodsId, String goodsName, long startTime, long endTime, String selectStartYear, String selectStartMonth, String selectStartDay, String selectStartIntegerHour, String
            selectEndYear, String selectEndMonth, String selectEndDay, String selectEndIntegerHour, String maxNum, String minNum, String price) {
        // Both timestamps are formatted with the same DateUtils2 pattern. The separate year,
        // month, day and hour strings are stored beside them unchanged.
        String start_time = DateUtils2.formatDate(startTime, DateUtils2.DateFormatPattern.yyyy_MM_dd__HH___mm___ss);
        String end_time = DateUtils2.formatDate(endTime, DateUtils2.DateFormatPattern.yyyy_MM_dd__HH___mm___ss);

        CreateCourseParams params = new CreateCourseParams();
        params.setGoodsId(goodsId);
        params.setGoodsName(goodsName);
        params.setStart_time(start_time);
        params.setEnd_time(end_time);
        params.setSelectStartYear(selectStartYear);
        params.setSelectStartMonth(selectStartMonth);
        params.setSelectStartDay(selectStartDay);
        params.setSelectStartIntegerHour(selectStartIntegerHour);
        params.setSelectEndYear(selectEndYear);
        params.setSelectEndMonth(selectEndMonth);
        params.setSelectEndDay(selectEndDay);
        params.setSelectEndIntegerHour(selectEndIntegerHour);
        params.setMaxNum(maxNum);
        // Type 1 always stores an empty minimum count and type 2 stores minNum as given. Any other
        // type leaves minNum unset on the new params.
        if (type == 1) {
            params.setMinNum("");
        } else if (type == 2) {
            params.setMinNum(minNum);
        }

        params.setPrice(price);
        params.setType(type);
        params.setDisplayButton(true);
        getView().showCourseCreated(params);
    }

    /**
     * Builds the same CreateCourseParams as createShareCourse, field for field, and differs only
     * in passing it to showCourseParams. A change to either builder should be mirrored in the
     * other.
     */
    public void submitCourse(int type, String goodsId, String goodsName, long startTime, long endTime, String selectStartYear, String selectStartMonth, String selectStartDay, String selectStartIntegerHour, String
            selectEndYear, String selectEndMonth, String selectEndDay, String selectEndIntegerHour, String maxNum, String minNum, String price) {
        String start_time = DateUtils2.formatDate(startTime, DateUtils2.DateFormatPattern.yyyy_MM_dd__HH___mm___ss);
        String end_time = DateUtils2.formatDate(endTime, DateUtils2.DateFormatPattern.yyyy_MM_dd__HH___mm___ss);

        CreateCourseParams params = new CreateCourseParams();
        params.setGoodsId(goodsId);
        params.setGoodsName(goodsName);
        params.setStart_time(start_time);
        params.setEnd_time(end_time);
        params.setSelectStartYear(selectStartYear);
        params.setSelectStartMonth(selectStartMonth);
        params.setSelectStartDay(selectStartDay);
        params.setSelectStartIntegerHour(selectStartIntegerHour);
        params.setSelectEndYear(selectEndYear);
        params.setSelectEndMonth(selectEndMonth);
        params.setSelectEndDay(selectEndDay);
        params.setSelectEndIntegerHour(selectEndIntegerHour);
        params.setMaxNum(maxNum);
        if (type == 1) {
            params.setMinNum("");
        } else if (type == 2) {
            params.setMinNum(minNum);
        }
        params.setPrice(price);
        params.setType(type);
        params.setDisplayButton(true);
        getView().showCourseParams(params);
    }

    /**
     * Only the times, counts, price, type and goods id are copied from the form params. goodsName
     * and the separate date parts are not sent. Creator, merchant and platform ids come from the
     * session and the current environment config.
     */
    public void addGoodsMarketing(CreateCourseParams params, View shareView) {
        this.shareView = shareView;
        AddGoodsMarketingParams addGoodsMarketingParams = new AddGoodsMarketingParams();
        addGoodsMarketingParams.setCreator_id(UserSession.getMemberId());
        addGoodsMarketingParams.setMerchant_id(UserSession.getMerchantId());
        addGoodsMarketingParams.setStart_time(params.getStart_time());
        addGoodsMarketingParams.setEnd_time(params.getEnd_time());
        addGoodsMarketingParams.setMax_num(params.getMaxNum());
        addGoodsMarketingParams.setMin_num(params.getMinNum());
        addGoodsMarketingParams.setPrice(params.getPrice());
        addGoodsMarketingParams.setType(params.getType());
        addGoodsMarketingParams.setGoods_id(params.getGoodsId());
        addGoodsMarketingParams.setPlatform_id(AppEnvironment.getCurrentConfig().getPlatformId());
        ApiRequests.addGoodsMarketing(addGoodsMarketingParams).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                handleAddGoodsMarketingResponse((AddGoodsMarketingResponse) model);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception error) {
                // A transport error shows the generic network-error string.
                getView().showToast(R.string.errorInternet);
            }

            public void handleAddGoodsMarketingResponse(AddGoodsMarketingResponse response) {
                // The outer presenter's field is read instead of the parameter. The view shared is
                // the one stored by the latest addGoodsMarketing call.
                getView().shareCreateCourse(ShareCouponCreatePresenter.this.shareView);
            }

            @Override
            public void onFailure(String url, String errorCode, String errorMessage, String resultJson) {
                // Known API_ACTIVITY codes each map to a toast: the server's errorMessage, a fixed
                // Chinese text, or the raw resultJson for 405. Any other code shows the generic
                // network-error string.
                if ("API_ACTIVITY_019".equals(errorCode)) {
                    getView().showToast(errorMessage);
                } else if ("API_ACTIVITY_017".equals(errorCode)) {
                    getView().showToast("营销价格不能大于商城原价！");
                } else if ("API_ACTIVITY_018".equals(errorCode)) {
                    getView().showToast("此班级已在活动期间，不能重复添加");
                } else if ("API_ACTIVITY_019".equals(errorCode)) {
                    getView().showToast("活动时间不能早于当前系统时间！");
                } else if ("API_ACTIVITY_020".equals(errorCode)) {
                    getView().showToast("活动结束时间不能早于开始时间！");
                } else if ("API_ACTIVITY_404".equals(errorCode)) {
                    getView().showToast("结束时间需小于课程结束时间");
                } else if ("API_ACTIVITY_405".equals(errorCode)) {
                    getView().showToast(resultJson);
                } else if ("API_ACTIVITY_406".equals(errorCode)) {
                    getView().showToast("限报人数不可等于0");
                } else if ("API_ACTIVITY_407".equals(errorCode)) {
                    getView().showToast("该课程已开课");
                } else if ("API_ACTIVITY_409".equals(errorCode)) {
                    getView().showToast(errorMessage);
                } else if ("API_ACTIVITY_410".equals(errorCode)) {
                    getView().showToast(errorMessage);
                } else {
                    getView().showToast(R.string.errorInternet);
                }
            }
        });
    }

    /**
     * Fills the header and tip-resource fields for the chosen type, then always calls both view
     * methods.
     */
    public void setupFormForType(int type, GoodsInformationResponse.ResultBean.DataBean item) {
        switch (type) {
            case 1:
                // Type 1 uses typeCode 8 and no group purchase. minNumTipRes is not assigned, so
                // it keeps a value left by an earlier type-2 call, or 0.
                title = "新建限时抢报";
                typeCode = 8;
                subtitle = "";
                hint = "";

                nameTipRes = R.string.courseNameTipToast;
                startTimeTipRes = R.string.createCourseStartTimeTipToast;
                endTimeTipRes = R.string.createCourseEndTimeTipToast;
                totalNumTipRes = R.string.modifyCreateCourseTotalNumber;
                priceTipRes = R.string.modifyCreateCoursePrice;
                isGroupPurchase = false;

                break;
            case 2:
                // Type 2 uses typeCode 0, sets isGroupPurchase and assigns a minimum-number tip,
                // with group-specific tips for the total count and price.
                title = "新建限时团报";
                typeCode = 0;
                subtitle = "";
                hint = "";

                nameTipRes = R.string.courseNameTipToast;
                startTimeTipRes = R.string.createCourseStartTimeTipToast;
                endTimeTipRes = R.string.createCourseEndTimeTipToast;

                isGroupPurchase = true;
                minNumTipRes = R.string.modifyGroupPurchaseCourseMinNumber;
                totalNumTipRes = R.string.modifyGroupPurchaseCourseTotalNumber;
                priceTipRes = R.string.modifyGroupPurchaseCoursePrice;
                break;
            // An unknown type changes no fields. The view then gets the values from the previous
            // call, or the defaults: null strings and zero ids.
            default:

                break;
        }
        // These calls sit outside the switch, so they run for every type, including unknown ones.
        getView().showShareInfo(title, typeCode, subtitle, hint);
        getView().showCouponPreview(nameTipRes, startTimeTipRes, endTimeTipRes, minNumTipRes, totalNumTipRes, priceTipRes, isGroupPurchase, item);
    }

}
