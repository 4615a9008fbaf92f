/*
 * Carries a single int result, readable through getResult or the public field.
 */
package com.solrolor.baonahao_school.api2.response;

public class GetMemberPermissionResponse extends BaseResponse {

    public int result;

    public int getResult() {
        return result;
    }
}
