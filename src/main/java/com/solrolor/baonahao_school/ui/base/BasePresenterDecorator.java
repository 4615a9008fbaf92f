/*
 * Base presenter that, once a view attaches, can ask for the member's permission for a data type
 * and receives the outcome through its PermissionListener callbacks, which here only log.
 * Subclasses opt in with shouldLoadData and getDataType, register event subscriptions in the two
 * hooks, keep a page number, and can post a record of a phone call. Every subscription it starts
 * itself is handed to addDisposable.
 */
package com.solrolor.baonahao_school.ui.base;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.AddEmployeeCallRecordParams;
import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.baonahao_school.data.model.response.AddEmployeeCallRecordResponse;
import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.PermissionBaseCallback;
import com.solrolor.baonahao_school.data.subscriber.PermissionCallback;
import com.solrolor.baonahao_school.data.subscriber.PermissionListener;
import com.solrolor.baonahao_school.utils.IdGenerator;
import com.solrolor.baonahao_school.utils.MemberPermissionUtils;
import com.solrolor.www.lib.mvp.BaseMvpPresenter;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import io.reactivex.disposables.Disposable;

public class BasePresenterDecorator<V extends MvpView> extends BaseMvpPresenter<V> implements PermissionListener {
    static final String TAG = BasePresenterDecorator.class.getSimpleName();
    /**
     * Source-only marker placed on getDataType; it enforces nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FunType{}

    /**
     * 0 means not yet assigned; see getStartTime.
     */
    private long startTime = 0;

    //用来标识分页
    protected int pageIndex;


    @Override
    public void attachView(V mvpView) {
        // The view is attached first, then the permission load starts, then both event hooks run,
        // so all of them run with the view already attached.
        super.attachView(mvpView);
        loadData2();
        registerEvents();
        subscribeEvents();
    }

    /**
     * Presenters subscribe to the app's events here (under either name) and keep the
     * subscriptions with addDisposable, so they end with the presenter.
     */
    protected void registerEvents() {
    }

    protected void subscribeEvents() {
    }

    public long getStartTime() {
        // Takes one id from IdGenerator on first use and returns that same value afterwards, so
        // one presenter reports a single start value.
        if (startTime == 0) {
            startTime = IdGenerator.nextId();
        }
        return startTime;
    }

    @FunType
    protected String getDataType() {
        return null;
    }


    /**
     * With the default false, attachView starts no permission request and the null from
     * getDataType is never sent.
     */
    protected boolean shouldLoadData() {
        return false;
    }

    public void loadData2() {
        if (shouldLoadData()) {
            // refreshData2 differs only in using PermissionCallback instead of
            // PermissionBaseCallback; both callbacks receive this presenter as their listener and
            // hand their subscription to addDisposable.
            MemberPermissionUtils.getMemberPermission(getDataType()).subscribe(new PermissionBaseCallback(this) {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }
            });
        }
    }

    public void refreshData2() {
        if (shouldLoadData()) {
            MemberPermissionUtils.getMemberPermission(getDataType()).subscribe(new PermissionCallback(this) {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }
            });
        }
    }


    @Override
    public void onRequestError() {
        LogUtils.log(TAG, "%s", "用户权限请求失败");
    }

    @Override
    public void onNoPermission(int resId) {
        LogUtils.log(TAG, "%s", "用户无使用权限");
    }

    @Override
    public void onHasPermission() {
        LogUtils.log(TAG, "%s", "用户有使用权限");
    }

    @Override
    public void onPermissionResponse(GetMemberPermissionResponse resp) {
        LogUtils.log(TAG, "%s", "用户有使用权限");
    }

    /**
     * pageIndex starts at 0 and changes through setPage or direct writes from subclasses.
     */
    protected int getPage() {
        return pageIndex;
    }

    protected void setPage(int page) {
        this.pageIndex = page;
    }


    public void addCallRecord(String customerType, CallPhonePojo calledPhoneInfo) {
        // The call time is sent as a string of getCallTime() divided by 1000 with integer
        // division, so 12345 becomes "12"; the employee id comes from UserSession.
        AddEmployeeCallRecordParams addEmployeeCallRecordParams = new AddEmployeeCallRecordParams.Builder()
                .setData(customerType, calledPhoneInfo.getCallNumberTo(), calledPhoneInfo.getCallIdTo(), String.valueOf((calledPhoneInfo.getCallTime()) / 1000), calledPhoneInfo.getCallType(), UserSession.getEmployeeId())
                .build();

        MiscRepository.getInstance().addEmployeeCallRecord(addEmployeeCallRecordParams).subscribe(new BaseResponseSubscriber<AddEmployeeCallRecordResponse>() {

            // Success, failure and exception all end silently, so the caller gets no signal either
            // way; only the subscription is tracked.
            @Override
            protected void onSuccess(AddEmployeeCallRecordResponse resp) {

            }

            @Override
            protected void onFailure(String errorCode, String errorMessage, String moreInfoUrl, String ticket) {

            }

            @Override
            public void onException(Exception e) {

            }


            @Override
            public void onSubscribe(Disposable disposable) {
                BasePresenterDecorator.this.addDisposable(disposable);
            }
        });
    }
}
