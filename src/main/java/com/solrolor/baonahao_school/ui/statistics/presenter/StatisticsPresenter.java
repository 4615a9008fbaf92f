package com.solrolor.baonahao_school.ui.statistics.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api.result.BaseResult;
import com.solrolor.baonahao_school.data.model.params.StatisticsParams;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.utils.DateUtils2;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.rx.ModelSubscriber;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the statistics presenters: the paged, ordered request of one statistics list for the
 * organisation (no campus) or one branch. The entry page itself loads nothing.
 */
public class StatisticsPresenter<V extends StatisticsView> extends BasePresenter<V> {
    protected static final int PAGE_SIZE = 20;

    protected String campusId;
    public Date startDate = monthStart();
    public Date endDate = new Date();
    protected int page = 1;
    protected int total;
    protected boolean loading;
    protected StatisticsListHeaderView.OrderCondition orderCondition = StatisticsListHeaderView.OrderCondition.BY_RECORD_DATE;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable requests = new CompositeDisposable();

    public StatisticsPresenter() {
    }

    public StatisticsPresenter(String campusId) {
        this.campusId = campusId;
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // A range picked on the screen reaches its pages' presenters too, and each reloads.
        disposables.add(EventBus.subscribe(DateRangeChanged.class, new Consumer<DateRangeChanged>() {
            @Override
            public void accept(DateRangeChanged event) throws Exception {
                onRangeChanged(event.start, event.end);
            }
        }));
        getView().onPageReady();
    }

    /**
     * A range from the date picker: no tab stands for it any more. (A tab reselects itself after
     * handing its range on.)
     */
    public void setDateRange(Date start, Date end) {
        getView().resetTabs();
        EventBus.post(new DateRangeChanged(start, end));
    }

    protected void onRangeChanged(Date start, Date end) {
        startDate = start;
        endDate = end;
        if (getView() != null) {
            loadData();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        requests.clear();
    }

    /**
     * The first day of this month.
     */
    protected static Date monthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    protected StatisticsParams buildParams() {
        return buildParams(startDate, endDate);
    }

    protected StatisticsParams buildParams(Date start, Date end) {
        StatisticsParams params = new StatisticsParams();
        params.merchant_id = UserSession.getMerchantId();
        params.campus_id = campusId;
        if (start != null) {
            params.start_date = DateUtils2.formatDate(start, DateUtils2.DateFormatPattern.yyyy_MM_dd);
        }
        if (end != null) {
            params.end_date = DateUtils2.formatDate(end, DateUtils2.DateFormatPattern.yyyy_MM_dd);
        }
        params.page = page;
        params.page_size = PAGE_SIZE;
        params.order = orderCondition.name();
        return params;
    }

    /**
     * True while rows beyond the current page remain.
     */
    protected boolean hasNextPage(int total) {
        return page * PAGE_SIZE < total;
    }

    /**
     * Sends one request; it replaces one still running. A failed status or a network error goes to
     * onLoadFailed.
     */
    protected <T extends BaseResult> void request(Observable<T> observable, final ResultHandler<T> handler) {
        requests.clear();
        loading = true;
        observable.subscribe(new ModelSubscriber<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                requests.add(d);
            }

            @Override
            public void handleResponse(T response) {
                loading = false;
                if (getView() == null) {
                    return;
                }
                if (response.isStatus()) {
                    handler.onResult(response);
                } else {
                    onLoadFailed(response.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                loading = false;
                if (getView() != null) {
                    onLoadFailed(null);
                }
            }
        });
    }

    /**
     * A failed first page leaves the empty page; a failed next page only ends the loading state.
     */
    protected void onLoadFailed(String msg) {
        if (msg != null) {
            getView().showToast(msg);
        }
        if (page > 1) {
            page--;
        } else {
            getView().showEmptyPage();
        }
    }

    protected interface ResultHandler<T> {
        void onResult(T result);
    }

    public static class DateRangeChanged {
        final Date start;
        final Date end;

        DateRangeChanged(Date start, Date end) {
            this.start = start;
            this.end = end;
        }
    }
}
