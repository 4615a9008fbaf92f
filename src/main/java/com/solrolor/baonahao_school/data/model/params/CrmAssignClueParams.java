/*
 * Builds a clue assignment request. setData stores the employee, the clue list, the responsible
 * person and the type from the caller, and adds the platform ID from the current AppEnvironment
 * config and the merchant ID from UserSession; build returns that instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.List;

public class CrmAssignClueParams extends BaseParams {

    /**
     * platform_id : String 渠道id
     * employee_id : String 员工id
     * type : int 转化或跟进类型  0:公海池  1:跟进  2:转化
     * merchant_id : String 校区ID
     * clue_id : []  线索id
     * liabler : String 负责人
     */

    public String platform_id;
    public String employee_id;
    public String merchant_id;
    public String type;
    public String liabler;
    public List<String> clue_id;

    public static class Builder{
        CrmAssignClueParams params;
        public Builder(){
            params = new CrmAssignClueParams();
        }

        public Builder setData(String employee_id, List<String> clue_id, String liabler, String type){
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            // The list is stored by reference, so later changes to the caller's list show up in
            // the params.
            params.clue_id = clue_id;
            params.liabler = liabler;
            params.type = type;
            return this;
        }

        public CrmAssignClueParams build(){
            return params;
        }
    }
}
