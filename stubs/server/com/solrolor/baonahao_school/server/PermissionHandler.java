package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A member's permission for a function of a merchant (the permission page of the shared screens).
 * auth is read from the stored "merchants" (is_auth: 0 not submitted, 1 in review, 2 verified,
 * 3 failed) and the member's "employees" row of that merchant (role_type 1 owner, is_usable):
 * 1 allowed (verified merchant); 0 / 4 not verified / failed, told to the owner who can complete
 * the data; 6 / 5 the same for other staff, who must ask the owner; 3 no employee right here;
 * 7 no merchant yet.
 */
public class PermissionHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/activity/Jurisdiction/getJurisdiction", this::jurisdiction);
    }

    Object jurisdiction(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> merchant = store.first("merchants", "id", request.str("merchant_id"));
        Map<String, Object> employee = store.first("employees", "member_id", request.member.get("id"),
                "merchant_id", request.str("merchant_id"));
        result.put("employee_type", employee == null ? null : employee.get("type"));
        result.put("auth", auth(merchant, employee));
        return result;
    }

    static int auth(Map<String, Object> merchant, Map<String, Object> employee) {
        if (merchant == null) {
            return 7;
        }
        if (employee == null || "0".equals(String.valueOf(employee.get("is_usable")))) {
            return 3;
        }
        boolean owner = "1".equals(String.valueOf(employee.get("role_type")));
        String isAuth = String.valueOf(merchant.get("is_auth"));
        if ("2".equals(isAuth)) {
            return 1;
        }
        if ("3".equals(isAuth)) {
            return owner ? 4 : 5;
        }
        return owner ? 0 : 6;
    }
}
