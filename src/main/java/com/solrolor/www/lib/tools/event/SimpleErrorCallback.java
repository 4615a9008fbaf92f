/*
 * Logs every error it handles and shows its message as a toast.
 */
package com.solrolor.www.lib.tools.event;

import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.net.ApiException;

/**
 * 默认错误处理: 记录日志并以Toast提示错误信息
 */
public class SimpleErrorCallback<T> implements ErrorCallback<T> {

    @Override
    public void handle(Throwable e) throws ApiException {
        LogUtils.logThrowable(e, e.getMessage());
        // Errors with no message are only logged, so no empty toast appears.
        if (e.getMessage() != null)
            ToastUtils.showToast(e.getMessage());
    }
}
