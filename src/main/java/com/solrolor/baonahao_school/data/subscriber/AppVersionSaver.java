/*
 * Consumer that saves the app version from a successful response, replacing whatever version was
 * stored before.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.data.model.response.AppVersionResponse;

import io.reactivex.functions.Consumer;

public class AppVersionSaver implements Consumer{
    @Override
    public void accept(Object response) throws Exception {
        saveAppVersion((AppVersionResponse) response);
    }

    public void saveAppVersion(AppVersionResponse response) throws Exception{
        // Both a true status and a non-null result are required. Running deleteAll before insert
        // leaves only this response's version stored.
        if(response.status && response.result != null){
            DaoSessionHelper.getDaoSession().getAppVersionDao().deleteAll();
            DaoSessionHelper.getDaoSession().getAppVersionDao().insert(response.result);
        }
    }
}
