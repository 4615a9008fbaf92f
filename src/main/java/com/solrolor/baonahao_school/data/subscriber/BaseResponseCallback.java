/*
 * Raw-typed subscriber base whose lifecycle and failure hooks do nothing, so subclasses override
 * only what they need. Successful models are cast to BaseResponse and passed to processResponse;
 * models reaching handleResponse are cast and passed to onResponse.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;
import com.solrolor.www.lib.data.model.SModel;

public abstract class BaseResponseCallback extends BaseResponseSubscriber{

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onStart() {

    }

    protected void processResponse(BaseResponse response){

    }

    public void onResponse(BaseResponse response){

    }

    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {

    }

    @Override
    protected void onSuccess(SModel sModel) {
        processResponse((BaseResponse) sModel);
    }

    /**
     * The model must be a BaseResponse, or the cast throws ClassCastException.
     */
    @Override
    public void handleResponse(SModel sModel) {
        onResponse((BaseResponse) sModel);
    }
}
