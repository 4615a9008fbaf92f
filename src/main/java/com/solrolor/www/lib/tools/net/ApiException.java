/*
 * A checked exception for failed API requests; code is always 0.
 */
package com.solrolor.www.lib.tools.net;

/**
 接口请求错误的抛出类
 */
public class ApiException extends Exception {
    int code = 0;

    public ApiException(String msg) {
        super(msg);
    }
}
