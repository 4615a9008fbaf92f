/*
 * After a successful re-login, chooses the session's current merchant and employee and sets the
 * push alias to that employee's member id. It prefers the pair whose merchant id matches the
 * stored default. Failing that, it uses the first pair and saves that merchant as the new default.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.utils.PushAliasUtil;
import com.solrolor.www.lib.tools.log.LogUtils;

import io.reactivex.functions.Consumer;

public class ReLoginOnNextAction implements Consumer {
    @Override
    public void accept(Object response) throws Exception {
        handleReLogin((LoginResponse) response);
    }

    public void handleReLogin(LoginResponse response) throws Exception {
        if (response.status) {
            LogUtils.logInfo("ReLoginOnNextAction", "Current Thread: %s", new Object[]{Thread.currentThread().getName()});
            // If anything in the selection throws, the session's merchant and employee are both
            // set to null. Examples are an empty mer_emp list failing at get(0), or a pair with a
            // null merchant or employee.
            if (response.result.mer_emp != null) {

                try {
                    String merchantId = PreferenceStore.getDefaultMerchantId();
                    if (merchantId != null) {
                        for (LoginResponse.MerEmp merEmp : response.result.mer_emp) {
                            // A match returns right away, so the fallback below runs only when no
                            // pair matches or no default id is stored.
                            if (merEmp.merchant.getId().equals(merchantId)) {
                                UserSession.setMerchant(merEmp.merchant);
                                UserSession.setEmployee(merEmp.employee);
                                PushAliasUtil.setAlias(merEmp.employee.getMember_id());
                                return;
                            }
                        }
                    }

                    // no stored merchant matched: fall back to the first one
                    PreferenceStore.setDefaultMerchantId(response.result.mer_emp.get(0).merchant.getId());

                    PushAliasUtil.setAlias(response.result.mer_emp.get(0).employee.getMember_id());

                    UserSession.setMerchant(response.result.mer_emp.get(0).merchant);
                    UserSession.setEmployee(response.result.mer_emp.get(0).employee);
                } catch (Exception ex) {
                    UserSession.setMerchant(null);
                    UserSession.setEmployee(null);
                }
            }
        }
    }
}
