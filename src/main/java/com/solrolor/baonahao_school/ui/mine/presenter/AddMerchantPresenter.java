/*
 * Submits a new merchant to the repository and drives the add screen through the result. On
 * success, addMerchant starts fetchAllMerchants for the current member, shows a success toast and
 * posts two bus events. The view receives the add response through showAddResult only once that
 * list fetch succeeds, while a failed fetch ends with finishAdd instead. Server rejection codes
 * are mapped to field-specific string resources before falling back to the server message, and
 * both subscriptions hand their disposables to addDisposable.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.bus.event.MerchantAddedEvent;
import com.solrolor.baonahao_school.bus.event.MerchantsChangedEvent;
import com.solrolor.baonahao_school.data.model.params.AddMerchantNewParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantAllParams;
import com.solrolor.baonahao_school.data.model.params.MerchantDetailParams;
import com.solrolor.baonahao_school.data.model.response.AddMerchantNewResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.baonahao_school.data.repository.MerchantRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MerchantAddView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;

public class AddMerchantPresenter extends BasePresenterDecorator<MerchantAddView> {
    /**
     * Shows the adding progress first, then wraps the detail params in AddMerchantNewParams for
     * the repository call.
     */
    public void addMerchant(MerchantDetailParams detailParams) {
        getView().showLoading(R.string.merchant_information_adding);
        MerchantRepository.getInstance().addMerchantNew(new AddMerchantNewParams(detailParams)).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel sModel) {
                handleResponse((AddMerchantNewResponse) sModel);
            }

            // The list fetch is started before the toast and the events, but it runs
            // asynchronously, so the bus events are posted without waiting for it to finish.
            protected void handleResponse(AddMerchantNewResponse response) {
                fetchAllMerchants(response);
                getView().showToast(R.string.success_add_merchant);
                refreshCaches();
            }

            @Override
            protected void onFailure(String returnCode, String returnMsg, String returnDesc, String expCode) {
                // A value of -1 means no resource was chosen, which sends the final branch to the
                // raw server message. Example: API_MERCHANT_417 gives exist_merchant_name; an
                // unknown code with returnMsg "x" shows "x"; an unknown code with a null or empty
                // returnMsg shows error_internet.
                int hint = -1;
                if ("API_MERCHANT_402".equals(returnCode)) {
                    hint = R.string.empty_fail_merchant_logo;
                } else if ("API_MERCHANT_403".equals(returnCode)) {
                    hint = R.string.empty_merchant_short_name;
                } else if ("API_MERCHANT_404".equals(returnCode)
                        || "API_MERCHANT_405".equals(returnCode)
                        || "API_MERCHANT_406".equals(returnCode)) {
                    // Codes 404, 405 and 406 all map to this one area hint.
                    hint = R.string.empty_merchant_area;
                } else if ("API_MERCHANT_407".equals(returnCode)) {
                    hint = R.string.empty_merchant_contact;
                } else if ("API_MERCHANT_408".equals(returnCode)) {
                    hint = R.string.empty_merchant_business_model;
                } else if ("API_MERCHANT_409".equals(returnCode)) {
                    hint = R.string.empty_merchant_document_type;
                } else if ("API_MERCHANT_410".equals(returnCode)) {
                    hint = R.string.empty_merchant_document_code;
                } else if ("API_MERCHANT_411".equals(returnCode)) {
                    hint = R.string.empty_merchant_document_image;
                } else if ("API_MERCHANT_412".equals(returnCode)) {
                    hint = R.string.fail_merchant_logo;
                } else if ("API_MERCHANT_413".equals(returnCode)) {
                    hint = R.string.fail_merchant_document_image;
                } else if ("API_MERCHANT_415".equals(returnCode)) {
                    hint = R.string.fail_merchant_domain;
                } else if ("API_MERCHANT_417".equals(returnCode)) {
                    hint = R.string.exist_merchant_name;
                } else if ("API_MERCHANT_418".equals(returnCode)) {
                    hint = R.string.exist_merchant_short_name;
                } else {
                    hint = (returnMsg == null || returnMsg.isEmpty()) ? R.string.error_internet : -1;
                }
                // Resource ids and plain text go through different ToastUtils calls, so the chosen
                // hint decides which one is used.
                if (hint != -1)
                    ToastUtils.showToastRes(hint);
                else
                    ToastUtils.showToast(returnMsg);
            }

            @Override
            public void onStart() {
                // The add progress is dismissed here, after the base onStart has run.
                super.onStart();
                getView().dismissLoading();
            }

            @Override
            public void onError(Exception e) {
                // Transport errors show the exception's own message, with no mapping to a
                // resource.
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Posts MerchantAddedEvent before MerchantsChangedEvent; what reacts to them is up to their
     * subscribers.
     */
    private void refreshCaches() {
        EventBus.post(new MerchantAddedEvent());
        EventBus.post(new MerchantsChangedEvent());
    }

    /**
     * Fetches all merchants for the session's member id. addResponse is used only to hand it back
     * to the view once this fetch succeeds; any server failure or transport error calls finishAdd
     * instead.
     */
    public void fetchAllMerchants(final AddMerchantNewResponse addResponse) {
        getView().showLoadingMessage("\u83b7\u53d6\u673a\u6784\u4e2d");
        MerchantRepository.getInstance().fetchMerchantAll(new GetMerchantAllParams.Builder()
                .setMemberId(UserSession.getMemberId())
                .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    protected void onSuccess(SModel sModel) {
                        handleResponse((GetMerchantAllResponse) sModel);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().dismissLoading();
                    }

                    protected void handleResponse(GetMerchantAllResponse response) {
                        getView().showAddResult(addResponse);
                    }

                    @Override
                    protected void onFailure(String returnCode, String returnMsg, String returnDesc, String expCode) {
                        getView().finishAdd();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().finishAdd();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
