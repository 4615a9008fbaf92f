/*
 * A callback that receives a failure to handle. handle may itself throw ApiException to pass the
 * error on.
 */
package com.solrolor.www.lib.tools.event;

import com.solrolor.www.lib.tools.net.ApiException;

/**
 * 错误处理回调
 */
public interface ErrorCallback<T> {
    void handle(Throwable e) throws ApiException;
}
