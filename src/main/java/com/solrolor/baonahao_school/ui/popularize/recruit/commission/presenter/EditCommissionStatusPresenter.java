/*
 * Sends a commission's status and proportion to the server and shows rule descriptions for the two
 * commission kinds. updateCommissionStatus writes the new values onto the passed commission and
 * keeps it in a field. When the request succeeds it passes that same object to showCommission.
 * showRuleDescription builds its text from the day threshold saved by CommissionListPresenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditCommissionRelationParams;
import com.solrolor.baonahao_school.data.model.response.EditCommissionRelationResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionSettingView;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class EditCommissionStatusPresenter extends BasePresenterDecorator<CommissionSettingView> {
    public EditCommissionRelationParams params;
    /**
     * The last commission sent; the success callback reads it through the outer instance.
     */
    public GetCommissionResponse.ResultBean.Commission commission;


    public void updateCommissionStatus(int proportion, int status, GetCommissionResponse.ResultBean.Commission commission) {
        getView().showLoadingMessage(R.string.preserving);
        // A proportion of 0 or less means no change: the commission's current proportion is sent
        // and left as is. Example: proportion 0 and status 1 on a commission at 5 sends id, 1, 5
        // and the type; proportion 8 sends 8 and sets the commission to 8.
        if(proportion<=0){
            params = new EditCommissionRelationParams(commission.getId(),status,commission.getProportion(),commission.getType());
        }else{
            params = new EditCommissionRelationParams(commission.getId(),status,proportion,commission.getType());
            commission.setProportion(proportion);
        }
        // Status is set locally before the request goes out.
        commission.setStatus(status);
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

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(R.string.errorInternet);
                    }

                    public void onResponse(EditCommissionRelationResponse result) {
                        getView().showCommission(EditCommissionStatusPresenter.this.commission);
                    }

                    @Override
                    public void onFailure(String code, String message, String from, String level) {
                        getView().showToast(R.string.errorInternet);
                    }
                });

    }

    public void showRuleDescription(int sign) {
        // Falls back to 180 days when no threshold has been saved.
        String day = PreferenceStore.getNewOldDay("180");
        // Sign 1 selects the new-enrollment text and 2 the renewal text; any other value shows
        // nothing.
        if (sign == 1) {
            String description = "1、针对机构，根据报名时间与该学员最后一次考勤为出勤的时间比较，时间差间隔大于" + day + "天为新生，平台将收取1%服务费，其余提成（该新报提成-1%）将全部给招生专员。";
            getView().showStatus(description, "新报提成设置");
        } else if (sign == 2) {
            String description = "1、针对机构，根据报名时间与该学员最后一次考勤为出勤的时间比较，时间差间隔小于等于" + day + "天为老生。"
                    + "通过招生专员续报，平台将收取1%服务费，其余提成（该续报提成-1%）将全部给招生专员。";
            getView().showStatus(description, "续报提成设置");
        }
    }
}
