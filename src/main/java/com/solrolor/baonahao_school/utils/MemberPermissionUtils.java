/*
 * Asks the API for a member's permission on a menu code, reading the member and merchant ids from
 * UserSession at call time. Also tests whether a status code belongs to an allowed set.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.MemberPermissionParams;
import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;

import io.reactivex.Observable;

public class MemberPermissionUtils {
    public static Observable<GetMemberPermissionResponse> getMemberPermission(String menuCode) {
        return ApiRequests.getMemberPermission(new MemberPermissionParams(UserSession.getMemberId(), UserSession.getMerchantId(), menuCode));
    }

    public static boolean isStatusAllowed(int status) {
        // Exactly 0, 3, 4, 5 and 6 return true; any other value, such as 1, 2 or a negative,
        // returns false.
        return status ==  0 || status ==  4 || status ==  6 || status ==  3 || status ==  5;

    }
}
