/*
 * Saves a new proportion for one commission and, on success, passes the updated commission to the
 * CommissionItemView's onCommissionUpdated. The proportion arrives as text and is parsed to an
 * int. That int is sent to the server and also written onto the commission before the request.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditCommissionRelationParams;
import com.solrolor.baonahao_school.data.model.response.EditCommissionRelationResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionItemView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class EditProportionPresenter extends BasePresenterDecorator<CommissionItemView> {
    /**
     * Holds the commission being saved so the success callback can return it.
     */
    private GetCommissionResponse.ResultBean.Commission commission;
    public void updateProportion(GetCommissionResponse.ResultBean.Commission commission, String proportion){
        getView().showLoadingMessage(R.string.preserving);
        // Status is always sent as 1. Integer.parseInt throws NumberFormatException for empty or
        // non-numeric text such as "12.5", before any request starts.
        EditCommissionRelationParams params = new EditCommissionRelationParams(commission.getId(),1,Integer.parseInt(proportion),commission.getType());
        commission.setProportion(Integer.parseInt(proportion));
        this.commission = commission;
        ApiRequests.editCommissionRelation(params)
                .subscribe(new BaseResponseSubscriber(){
                    @Override
                    public void onSuccess(SModel model) {
                        onResponse((EditCommissionRelationResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    // Errors and server failures show the same network-error string resource.
                    @Override
                    public void onError(Exception e) {
                        getView().showToast(R.string.errorInternet);
                    }

                    public void onResponse(EditCommissionRelationResponse result) {
                        getView().onCommissionUpdated(EditProportionPresenter.this.commission);
                    }

                    @Override
                    public void onFailure(String code, String message, String from, String level) {
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }
}
