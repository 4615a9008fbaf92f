/*
 * Sets the member's password after local checks, then mirrors the result into the local database
 * before leaving for the main screen. setPassword first validates the format and then the
 * confirmation. Only after both pass does it call editMember, whose doOnNext step rewrites the
 * stored User before the MemberCallback runs. On success the host activity is replaced by
 * MainActivity. On error or failure the send control is enabled again so the user can retry.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.User;
import com.solrolor.baonahao.school.dao.UserDao;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback.ModifyType;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.ClickableView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.tools.encryption.CipherUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SetPasswordPresenter extends BasePresenterDecorator<ClickableView> {

    public void setPassword(final String password, String confirmPassword) {
        // The format is checked before the match, so a badly formed password reports the format
        // error even when the two entries also differ.
        if (!CommonUtils.isValidPassword(password)) {
            getView().showToast(R.string.errorPasswordFormat);
        } else if (!password.equals(confirmPassword)) {
            getView().showToast(R.string.errorNewPasswordAndConfirmPassword);
        } else {
            getView().showLoadingMessage("设置中...");
            // Sending stays disabled while the request is in flight to block repeat submissions;
            // only the error and failure callbacks re-enable it, because success leaves the
            // screen.
            getView().setSendEnabled(false);

            ApiRequests.editMember(new EditMemberParams.PasswordBuilder().password(password).buildWithMemberId())
                    .doOnNext(new Consumer<MemberResponse>() {
                        @Override
                        public void accept(MemberResponse response) throws Exception {
                            saveLocalUser(response);
                        }

                        public void saveLocalUser(MemberResponse sModel) throws Exception {
                            // Clearing the table before inserting leaves at most one User row
                            // afterwards.
                            UserDao userDao = DaoSessionHelper.getDaoSession().getUserDao();
                            userDao.deleteAll();
                            User user = new User();
                            userDao.deleteAll();
                            // Password and phone are stored only in their CipherUtils-encrypted
                            // form.
                            String encryptPwd = CipherUtils.encrypt(password);
                            user.setPassword(encryptPwd);
                            user.setPhone(CipherUtils.encrypt( UserSession.getPhone()));
                            // An insert failure is only printed, so the request still reaches
                            // onSuccess; an exception thrown by encrypt above is not caught and
                            // would end the stream in an error instead.
                            try {
                                userDao.insert(user);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .subscribe(new MemberCallback(ModifyType.SettingPwd) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(MemberResponse sModel) {
                            getView().showToast(R.string.success_setting_pwd);
                            goToMain();
                        }

                        @Override
                        public void onError(Exception e) {
                            // The super call keeps MemberCallback's own error handling before the
                            // button is re-enabled.
                            super.onError(e);
                            getView().setSendEnabled(true);
                        }

                        @Override
                        public void onFailure(String method, String errorCode, String error, String errorTime) {
                            super.onFailure(method, errorCode, error, errorTime);
                            getView().setSendEnabled(true);
                        }
                    });
        }
    }

    private void goToMain() {
        // The host activity is finished after navigating, so pressing back does not return to this
        // screen.
        ActivityNavigator.getInstance().navigate(getView().getHostActivity(), MainActivity.class);
        getView().getHostActivity().finish();
    }
}
