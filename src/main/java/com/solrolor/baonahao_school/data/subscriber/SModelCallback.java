/*
 * Subscriber base whose only added behavior is dismissing the loading dialog when a request
 * starts; subclasses handle the results.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.LoadingDialogUtils;

public abstract class SModelCallback<T extends SModel> extends BaseResponseSubscriber<T> {
    @Override
    public void onStart() {
        LoadingDialogUtils.dismiss();
    }
}
