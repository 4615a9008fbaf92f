/*
 * Consumer that stores a newly registered member and its token, both locally and in the session,
 * then records the sign-in for analytics. A false status does nothing.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.TokenDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.RegisterResponse;
import com.solrolor.baonahao_school.utils.PreferenceStore;

import io.reactivex.functions.Consumer;

public class RegisterOnNextAction implements Consumer{
    @Override
    public void accept(Object response) throws Exception {
        handleRegister((RegisterResponse) response);
    }
    public void handleRegister(RegisterResponse response) throws Exception {
        if (response.status) {
            UserSession.setMember(response.result);
            UserSession.setToken(response.result.token_infos);
            TokenDao tokenDao = DaoSessionHelper.getDaoSession()
                    .getTokenDao();
            // Clearing first leaves only this registration's token stored.
            tokenDao.deleteAll();
            tokenDao.insert(response.result.token_infos);
            // This is a plain insert, unlike the insertOrReplace on the login path, so an existing
            // row with the same key makes this call throw.
            DaoSessionHelper.getDaoSession().getMemberDao()
                    .insert(response.result);

            PreferenceStore.setHadOnline();
            PreferenceStore.setDefaultMemberId();

            com.umeng.analytics.MobclickAgent.onProfileSignIn(response.result.getPhone());
        }

    }
}
