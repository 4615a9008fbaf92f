/*
 * Consumer that writes the merchant from a successful response to the local store and sets it as
 * the session's current merchant; a false status changes nothing.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.MerchantResponse;

import io.reactivex.functions.Consumer;

public class MerchantSaver implements Consumer {
    @Override
    public void accept(Object response) throws Exception {
        saveMerchant((MerchantResponse) response);
    }

    public void saveMerchant(MerchantResponse response) throws Exception {
        if (response.status) {
            // insertOrReplace creates the row when it is missing, and the update that follows
            // writes the same entity to that row again.
            DaoSessionHelper.getDaoSession().getMerchantDao().insertOrReplace(response.getResult());
            DaoSessionHelper.getDaoSession().getMerchantDao().update(response.getResult());
            UserSession.setMerchant(response.getResult());
        }
    }
}
