package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Accounts: SMS verification codes, register, login by password or by code, set / change / reset
 * password and the other member edits, and the login log. Members, codes and passwords are kept
 * in the Store ("members", "sms_codes", "login_logs"); passwords as SHA-1 hex. An edit of the area or
 * the channel stores their names too, from the rows "areas" {id, name} and "channels", and the
 * login answers them with the other member fields.
 */
public class AccountHandler implements StubServer.Group {

    /** At most this many codes per phone within ten minutes (API_COMM_014 beyond). */
    static final int CODES_PER_TEN_MINUTES = 5;
    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    private final Random random = new Random();
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.openRoute("app/msg/Sms/getVerifyCode", this::sendCode);
        server.openRoute("app/member/Member/addMember", this::registerMember);
        server.openRoute("app/login/InstitutionLogin/login", this::login);
        server.openRoute("app/member/Member/editMember", this::editMember);
        server.route("app/log/EmployeeLoginLog/addEmployeeLoginLog", this::addLoginLog);
    }

    Object sendCode(Request request) throws ApiError {
        String phone = checkPhone(request.str("phone"));
        long now = System.currentTimeMillis();
        int recent = 0;
        for (Map<String, Object> sent : store.where("sms_codes", "phone", phone)) {
            if ((Long) sent.get("sent") > now - 10 * 60 * 1000) recent++;
        }
        if (recent >= CODES_PER_TEN_MINUTES) throw new ApiError("API_COMM_014", "验证码发送次数过多");
        String expired = request.str("expired");
        long lifetime = expired != null && expired.matches("\\d+") ? Long.parseLong(expired) * 1000 : CODE_LIFETIME_MILLIS;
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("phone", phone);
        code.put("code", String.format("%06d", random.nextInt(1000000)));
        code.put("flag", request.str("flag"));
        code.put("sent", now);
        code.put("expires", now + lifetime);
        store.insert("sms_codes", code);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code.get("code"));
        return result;
    }

    /** The newest code sent to the phone (what the SMS would have carried), or null. */
    public static String lastCode(Store store, String phone) {
        Map<String, Object> code = store.first("sms_codes", "phone", phone);
        return code == null ? null : (String) code.get("code");
    }

    Object registerMember(Request request) throws ApiError {
        String phone = checkPhone((String) request.map("key_value").get("phone"));
        if (store.first("members", "phone", phone) != null) throw new ApiError("API_MEMBER_402", "手机号已注册");
        useCode(phone, request.str("verify_code"), "API_COMM_016", "API_COMM_017");
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("phone", phone);
        member.put("nickname", phone);
        member.put("realname", "");
        member.put("avatar", "");
        store.insert("members", member);
        Map<String, Object> result = publicMember(member);
        result.put("token_infos", store.issueToken((String) member.get("id")));
        return result;
    }

    Object login(Request request) throws ApiError {
        String phone = request.str("phone");
        Map<String, Object> member = phone == null ? null : store.first("members", "phone", phone);
        if (member == null) throw new ApiError("API_LOGIN_008", "用户不存在");
        if ("2".equals(request.str("type"))) {
            useCode(phone, request.str("password"), "API_LOGIN_006", "API_LOGIN_007");
        } else {
            String password = request.str("password");
            if (member.get("password") == null || password == null
                    || !member.get("password").equals(StubServer.sha1Hex(password, false))) {
                throw new ApiError("API_LOGIN_006", "密码错误");
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("member", publicMember(member));
        result.put("mer_emp", merchantsOf((String) member.get("id")));
        result.put("password_status", member.get("password") == null ? "0" : "1");
        result.put("token_infos", store.issueToken((String) member.get("id")));
        result.put("bankcard_total", store.where("bank_cards", "uid", member.get("id")).size());
        return result;
    }

    /**
     * is_type 1: new phone (code sent to it), 2: password / pay password (with phone and code when
     * the caller is not logged in, else for the logged-in member), 3: other fields of key_value.
     */
    Object editMember(Request request) throws ApiError {
        Map<String, Object> values = request.map("key_value");
        String type = request.str("is_type");
        Map<String, Object> member;
        if ("2".equals(type) && request.str("member_id") == null) {
            member = store.first("members", "phone", request.str("phone"));
            if (member == null) throw new ApiError("API_LOGIN_008", "用户不存在");
            useCode(request.str("phone"), request.str("verify_code"), "API_COMM_016", "API_COMM_017");
        } else {
            member = store.memberOfToken((String) request.keys.get("token_key"), (String) request.keys.get("token_val"));
            if ("2".equals(type) && request.str("verify_code") != null) {
                useCode((String) member.get("phone"), request.str("verify_code"), "API_COMM_016", "API_COMM_017");
            }
        }
        if ("1".equals(type)) {
            String phone = checkPhone((String) values.get("phone"));
            if (store.first("members", "phone", phone) != null) throw new ApiError("API_MEMBER_402", "手机号已注册");
            useCode(phone, request.str("verify_code"), "API_COMM_016", "API_COMM_017");
            member.put("phone", phone);
        } else if ("2".equals(type)) {
            if (values.get("password") != null) member.put("password", StubServer.sha1Hex((String) values.get("password"), false));
            if (values.get("pay_code") != null) member.put("pay_code", StubServer.sha1Hex((String) values.get("pay_code"), false));
        } else {
            for (Map.Entry<String, Object> value : values.entrySet()) {
                if (!value.getKey().matches("id|phone|password|pay_code")) member.put(value.getKey(), value.getValue());
            }
            if (values.containsKey("city_id")) {
                member.put("city_name", name("areas", "id", member.get("city_id")));
                member.put("district_name", name("areas", "id", member.get("district_id")));
            }
            if (values.containsKey("channel_id")) member.put("channel_name", name("channels", "channel_id", member.get("channel_id")));
        }
        return publicMember(member);
    }

    /** The name of the stored row (an area {id, name} or a channel) whose field holds the id, or null. */
    private Object name(String table, String field, Object id) {
        Map<String, Object> row = id == null ? null : store.first(table, field, id);
        return row == null ? null : row.get("name");
    }

    Object addLoginLog(Request request) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("member_id", request.member.get("id"));
        log.put("platform_id", request.str("platform_id"));
        log.put("ip", request.str("ip"));
        log.put("status", request.str("status"));
        store.insert("login_logs", log);
        return null;
    }

    /** The member's merchants, each with the member's employee record there. */
    List<Map<String, Object>> merchantsOf(String memberId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> employee : store.where("employees", "member_id", memberId)) {
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("merchant", store.first("merchants", "id", employee.get("merchant_id")));
            pair.put("employee", employee);
            list.add(pair);
        }
        return list;
    }

    static Map<String, Object> publicMember(Map<String, Object> member) {
        Map<String, Object> copy = new LinkedHashMap<>(member);
        copy.remove("password");
        // The screens only ask whether a pay password is set; its hash stays on the server.
        if (copy.remove("pay_code") != null) copy.put("pay_code", "set");
        return copy;
    }

    private static String checkPhone(String phone) throws ApiError {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("API_MEMBER_403", "手机号码格式错误");
        return phone;
    }

    /** Checks the newest code sent to the phone and uses it up. */
    private void useCode(String phone, String given, String wrongCode, String expiredCode) throws ApiError {
        Map<String, Object> code = phone == null ? null : store.first("sms_codes", "phone", phone);
        if (code == null || given == null || !given.equals(code.get("code"))) throw new ApiError(wrongCode, "验证码错误");
        if ((Long) code.get("expires") < System.currentTimeMillis()) throw new ApiError(expiredCode, "验证码已过期");
        store.delete("sms_codes", code);
    }
}
