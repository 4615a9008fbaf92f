package com.solrolor.baonahao_school.api.result;

import com.solrolor.www.lib.data.model.SModel;

/**
 * Envelope of the older result classes: status, code, code_msg, code_user_msg and msg; each
 * subclass declares its own result.
 */
public class BaseResult extends SModel {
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
        return "BaseResult{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", code_msg='" + code_msg + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
