/*
 * Builds a marketing-activity request from a course-creation form, sends it, and on success asks
 * the view to share the course. The request combines the form's fields with the session's member
 * and merchant ids and the current environment's platform id. The share view is saved in a field
 * before the request goes out, so the success callback can hand it to the view. Server error codes
 * become specific toasts. Codes 409 and 410 show the server's own description, and any other code
 * or a transport error shows the generic network message.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.AddGoodsMarketingParams;
import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.data.model.response.AddGoodsMarketingResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.PreviewEffectView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class AddGoodsMarketingPresenter extends BasePresenterDecorator<PreviewEffectView> {

    /**
     * Holds the view passed to the last submitMarketingCourse call. The success handler reads it
     * when the response arrives, so a second submit before then replaces the view that gets
     * shared.
     */
    public View shareView;

    /**
     * Sends one add-marketing request per call. The form object is only read here, and the view
     * learns the outcome through a toast or a share request.
     */
    public void submitMarketingCourse(CreateCourseParams params, View shareView) {
        this.shareView=shareView;
        // Copies times, participant limits, price, type and goods id from the form. The creator
        // and merchant come from the session, not from the form.
        final AddGoodsMarketingParams addGoodsMarketingParams = new AddGoodsMarketingParams();
        addGoodsMarketingParams.setCreator_id(UserSession.getMemberId());
        addGoodsMarketingParams.setMerchant_id(UserSession.getMerchantId());
        addGoodsMarketingParams.setStart_time(params.getStart_time());
        addGoodsMarketingParams.setEnd_time(params.getEnd_time());
        addGoodsMarketingParams.setMax_num(params.getMaxNum());
        addGoodsMarketingParams.setMin_num(params.getMinNum());
        addGoodsMarketingParams.setPrice(params.getPrice());
        addGoodsMarketingParams.setType(params.getType());
        addGoodsMarketingParams.setGoods_id(params.getGoodsId());
        // The platform id comes from whichever environment config is current when the call is
        // made.
        addGoodsMarketingParams.setPlatform_id(AppEnvironment.getCurrentConfig().getPlatformId());

        ApiRequests.addGoodsMarketing(addGoodsMarketingParams).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                handleAddGoodsMarketingResponse((AddGoodsMarketingResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the base presenter alongside its other
                // disposables.
                addDisposable(d);
            }

            @Override
            public void onFailure(String status, String code, String desc, String debug) {
                // Branches are checked top to bottom and the first matching code wins. This code
                // gets a string resource, and the other codes get literal messages.
                if("API_ACTIVITY_019".equals(code)) {
                    getView().showToast(R.string.createMarketingCourseStartTimeCompareToCurrentCourseTime);
                }else if("API_ACTIVITY_017".equals(code)){
                    getView().showToast("营销价格不能大于商城原价！");
                }else if("API_ACTIVITY_018".equals(code)){
                    getView().showToast("此班级已在活动期间，不能重复添加");
                }else if("API_ACTIVITY_019".equals(code)){
                    getView().showToast("活动时间不能早于当前系统时间！");
                }else if("API_ACTIVITY_020".equals(code)){
                    getView().showToast("活动结束时间不能早于开始时间！");
                } else if("API_ACTIVITY_404".equals(code)) {
                    getView().showToast("结束时间需小于课程结束时间");
                } else if("API_ACTIVITY_405".equals(code)){
                    getView().showToast("限报人数不可大于可报人数");
                } else if("API_ACTIVITY_406".equals(code)){
                    getView().showToast("限报人数不可等于0");
                } else if("API_ACTIVITY_407".equals(code)){
                    getView().showToast("该课程已开课");
                } else if ("API_ACTIVITY_409".equals(code)) {
                    // For 409 and 410 the toast shows the server's desc text as sent, which may be
                    // null or empty.
                    getView().showToast(desc);
                }else if ("API_ACTIVITY_410".equals(code)) {
                    getView().showToast(desc);
                }else{
                    // Any unlisted code, including a null code, falls back to the generic
                    // network-error message.
                    getView().showToast(R.string.errorInternet);
                }
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            public void handleAddGoodsMarketingResponse(AddGoodsMarketingResponse result) {
                // The response body is not read; success only triggers sharing of the saved view.
                getView().shareCreateCourse(shareView);
            }

        });
    }

}
