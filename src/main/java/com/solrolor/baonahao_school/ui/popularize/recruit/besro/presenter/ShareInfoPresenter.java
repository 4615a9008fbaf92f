/*
 * Fetches share info for a class from HomeRepository, fills the ShareParams with the returned id
 * and share URL, and asks ShareView to share it. The ClassShareEvent subscription set up in
 * onViewAttached reacts to the share outcome. Success shows a reused success popup over the
 * event's view; failure sends a state update. updateShareState reads the id that loadShareInfo's
 * onSuccess stores on a ShareParams, so the two methods share that object's state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.data.model.params.GetShareInfoParams;
import com.solrolor.baonahao_school.data.model.params.UpdateShareStateParams;
import com.solrolor.baonahao_school.data.model.response.GetShareInfoResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateShareStateResponse;
import com.solrolor.baonahao_school.data.repository.HomeRepository;
import com.solrolor.baonahao_school.event.share.ClassShareEvent;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupSuccessWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ShareView;
import com.solrolor.baonahao_school.ui.popularize.url.PopularizeUrls;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 功能：分享的Presenter类
 */

public class ShareInfoPresenter extends BasePresenterDecorator<ShareView> {

    /**
     * The sharing message is hidden in onComplete. Errors toast the exception message, and server
     * failures toast the server's msg; in both cases showShare is skipped.
     */
    public void loadShareInfo(ShareParams shareParams) {
        getView().showLoadingMessage(R.string.sharing);

        // Maps the share type to a business type string: 1 sends "3", 2 sends "1", 3 sends "2".
        // Any other type leaves businessType null, and the request is still built with it.
        int type = shareParams.getShareType();
        String businessType = null;
        switch (type) {
            case 1:
                businessType = "3";
                break;
            case 2:
                businessType = "1";
                break;
            case 3:
                businessType = "2";
                break;
            default:
                break;
        }
        // Uses the employee id.
        GetShareInfoParams params = new GetShareInfoParams.Builder()
                .setData(UserSession.getEmployeeId(), shareParams.getGoodId(), businessType)
                .build();
        HomeRepository.getInstance()
                .fetchShareInfo(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SModel model) {
                        GetShareInfoResponse response = (GetShareInfoResponse) model;
                        // Stored so that updateShareState can later send this id back with the
                        // state change.
                        shareParams.setId(response.result.id);
                        // The URL combines the returned goods id, the returned id and the campus
                        // id selected in XiaoQuPopupWindow when the response arrives.
                        shareParams.setShareUrl(PopularizeUrls.classDetailUrl(response.result.goods_id, response.result.id, XiaoQuPopupWindow.getSelectedCampusId()));

                        getView().showShare(shareParams);
                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onFailure(String responseCode, String msg, String action, String serverTime) {
                        getView().showToast(msg);
                    }
                });
    }


    /**
     * Created with the event's activity and reused for later events from that same activity.
     */
    private SharePopupSuccessWindow popupWindow;

    /**
     * Held weakly so this field does not keep the activity reachable. A cleared reference makes
     * the next showPopup build a fresh window.
     */
    private WeakReference<Activity> popupActivity;

    /**
     * Calls the base hook before subscribing, then adds the bus subscription to the presenter's
     * disposables.
     */
    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        addDisposable(EventBus.subscribe(ClassShareEvent.class, new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                onEvent((ClassShareEvent) event);
            }

            public void onEvent(ClassShareEvent shareEvent) throws Exception {
                if (shareEvent.isSuccess()) showPopup(shareEvent.getActivity(), shareEvent.getView());
                else updateShareState(shareEvent.getShareParams());
            }
        }));
    }

    /**
     * Rebuilds the window when none exists, the reference was cleared, or the event comes from a
     * different activity. Otherwise it reuses the window, centred over view with no offset.
     */
    private void showPopup(Activity context, View view) {
        if (popupWindow == null || popupActivity == null || popupActivity.get() != context) {
            popupWindow = new SharePopupSuccessWindow(context);
            popupActivity = new WeakReference<>(context);
        }
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Sends the employee id, the stored share id and state "2" through a SilentCallback. The
     * response is cast but not read and errors are ignored, so the view is not told the result.
     */
    private void updateShareState(ShareParams shareParams) {
        UpdateShareStateParams params = new UpdateShareStateParams.Builder()
                .setData(UserSession.getEmployeeId(), shareParams.getId(), "2")
                .build();
        HomeRepository.getInstance()
                .updateShareState(params)
                .subscribe(new SilentCallback() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SModel model) {
                        UpdateShareStateResponse response = (UpdateShareStateResponse) model;
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }
}
