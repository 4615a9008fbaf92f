/*
 * Drives the home page: it loads the work menu and reports, checks a permission before running a
 * home-page action, and loads associate campuses and the growth configuration. Requests use the
 * campus chosen in XiaoQuPopupWindow when there is one and the UserSession ids otherwise, so the
 * popup's static selection and the session are the state each request reads. The three overridden
 * employee-details callbacks each call loadMenu. The employee-changed and menu-refresh bus events
 * both reset the page. Every subscription, network or bus, is passed to addDisposable.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import android.text.TextUtils;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetMenuParams;
import com.solrolor.baonahao_school.data.model.params.LoadAssociateCampusParams;
import com.solrolor.baonahao_school.data.model.params.RawGrowthParams;
import com.solrolor.baonahao_school.data.model.params.VerifyAuthParams;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.data.model.response.RawGrowthConfigResponse;
import com.solrolor.baonahao_school.data.model.response.VerifyAuthResponse;
import com.solrolor.baonahao_school.data.repository.MenuRepository;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.event.type.EmployeeChangedEvent;
import com.solrolor.baonahao_school.event.type.MenuRefreshEvent;
import com.solrolor.baonahao_school.ui.common.presenter.EmployeeDetailsPresenter;
import com.solrolor.baonahao_school.ui.homepage.action.CourseAction;
import com.solrolor.baonahao_school.ui.homepage.action.HomePageAction;
import com.solrolor.baonahao_school.ui.homepage.view.HomepageMenuView;
import com.solrolor.baonahao_school.ui.mine.activity.EditMerchantAuthingInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PersonalInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.ShopWebActivity;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.ForbiddenDialog;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomePagePresenter extends EmployeeDetailsPresenter<HomepageMenuView> {
    @Override
    protected void registerEvents() {
        // Keeps the event registrations of EmployeeDetailsPresenter before it adds the two below.
        super.registerEvents();
        // The bus subscription is tracked with addDisposable, the same way as the network
        // requests.
        addDisposable(EventBus.subscribe(EmployeeChangedEvent.class, new Consumer() {

            @Override
            public void accept(Object o) throws Exception {
                onEmployeeChanged((EmployeeChangedEvent) o);
            }

            private void onEmployeeChanged(EmployeeChangedEvent event) throws Exception {
                // Starts reloading the employee's details, then clears what belongs to the
                // previous employee: the cached campuses, the page and the popup's campus
                // selection.
                loadEmployeeDetails();
                MiscRepository.getInstance().clearCampusCache();
                getView().resetPage();
                // The cast picks the AssociateCampus overload of setSelectedCampus for the null
                // argument.
                XiaoQuPopupWindow.setSelectedCampus((AwardDataLoadedResponse.ResultBean.AssociateCampus) null);
            }
        }));

        addDisposable(EventBus.subscribe(MenuRefreshEvent.class, new Consumer() {

            @Override
            public void accept(Object o) throws Exception {
                onMenuRefresh((MenuRefreshEvent) o);
            }

            private void onMenuRefresh(MenuRefreshEvent event) throws Exception {
                // The page is reset before the menu is requested again.
                getView().resetPage();
                loadMenu();
            }
        }));
    }

    /**
     * 校验权限，根据结果执行操作或弹出提示
     *
     * @param authCode 权限码
     * @param action   操作类
     */
    public void verifyAuth(String authCode, HomePageAction action) {
        //选择校区
        String merchantId;
        //选择的是否是校区
        String isCampus;

        // A merchant chosen in the popup is sent with isCampus "2"; with no selection, the session
        // merchant is sent with "1". loadMenu applies the same rule.
        if (XiaoQuPopupWindow.getSelectedMerchantId() != null) {
            merchantId = XiaoQuPopupWindow.getSelectedMerchantId();
            isCampus = "2";
        } else {
            merchantId = UserSession.getMerchantId();
            isCampus = "1";
        }
        VerifyAuthParams params = new VerifyAuthParams.Builder().setData(UserSession.getMemberId(),
                UserSession.getEmployeeId(), authCode, merchantId, isCampus).build();
        MenuRepository.getInstance()
                .verifyAuth(params)
                .subscribe(new BaseResponseSubscriber() {
                               @Override
                               public void onSubscribe(Disposable disposable) {
                                   addDisposable(disposable);
                               }

                               @Override
                               public void onError(Exception e) {
                                   // Transport errors show the exception's own message, while
                                   // onFailure shows the generic errorInternet string.
                                   getView().showToast(e.getMessage());

                               }

                               @Override
                               public void onFailure(String code, String errMsg, String tip, String status) {
                                   getView().showToast(com.solrolor.baonahao_school.R.string.errorInternet);
                               }

                               @Override
                               public void onSuccess(SModel sModel) {
                                   VerifyAuthResponse response = (VerifyAuthResponse) sModel;
                                   handleVerifyAuth(response);
                               }

                               private void handleVerifyAuth(VerifyAuthResponse response) {
                                   // A false response.status shows only code_msg and leaves the
                                   // action's lock unchanged.
                                   if (response.status) {
                                       // result.status picks the outcome: "1" unlocks the action,
                                       // and "2" to "6" each show a dialog and lock it. Any other
                                       // value matches no case, so no dialog appears and the lock
                                       // stays as it was.
                                       switch (response.result.status) {
                                           case "1":
                                               // A CourseAction also needs the session's channel
                                               // id, channel name, city id and city name to be
                                               // non-empty. If any is empty, the action does not
                                               // run and a dialog asks the user to complete their
                                               // personal information, but the lock is still
                                               // removed.
                                               if (action instanceof CourseAction) {
                                                   if (!TextUtils.isEmpty(UserSession.getChannelId())
                                                           && !TextUtils.isEmpty(UserSession.getChannelName())
                                                           && !TextUtils.isEmpty(UserSession.getCityId())
                                                           && !TextUtils.isEmpty(UserSession.getCityName())) {
                                                       //跳转
                                                       action.tumpClick();
                                                       //去掉锁
                                                       action.imageLock(false);
                                                   } else {
                                                       getView().showForbiddenDialog("为了给您提供更适合课程请完善个人信息", "确定", ForbiddenDialog.IconType.forbidden, new ForbiddenDialog.ConfirmListener() {
                                                           @Override
                                                           public void onConfirm() {
                                                               // Confirming opens PersonalInformationActivity from
                                                               // the view's host activity.
                                                               ActivityNavigator.getInstance().navigateTo(getView().getHostActivity(), PersonalInformationActivity.class);
                                                           }
                                                       });
                                                       action.imageLock(false);
                                                   }
                                               } else {
                                                   //跳转
                                                   action.tumpClick();
                                                   //去掉锁
                                                   action.imageLock(false);
                                               }
                                               break;
                                           case "2":
                                           // "2" and "3" share one dialog, whose button asks the
                                           // view to contact the administrator.
                                           case "3":
                                               getView().showForbiddenDialog(response.result.msg, "联系管理员", ForbiddenDialog.IconType.permision, new ForbiddenDialog.ConfirmListener() {
                                                   @Override
                                                   public void onConfirm() {
                                                       getView().contactAdministrator();
                                                   }
                                               });
                                               //设置锁
                                               action.imageLock(true);
                                               break;
                                           case "4":
                                               // Confirming opens the screen for editing the
                                               // merchant's authentication details.
                                               getView().showForbiddenDialog(response.result.msg, "编辑资料", ForbiddenDialog.IconType.permision, new ForbiddenDialog.ConfirmListener() {
                                                   @Override
                                                   public void onConfirm() {
                                                       ActivityNavigator.getInstance()
                                                               .navigateTo(getView().getHostActivity(), EditMerchantAuthingInformationActivity.class);
                                                   }
                                               });
                                               //设置锁
                                               action.imageLock(true);
                                               break;
                                           case "5":
                                               // With a null listener, confirming runs no extra
                                               // step.
                                               getView().showForbiddenDialog(response.result.msg, "确定", ForbiddenDialog.IconType.forbidden, null);
                                               action.imageLock(true);
                                               break;
                                           case "6":
                                               getView().showForbiddenDialog(response.result.msg, "去购买", ForbiddenDialog.IconType.forbidden, new ForbiddenDialog.ConfirmListener() {
                                                   @Override
                                                   public void onConfirm() {
                                                       ShopWebActivity.openShop(getView().getHostActivity(), null);
                                                   }
                                               });
                                               action.imageLock(true);
                                               break;
                                       }
                                   } else {
                                       getView().showToast(response.code_msg);
                                   }
                               }

                           }

                );


    }

    /**
     * 加载菜单
     */
    public void loadMenu() {
        PreferenceStore.setThreadSign(false);
        // This showLoading is paired with the hideLoading in the subscriber's onStart.
        getView().showLoading();
        String employeeId;
        String merchantId;
        String isCampus;
        // Employee and merchant are picked independently: each uses the popup's selection when it
        // is non-null and the session value otherwise. Example: a selected merchant with no
        // selected employee sends the session employee id, the selected merchant id and isCampus
        // "2".
        if (XiaoQuPopupWindow.getSelectedEmployeeId() != null) {
            employeeId = XiaoQuPopupWindow.getSelectedEmployeeId();
        } else {
            employeeId = UserSession.getEmployeeId();
        }
        if (XiaoQuPopupWindow.getSelectedMerchantId() != null) {
            merchantId = XiaoQuPopupWindow.getSelectedMerchantId();
            isCampus = "2";
        } else {
            merchantId = UserSession.getMerchantId();
            isCampus = "1";
        }
        MenuRepository.getInstance().fetchMenu(new GetMenuParams.Builder().setData(employeeId,
                UserSession.getMemberId(), merchantId, isCampus).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onStart() {
                        // Unlike the other subscribers in this class, this one runs
                        // BaseResponseSubscriber's own onStart before it hides the loading
                        // indicator.
                        super.onStart();
                        getView().hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        GetMenuResponse response = (GetMenuResponse) sModel;
                        handleMenu(response);
                    }

                    private void handleMenu(GetMenuResponse response) {
                        // When status is true, the title data and avatar are always shown; the
                        // menus and both reports follow only when the menu list is non-empty, and
                        // otherwise the EmptyData page appears. When status is false, both the
                        // server's code_msg and the NetworkError page are shown, whereas onFailure
                        // shows only the page.
                        if (response.status) {
                            //更新title
                            getView().showMenuData(response.result.data, response.result.merchant_avatar);
                            if (response.result.menu.size() > 0) {
                                //更新工作菜单
                                getView().showMenus(response.result.menu);
                                getView().showReport(response.result.menu_report);
                                // 自己的报表
                                getView().showMenuResult(response.result.menu_report_self);
                            } else {
                                getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            //error
                            getView().showToast(response.code_msg);
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String tip, String status) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);

                    }
                });
    }

    /**
     * 更新员工数据成功
     */
    @Override
    public void onEmployeeDetailsLoaded() {
        // A successful employee-details load leads straight to a menu load.
        loadMenu();
    }

    @Override
    public void showMessage(String message) {
        // The message is dropped, and the menu is reloaded just as after a successful load.
        loadMenu();
    }

    @Override
    public void showErrorMessage(String message) {
        // The error message is not shown either; the menu is reloaded instead.
        loadMenu();
    }


    /**
     * 加载亲属校区
     */
    public void loadAssociateCampus() {
        // Built by field assignment from the session's member and merchant ids; unlike loadMenu
        // and verifyAuth, it ignores the popup's selection.
        LoadAssociateCampusParams params = new LoadAssociateCampusParams();
        params.member_id = UserSession.getMemberId();
        params.merchant_id = UserSession.getMerchantId();
        MiscRepository.getInstance().loadAssociateCampus(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onFailure(String code, String errMsg, String tip, String status) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onSuccess(SModel sModel) {
                AssociateCampusLoadedResponse response = (AssociateCampusLoadedResponse) sModel;
                handleAssociateCampus(response);
            }

            private void handleAssociateCampus(AssociateCampusLoadedResponse response) {
                // A result that Validator.isNotEmpty rejects gets the same errorInternet toast as
                // a failed request.
                if (Validator.isNotEmpty(response.getResult())) {
                    getView().showAssociateCampuses(response.getResult().getCampuslist());
                } else {
                    getView().showToast(R.string.errorInternet);
                }
            }
        });
    }

    /**
     * 加载成长配置
     */
    public void loadRawGrowthConfig() {
        // Only the session's merchant id is sent.
        RawGrowthParams params = new RawGrowthParams();
        params.merchant_id = UserSession.getMerchantId();
        MiscRepository.getInstance().getRawGrowthConfig(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onFailure(String code, String errMsg, String tip, String status) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onSuccess(SModel sModel) {
                RawGrowthConfigResponse response = (RawGrowthConfigResponse) sModel;
                handleRawGrowthConfig(response);
            }

            private void handleRawGrowthConfig(RawGrowthConfigResponse response) {
                // On success the config is only stored in PreferenceStore and the view is not
                // updated; failures just show a toast.
                PreferenceStore.setRawGrowthConfig(response.result);
            }
        });
    }
}
