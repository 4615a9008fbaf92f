package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Merchants (schools) and the member's employee record in each: add, edit, detail, all of the
 * member's. Kept in the Store as "merchants" and "employees". A new merchant starts a trial
 * employee record for its creator (role_type 1, owner) ending TRIAL_DAYS later; is_past is
 * computed from that deadline on every read.
 */
public class MerchantHandler implements StubServer.Group {

    static final int TRIAL_DAYS = 30;
    private static final String[][] REQUIRED = {
            {"logo", "API_MERCHANT_402"}, {"short_name", "API_MERCHANT_403"},
            {"province_id", "API_MERCHANT_404"}, {"city_id", "API_MERCHANT_405"}, {"district_id", "API_MERCHANT_406"}};

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/merchant/Merchant/addMerchant", this::addMerchant);
        server.route("app/merchant/Merchant/editMerchant", this::editMerchant);
        server.route("app/merchant/Merchant/getMerchantDetail", this::merchantDetail);
        server.route("Merchant/getAll", this::allMerchants);
    }

    Object addMerchant(Request request) throws ApiError {
        for (String[] field : REQUIRED) request.require(field[0], field[1], field[0] + " 不能为空");
        checkNamesFree(request, null);
        Map<String, Object> merchant = new LinkedHashMap<>(request.data);
        merchant.remove("version");
        merchant.remove("member_id");
        merchant.remove("merchant_id");
        merchant.put("is_auth", "0");
        merchant.put("creator_id", request.member.get("id"));
        store.insert("merchants", merchant);

        Map<String, Object> employee = new LinkedHashMap<>();
        employee.put("member_id", request.member.get("id"));
        employee.put("merchant_id", merchant.get("id"));
        employee.put("type", "1");
        employee.put("role_type", "1");
        employee.put("account", request.member.get("phone"));
        employee.put("realname", request.str("leal_person"));
        employee.put("is_usable", "1");
        employee.put("is_delete", "0");
        employee.put("is_trial", "1");
        employee.put("deadline", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + TRIAL_DAYS * 24L * 3600 * 1000)));
        store.insert("employees", employee);

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("member_id", request.member.get("id"));
        result.put("merchant_id", merchant.get("id"));
        result.put("account_id", employee.get("id"));
        result.put("merchant", merchant);
        result.put("employee", withPast(employee));
        return result;
    }

    Object editMerchant(Request request) throws ApiError {
        Map<String, Object> merchant = ownMerchant(request);
        checkNamesFree(request, merchant);
        for (Map.Entry<String, Object> field : request.data.entrySet()) {
            if (field.getValue() != null && !field.getKey().matches("id|version|member_id|merchant_id")) {
                merchant.put(field.getKey(), field.getValue());
            }
        }
        return merchant;
    }

    Object merchantDetail(Request request) throws ApiError {
        return ownMerchant(request);
    }

    Object allMerchants(Request request) {
        String memberId = request.str("member_id") != null ? request.str("member_id") : (String) request.member.get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> employee : store.where("employees", "member_id", memberId)) {
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("employee", withPast(employee));
            pair.put("merchant", store.first("merchants", "id", employee.get("merchant_id")));
            list.add(pair);
        }
        return list;
    }

    /** The requested merchant, if the caller works there (API_MERCHANT_401 otherwise). */
    private Map<String, Object> ownMerchant(Request request) throws ApiError {
        String merchantId = request.str("merchant_id");
        Map<String, Object> merchant = store.first("merchants", "id", merchantId);
        if (merchant == null || store.first("employees", "merchant_id", merchantId, "member_id", request.member.get("id")) == null) {
            throw new ApiError("API_MERCHANT_401", "机构不存在");
        }
        return merchant;
    }

    /** A full or short name another merchant already has: API_MERCHANT_417 / 418. */
    private void checkNamesFree(Request request, Map<String, Object> self) throws ApiError {
        String[][] names = {{"name", "API_MERCHANT_417", "机构全称已存在"}, {"short_name", "API_MERCHANT_418", "机构简称已存在"}};
        for (String[] name : names) {
            Map<String, Object> other = request.str(name[0]) == null ? null : store.first("merchants", name[0], request.str(name[0]));
            if (other != null && other != self) throw new ApiError(name[1], name[2]);
        }
    }

    /** Sets is_past ("1" once the deadline has gone by). */
    static Map<String, Object> withPast(Map<String, Object> employee) {
        Object deadline = employee.get("deadline");
        employee.put("is_past", deadline != null && deadline.toString().compareTo(Store.now()) < 0 ? "1" : "0");
        return employee;
    }
}
