/*
 * Subscriber base that calls onFinished on both server failures and exceptions, giving subclasses
 * one hook for every non-success path.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.www.lib.data.model.SModel;

public abstract class FinishCallback<T extends SModel> extends BaseResponseSubscriber<T> {
    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
        onFinished();
    }

    @Override
    public void onError(Exception ex) {
        onFinished();
    }

    public abstract void onFinished();
}
