/*
 * Turns password and token login requests into calls on the view's login fragment, which receives
 * the parameters through onLogin or onPhoneNext. Once a view is attached, any UserItem published
 * on the event bus is shown through the view. No network request is built here.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.UserView;
import com.solrolor.baonahao_school.ui.enter.fragment.UserItem;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

public class PasswordLoginPresenter extends BasePresenterDecorator<UserView> {

    public void loginWithPassword(String phone, String pwd) {
        // The literal "1" is the login type sent with a password; the verify-code paths in this
        // package send "2" with a code instead.
        LoginParams params = new LoginParams("1", phone, pwd);
        getView().getLoginFragment().onLogin(params);
    }

    /**
     * 选择 token 登陆
     */
    public void loginWithToken(String token) {
        getView().getLoginFragment().onPhoneNext(token);
    }

    @Override
    protected void onViewAttached() {
        // The raw Consumer receives Object, so each event is cast to UserItem before its user is
        // shown.
        addDisposable(EventBus.subscribe(UserItem.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleUserItem((UserItem) o);
            }

            public void handleUserItem(UserItem item) throws Exception {
                getView().showUser(item.user);
            }
        }));
    }
}
