/*
 * Runs three finance queries for a FinanceView: a summary, its detail items and a list of stored
 * Locfinance records. loadFinance and loadFinanceDetail both send the campus, the date unit code,
 * the detail type value, the classId set through setClassId and the session employee id; only
 * loadFinance also sends a merchant id. In both, a response with status true reaches the view and
 * status false shows code_msg. An exception shows its message, and a failure shows errorInternet.
 * loadFinanceList reads stored records by an int date unit and a SortOrder.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao.school.dao.Locfinance;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.FinanceDetailParams;
import com.solrolor.baonahao_school.data.model.params.FinanceParams;
import com.solrolor.baonahao_school.data.model.response.FinanceDetailResponse;
import com.solrolor.baonahao_school.data.model.response.FinanceResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.activity.JiGouDetailActivity;
import com.solrolor.baonahao_school.ui.bi.view.FinanceView;
import com.solrolor.baonahao_school.utils.chart.DateUnit;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Function: 财务的P
 */

public class FinancePresenter extends BasePresenterDecorator<FinanceView> {
    /**
     * Shared by loadFinance and loadFinanceDetail; it is null until setClassId runs.
     */
    private String classId = null;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void loadFinance(String campus_id, DateUnit date_unit, JiGouDetailActivity.DetailType finance_type) {

        // Only loadFinance shows a loading dialog; onStart hides the loading again once the
        // request starts.
        getView().showLoadingDialog();
        // merchat_id falls back to the session merchant id when XiaoQuPopupWindow.getSelectedMerchantId() returns
        // null.
        String merchat_id = XiaoQuPopupWindow.getSelectedMerchantId() != null ? XiaoQuPopupWindow.getSelectedMerchantId() : UserSession.getMerchantId();

        FinanceParams
                params = new FinanceParams.Builder()
                .setData(campus_id, date_unit.getCode(), finance_type.getValue(), merchat_id, classId, UserSession.getEmployeeId())
                .build();

        ReportRepository.
                getInstance().
                getFinance(params).
                subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleResult((FinanceResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    public void handleResult(FinanceResponse response) {
                        if (response.status) {
                            getView().showFinanceResult(response.result);
                        } else {
                            getView().showToast(response.code_msg);
                        }
                    }

                    @Override
                    public void onFailure(String status, String code, String msg, String body) {
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }

    public void loadFinanceDetail(String campus_id, DateUnit date_unit, JiGouDetailActivity.DetailType finance_type) {
        // Same values as loadFinance's params, without the merchant id.
        FinanceDetailParams params = new FinanceDetailParams.Builder()
                .setData(campus_id, date_unit.getCode(), finance_type.getValue(), classId, UserSession.getEmployeeId())
                .build();

        ReportRepository
                .getInstance()
                .getFinanceDetail(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleResult((FinanceDetailResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    public void handleResult(FinanceDetailResponse response) {
                        if (response.status) {
                            // Only the item list inside result is passed to the view.
                            getView().showFinanceItems(response.result.item);
                        } else {
                            getView().showToast(response.code_msg);
                        }
                    }

                    @Override
                    public void onFailure(String status, String code, String msg, String body) {
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }

    public void loadFinanceList(int dateUnit, SortOrder finance) {
        // The subscribe call returns a Disposable here, so it is registered directly; the
        // BaseResponseSubscriber requests register theirs in onSubscribe.
        addDisposable(ReportRepository
                .getInstance()
                .loadFinanceList(dateUnit, finance)
                .subscribe(new Consumer<List<Locfinance>>() {
                    @Override
                    public void accept(List<Locfinance> list) throws Exception {
                        getView().showFinanceRecords(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable itself is not shown; the message is always errorInternet.
                        getView().showMessage(R.string.errorInternet);
                    }
                }));
    }
}
