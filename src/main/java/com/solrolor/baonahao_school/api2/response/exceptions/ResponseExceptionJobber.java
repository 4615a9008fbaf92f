/*
 * Turns request outcomes into errors and messages: check throws ResponseStatusFailException when a
 * BaseResponse reports a failed status, and analyze maps a caught Throwable to a user-facing
 * Chinese message.
 */
package com.solrolor.baonahao_school.api2.response.exceptions;

import com.google.gson.stream.MalformedJsonException;
import com.solrolor.baonahao_school.api2.response.BaseResponse;
import com.solrolor.www.lib.tools.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ResponseExceptionJobber {

    public static void check(Object response) throws ResponseStatusFailException {
        // Objects that are not a BaseResponse, null included, pass without an exception, since
        // instanceof is false for them.
        if (response instanceof BaseResponse && !((BaseResponse) response).isStatus()) {
            throw new ResponseStatusFailException();
        }
    }

    public static String analyze(Throwable e) {
        if (e instanceof ConnectException) {
            // For a ConnectException, the offline text is used only when NetworkUtils reports no
            // network; otherwise the generic retry text is returned.
            if (!NetworkUtils.isNetworkAvailable()) {
                return "当前网络不可用,请检查网络设置";
            }
            return "请求失败,请重试";
        } else if (e instanceof MalformedJsonException) {
            return "请求失败,请重试";
        } else if (e instanceof SocketTimeoutException) {
            return "请求超时,请重试";
        } else {
            return "请求失败,请重试";
        }
    }
}
