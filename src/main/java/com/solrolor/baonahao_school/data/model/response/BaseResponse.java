package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

/**
 * The envelope every server answer shares: status (true on success), code (API code such as
 * API_COMM_001), code_msg (the server's text), code_user_msg (text meant for the user) and msg
 * (the session error code the subscribers check). Each subclass declares its own result.
 */
public class BaseResponse extends SModel {
    public boolean status;
    public String code;
    public String code_msg;
    public String code_user_msg;
    public String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", code_msg='" + code_msg + '\'' +
                ", code_user_msg='" + code_user_msg + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
