/*
 * Loads parent ratings of lessons at three levels: a summary for a campus, a detail for one item
 * within a school, and sorted pages of LocParentScore records from ReportRepository. The filter
 * field is read by both network requests, so setFilter must be called before a load for a new
 * value to apply. Both requests route the result, the server's code_msg or an error toast to the
 * view through the same status check.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao.school.dao.LocParentScore;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.ParentScoreDetailParams;
import com.solrolor.baonahao_school.data.model.params.ParentScoreParams;
import com.solrolor.baonahao_school.data.model.response.ParentScoreDetailResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.ParentScoreView;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 家长评上课情况
 */
public class ParentScorePresenter extends BasePresenterDecorator<ParentScoreView> {

    /**
     * Kept across calls and read when request params are built; changing it does not alter a
     * request already sent. It stays null until setFilter is called.
     */
    private String filter = null;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void loadParentScores(String campusId) {
        getView().showLoading();
        // Argument order is employee id, a null second value, campus id, filter. The detail
        // request uses the same first two values.
        ParentScoreParams params = new ParentScoreParams.Builder().setData(UserSession.getEmployeeId(), null, campusId, filter).build();
        ReportRepository.getInstance().getParentScore(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleParentScoreResponse((ParentScoreResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // onStart dismisses the loading shown above; the detail request shows none, so it has
            // no such override.
            @Override
            public void onStart() {
                super.onStart();
                getView().dismissLoading();
            }

            @Override
            public void onException(Exception e) {
                // Exceptions show their own message, failures the generic errorInternet string,
                // and a false status the server's code_msg.
                getView().showToast(e.getMessage());
            }

            public void handleParentScoreResponse(ParentScoreResponse response) {
                if (response.status) {
                    getView().showParentScoreResult(response.result);
                } else {
                    getView().showToast(response.code_msg);
                }
            }

            @Override
            public void onFailure(String code, String messageCode, String message, String extMsg) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }

    public void loadParentScoreDetail(String detailId, String schoolId) {
        // Order is employee id, null, schoolId, detailId, filter, so the school id sits where the
        // summary puts the campus id.
        ParentScoreDetailParams params = new ParentScoreDetailParams.Builder().setData(UserSession.getEmployeeId(), null, schoolId, detailId, filter).build();
        ReportRepository.getInstance().getParentScoreDetail(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleParentScoreDetailResponse((ParentScoreDetailResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onException(Exception e) {
                getView().showToast(e.getMessage());
            }

            public void handleParentScoreDetailResponse(ParentScoreDetailResponse response) {
                if (response.status) {
                    getView().showParentScoreDetail(response.result);
                } else {
                    getView().showToast(response.code_msg);
                }
            }

            @Override
            public void onFailure(String code, String messageCode, String message, String extMsg) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }

    public void loadParentScorePage(int pageId, SortOrder sortOrder) {
        // One page is requested by pageId and sortOrder. The Object emission is cast unchecked to
        // a LocParentScore list, and any error becomes the errorInternet message.
        addDisposable(ReportRepository.getInstance().loadParentScoreList(pageId, sortOrder).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                List<LocParentScore> records = (List<LocParentScore>) o;
                handleRecords(records);

            }

            public void handleRecords(List<LocParentScore> records) throws Exception {
                getView().showParentScores(records);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(R.string.errorInternet);
            }
        }));
    }
}
