/*
 * Older login flow, marked deprecated. login stores the params, shows a loading message and sends
 * the request. A successful response is turned into UserSession state by handleLoginResult, which
 * then either just finishes the host activity or opens the main screen. Once a view is attached,
 * the presenter also listens for ValueHolder events on EventBus and registers that subscription
 * with addDisposable, like the request.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.data.subscriber.LoginCallback;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.ValueHolder;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.LegacyView;
import com.solrolor.baonahao_school.utils.PushAliasUtil;
import com.solrolor.baonahao_school.utils.cache.CacheFileUtils;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 登录
 */
@Deprecated
public class LegacyLoginPresenter extends BasePresenterDecorator<LegacyView> {
    /**
     * 登录参数
     **/
    private LoginParams loginParams;

    /**
     * 登录
     */
    public void login(final LoginParams loginParams) {
        // Stored before the callback is built, because isTypeOneLogin reads this field when
        // LoginCallback is constructed.
        this.loginParams = loginParams;
        getView().showLoadingMessage(R.string.login);
        ApiRequests.login(loginParams)
                .subscribe(new LoginCallback(isTypeOneLogin()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(final LoginResponse response) {
                        handleLoginResult(response.result);
                    }
                });
    }

    @Override
    protected void onViewAttached() {
        addDisposable(EventBus.subscribe(ValueHolder.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleValueHolder((ValueHolder) o);
            }

            public void handleValueHolder(ValueHolder holder) throws Exception {

            }
        }));
    }

    /**
     * 处理登录结果
     */
    private void handleLoginResult(LoginResponse.LoginResult result) {
        // Example: two merchant/employee pairs give count 2, so the first employee is stored and
        // the push alias set, no merchant is saved, and the activity just finishes. One pair
        // stores both and opens the main screen. Zero pairs store nothing and still open the main
        // screen.
        final int count = LengthUtils.sizeOf(result.mer_emp);
        if (count > 0) {
            UserSession.setEmployee(result.mer_emp.get(0).employee);
            //登录成功设置推送别名
            PushAliasUtil.setAlias(result.mer_emp.get(0).employee.getMember_id());
        }
        //保存单个merchant
        saveSingleMerchant(result, count);
        if (count > 1) {
            finishLogin();
        } else {
            //首页
            navigateToMain();
        }
    }

    /**
     * 保存单个机构
     */
    private void saveSingleMerchant(LoginResponse.LoginResult result, int count) {
        // A merchant is saved only when there is a single pair, since only then is the choice
        // unambiguous; the employee is set again here, repeating the first-entry assignment in
        // handleLoginResult.
        if (count == 1) {
            UserSession.setMerchant(result.mer_emp.get(0).merchant);
            UserSession.setEmployee(result.mer_emp.get(0).employee);
        }
    }

    /**
     * 前往首页
     */
    private void navigateToMain() {
        // Posted before MainActivity is launched; the login screen is then finished so Back does
        // not return to it.
        CacheFileUtils.postPermissionChanged();//发送权限变化消息
        ActivityNavigator.getInstance()
                .navigate(getView().getHostActivity(), MainActivity.class);
        getView().getHostActivity().finish();
    }

    private void finishLogin() {
        // Closes the login screen without opening anything; this is the branch for more than one
        // pair.
        getView().getHostActivity().finish();
    }

    /**
     * 是否是1 类型登录
     */
    private boolean isTypeOneLogin() {
        // Null-safe: returns false before any login call, and comparing from the literal side
        // tolerates a null type.
        return loginParams != null && "1".equals(loginParams.type);
    }
}
