/*
 * Saves the result of a successful login and fills the session from it; a false status changes
 * nothing. The LoginParams given at construction supply the credentials. The response supplies the
 * member, token, bank card total and merchant-employee pairs. Tokens are always replaced, while
 * merchants and employees are replaced only when the response lists any. The stored user list,
 * preferences and analytics sign-in are updated last.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.EmployeeDao;
import com.solrolor.baonahao.school.dao.MerchantDao;
import com.solrolor.baonahao.school.dao.TokenDao;
import com.solrolor.baonahao.school.dao.User;
import com.solrolor.baonahao.school.dao.UserDao;
import com.solrolor.baonahao.school.dao.Users;
import com.solrolor.baonahao.school.dao.UsersDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.tools.encryption.CipherUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.functions.Consumer;

public class LoginOnNextAction implements Consumer{

    /**
     * Read only when the response succeeds: type decides whether phone and password are saved.
     */
    public LoginParams params;

    public LoginOnNextAction(LoginParams params){
        this.params = params;
    }

    @Override
    public void accept(Object response) throws Exception {
        handleLogin((LoginResponse) response);
    }

    public void handleLogin(LoginResponse response) throws Exception {
        if (response.status) {
            LogUtils.logInfo("LoginOnNextAction", "Current Thread: %s", new Object[]{Thread.currentThread().getName()});
            // Only when params.type is "1" are the phone and password saved, each encrypted with
            // CipherUtils, as the single User row.
            if ("1".equals(params.type)) {
                UserDao userDao = DaoSessionHelper.getDaoSession().getUserDao();
                User user = new User();
                userDao.deleteAll();//清除之前的用户密码
                user.setPassword(CipherUtils.encrypt(params.password));
                user.setPhone(CipherUtils.encrypt(params.phone));
                userDao.insert(user);
            }

            // The session is filled before the Users record below, which reads nickname, phone and
            // avatar back through UserSession getters.
            UserSession.setMember(response.result.member);
            UserSession.setToken(response.result.getToken_infos());

            TokenDao tokenDao = DaoSessionHelper.getDaoSession()
                    .getTokenDao();
            // Clearing first leaves exactly one stored token, the one from this response.
            tokenDao.deleteAll();
            tokenDao.insert(response.result.token_infos);
            DaoSessionHelper.getDaoSession().getMemberDao().insertOrReplace(response.result.member);

            PreferenceStore.setBankCardAmount(response.result.bankcard_total);

            // When mer_emp is empty, both tables keep their previous rows. When it has entries,
            // both tables are emptied and refilled from the pairs, skipping a null merchant or a
            // null employee in any pair.
            if (Validator.isNotEmpty(response.result.mer_emp)) {

                MerchantDao merchantDao = DaoSessionHelper.getDaoSession().getMerchantDao();
                merchantDao.deleteAll();
                EmployeeDao employeeDao = DaoSessionHelper.getDaoSession().getEmployeeDao();
                employeeDao.deleteAll();

                for (LoginResponse.MerEmp merEmp : response.result.mer_emp) {
                    if(merEmp.merchant != null){
                        merchantDao.insert(merEmp.merchant);
                    }
                    if(merEmp.employee != null){

                        // An employee whose role_type parses to 1 marks the user as owning a
                        // merchant; the employee is stored whatever its role.
                        if(NumberUtils.parseInt(merEmp.employee.getRole_type()) == 1){
                            PreferenceStore.setOwnMerchant();
                        }
                        employeeDao.insert(merEmp.employee);
                    }
                }
            }

            UsersDao usersDao = DaoSessionHelper.getDaoSession().getUsersDao();

            Users users = new Users();
            users.setName(UserSession.getNickname());
            users.setPhone(UserSession.getPhone());
            users.setPhoto(UserSession.getAvatar());

            // A failure writing the Users record is printed and swallowed, so the preference
            // updates and analytics sign-in below still run.
            try{
                usersDao.insertOrReplace(users);
            }catch (Exception ex){
                ex.printStackTrace();
            }

            PreferenceStore.setHadOnline();
            PreferenceStore.setDefaultMemberId();

            com.umeng.analytics.MobclickAgent.onProfileSignIn(response.result.member.getPhone());
        }
    }
}
