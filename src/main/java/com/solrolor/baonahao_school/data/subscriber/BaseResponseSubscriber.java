/*
 * Sorts each API response into session errors, failures and successes before handing it to
 * subclasses. handleResponse first checks for session-ending message codes, which post a
 * PopularizeHolder event and stop processing. ResponseExceptionJobber then rejects failed
 * statuses, which go to onFailure, and only a response that passes both checks reaches onSuccess.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.exception.DataException;
import com.solrolor.baonahao_school.data.model.response.BaseResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.ResponseExceptionJobber;
import com.solrolor.baonahao_school.data.model.response.exceptions.ResponseStatusFailException;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.rx.ModelSubscriber;
import com.solrolor.www.lib.tools.bus.EventBus;

public abstract class BaseResponseSubscriber<T extends SModel> extends ModelSubscriber<T> {
    public static final String TAG = BaseResponseSubscriber.class.getSimpleName();

    /**
     * Does nothing by default; subclasses override it to show loading state.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void handleResponse(T response) {
        // Order matters: a session error is raised and caught first, so neither onSuccess nor
        // onFailure runs for it.
        try {
            checkSessionErrors(response);
            ResponseExceptionJobber.check(response);
            onSuccess(response);
        } catch (DataException e) {
            // session errors are already reported through the posted PopularizeHolder event
        } catch (ResponseStatusFailException e) {
            // When AppFlags.debugMode is set, an API_COMM_005 message additionally toasts the
            // current environment name; the onFailure call still follows.
            if (AppFlags.debugMode) {
                if ("API_COMM_005".equals(((BaseResponse) response).getMsg()))
                    ToastUtils.showToast("接口未发布到" + AppEnvironment.getCurrentConfig().getEnvironmentName() + "环境");
            }

            // Maps the response fields onto the callback: code, code_msg as errMsg, code_user_msg
            // as userErrMsg and msg as apiErrMsg.
            onFailure(((BaseResponse) response).code, ((BaseResponse) response).code_msg,
                    ((BaseResponse) response).code_user_msg, ((BaseResponse) response).msg);
        }
    }

    protected abstract void onSuccess(T response);

    protected abstract void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg);

    /**
     * 校验网络请求异常
     */
    private void checkSessionErrors(Object response) throws DataException {
        // Responses that are not BaseResponse pass unchecked. API_COMM_008 posts a System message,
        // while API_COMM_007 and API_COMM_003 both post BeKicked; each throws DataException to
        // stop handleResponse.
        if (response instanceof BaseResponse) {
            if ("API_COMM_008".equals(((BaseResponse) response).getMsg())) {
                EventBus.post(new PopularizeHolder(PopularizeMessageType.System));
                throw new DataException();
            } else if ("API_COMM_007".equals(((BaseResponse) response).getMsg())) {
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
                throw new DataException();
            } else if ("API_COMM_003".equals(((BaseResponse) response).getMsg())) {
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
                throw new DataException();
            }
        }
    }

}
