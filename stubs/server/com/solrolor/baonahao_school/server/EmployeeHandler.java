package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The logged-in member's own employee record ("employees" rows, as MerchantHandler stores them):
 * the home page and message list compare it with what they kept to see whether the role changed.
 */
public class EmployeeHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("Employee/getEmployeeDetails", this::details);
    }

    /** Only the member's own record is answered; another member's id counts as unknown. */
    Object details(Request request) throws ApiError {
        Map<String, Object> employee = store.first("employees", "id", request.str("employee_id"),
                "member_id", request.member.get("id"));
        if (employee == null) throw new ApiError("API_EMPLOYEE_404", "员工不存在");
        Map<String, Object> result = new LinkedHashMap<>(employee);
        result.putIfAbsent("is_usable", "1");
        result.putIfAbsent("is_delete", "0");
        return result;
    }
}
