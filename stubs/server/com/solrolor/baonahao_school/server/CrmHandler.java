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
 * CRM leads (Market/*, and the student look-up StudentSign/getSignStudentList): customers saved
 * from the customer form are Store rows "crm_contacts", the communication records "crm_records". Lists filter the stored customers by the lead category
 * (ui.crm.category keys) and the form's filters; the overview counts them.
 */
public class CrmHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("Market/saveContacts", this::saveContacts);
        server.route("Market/getContactList", this::contactList);
        server.route("Market/saveCommunicationRecord", this::saveRecord);
        server.route("Market/overview", this::overview);
        server.route("Market/getNoAllocateClue", this::pool);
        server.route("Market/assignClue", this::assign);
        server.route("Market/getContactCommunicate", this::records);
        server.route("Market/getContactParam", this::contactParams);
        server.route("StudentSign/getSignStudentList", this::searchStudents);
    }

    /**
     * The customer form's choices, from the stored "crm_params" rows {kind, code, name[, parent_id]}:
     * kind is a list of the answer (sex, card, relation, channel, source_type, ...), code the
     * (numeric) id the app is given; a row with a parent_id is an item of that parent (a channel's
     * or a source type's second level).
     */
    Object contactParams(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String kind : new String[]{"intention", "channel", "sex", "nation", "card", "grade", "blood", "relation",
                "subject", "source_type", "intention_campus"}) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.where("crm_params", "kind", kind, "parent_id", null)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", row.get("code"));
                item.put("name", row.get("name"));
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> child : store.where("crm_params", "parent_id", row.get("id"))) {
                    Map<String, Object> sub = new LinkedHashMap<>();
                    sub.put("id", child.get("code"));
                    sub.put("name", child.get("name"));
                    children.add(sub);
                }
                item.put("item", children);
                rows.add(item);
            }
            data.put(kind, rows);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** New customer, or the edit of a stored one (clue_id). The name and one parent phone are needed. */
    Object saveContacts(Request request) throws ApiError {
        request.require("student_name", "API_MARKET_001", "请填写学员姓名");
        List<Object> phones = list(request.data.get("phones"));
        if (phones.isEmpty() || String.valueOf(phones.get(0)).isEmpty()) {
            throw new ApiError("API_MARKET_002", "请填写家长电话");
        }
        String clueId = request.str("clue_id");
        Map<String, Object> row = clueId == null || clueId.isEmpty() ? null : store.first("crm_contacts", "id", clueId);
        if (clueId != null && !clueId.isEmpty() && row == null) throw new ApiError("API_MARKET_003", "客户不存在");
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("merchant_id", request.str("merchant_id"));
            row.put("creator_id", request.str("employee_id"));
            // "1": the employee who adds it is in charge; "2": it waits in the pool to be assigned
            row.put("liabler", "2".equals(request.str("is_assign")) ? null : request.str("employee_id"));
            row.put("is_hear", 0);
            row.put("is_to_store", 0);
            row.put("status", 1);
            store.insert("crm_contacts", row);
        }
        for (String key : new String[]{"student_name", "avatar", "sex", "birthday", "address", "remark", "channel_id_1",
                "channel_id_2", "classification_id_1", "classification_id_2", "intention_id", "intention_campus_id"}) {
            if (request.data.containsKey(key)) row.put(key, request.str(key));
        }
        row.put("phone", String.valueOf(phones.get(0)));
        row.put("parent_names", list(request.data.get("parent_names")));
        row.put("phones", phones);
        return null;
    }

    /** One page of the stored customers of a category, newest first. */
    Object contactList(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String category = str(conditions.get("status"));
        String employeeId = str(conditions.get("employee_id"));
        String name = str(conditions.get("student_name"));
        List<Object> liablers = list(conditions.get("liabler"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_contacts", "merchant_id", request.str("merchant_id"))) {
            if (!inCategory(row, category, employeeId)) continue;
            if (name != null && !name.isEmpty() && !String.valueOf(row.get("student_name")).contains(name)) continue;
            if (!matches(row, "classification_id_1", conditions.get("classification_id"))) continue;
            if (!matches(row, "intention_id", conditions.get("intention_id"))) continue;
            if (!matches(row, "channel_id_1", conditions.get("channel_id"))) continue;
            if (!matches(row, "is_to_store", conditions.get("is_to_store"))) continue;
            if (!matches(row, "is_hear", conditions.get("is_hear"))) continue;
            if (!liablers.isEmpty() && !liablers.contains(row.get("liabler"))) continue;
            rows.add(0, row);
        }
        Map<String, Object> pages = request.map("page_infos");
        int page = Math.max(1, Integer.parseInt(str(pages.get("curr_page"), "1")));
        int size = Math.max(1, Integer.parseInt(str(pages.get("page_size"), "20")));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            Map<String, Object> row = rows.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("student_name", row.get("student_name"));
            item.put("avatar", row.get("avatar"));
            item.put("sex", row.get("sex"));
            item.put("phone", row.get("phone"));
            item.put("intention", row.get("intention_id"));
            item.put("datetime", row.get("created"));
            item.put("is_hear", row.get("is_hear"));
            item.put("is_to_store", row.get("is_to_store"));
            item.put("contact_num", store.where("crm_records", "clue_id", row.get("id")).size());
            item.put("status", row.get("status"));
            data.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", String.valueOf(rows.size()));
        result.put("total_page", (rows.size() + size - 1) / size);
        result.put("data", data);
        return result;
    }

    /** A communication record of a stored customer; it also takes the customer's next contact date. */
    Object saveRecord(Request request) throws ApiError {
        Map<String, Object> contact = store.first("crm_contacts", "id", request.str("clue_id"));
        if (contact == null) throw new ApiError("API_MARKET_003", "客户不存在");
        request.require("content", "API_MARKET_004", "请填写沟通内容");
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"clue_id", "employee_id", "content", "communication_type", "next_contact_date",
                "invite_date", "audition_date", "market_activity_id"}) {
            row.put(key, request.str(key));
        }
        store.insert("crm_records", row);
        if (request.str("next_contact_date") != null) contact.put("next_contact_date", request.str("next_contact_date"));
        if (request.str("invite_date") != null && !request.str("invite_date").isEmpty()) contact.put("invite_date", request.str("invite_date"));
        if (request.str("audition_date") != null && !request.str("audition_date").isEmpty()) contact.put("audition_date", request.str("audition_date"));
        return null;
    }

    /** The public pool: stored customers nobody is in charge of, newest first. */
    Object pool(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String name = str(conditions.get("student_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_contacts", "merchant_id", conditions.get("merchant_id"), "liabler", null)) {
            if (name != null && !name.isEmpty() && !String.valueOf(row.get("student_name")).contains(name)) continue;
            if (!matches(row, "classification_id_1", conditions.get("classification_id"))) continue;
            if (!matches(row, "intention_id", conditions.get("intention_id"))) continue;
            if (!matches(row, "channel_id_1", conditions.get("channel_id"))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("student_name", row.get("student_name"));
            item.put("avatar", row.get("avatar"));
            item.put("phone", row.get("phone"));
            item.put("sex", row.get("sex"));
            item.put("datetime", row.get("created"));
            item.put("contact_num", String.valueOf(store.where("crm_records", "clue_id", row.get("id")).size()));
            rows.add(0, item);
        }
        Map<String, Object> result = page(rows, request.map("page_infos"));
        result.put("total", String.valueOf(rows.size()));
        return result;
    }

    /**
     * type "2": the employee claims pool customers; "1": they are given to the chosen employee
     * (liabler); "0": they go back to the pool. A customer someone already has can't be claimed.
     */
    Object assign(Request request) throws ApiError {
        String type = request.str("type");
        String liabler = request.str("liabler");
        if ("1".equals(type) && (liabler == null || liabler.isEmpty())) throw new ApiError("API_MARKET_005", "请选择负责人");
        List<Map<String, Object>> contacts = new ArrayList<>();
        for (Object id : list(request.data.get("clue_id"))) {
            Map<String, Object> row = store.first("crm_contacts", "id", String.valueOf(id));
            if (row == null) throw new ApiError("API_MARKET_003", "客户不存在");
            if ("2".equals(type) && row.get("liabler") != null) throw new ApiError("API_MARKET_006", "该线索已被领取");
            contacts.add(row);
        }
        if (contacts.isEmpty()) throw new ApiError("API_MARKET_003", "客户不存在");
        for (Map<String, Object> row : contacts) {
            if ("2".equals(type)) {
                row.put("liabler", request.str("employee_id"));
                row.put("creator_id", request.str("employee_id"));
            } else if ("1".equals(type)) {
                row.put("liabler", liabler.split(",")[0]);
            } else {
                row.put("liabler", null);
            }
        }
        return null;
    }

    /**
     * The student look-up of the CRM: the stored customers (data_type "1") of the employee's school
     * whose name or phone holds the search text, with their person in charge and contact count.
     */
    Object searchStudents(Request request) {
        Map<String, Object> employee = store.first("employees", "id", request.str("employee_id"));
        String search = str(request.str("search"), "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_contacts", "merchant_id", employee == null ? null : employee.get("merchant_id"))) {
            if (!String.valueOf(row.get("student_name")).contains(search) && !String.valueOf(row.get("phone")).contains(search)) continue;
            Map<String, Object> liabler = row.get("liabler") == null ? null : store.first("employees", "id", row.get("liabler"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("student_name", row.get("student_name"));
            item.put("phone", row.get("phone"));
            item.put("sex", row.get("sex"));
            item.put("data_type", "1");
            item.put("employee_name", liabler == null ? null : liabler.get("realname"));
            item.put("allocate_status", liabler == null ? "0" : "1");
            item.put("audition_date", row.get("audition_date"));
            item.put("contact_num", String.valueOf(store.where("crm_records", "clue_id", row.get("id")).size()));
            rows.add(0, item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", rows);
        return result;
    }

    /** A customer's communication records, newest first. */
    Object records(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_records", "clue_id", conditions.get("clue_id"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", "2".equals(row.get("communication_type")) ? "电话沟通" : "沟通记录");
            item.put("content", row.get("content"));
            item.put("datetime", row.get("created"));
            rows.add(0, item);
        }
        return page(rows, request.map("page_infos"));
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> pages) {
        int page = Math.max(1, Integer.parseInt(str(pages.get("curr_page"), "1")));
        int size = Math.max(1, Integer.parseInt(str(pages.get("page_size"), "20")));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) data.add(rows.get(i));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("total_page", (rows.size() + size - 1) / size);
        result.put("data", data);
        return result;
    }

    /** Counts of the period's new leads, visits, trials, and the employee's categories. */
    Object overview(Request request) {
        String employeeId = request.str("employee_id");
        List<Map<String, Object>> rows = store.where("crm_contacts", "merchant_id", request.str("merchant_id"));
        int added = 0, arrived = 0, heard = 0, inviteArrival = 0, inviteHear = 0;
        for (Map<String, Object> row : rows) {
            if (!inPeriod(String.valueOf(row.get("created")), request.str("start_time"), request.str("end_time"))) continue;
            added++;
            if ("1".equals(str(row.get("is_to_store")))) arrived++;
            if ("1".equals(str(row.get("is_hear")))) heard++;
            if (row.get("invite_date") != null) inviteArrival++;
            if (row.get("audition_date") != null) inviteHear++;
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("clue_inc", String.valueOf(added));
        item.put("arrivaled", String.valueOf(arrived));
        item.put("invite_arrival", String.valueOf(inviteArrival));
        item.put("heared", String.valueOf(heard));
        item.put("invite_hear", String.valueOf(inviteHear));
        item.put("conver", "0");
        item.put("total_amount", "0.00");
        item.put("arrear_amount", "0.00");
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("title", "招生概况");
        source.put("item", item);

        List<Map<String, Object>> sections = new ArrayList<>();
        String[][] mine = {{"8", "分配给我的"}, {"9", "我领取的"}, {"7", "我的资源"}, {"2", "逾期未联系"}, {"3", "今日需联系"}};
        List<Map<String, Object>> entries = new ArrayList<>();
        int total = 0;
        for (String[] category : mine) {
            int count = 0;
            for (Map<String, Object> row : rows) if (inCategory(row, category[0], employeeId)) count++;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", category[1]);
            entry.put("number", String.valueOf(count));
            entry.put("status", category[0]);
            entries.add(entry);
            if (category[0].equals("7")) total = count;
        }
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "我的线索");
        section.put("number", String.valueOf(total));
        section.put("is_link", false);
        section.put("status", "0");
        section.put("data", entries);
        sections.add(section);

        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> employee = store.first("employees", "id", employeeId);
        result.put("is_manage", employee != null && "1".equals(employee.get("role_type")) ? "1" : "0");
        result.put("crm_source", source);
        result.put("data", sections);
        return result;
    }

    /** The lead categories of ui.crm.category, as far as stored customers tell them. */
    private boolean inCategory(Map<String, Object> row, String category, String employeeId) {
        if (category == null || category.isEmpty()) return true;
        Object liabler = row.get("liabler");
        boolean mine = employeeId != null && employeeId.equals(liabler);
        boolean contacted = !store.where("crm_records", "clue_id", row.get("id")).isEmpty();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        switch (category) {
            case "1": return liabler == null && !contacted;                       // unassigned, not contacted
            case "2": return mine && before(str(row.get("next_contact_date")), today); // overdue
            case "3": return mine && today.equals(day(row.get("next_contact_date"))); // contact today
            case "4": return mine && row.get("birthday") != null && String.valueOf(row.get("birthday")).endsWith(today.substring(4));
            case "5": return mine && today.equals(day(row.get("audition_date")));
            case "7": return mine;                                                 // my resources
            case "8": return mine && !employeeId.equals(row.get("creator_id"));    // assigned to me
            case "9": return mine && employeeId.equals(row.get("creator_id"));     // taken by me
            case "10": return mine && row.get("invite_date") != null;
            case "11": return mine && row.get("audition_date") != null;
            default: return false;                                                 // 6: nothing is recycled here
        }
    }

    private static boolean matches(Map<String, Object> row, String field, Object wanted) {
        String value = str(wanted);
        return value == null || value.isEmpty() || value.equals(str(row.get(field)));
    }

    private static boolean inPeriod(String created, String start, String end) {
        String day = created.length() >= 10 ? created.substring(0, 10) : created;
        return (start == null || start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    private static boolean before(String date, String today) {
        String day = day(date);
        return day != null && day.compareTo(today) < 0;
    }

    private static String day(Object date) {
        String text = str(date);
        return text == null || text.length() < 10 ? text : text.substring(0, 10);
    }

    private static String str(Object value) {
        return value == null ? null : value.toString();
    }

    private static String str(Object value, String fallback) {
        return value == null || value.toString().isEmpty() ? fallback : value.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        if (value instanceof List) return (List<Object>) value;
        List<Object> list = new ArrayList<>();
        if (value instanceof Map) list.addAll(((Map<String, Object>) value).values());
        else if (value != null && !value.toString().isEmpty()) list.add(value);
        return list;
    }
}
