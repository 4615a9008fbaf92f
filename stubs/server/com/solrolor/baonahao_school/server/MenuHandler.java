package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The workbench menu (home modules) and the permission checks start-up reads. Menu entries are
 * Store rows "menus" {group, id, name, status, alias[, merchant_id, need_auth]}, stored by the
 * tests' own setup; the report pager's tabs are "report_menus" rows of the same shape with the
 * pager's title in "report", the four own-report slots "self_report_menus" rows (their group is
 * the module's title). The counts are computed from the merchant's stored students, classes,
 * teachers and campuses. The merchant's owner (role_type 1) may use every menu and column; other
 * employees what "menu_auth" {employee_id, menu_id} and "permissions" {member_id, merchant_id,
 * column_id} rows grant. A tile with need_auth "1" opens only for a certified merchant (is_auth
 * 2): one not certified or refused is asked to complete its data (status 4), one under review to
 * wait (status 5).
 */
public class MenuHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("Authority/menus", this::menus);
        server.route("Authority/checkAuth", this::checkAuth);
        server.route("app/activity/Jurisdiction/getJurisdiction", this::permission);
    }

    Object menus(Request request) {
        String merchantId = request.str("merchant_id");
        Map<String, Object> merchant = store.first("merchants", "id", merchantId);
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("student_total", String.valueOf(store.where("students", "merchant_id", merchantId).size()));
        counts.put("class_total", String.valueOf(store.where("classes", "merchant_id", merchantId).size()));
        counts.put("teacher_total", String.valueOf(store.where("teachers", "merchant_id", merchantId).size()));
        counts.put("campus_total", String.valueOf(store.where("campuses", "merchant_id", merchantId).size()));

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("merchant_avatar", merchant == null ? null : merchant.get("logo"));
        result.put("data", counts);
        result.put("menu", groups("menus", merchantId));
        List<Map<String, Object>> reports = groups("report_menus", merchantId);
        Map<String, Object> report = null;
        if (!reports.isEmpty()) {
            report = new LinkedHashMap<>();
            report.put("name", reports.get(0).get("report"));
            report.put("item", reports);
        }
        result.put("menu_report", report);
        List<Map<String, Object>> own = groups("self_report_menus", merchantId);
        result.put("menu_report_self", own.isEmpty() ? null : own.get(0));
        return result;
    }

    /** The table's entries of the merchant (or of every merchant), by group. */
    private List<Map<String, Object>> groups(String table, String merchantId) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> row : store.table(table)) {
            if (row.get("merchant_id") != null && !row.get("merchant_id").equals(merchantId)) continue;
            String name = String.valueOf(row.get("group"));
            Map<String, Object> group = groups.get(name);
            if (group == null) {
                group = new LinkedHashMap<>();
                group.put("name", name);
                if (row.containsKey("report")) group.put("report", row.get("report"));
                group.put("item", new ArrayList<Map<String, Object>>());
                groups.put(name, group);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("name", row.get("name"));
            item.put("status", row.get("status"));
            item.put("alias", row.get("alias"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> items = (List<Map<String, Object>>) group.get("item");
            items.add(item);
        }
        return new ArrayList<>(groups.values());
    }

    Object checkAuth(Request request) {
        Map<String, Object> employee = employee(request);
        boolean allowed = employee != null && ("1".equals(employee.get("role_type"))
                || store.first("menu_auth", "employee_id", employee.get("id"), "menu_id", request.str("menu_id")) != null);
        Map<String, Object> tile = null;
        for (String table : new String[]{"menus", "report_menus", "self_report_menus"}) {
            if (tile == null) tile = store.first(table, "id", request.str("menu_id"));
        }
        Map<String, Object> merchant = store.first("merchants", "id", request.str("merchant_id"));
        Map<String, Object> campus = store.first("campuses", "id", request.str("merchant_id"));
        if (merchant == null && campus != null) merchant = store.first("merchants", "id", campus.get("merchant_id"));
        Object certified = merchant == null ? null : merchant.get("is_auth");
        String status = !allowed ? "2" : tile == null || !"1".equals(tile.get("need_auth")) || "2".equals(certified) ? "1" : "1".equals(certified) ? "5" : "4";
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", status);
        result.put("msg", status.equals("2") ? "暂无权限" : status.equals("4") ? "机构尚未认证，请完善机构资料" : status.equals("5") ? "机构认证审核中，请耐心等待" : "");
        return result;
    }

    Object permission(Request request) throws ApiError {
        Map<String, Object> employee = employee(request);
        if (employee == null) throw new ApiError("API_MERCHANT_401", "机构不存在");
        boolean allowed = "1".equals(employee.get("role_type")) || store.first("permissions", "member_id", request.member.get("id"),
                "merchant_id", employee.get("merchant_id"), "column_id", request.str("column_id")) != null;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("employee_type", employee.get("role_type"));
        result.put("auth", allowed ? 1 : 0);
        return result;
    }

    private Map<String, Object> employee(Request request) {
        return store.first("employees", "merchant_id", request.str("merchant_id"), "member_id", request.member.get("id"));
    }
}
