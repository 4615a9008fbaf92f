/*
 * Consumer that stores the member from a successful response and puts the same member into the
 * session.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;

import io.reactivex.functions.Consumer;

public class MemberSaver implements Consumer{
    @Override
    public void accept(Object response) throws Exception {
        saveMember((MemberResponse) response);
    }

    public void saveMember(MemberResponse response) throws Exception {
        if (response.status) {
            // insertOrReplace overwrites an existing row with the same key instead of failing, so
            // repeated member refreshes succeed.
            DaoSessionHelper.getDaoSession().getMemberDao().insertOrReplace(response.result);
            UserSession.setMember(response.result);
        }
    }
}
