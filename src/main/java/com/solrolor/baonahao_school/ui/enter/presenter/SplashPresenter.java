/*
 * Decides where the app goes after launch. checkLoginStatus reads the stored member id; with none,
 * it logs a status-2 login entry and lets the view navigate. Otherwise restoreSession rebuilds
 * UserSession from the local greenDAO database in three ordered steps and turns the outcome into a
 * result code. navigateByResult maps that code to a launch target, records a status-1 login log
 * for signed-in targets, and hands the target to showStartAd. showStartAd opens either the ad
 * screen or the target directly, depending on the ad request. The host activity is finished once a
 * target is chosen.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.EmployeeDao;
import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao.school.dao.MerchantDao;
import com.solrolor.baonahao.school.dao.Token;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AddLoginLogParams;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseCallback;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.activity.SplashAdvActivity;
import com.solrolor.baonahao_school.ui.enter.contract.NavigationView;
import com.solrolor.baonahao_school.ui.permission.PermissionManager2;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.utils.cache.CacheFileUtils;
import com.solrolor.baonahao_school.utils.cache.SimpleObserver;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 启动页(广告页)Presenter
 */
public class SplashPresenter extends BasePresenterDecorator<NavigationView> {
    static final String TAG = SplashPresenter.class.getSimpleName();
    /**
     * Result codes emitted by restoreSession and matched in navigateByResult; they only need to be
     * distinct, and RESULT_NO_MERCHANT is routed the same way as RESULT_MAIN.
     */
    final int RESULT_LOGIN = 1;
    final int RESULT_MERCHANTS = 2;
    final int RESULT_NO_MERCHANT = 22;//没有机构
    final int RESULT_MAIN = 3;

    public SplashPresenter() {
        // The permission manager is initialised when the presenter is created, before any login
        // check runs.
        PermissionManager2.init();//初始化权限
    }

    public void checkLoginStatus() {
        String memberId = PreferenceStore.getDefaultMemberId();

        // With no remembered member there is no session to restore, so restoreSession is skipped
        // entirely.
        if (Validator.isEmpty(memberId)) {
            recordLoginLog(2);
            getView().navigate();
        } else {
            restoreSession(memberId);
        }
    }

