/*
 * Turns a failed status into an exception and turns a throwable into a user-facing Chinese
 * message. check raises ResponseStatusFailException, and analyze picks its message by the
 * throwable's type.
 */
package com.solrolor.baonahao_school.data.model.response.exceptions;

import com.google.gson.stream.MalformedJsonException;
import com.solrolor.baonahao_school.data.model.response.BaseResponse;
import com.solrolor.www.lib.tools.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ResponseExceptionJobber {
    /**
     * Throws only for a BaseResponse whose isStatus() is false; null and any other object pass,
     * because instanceof is false for them.
     */
    public static void check(Object response) throws ResponseStatusFailException{
        if(response instanceof BaseResponse && !((BaseResponse) response).isStatus()){
            throw new ResponseStatusFailException();
        }
    }

    public static String analyze(Throwable throwable){
        if(throwable instanceof ConnectException){
            // A ConnectException with no network available gets the network-unavailable message,
            // and otherwise it gets the generic retry text.
            if(!NetworkUtils.isNetworkAvailable()){
                return "当前网络不可用,请检查网络设置";
            }else{
                return "请求失败,请重试";
            }
        } else if (throwable instanceof MalformedJsonException){
            return "请求失败,请重试";
        }else if (throwable instanceof SocketTimeoutException){
            return "请求超时,请重试";
        }
        // Any other type, including a null throwable, reaches this generic retry text.
        return "请求失败,请重试";
    }
}
