package com.solrolor.baonahao_school.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's data: named tables of rows (maps as the app's JSON names them), empty at start.
 * Every row gets an "id" and a "created" time when inserted. Also the login tokens.
 */
public class Store {

    /** How long a token stays valid. */
    public static long tokenLifetimeMillis = 7L * 24 * 3600 * 1000;

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
        }
        return table;
    }

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) row.put("id", newId());
        if (row.get("created") == null) row.put("created", now());
        table(table).add(row);
        return row;
    }

    /** Rows whose fields equal the given key/value pairs. */
    public synchronized List<Map<String, Object>> where(String table, Object... keyValues) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length && match; i += 2) {
                Object value = row.get((String) keyValues[i]);
                match = keyValues[i + 1] == null ? value == null : keyValues[i + 1].equals(value);
            }
            if (match) rows.add(row);
        }
        return rows;
    }

    public synchronized Map<String, Object> first(String table, Object... keyValues) {
        List<Map<String, Object>> rows = where(table, keyValues);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    public synchronized void delete(String table, Map<String, Object> row) {
        table(table).remove(row);
    }

    // ---- tokens ----

    /** A new token for the member; the member's earlier tokens are marked as replaced. */
    public synchronized Map<String, Object> issueToken(String memberId) {
        for (Map<String, Object> old : where("tokens", "member_id", memberId)) old.put("replaced", true);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("member_id", memberId);
        token.put("token_key", newId());
        token.put("token_val", newId());
        token.put("expires", System.currentTimeMillis() + tokenLifetimeMillis);
        insert("tokens", token);
        Map<String, Object> infos = new LinkedHashMap<>();
        infos.put("member_id", memberId);
        infos.put("token_key", token.get("token_key"));
        infos.put("token_val", token.get("token_val"));
        return infos;
    }

    /** Ends every token of the member now (as if its lifetime had run out). */
    public synchronized void expireTokens(String memberId) {
        for (Map<String, Object> token : where("tokens", "member_id", memberId)) token.put("expires", 0L);
    }

    /** The member a token belongs to; API_COMM_003 when unknown or expired, API_COMM_007 when replaced. */
    synchronized Map<String, Object> memberOfToken(String key, String value) throws StubServer.ApiError {
        Map<String, Object> token = key == null ? null : first("tokens", "token_key", key);
        if (token == null || !token.get("token_val").equals(value) || (Long) token.get("expires") < System.currentTimeMillis()) {
            throw new StubServer.ApiError("API_COMM_003", "登录已过期，请重新登录");
        }
        if (Boolean.TRUE.equals(token.get("replaced"))) {
            throw new StubServer.ApiError("API_COMM_007", "账号已在其他设备登录");
        }
        return first("members", "id", token.get("member_id"));
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
