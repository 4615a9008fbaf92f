/*
 * Consumer that stores a successfully edited merchant and makes it the session's current merchant.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;

import io.reactivex.functions.Consumer;

public class EditMerchantSaver implements Consumer{
    @Override
    public void accept(Object response) throws Exception {
        saveMerchant((EditMerchantResponse) response);
    }

    public void saveMerchant(EditMerchantResponse response) throws Exception {
        if (response.status) {
            // insertOrReplace overwrites a row with the same key instead of failing, so saving the
            // same merchant again is allowed.
            DaoSessionHelper.getDaoSession().getMerchantDao().insertOrReplace(response.getResult());
            UserSession.setMerchant(response.getResult());
        }
    }
}
