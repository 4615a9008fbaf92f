package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * CRM leads (Market/*, and the student look-up StudentSign/getSignStudentList): customers saved
 * from the customer form are Store rows "crm_contacts", the communication records "crm_records". Lists filter the stored customers by the lead category
 * (ui.crm.category keys) and the form's filters; the overview counts them, those created in the
 * period asked for: a start/end range or a time code, a unit letter (D day, W week, M month, Y
 * year) and n, the n-th latest such unit ("M1" this month, "M2" the month before). The periods the
 * picker offers are the stored "time_codes" {group, name, code[, merchant_id]}. A lead soon goes
 * back to the pool when its stored recycle_date is at most {@link #RECYCLE_NOTICE_DAYS} days away.
 * The customer form's pickers: intention courses are the "subject" choices of "crm_params", the
 * referrers the merchant's customers, teachers (employees not the owner) and employees, the
 * schools the stored "schools" {name[, merchant_id]}; each matches the typed name and is paged. A
 * head image sent to Market/uploadImg is kept as an object of the storage (OssHandler) at a URL on
 * this server, which is the answer.
 */
public class CrmHandler implements StubServer.Group {

    static final int RECYCLE_NOTICE_DAYS = 3;

    private Store store;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        store = server.store();
        this.server = server;
        server.route("Market/getIntentionCourse", r -> picker(r, "crm_params", "course_name", "kind", "subject"));
        server.route("Market/getIntroduceStudent", r -> picker(r, "crm_contacts", "student_name", "merchant_id", r.str("merchant_id")));
        server.route("Market/getIntroduceTeacher", r -> picker(r, "employees", "employee_name", "merchant_id", r.str("merchant_id")));
        server.route("Market/getIntroduceEmployee", r -> picker(r, "employees", "employee_name", "merchant_id", r.str("merchant_id")));
        server.route("Market/getSchools", r -> picker(r, "schools", "school_name"));
        server.route("Market/uploadImg", this::uploadImage);
        server.route("Market/saveContacts", this::saveContacts);
        server.route("Market/getContactList", this::contactList);
        server.route("Market/saveCommunicationRecord", this::saveRecord);
        server.route("Market/overview", this::overview);
        server.route("Market/getTimeCode", this::timeCodes);
        server.route("Market/getNoAllocateClue", this::pool);
        server.route("Market/assignClue", this::assign);
        server.route("Market/getContactCommunicate", this::records);
        server.route("Market/getContactParam", this::contactParams);
        server.route("StudentSign/getSignStudentList", this::searchStudents);
        server.route("Market/getContactCondition", this::contactCondition);
        server.route("Market/getLiabler", this::liablers);
        server.route("Market/getApplyState", this::applyStates);
        server.route("Market/dialout", this::dialOut);
        server.route("Crm/addCallRecord", this::callRecord);
        server.route("Market/getCommunicationCondition", this::communicationCondition);
        server.route("Market/getActivityCondition", this::activityCondition);
        server.route("Market/getActivityList", this::activities);
        server.route("Market/getActivityAddr", this::activityAddresses);
        server.route("Market/saveIsToStore", request -> confirm(request, "is_to_store", "is_to_store", "invite_date"));
        server.route("Market/saveIsToHear", request -> confirm(request, "is_to_hear", "is_hear", "audition_date"));
        server.route("Market/operateLog", this::operateLog);
        server.route("Market/getContactInfo", this::contactInfo);
        server.route("Market/saveDefaultContact", this::defaultContact);
        server.route("Market/getActivity", this::customerActivities);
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
        for (String key : new String[]{"email", "qq", "telphone", "wechat", "nation_id", "blood", "card_type", "card_num",
                "hobby", "character", "medical_history", "allergy_history", "intro_student_id", "intro_tearcher_id",
                "intro_employee_id"}) {
            if (request.data.containsKey(key)) row.put(key, request.str(key));
        }
        row.put("subject_id", list(request.data.get("subject_id")));
        for (String key : new String[]{"school_ids", "grade_ids", "directors", "director_phones"}) row.put(key, list(request.data.get(key)));
        // the parent rows: an id sent back keeps its parent (and whether it is the default contact)
        List<Object> ids = list(request.data.get("parent_ids")), names = list(request.data.get("parent_names")),
                relations = list(request.data.get("relations")), wechats = list(request.data.get("wechats"));
        List<Map<String, Object>> parents = new ArrayList<>();
        for (int i = 0; i < phones.size(); i++) {
            Map<String, Object> old = parent(row, at(ids, i));
            Map<String, Object> parent = new LinkedHashMap<>();
            parent.put("id", old == null ? Store.newId() : old.get("id"));
            parent.put("name", at(names, i));
            parent.put("relation_id", at(relations, i));
            parent.put("phone", at(phones, i));
            parent.put("wechat", at(wechats, i));
            parent.put("is_main", old == null ? "2" : old.get("is_main"));
            parents.add(parent);
        }
        boolean hasMain = false;
        for (Map<String, Object> parent : parents) hasMain |= "1".equals(parent.get("is_main"));
        if (!hasMain) parents.get(0).put("is_main", "1");
        row.put("parents", parents);
        return null;
    }

    /** A stored customer with its parents and the names of its chosen params (schools are not kept here). */
    Object contactInfo(Request request) throws ApiError {
        Map<String, Object> row = store.first("crm_contacts", "id", request.str("clue_id"));
        if (row == null) throw new ApiError("API_MARKET_003", "客户不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "student_name", "avatar", "birthday", "address", "remark", "email", "qq", "wechat",
                "hobby", "character", "medical_history", "allergy_history", "telphone"}) {
            data.put(key, row.get(key));
        }
        data.put("card_id", row.get("card_type"));
        data.put("card_type", name("card", row.get("card_type")).get("name"));
        data.put("number", row.get("card_num"));
        data.put("sex", name("sex", row.get("sex")));
        data.put("nation", name("nation", row.get("nation_id")));
        data.put("blood", name("blood", row.get("blood")));
        data.put("intention", name("intention", row.get("intention_id")));
        data.put("channel_id_1", name("channel", row.get("channel_id_1")));
        data.put("channel_id_2", name("channel", row.get("channel_id_2")));
        data.put("classification_id_1", name("source_type", row.get("classification_id_1")));
        data.put("classification_id_2", name("source_type", row.get("classification_id_2")));
        data.put("intro_student", person("crm_contacts", "student_name", row.get("intro_student_id")));
        data.put("intro_tearcher", person("employees", "realname", row.get("intro_tearcher_id")));
        data.put("intro_employee", person("employees", "realname", row.get("intro_employee_id")));
        List<Map<String, Object>> parents = new ArrayList<>();
        for (Map<String, Object> parent : parents(row)) {
            Map<String, Object> item = new LinkedHashMap<>(parent);
            item.put("relation", name("relation", parent.get("relation_id")).get("name"));
            // the form reads the relation as a number; a parent saved without one answers 0
            item.put("relation_id", str(parent.get("relation_id"), "0"));
            parents.add(item);
        }
        data.put("parent", parents);
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (Object id : list(row.get("subject_id"))) subjects.add(name("subject", id));
        data.put("subject", subjects);
        List<Map<String, Object>> schools = new ArrayList<>();
        List<Object> schoolIds = list(row.get("school_ids"));
        for (int i = 0; i < schoolIds.size(); i++) {
            Map<String, Object> school = person("schools", "name", schoolIds.get(i));
            school.put("school_id", schoolIds.get(i));
            school.put("grade_id", at(list(row.get("grade_ids")), i));
            school.put("grade", name("grade", at(list(row.get("grade_ids")), i)).get("name"));
            school.put("director", at(list(row.get("directors")), i));
            school.put("director_phone", at(list(row.get("director_phones")), i));
            schools.add(school);
        }
        data.put("school", schools);
        data.put("status", statuses(row));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /**
     * The customer's way so far, oldest first: added, then contacted (its stored communication
     * records), visited and tried (the confirmed flags) as far as it went; the last step reached is
     * the current one ("1", with its content and time), the earlier ones are past ("2").
     */
    private List<Map<String, Object>> statuses(Map<String, Object> contact) {
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("新客户", "录入客户", contact.get("created")));
        List<Map<String, Object>> records = store.where("crm_records", "clue_id", contact.get("id"));
        if (!records.isEmpty()) steps.add(step("已沟通", "沟通" + records.size() + "次", records.get(records.size() - 1).get("created")));
        if ("1".equals(str(contact.get("is_to_store")))) steps.add(step("已到访", "到访", contact.get("invite_date")));
        if ("1".equals(str(contact.get("is_hear")))) steps.add(step("已试听", "试听", contact.get("audition_date")));
        for (Map<String, Object> step : steps) step.put("status", step == steps.get(steps.size() - 1) ? "1" : "2");
        return steps;
    }

    private static Map<String, Object> step(String title, String content, Object created) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("title", title);
        step.put("content", content);
        step.put("created", created);
        return step;
    }

    /** One parent becomes the customer's default contact; the others can be chosen again. */
    Object defaultContact(Request request) throws ApiError {
        Map<String, Object> row = store.first("crm_contacts", "id", request.str("clue_id"));
        if (row == null) throw new ApiError("API_MARKET_003", "客户不存在");
        if (parent(row, request.str("parent_id")) == null) throw new ApiError("API_MARKET_007", "家长不存在");
        for (Map<String, Object> parent : parents(row)) {
            parent.put("is_main", parent.get("id").equals(request.str("parent_id")) ? "1" : "2");
        }
        return 1;
    }

    /** The market activities ("crm_activities") a customer's communication records name, newest first. */
    Object customerActivities(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : store.where("crm_records", "clue_id", request.map("conditions").get("clue_id"))) {
            Map<String, Object> activity = store.first("crm_activities", "id", record.get("market_activity_id"));
            if (activity == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", activity.get("name"));
            item.put("address", activity.get("addr"));
            item.put("type", activity.get("activity_type"));
            item.put("datetime", activity.get("datetime"));
            rows.add(0, item);
        }
        return page(rows, request.map("page_infos"));
    }

    /** The employees of the caller's merchant, grouped by their initial ("#" when none is stored). */
    Object liablers(Request request) {
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> employee : store.where("employees", "merchant_id", merchantOf(request.str("employee_id")))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", employee.get("id"));
            item.put("name", employee.get("realname"));
            item.put("avatar", employee.get("avatar"));
            groups.computeIfAbsent(str(employee.get("initial"), "#"), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sort_type", group.getKey());
            item.put("item", group.getValue());
            result.add(item);
        }
        return result;
    }

    /** {id, name} of a stored param; an empty pair when none is chosen. */
    private Map<String, Object> name(String kind, Object code) {
        Map<String, Object> row = code == null ? null : store.first("crm_params", "kind", kind, "code", String.valueOf(code));
        return option(code == null ? null : String.valueOf(code), row == null ? null : row.get("name"));
    }

    private Map<String, Object> person(String table, String field, Object id) {
        Map<String, Object> row = id == null ? null : store.first(table, "id", id);
        return option(id, row == null ? null : row.get(field));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> parents(Map<String, Object> row) {
        Object parents = row.get("parents");
        return parents instanceof List ? (List<Map<String, Object>>) parents : new ArrayList<Map<String, Object>>();
    }

    private static Map<String, Object> parent(Map<String, Object> row, Object id) {
        for (Map<String, Object> parent : parents(row)) if (parent.get("id").equals(id)) return parent;
        return null;
    }

    private static String at(List<Object> values, int i) {
        return i < values.size() ? str(values.get(i)) : null;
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
            // the row's action: 1 confirms an invited visit, 2 a booked trial (sure_id: the record that booked it)
            Map<String, Object> invite = "10".equals(category) ? pending(row, "invite_date", "is_to_store") : null;
            Map<String, Object> trial = "11".equals(category) || "5".equals(category) ? pending(row, "audition_date", "is_hear") : null;
            item.put("status", invite != null ? 1 : trial != null ? 2 : 0);
            item.put("sure_id", invite != null ? invite.get("id") : trial != null ? trial.get("id") : null);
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
            // the operation log: 1 assigned, 2 claimed, 3 taken back to the pool
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("merchant_id", row.get("merchant_id"));
            log.put("clue_id", row.get("id"));
            log.put("type", "2".equals(type) ? "2" : "1".equals(type) ? "1" : "3");
            log.put("creator_id", request.str("employee_id"));
            log.put("liabler_id", "2".equals(type) ? request.str("employee_id") : "1".equals(type) ? liabler.split(",")[0] : row.get("liabler"));
            log.put("reason", request.str("reason"));
            store.insert("crm_operations", log);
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
        String search = str(request.str("search"), "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_contacts", "merchant_id", merchantOf(request.str("employee_id")))) {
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

    /** One page of a picker: the table's rows of these key/value pairs whose name holds the typed text. */
    Object picker(Request request, String table, String condition, Object... keyValues) {
        Object typed = request.map("conditions").get(condition);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where(table, keyValues)) {
            Object name = row.containsKey("realname") ? row.get("realname") : row.containsKey("student_name") ? row.get("student_name") : row.get("name");
            if (typed != null && !String.valueOf(name).contains(typed.toString())) continue;
            if (table.equals("schools") && row.get("merchant_id") != null && !row.get("merchant_id").equals(request.str("merchant_id"))) continue;
            if (request.path.endsWith("Teacher") && "1".equals(row.get("role_type"))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", table.equals("crm_params") ? row.get("code") : row.get("id"));
            item.put("name", name);
            item.put("realname", name);
            item.put("sex", row.get("sex"));
            item.put("phone", table.equals("crm_contacts") ? list(row.get("phones")) : row.get("account"));
            item.put("avatar", row.get("avatar"));
            rows.add(item);
        }
        return TimetableHandler.page(rows, request.map("page_infos"));
    }

    /** Keeps the head image at a URL of this server and answers that URL. */
    Object uploadImage(Request request) throws ApiError {
        StubServer.Upload file = request.files.get("file");
        if (file == null) throw new ApiError("API_MARKET_008", "请选择图片");
        return OssHandler.keep(server, file, "crm");
    }

    /** The picker's periods, by group. */
    Object timeCodes(Request request) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> row : store.table("time_codes")) {
            if (row.get("merchant_id") != null && !row.get("merchant_id").equals(request.str("merchant_id"))) continue;
            Map<String, Object> group = groups.computeIfAbsent(str(row.get("group")), name -> {
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("name", name);
                created.put("item", new ArrayList<Map<String, Object>>());
                return created;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", row.get("name"));
            item.put("code", row.get("code"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> items = (List<Map<String, Object>>) group.get("item");
            items.add(item);
        }
        return new ArrayList<>(groups.values());
    }

    /** A time code's first and last day (yyyy-MM-dd), or null when it names no period. */
    static String[] period(String code) {
        if (code == null || !code.matches("[DWMY][1-9]\\d*")) return null;
        java.util.Calendar from = java.util.Calendar.getInstance();
        int count = Integer.parseInt(code.substring(1));
        int unit = "D".equals(code.substring(0, 1)) ? java.util.Calendar.DAY_OF_MONTH : "W".equals(code.substring(0, 1))
                ? java.util.Calendar.WEEK_OF_YEAR : "M".equals(code.substring(0, 1)) ? java.util.Calendar.MONTH : java.util.Calendar.YEAR;
        if (unit == java.util.Calendar.WEEK_OF_YEAR) from.set(java.util.Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        if (unit == java.util.Calendar.MONTH || unit == java.util.Calendar.YEAR) from.set(java.util.Calendar.DAY_OF_MONTH, 1);
        if (unit == java.util.Calendar.YEAR) from.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY);
        from.add(unit, 1 - count);
        java.util.Calendar to = (java.util.Calendar) from.clone();
        to.add(unit, 1);
        to.add(java.util.Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return new String[]{format.format(from.getTime()), format.format(to.getTime())};
    }

    /** A section of the overview: each {category, name} with the count of the rows in that category. */
    private Map<String, Object> counted(String title, String[][] categories, List<Map<String, Object>> rows, String employeeId) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (String[] category : categories) {
            int count = 0;
            for (Map<String, Object> row : rows) if (inCategory(row, category[0], employeeId)) count++;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", category[1]);
            entry.put("number", String.valueOf(count));
            entry.put("status", category[0]);
            entries.add(entry);
        }
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", title);
        section.put("is_link", false);
        section.put("data", entries);
        return section;
    }

    /** Counts of the period's new leads, visits, trials, and the employee's categories. */
    Object overview(Request request) {
        String employeeId = request.str("employee_id");
        List<Map<String, Object>> rows = store.where("crm_contacts", "merchant_id", request.str("merchant_id"));
        int added = 0, arrived = 0, heard = 0, inviteArrival = 0, inviteHear = 0;
        String start = request.str("start_time"), end = request.str("end_time");
        String[] coded = period(request.str("time_code"));
        if ((start == null || start.isEmpty()) && (end == null || end.isEmpty()) && coded != null) {
            start = coded[0];
            end = coded[1];
        }
        for (Map<String, Object> row : rows) {
            if (!inPeriod(String.valueOf(row.get("created")), start, end)) continue;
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
        Map<String, Object> section = counted("我的线索", new String[][]{{"8", "分配给我的"}, {"9", "我领取的"}, {"7", "我的资源"}, {"2", "逾期未联系"}, {"3", "今日需联系"}}, rows, employeeId);
        // the section's number is the count of 我的资源
        for (Object entry : (List<?>) section.get("data")) if ("7".equals(((Map<?, ?>) entry).get("status"))) section.put("number", ((Map<?, ?>) entry).get("number"));
        section.put("status", "0");
        sections.add(section);
        // the invitations and trials booked in communication records, with their confirmations
        sections.add(counted("邀约试听", new String[][]{{"10", "我的邀约"}, {"11", "我的试听"}}, rows, employeeId));
        // the day's reminders and the leads about to change hands
        sections.add(counted("今日提醒", new String[][]{{"4", "今日生日"}, {"5", "今日试听"}, {"6", "即将回收"}, {"1", "未分配未联系"}}, rows, employeeId));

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
            case "6": return mine && !before(str(row.get("recycle_date")), today) && before(str(row.get("recycle_date")), soon());
            default: return false;
        }
    }

    /** The latest record of a customer that booked a visit / trial (dateField) not yet confirmed (flag), or null. */
    private Map<String, Object> pending(Map<String, Object> contact, String dateField, String flag) {
        String done = str(contact.get(flag));
        if (done != null && !done.equals("0")) return null;
        Map<String, Object> found = null;
        for (Map<String, Object> record : store.where("crm_records", "clue_id", contact.get("id"))) {
            if (record.get(dateField) != null && !String.valueOf(record.get(dateField)).isEmpty()) found = record;
        }
        return found;
    }

    /** An employee's merchant. */
    private String merchantOf(String employeeId) {
        Map<String, Object> employee = store.first("employees", "id", employeeId);
        return employee == null ? null : str(employee.get("merchant_id"));
    }

    /** The stored choices of a kind (crm_params), as {id, name[, item]}. */
    private List<Map<String, Object>> options(String kind, boolean withItems) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_params", "kind", kind, "parent_id", null)) {
            Map<String, Object> option = option(row.get("code"), row.get("name"));
            if (withItems) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> child : store.where("crm_params", "parent_id", row.get("id"))) items.add(option(child.get("code"), child.get("name")));
                option.put("item", items);
            }
            rows.add(option);
        }
        return rows;
    }

    private static Map<String, Object> option(Object id, Object name) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("id", id);
        option.put("name", name);
        return option;
    }

    /** Up to five entries; with more, the fifth is followed by the entry that opens the whole list. */
    private static List<Map<String, Object>> firstFive(List<Map<String, Object>> all, String more) {
        if (all.size() <= 5) return all;
        List<Map<String, Object>> shown = new ArrayList<>(all.subList(0, 5));
        shown.add(option("", more));
        return shown;
    }

    private List<Map<String, Object>> employees(String merchantId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> employee : store.where("employees", "merchant_id", merchantId)) {
            rows.add(option(employee.get("id"), employee.get("realname")));
        }
        return rows;
    }

    /** The lead lists' filter choices: the form's stored kinds, the visit and trial states, the staff. */
    Object contactCondition(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("intention", options("intention", false));
        result.put("to_store", java.util.Arrays.asList(option("1", "已到店"), option("2", "未到店")));
        result.put("hear", java.util.Arrays.asList(option("1", "已试听"), option("2", "未试听")));
        result.put("classification", options("source_type", false));
        result.put("grade", options("grade", false));
        result.put("channel", options("channel", false));
        result.put("school", firstFive(options("school", false), "全部学校"));
        result.put("liabler", firstFive(employees(merchantOf(request.str("employee_id"))), "全部负责人"));
        return result;
    }

    /** The merchant's applications (e.g. the hotline) and their states, as stored in "crm_apply_states". */
    Object applyStates(Request request) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_apply_states", "merchant_id", request.str("merchant_id"))) {
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("name", row.get("name"));
            state.put("status", row.get("status"));
            result.add(state);
        }
        return result;
    }

    /** A hotline call: only with the hotline open and a seat assigned ("2"); the call is stored. */
    Object dialOut(Request request) throws ApiError {
        Map<String, Object> state = store.first("crm_apply_states", "merchant_id", request.str("merchant_id"), "name", "专线电话");
        if (state == null || !"2".equals(str(state.get("status")))) throw new ApiError("API_MARKET_007", "专线电话未开通，是否使用普通呼叫？");
        request.require("phone", "API_MARKET_008", "电话为空");
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("merchant_id", request.str("merchant_id"));
        call.put("employee_id", request.str("employee_id"));
        call.put("phone", request.str("phone"));
        store.insert("crm_calls", call);
        return null;
    }

    /** An employee's finished call (number, customer, seconds), stored in "call_records". */
    Object callRecord(Request request) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"merchant_id", "employee_id", "func_type", "call_phone", "student_id", "talk_time", "user_type"}) {
            row.put(key, request.str(key));
        }
        store.insert("call_records", row);
        return null;
    }

    /** The communication form's choices: ways, intention levels, channels and source types (two levels). */
    Object communicationCondition(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("communication_type", options("communication_type", false));
        result.put("intention", options("intention", false));
        result.put("source_type", options("source_type", true));
        result.put("channel_source", options("channel", true));
        return result;
    }

    /** Market activities are Store rows "crm_activities" {merchant_id, name, activity_type, addr, is_end, datetime}. */
    Object activityCondition(Request request) {
        List<Map<String, Object>> types = new ArrayList<>();
        List<Map<String, Object>> addrs = new ArrayList<>();
        List<Object> seenTypes = new ArrayList<>(), seenAddrs = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_activities", "merchant_id", request.str("merchant_id"))) {
            if (!seenTypes.contains(row.get("activity_type"))) {
                seenTypes.add(row.get("activity_type"));
                types.add(option(row.get("activity_type"), row.get("activity_type")));
            }
            if (!seenAddrs.contains(row.get("addr"))) {
                seenAddrs.add(row.get("addr"));
                addrs.add(option(row.get("addr"), row.get("addr")));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("is_end", java.util.Arrays.asList(option("1", "已结束"), option("2", "未结束")));
        result.put("addr", firstFive(addrs, "全部地点"));
        result.put("type", types);
        return result;
    }

    /** One page of the merchant's activities by name, type, place and whether they ended. */
    Object activities(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String name = str(conditions.get("name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_activities", "merchant_id", request.str("merchant_id"))) {
            if (name != null && !name.isEmpty() && !String.valueOf(row.get("name")).contains(name)) continue;
            if (!matches(row, "activity_type", conditions.get("type")) || !matches(row, "addr", conditions.get("addr"))
                    || !matches(row, "is_end", conditions.get("is_end"))) continue;
            rows.add(row);
        }
        return page(rows, request.map("page_infos"));
    }

    /** One page of the places of the merchant's activities, by part of the place. */
    Object activityAddresses(Request request) {
        String address = str(request.map("conditions").get("address"));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> row : store.where("crm_activities", "merchant_id", request.str("merchant_id"))) {
            if (seen.contains(row.get("addr"))) continue;
            if (address != null && !address.isEmpty() && !String.valueOf(row.get("addr")).contains(address)) continue;
            seen.add(row.get("addr"));
            rows.add(option(row.get("addr"), row.get("addr")));
        }
        return page(rows, request.map("page_infos"));
    }

    /**
     * The outcome of a booked visit or trial (sure_id: the record that booked it): param "1" came,
     * "2" did not (a reason is needed), kept as the customer's flag; datetime is the next contact date.
     */
    Object confirm(Request request, String param, String flag, String dateField) throws ApiError {
        Map<String, Object> record = store.first("crm_records", "id", request.str("sure_id"));
        Map<String, Object> contact = record == null ? null : store.first("crm_contacts", "id", record.get("clue_id"));
        if (contact == null || record.get(dateField) == null) throw new ApiError("API_MARKET_009", "预约不存在");
        String value = request.require(param, "API_MARKET_010", "请选择是否到场");
        if (!value.equals("1") && !value.equals("2")) throw new ApiError("API_MARKET_010", "请选择是否到场");
        if (value.equals("2")) request.require("reason", "API_MARKET_011", "请填写原因");
        request.require("datetime", "API_MARKET_012", "请输入下次联系时间");
        contact.put(flag, Integer.valueOf(value));
        contact.put("next_contact_date", request.str("datetime"));
        record.put(flag, value);
        record.put("reason", request.str("reason"));
        return null;
    }

    /** The merchant's operation log of one kind (type 1 assigned, 2 claimed, 3 taken back), newest first. */
    Object operateLog(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String name = str(conditions.get("student_name"));
        List<Object> liablers = list(conditions.get("liabler_id"));
        List<Object> schools = list(conditions.get("school_id"));
        String start = str(conditions.get("start_time")), end = str(conditions.get("end_time"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> log : store.where("crm_operations", "merchant_id", conditions.get("merchant_id"), "type", conditions.get("type"))) {
            Map<String, Object> contact = store.first("crm_contacts", "id", log.get("clue_id"));
            if (contact == null) continue;
            if (name != null && !name.isEmpty() && !String.valueOf(contact.get("student_name")).contains(name)) continue;
            if (!liablers.isEmpty() && !liablers.contains(log.get("liabler_id"))) continue;
            if (!schools.isEmpty() && !schools.contains(contact.get("school_id"))) continue;
            if (!inPeriod(String.valueOf(log.get("created")), start, end)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("clue_id", contact.get("id"));
            item.put("student_name", contact.get("student_name"));
            item.put("sex", contact.get("sex"));
            item.put("avatar", contact.get("avatar"));
            item.put("datetime", log.get("created"));
            item.put("creator", nameOf(log.get("creator_id")));
            item.put("liabler", nameOf(log.get("liabler_id")));
            item.put("reason", log.get("reason"));
            // "1": someone has the customer now, "2": it is in the pool
            item.put("is_view", contact.get("liabler") != null ? "1" : "2");
            rows.add(0, item);
        }
        Map<String, Object> result = page(rows, request.map("page_infos"));
        result.put("total", String.valueOf(rows.size()));
        return result;
    }

    private Object nameOf(Object employeeId) {
        Map<String, Object> employee = store.first("employees", "id", employeeId);
        return employee == null ? null : employee.get("realname");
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

    /** The day after the recycle notice ends. */
    private static String soon() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, RECYCLE_NOTICE_DAYS + 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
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
