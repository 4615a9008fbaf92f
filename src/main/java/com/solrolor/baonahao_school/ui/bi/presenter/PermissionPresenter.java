/*
 * Fetches the member's permissions and turns the outcome into a PageState event that chooses which
 * BI page to show. loadPermission sends the request, and permissionCallback handles the three
 * outcomes. A permission response stores the auth value, updates UserSession and then maps the
 * role type to a page. A no-permission answer maps the role type through a second table, and a
 * request error uses the page from TypeResolver. Every outcome posts PageState(false, page) on the
 * EventBus, which BiEventPresenter turns into a showFragment call.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.baonahao_school.data.subscriber.PermissionBaseCallback;
import com.solrolor.baonahao_school.data.subscriber.PermissionLogger;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.util.PageState;
import com.solrolor.baonahao_school.ui.bi.util.TypeResolver;
import com.solrolor.baonahao_school.ui.bi.view.BIDataView;
import com.solrolor.baonahao_school.utils.MemberPermissionUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;

public class PermissionPresenter extends BasePresenterDecorator<BIDataView> {
    /**
     * Each override calls its super method first, so PermissionLogger's handling runs before the
     * page is chosen.
     */
    private PermissionLogger permissionCallback = new PermissionLogger() {
        @Override
        public void onRequestError() {
            super.onRequestError();
            postRoleEvent(TypeResolver.resolveBiType());
        }

        @Override
        public void onNoPermission(int roleType) {
            super.onNoPermission(roleType);
            navigateOnPermissionError();
        }

        @Override
        public void onPermissionResponse(GetMemberPermissionResponse response) {
            super.onPermissionResponse(response);

            // bi权限
            PreferenceStore.setBiUserPermission(response.result.auth);

            // 跟新role_type和employee_type
            UserSession.updateEmployeeType(response.result.employee_type, String.valueOf(response.result.auth));
            // The employee can be null; the role type is then set only through updateEmployeeType.
            if (UserSession.getEmployee() != null) UserSession.getEmployee().setRole_type(String.valueOf(response.result.auth));


            LogUtils.d("auth", response.result.auth, "employee_type", response.result.employee_type);

            // Has to come after the UserSession updates above, because it reads getRoleType.
            navigateAfterPermission();
        }
    };

    public void loadPermission() {
        getView().showLoadingMessage(R.string.loading);
        MemberPermissionUtils
                .getMemberPermission("282eca45906dfd699d4d39bb488948c1")
                .subscribe(new PermissionBaseCallback(permissionCallback) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }
                });
    }


    private void navigateAfterPermission() {
        // Role 1 goes to page 4. Roles 2 and 3 go to page 5 when isTypeOne is true and isTypeTwo
        // is false, and to page 2 otherwise. Any other role goes to page 1.
        switch (UserSession.getRoleType()) {
            case 1:
                postRoleEvent(4);
                break;
            case 2:
            case 3:
                if (UserSession.isTypeOne() && !UserSession.isTypeTwo()) {
                    postRoleEvent(5);
                } else {
                    postRoleEvent(2);
                }
                break;
            default:
                postRoleEvent(1);//默认进入
                break;
        }
    }

    private void navigateOnPermissionError() {
        // Roles 2 and 3 go to page 3, role 1 to page 5 and any other role to page 1.
        switch (UserSession.getRoleType()) {
            case 2:
            case 3:
                postRoleEvent(3);
                break;
            case 1:
                postRoleEvent(5);
                break;
            default:
                postRoleEvent(1);
                break;
        }
    }

    private void postRoleEvent(int page) {
        // The enabled flag is always false for these events.
        EventBus.post(new PageState(false, page));
    }
}
