package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The message center: pushed messages kept in "messages" (user_id, merchant_id, push_type,
 * push_title, push_content, is_read, is_delete ...). Lists them newest first, page by page;
 * counts the unread ones and the caller's lessons of today (TimetableHandler's "lessons" they
 * teach at the merchant); marks one read or deleted.
 */
public class MessageCenterHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/message/MessageManagement/getMessageList", this::messageList);
        server.route("app/message/MessageManagement/getMessageUnreadNumber", this::unreadNumber);
        server.route("app/message/MessageManagement/upMessage", this::upMessage);
    }

    /** The user's messages that are not deleted, newest first. */
    private List<Map<String, Object>> messages(Map<String, Object> conditions) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("messages", "user_id", conditions.get("user_id"))) {
            if (!"1".equals(row.get("is_delete"))) rows.add(row);
        }
        Collections.reverse(rows);
        return rows;
    }

    Object messageList(Request request) {
        List<Map<String, Object>> rows = messages(request.map("conditions"));
        Map<String, Object> page = request.map("page_infos");
        int current = Math.max(1, toInt(page.get("curr_page"), 1));
        int size = Math.max(1, toInt(page.get("page_size"), 10));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("total_page", (rows.size() + size - 1) / size);
        int from = Math.min(rows.size(), (current - 1) * size);
        result.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return result;
    }

    Object unreadNumber(Request request) {
        int unread = 0;
        for (Map<String, Object> row : messages(request.map("conditions"))) {
            if (!"1".equals(row.get("is_read"))) unread++;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("message_total_unread_number", String.valueOf(unread));
        Map<String, Object> conditions = request.map("conditions");
        Map<String, Object> employee = store.first("employees", "member_id", request.member.get("id"), "merchant_id", conditions.get("merchant_id"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        result.put("today_course", employee == null ? 0 : store.where("lessons", "teacher_id", employee.get("id"), "class_date", today).size());
        return result;
    }

    Object upMessage(Request request) throws ApiError {
        Map<String, Object> message = store.first("messages", "id", request.str("message_id"));
        if (message == null || !String.valueOf(message.get("user_id")).equals(request.str("user_id"))) {
            throw new ApiError("API_MESSAGE_404", "消息不存在");
        }
        if (request.str("is_delete") != null) message.put("is_delete", request.str("is_delete"));
        if (request.str("is_read") != null) message.put("is_read", request.str("is_read"));
        return message;
    }

    private static int toInt(Object value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