    /**
     * 恢复用户Session
     */
    private void restoreSession(final String memberId) {
        // Each inner source either completes, which lets concat move on to the next step, or emits
        // a result code; firstOrError takes the first code emitted and ends the chain, so later
        // steps never run. Example: a member row exists but the token table is empty, so step one
        // completes, step two emits RESULT_LOGIN, and step three is never subscribed. An exception
        // thrown inside a step reaches onError.
        Observable.concat(
                Observable.<Integer>create(emitter -> {
                    Member member = DaoSessionHelper.getDaoSession().getMemberDao().load(memberId);
                    // The stored id has no local member record, so login is required.
                    if (member == null) {
                        emitter.onNext(RESULT_LOGIN);
                    } else {
                        UserSession.setMember(member);
                        emitter.onComplete();
                    }
                }),
                Observable.<Integer>create(emitter -> {
                    List<Token> result = DaoSessionHelper.getDaoSession()
                            .getTokenDao()
                            .loadAll();
                    if (Validator.isNotEmpty(result)) {
                        // Only the first token row is used when several exist.
                        UserSession.setToken(result.get(0));
                        emitter.onComplete();
                    } else {
                        emitter.onNext(RESULT_LOGIN);
                    }
                }),
                Observable.<Integer>create(emitter -> {
                    //查询机构
                    MerchantDao merchantDao = DaoSessionHelper.getDaoSession().getMerchantDao();
                    String merchantId = PreferenceStore.getDefaultMerchantId();
                    // With no default merchant stored, the local merchant table decides: zero rows
                    // gives RESULT_NO_MERCHANT, more than one gives RESULT_MERCHANTS, and exactly
                    // one row supplies the id used below.
                    if (Validator.isEmpty(merchantId)) {
                        List<Merchant> list = merchantDao.queryBuilder().build().list();
                        int size = LengthUtils.sizeOf(list);
                        if (size == 0) {
                            emitter.onNext(RESULT_NO_MERCHANT);
                            return;
                        } else if (size != 1) {
                            emitter.onNext(RESULT_MERCHANTS);
                            return;
                        } else {
                            merchantId = list.get(0).getId();
                        }
                    }
                    // greenDAO's load returns null when no row has this id; that case is handled
                    // by the check further down.
                    Merchant merchant = merchantDao.load(merchantId);
                    QueryBuilder<Employee> employeeQueryBuilder = DaoSessionHelper.getDaoSession().getEmployeeDao().queryBuilder();
                    // Employees are matched on both merchant id and member id, so only this
                    // member's role at this merchant is considered.
                    Query<Employee> query = employeeQueryBuilder
                            .where(employeeQueryBuilder.and(EmployeeDao.Properties.Merchant_id.eq(merchantId)
                                    , EmployeeDao.Properties.Member_id.eq(memberId)))
                            .build();
                    List<Employee> list = query.list();
                    for (Employee employee : list) {
                        int roleType = NumberUtils.parseInt(employee.getRole_type());
                        // Any matching row with role type 1 sets the owner flag; it is not cleared
                        // here.
                        if (roleType == 1) {//根据角色存下超级用户标记
                            PreferenceStore.setOwnMerchant();
                        }
                    }
                    // The session is restored only for exactly one employee row and an existing
                    // merchant; for example, two rows, or one row without a merchant record, gives
                    // RESULT_LOGIN.
                    if (LengthUtils.sizeOf(list) == 1 && merchant != null) {
                        UserSession.setEmployee(list.get(0));
                        UserSession.setMerchant(merchant);
                        emitter.onNext(RESULT_MAIN);
                    } else {
                        emitter.onNext(RESULT_LOGIN);
                    }
                })
        )
                .firstOrError()
                .toObservable()
                .compose(SchedulerTransformers.<Integer>applySchedulers())
                .subscribe(new SimpleObserver<Integer>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer next) {
                        handleResult(next);
                    }

                    public void handleResult(Integer next) {
                        navigateByResult(next);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error, including a database exception inside a step, falls back to
                        // the login screen.
                        navigateToLogin();
                    }
                });
    }

    /**
     * 根据加载的数据进行跳转
     */
    private void navigateByResult(int result) {
        // Posted for every result, including the login target.
        CacheFileUtils.postPermissionChanged();
        // A value outside the four codes matches no case, so no screen is opened and the activity
        // is not finished.
        switch (result) {
            case RESULT_LOGIN:
                showStartAd(SplashAdvActivity.LaunchTarget.LoginAndRegisterActivity);
                getView().getHostActivity().finish();
                break;

            case RESULT_MERCHANTS:
                showStartAd(SplashAdvActivity.LaunchTarget.MerchantsActivity);
                //成功登录记录登录日志
                recordLoginLog(1);
                getView().getHostActivity().finish();
                break;

            // Having no merchant still counts as a signed-in start, so it goes to the main screen
            // like RESULT_MAIN.
            case RESULT_NO_MERCHANT:
            case RESULT_MAIN:
                showStartAd(SplashAdvActivity.LaunchTarget.MainActivity);
                //成功登录记录登录日志
                recordLoginLog(1);
                getView().getHostActivity().finish();
                break;
        }
    }

    /**
     * Same outcome as RESULT_LOGIN but without posting the permission-change message; used when
     * restoring the session failed.
     */
    private void navigateToLogin() {
        showStartAd(SplashAdvActivity.LaunchTarget.LoginAndRegisterActivity);
        getView().getHostActivity().finish();
    }

    /**
     * 记录登录日志
     */
    private void recordLoginLog(int loginStatus) {
        // Uses whatever member id UserSession currently holds; status 2 is sent when no member was
        // remembered, and 1 after a restored session.
        AddLoginLogParams params = new AddLoginLogParams(UserSession.getMemberId());
        params.status = loginStatus;
        // Only onSubscribe is overridden, so the base callback handles the response.
        ApiRequests.addLoginLog(params)
                .subscribe(new BaseResponseCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * The ad lookup decides how the target is reached: a successful response goes through
     * SplashAdvActivity.start, while an error or server failure calls launchTarget directly and
     * logs that no cached ad is available. All three callbacks lead to the target.
     */
    public void showStartAd(SplashAdvActivity.LaunchTarget target) {
        MiscRepository.getInstance().getStartAd(null, true)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        handleResponse((GetStartAdResponse) response);
                    }

                    @Override
                    public void onError(Exception e) {
                        SplashAdvActivity.launchTarget(getView().getHostActivity(), target);
                        LogUtils.log("暂无缓存广告");
                    }

                    public void handleResponse(GetStartAdResponse response) {
                        SplashAdvActivity.start(getView().getHostActivity(), target);

                    }

                    @Override
                    public void onFailure(String code, String desc, String method, String requestParams) {
                        SplashAdvActivity.launchTarget(getView().getHostActivity(), target);
                        LogUtils.log("暂无缓存广告");
                    }
                });
    }
}
