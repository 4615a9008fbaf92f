package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Workbench screens: my classes (Store rows "classes" {merchant_id, teacher_id (employee), goods_name,
 * open_date, end_date, ...}; the class size counts "students" rows with the class's goods_id) and
 * coupon activities ("coupon_activities" {merchant_id, title, intro, quota, start_time, end_time})
 * with the parents' claims ("coupon_claims" {activity_id, student_name, phone, intro, is_stay_reads}),
 * which the review approves within the activity's quota or rejects. Lesson-balance warnings are
 * the stored "lesson_orders" {merchant_id, campus_id, employee_id, student_name, parent_phone,
 * lesson_total, surplus_lessons_total, ...} with at most {@link #WARNING_LESSONS} lessons left;
 * the renewal state (remark_status 1 not renewed, 2 willing, 3 renewed, 4 not renewing) is kept on
 * the order. Communication records with a student are "student_contacts" rows. A class's students
 * are the "students" rows of its goods_id, grouped by initial; one is renewed once an order of his
 * ("lesson_orders" student_id) is marked renewed. Its schedule is the "lessons" rows of the class.
 * Lesson-count statistics sum the orders {student_id, goods_name, campus_id, year_name, season_id,
 * lesson_total, surplus_lessons_total, total_amount} with the lessons used of each order
 * ("lesson_consumes" {order_id, date, lessons}) in the chosen period, at the order's unit price.
 */
public class HomepageHandler implements StubServer.Group {

    /** An order warns once this many lessons or fewer are left. */
    static final int WARNING_LESSONS = 3;

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("MerchantClass/getMyClassList", this::myClasses);
        server.route("DiscountActivity/getActivityList", this::activities);
        server.route("DiscountActivity/getCouponApplicationList", this::claims);
        server.route("DiscountActivity/reviewApplication", this::review);
        server.route("Consume/getStudentWarning", this::warnings);
        server.route("Consume/updateResignupStatus", this::renewal);
        server.route("MerchantClass/addContact", this::addContact);
        server.route("MerchantClass/getContact", this::contacts);
        server.route("MerchantClass/getClassStudents", this::classStudents);
        server.route("MerchantClass/getClassLessonsList", this::classLessons);
        server.route("Consume/getCondition", this::conditions);
        server.route("Consume/getDataAuthCanpus", this::dataCampuses);
        server.route("Consume/getStudentLessonCount", this::lessonCounts);
        server.route("Consume/getStudentLessonCountDetail", this::lessonCountDetail);
    }

    /** is_enforce: 1 running (opened, not ended), 2 not started, 3 ended; by open and end date. */
    Object myClasses(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String state = String.valueOf(conditions.get("is_enforce"));
        String today = Store.now().substring(0, 10);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("classes", "merchant_id", conditions.get("merchant_id"))) {
            Object teacher = row.get("teacher_id");
            if (teacher != null && !teacher.equals(conditions.get("employee_id"))) continue;
            String open = String.valueOf(row.get("open_date"));
            String end = row.get("end_date") == null ? "9999-12-31" : String.valueOf(row.get("end_date"));
            String rowState = open.compareTo(today) > 0 ? "2" : end.compareTo(today) < 0 ? "3" : "1";
            if (!rowState.equals(state)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", row.get("id"));
            item.put("goods_name", row.get("goods_name"));
            item.put("open_date", open);
            item.put("class_student_num", String.valueOf(store.where("students", "goods_id", row.get("id")).size()));
            item.put("teacher_name", row.get("teacher_name"));
            item.put("class_type", row.get("class_type"));
            item.put("campus_address", row.get("campus_address"));
            rows.add(item);
        }
        return page(rows, request.map("page_infos").get("curr_page"), request.map("page_infos").get("page_size"));
    }

    /** status 1: activities not yet ended; 2: ended. The counts come from the stored claims. */
    Object activities(Request request) {
        String now = Store.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("coupon_activities", "merchant_id", request.str("merchant_id"))) {
            boolean ended = String.valueOf(row.get("end_time")).compareTo(now) < 0;
            if (ended != "2".equals(request.str("status"))) continue;
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("activity_id", row.get("id"));
            item.put("status", ended ? 3 : String.valueOf(row.get("start_time")).compareTo(now) > 0 ? 1 : 2);
            item.put("start_end_time", row.get("start_time") + "至" + row.get("end_time"));
            item.put("stay_adopt", String.valueOf(store.where("coupon_claims", "activity_id", row.get("id"), "status", 1).size()));
            item.put("quota", String.valueOf(quotaLeft(row)));
            rows.add(item);
        }
        return page(rows, request.str("curr_page"), request.str("page_size"));
    }

    /** status 1: claims waiting for review; 2: reviewed ones. The tag names the claim's state (1 waiting, 2 approved, 3 rejected). */
    Object claims(Request request) {
        boolean pending = "1".equals(request.str("status"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("coupon_claims", "activity_id", request.str("activity_id"))) {
            if ((((Number) row.get("status")).intValue() == 1) != pending) continue;
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("date", row.get("created"));
            item.put("name", title(row));
            item.put("status_name", new String[]{"待审批", "已通过", "已驳回"}[((Number) row.get("status")).intValue() - 1]);
            rows.add(item);
        }
        return page(rows, request.str("curr_page"), request.str("page_size"));
    }

    /** status "1" approves (while the quota lasts), "2" rejects; a claim is reviewed once. */
    Object review(Request request) throws ApiError {
        Map<String, Object> claim = store.first("coupon_claims", "id", request.str("id"));
        if (claim == null) throw new ApiError("API_COUPON_001", "申请不存在");
        if (((Number) claim.get("status")).intValue() != 1) throw new ApiError("API_COUPON_002", "该申请已审核");
        boolean approve = "1".equals(request.str("status"));
        if (approve) {
            Map<String, Object> activity = store.first("coupon_activities", "id", claim.get("activity_id"));
            if (activity == null || quotaLeft(activity) <= 0) throw new ApiError("API_COUPON_003", "可审批名额不足");
        }
        claim.put("status", approve ? 2 : 3);
        claim.put("auditor_id", request.str("employee_id"));
        claim.put("auditor_time", Store.now());
        return null;
    }

    /** Orders running low, filtered by renewal states, campus, teacher and student name. */
    Object warnings(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        Object states = conditions.get("remark_status");
        String campus = conditions.get("campus_id") == null ? null : conditions.get("campus_id").toString();
        String keyword = conditions.get("keyword") == null ? null : conditions.get("keyword").toString();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("lesson_orders", "merchant_id", conditions.get("merchant_id"))) {
            if (Integer.parseInt(String.valueOf(row.get("surplus_lessons_total"))) > WARNING_LESSONS) continue;
            if (row.get("remark_status") == null) row.put("remark_status", "1");
            if (states instanceof List && !((List<?>) states).isEmpty() && !((List<?>) states).contains(row.get("remark_status"))) continue;
            if (campus != null && !campus.isEmpty() && !campus.equals(row.get("campus_id"))) continue;
            if (keyword != null && !keyword.isEmpty() && !String.valueOf(row.get("student_name")).contains(keyword)) continue;
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("order_id", row.get("id"));
            rows.add(item);
        }
        Map<String, Object> result = page(rows, request.map("page_infos").get("curr_page"), request.map("page_infos").get("page_size"));
        result.put("total", String.valueOf(rows.size()));
        return result;
    }

    /** Keeps the renewal state chosen for an order (1 to 4). */
    Object renewal(Request request) throws ApiError {
        Map<String, Object> order = store.first("lesson_orders", "id", request.str("order_id"));
        if (order == null) throw new ApiError("API_CONSUME_001", "订单不存在");
        String state = request.str("resignup_status");
        if (state == null || !state.matches("[1-4]")) throw new ApiError("API_CONSUME_002", "续报状态错误");
        order.put("remark_status", state);
        return null;
    }

    /** A communication record with a student of a class; it needs its text. */
    Object addContact(Request request) throws ApiError {
        String content = request.str("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError("API_CLASS_001", "请输入沟通内容");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("student_id", request.str("student_id"));
        row.put("goods_id", request.str("goods_id"));
        row.put("employee_id", request.str("employee_id"));
        row.put("content", content);
        Map<String, Object> employee = store.first("employees", "id", request.str("employee_id"));
        row.put("creator", employee == null ? null : employee.get("name"));
        store.insert("student_contacts", row);
        return null;
    }

    /** A student's communication records, newest first. */
    Object contacts(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("student_contacts", "student_id", request.str("student_id"))) {
            rows.add(0, row);
        }
        return page(rows, request.str("curr_page"), request.str("page_size"));
    }

    /** The class's students by initial; resignup_status tells whether they have renewed. */
    Object classStudents(Request request) {
        Map<String, Object> goods = store.first("classes", "id", request.str("goods_id"));
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> student : store.where("students", "goods_id", request.str("goods_id"))) {
            Map<String, Object> order = store.first("lesson_orders", "student_id", student.get("id"), "remark_status", "3");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("student_id", student.get("id"));
            item.put("student_name", student.get("student_name"));
            item.put("avatar", student.get("avatar"));
            item.put("phone_num", student.get("phone"));
            item.put("status", "1");
            item.put("resignup_status", order == null ? "未续报" : "已续报");
            groups.computeIfAbsent(TimetableHandler.initial(student), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> data = TimetableHandler.byInitial(groups);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goods_name", goods == null ? null : goods.get("goods_name"));
        result.put("data", data);
        return result;
    }

    /** The class's lessons in date order, numbered; those before today are finished. */
    Object classLessons(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        Map<String, Object> goods = store.first("classes", "id", conditions.get("goods_id"));
        List<Map<String, Object>> lessons = new ArrayList<>(store.where("lessons", "goods_id", conditions.get("goods_id")));
        lessons.sort((a, b) -> (a.get("class_date") + " " + a.get("open_time")).compareTo(b.get("class_date") + " " + b.get("open_time")));
        String today = Store.now().substring(0, 10);
        List<Map<String, Object>> data = new ArrayList<>();
        int finished = 0;
        for (Map<String, Object> lesson : lessons) {
            boolean done = String.valueOf(lesson.get("class_date")).compareTo(today) < 0;
            if (done) finished++;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date_time", lesson.get("class_date") + " " + lesson.get("open_time"));
            item.put("is_finished", done ? "1" : "2");
            item.put("lessons_num", data.size() + 1);
            data.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goods_name", goods == null ? null : goods.get("goods_name"));
        result.put("lesson_desc", "共" + data.size() + "课次，已上" + finished + "课次");
        result.put("data", data);
        return result;
    }

    /** The filter choices: seasons and years of the merchant's orders, and its campuses. */
    Object conditions(Request request) {
        Set<String> seasons = new TreeSet<>();
        Set<String> years = new TreeSet<>(Collections.reverseOrder());
        for (Map<String, Object> order : store.where("lesson_orders", "merchant_id", request.str("merchant_id"))) {
            if (order.get("season_id") != null) seasons.add(order.get("season_id").toString());
            if (order.get("year_name") != null) years.add(order.get("year_name").toString());
        }
        List<Map<String, Object>> seasonList = new ArrayList<>();
        for (String season : seasons) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", season);
            item.put("name", season);
            seasonList.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("season", seasonList);
        result.put("year", new ArrayList<>(years));
        result.put("campus", campuses(request.str("merchant_id")));
        return result;
    }

    /** The campuses whose data the employee may see: those of the employee's merchant. */
    Object dataCampuses(Request request) {
        Map<String, Object> employee = store.first("employees", "id", request.str("employee_id"));
        Object merchantId = employee == null ? request.str("merchant_id") : employee.get("merchant_id");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", campuses(merchantId));
        return result;
    }

    /** The merchant's campuses as {id, name}. */
    private List<Map<String, Object>> campuses(Object merchantId) {
        List<Map<String, Object>> campuses = new ArrayList<>();
        for (Map<String, Object> campus : store.where("campuses", "merchant_id", merchantId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", campus.get("id"));
            item.put("name", campus.get("name"));
            campuses.add(item);
        }
        return campuses;
    }

    /** Per student: lessons and money bought, left and used in the period; filter_zero 1 leaves out who used none. */
    Object lessonCounts(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        Map<Object, Map<String, Object>> students = new LinkedHashMap<>();
        for (Map<String, Object> order : countedOrders(conditions)) {
            Map<String, Object> row = students.get(order.get("student_id"));
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("student_id", order.get("student_id"));
                row.put("student_name", order.get("student_name"));
                students.put(order.get("student_id"), row);
            }
            add(row, figures(order, conditions));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : students.values()) {
            if ("1".equals(conditions.get("filter_zero")) && "0".equals(row.get("consume"))) continue;
            row.put("parent_balance", row.get("balance"));
            rows.add(row);
        }
        Map<String, Object> result = page(rows, request.map("page_infos").get("curr_page"), request.map("page_infos").get("page_size"));
        result.put("total", String.valueOf(rows.size()));
        return result;
    }

    /** One student's orders with the same figures. */
    Object lessonCountDetail(Request request) {
        Map<String, Object> conditions = new LinkedHashMap<>(request.data);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : countedOrders(conditions)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"goods_id", "goods_name", "campus_name", "teacher_name", "created"}) row.put(key, order.get(key));
            add(row, figures(order, conditions));
            rows.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", rows);
        return result;
    }

    /** The merchant's orders passing the campus, year, season (comma-separated codes), student and name filters. */
    private List<Map<String, Object>> countedOrders(Map<String, Object> conditions) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : store.where("lesson_orders", "merchant_id", conditions.get("merchant_id"))) {
            if (!among(conditions.get("campus_id"), order.get("campus_id")) || !among(conditions.get("year_name"), order.get("year_name"))
                    || !among(conditions.get("season_id"), order.get("season_id")) || !among(conditions.get("student_id"), order.get("student_id"))) continue;
            Object name = conditions.get("student_name");
            if (name != null && !String.valueOf(order.get("student_name")).contains(name.toString())) continue;
            rows.add(order);
        }
        return rows;
    }

    private static boolean among(Object codes, Object value) {
        return codes == null || codes.toString().isEmpty() || Arrays.asList(codes.toString().split(",")).contains(String.valueOf(value));
    }

    /** total, num (left), consume (used between start_time and end_time, or in the time_code's period), and the money of each at the unit price. */
    private Map<String, Object> figures(Map<String, Object> order, Map<String, Object> conditions) {
        String start = conditions.get("start_time") == null ? "" : conditions.get("start_time").toString();
        String end = conditions.get("end_time") == null || conditions.get("end_time").toString().isEmpty() ? "9999" : conditions.get("end_time").toString();
        String[] coded = CrmHandler.period(conditions.get("time_code") == null ? null : conditions.get("time_code").toString());
        if (start.isEmpty() && "9999".equals(end) && coded != null) {
            start = coded[0];
            end = coded[1];
        }
        int used = 0;
        for (Map<String, Object> consume : store.where("lesson_consumes", "order_id", order.get("id"))) {
            String day = String.valueOf(consume.get("date"));
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) used += Integer.parseInt(String.valueOf(consume.get("lessons")));
        }
        int total = Integer.parseInt(String.valueOf(order.get("lesson_total")));
        int left = Integer.parseInt(String.valueOf(order.get("surplus_lessons_total")));
        double price = order.get("total_amount") == null || total == 0 ? 0 : Double.parseDouble(order.get("total_amount").toString()) / total;
        Map<String, Object> figures = new LinkedHashMap<>();
        figures.put("total", total);
        figures.put("num", left);
        figures.put("consume", used);
        figures.put("total_amount", price * total);
        figures.put("consume_amount", price * used);
        figures.put("balance", price * left);
        return figures;
    }

    /** Adds the figures to the row's (kept as text, money with two decimals). */
    private static void add(Map<String, Object> row, Map<String, Object> figures) {
        for (Map.Entry<String, Object> figure : figures.entrySet()) {
            Object old = row.get(figure.getKey());
            if (figure.getValue() instanceof Integer) {
                row.put(figure.getKey(), String.valueOf((old == null ? 0 : Integer.parseInt(old.toString())) + (Integer) figure.getValue()));
            } else {
                row.put(figure.getKey(), String.format("%.2f", (old == null ? 0 : Double.parseDouble(old.toString())) + (Double) figure.getValue()));
            }
        }
    }

    private int quotaLeft(Map<String, Object> activity) {
        int quota = Integer.parseInt(String.valueOf(activity.get("quota")));
        return quota - store.where("coupon_claims", "activity_id", activity.get("id"), "status", 2).size();
    }

    private Object title(Map<String, Object> claim) {
        Map<String, Object> activity = store.first("coupon_activities", "id", claim.get("activity_id"));
        return activity == null ? null : activity.get("title");
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Object currPage, Object pageSize) {
        int page = currPage == null || currPage.toString().isEmpty() ? 1 : Math.max(1, Integer.parseInt(currPage.toString()));
        int size = pageSize == null || pageSize.toString().isEmpty() ? 20 : Math.max(1, Integer.parseInt(pageSize.toString()));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) data.add(rows.get(i));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("total_page", (rows.size() + size - 1) / size);
        result.put("data", data);
        return result;
    }
}
