/*
 * Subscriber base that ignores server failures without showing any message, while handleResponse
 * keeps the base handling unchanged.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.www.lib.data.model.SModel;

public abstract class SilentCallback<T extends SModel> extends BaseResponseSubscriber<T> {

    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {

    }

    @Override
    public void handleResponse(T model) {
        super.handleResponse(model);
    }
}
