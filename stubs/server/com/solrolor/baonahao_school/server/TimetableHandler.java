package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Timetable and roll call (MerchantClass/*): the stored "lessons" {merchant_id, campus_id, goods_id,
 * goods_name, teacher_id (employee), teacher_name, class_date yyyy-MM-dd, open_time, lesson_num,
 * class_type (1 normal, 2 one-to-one, 3 rolling, 4 full-time), address, category_name}; a lesson's
 * students are the "students" rows of its goods_id (type: 1 moved in, 2 moved out). A roll call stores one "attendances" row a
 * student {lesson_id, student_id, status 2 attended / 3 absent, imgs}; absent rows are the
 * make-up candidates, and a scheduled make-up is a "make_ups" row {attendance_id, employee_id,
 * datetime, start_time, end_time, remark} that takes the row off the candidates.
 */
public class TimetableHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("MerchantClass/getOpenCourseDate", this::openDates);
        server.route("MerchantClass/getAtteCourseList", this::lessonsOfDay);
        server.route("MerchantClass/getLessonStudentList", this::lessonStudents);
        server.route("MerchantClass/editAttendance", this::rollCall);
        server.route("MerchantClass/getQrzPushStatus", this::pushStatus);
        server.route("MerchantClass/getMakeUpStudent", this::makeUpStudents);
        server.route("MerchantClass/updateMakeUpLesson", this::makeUp);
        server.route("MerchantClass/getMakeUpLog", this::makeUpLog);
    }

    private List<Map<String, Object>> lessonsOf(Request request, String employeeId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String campus = request.str("campus_id");
        for (Map<String, Object> row : store.where("lessons", "merchant_id", request.str("merchant_id"))) {
            if (employeeId != null && row.get("teacher_id") != null && !employeeId.equals(row.get("teacher_id"))) continue;
            if (campus != null && !campus.isEmpty() && row.get("campus_id") != null && !campus.equals(row.get("campus_id"))) continue;
            rows.add(row);
        }
        return rows;
    }

    /** The days that have lessons, and the rolling classes with their weekday and first day. */
    Object openDates(Request request) throws ApiError {
        TreeSet<String> days = new TreeSet<>();
        List<Map<String, Object>> rolling = new ArrayList<>();
        for (Map<String, Object> lesson : lessonsOf(request, request.str("employee_id"))) {
            String day = String.valueOf(lesson.get("class_date"));
            days.add(day);
            if ("3".equals(lesson.get("class_type"))) {
                Map<String, Object> roll = new LinkedHashMap<>();
                roll.put("week", String.valueOf(weekday(day)));
                roll.put("start_date", day);
                rolling.add(roll);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", new ArrayList<>(days));
        result.put("roll_class", rolling);
        return result;
    }

    /** The lessons of one day, by start time; taken (1) or waiting (2) roll call, with the attended count. */
    Object lessonsOfDay(Request request) throws ApiError {
        String day = request.require("date", "API_CLASS_001", "请选择日期");
        TreeMap<String, Map<String, Object>> byTime = new TreeMap<>();
        for (Map<String, Object> lesson : lessonsOf(request, request.str("employee_id"))) {
            if (!day.equals(lesson.get("class_date"))) continue;
            List<Map<String, Object>> calls = store.where("attendances", "lesson_id", lesson.get("id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("lessons_id", lesson.get("id"));
            item.put("goods_id", lesson.get("goods_id"));
            item.put("goods_name", lesson.get("goods_name"));
            item.put("teacher_name", lesson.get("teacher_name"));
            item.put("address", lesson.get("address"));
            item.put("category_name", lesson.get("category_name"));
            item.put("class_type", lesson.get("class_type"));
            item.put("lesson_num", lesson.get("lesson_num"));
            item.put("class_date", day);
            item.put("datetime", day);
            item.put("open_time", lesson.get("open_time"));
            item.put("attendance_status", calls.isEmpty() ? 2 : 1);
            item.put("attendance_students_num", String.valueOf(store.where("attendances", "lesson_id", lesson.get("id"), "status", "2").size()));
            byTime.put(lesson.get("open_time") + "#" + lesson.get("id"), item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", new ArrayList<>(byTime.values()));
        return result;
    }

    /** A lesson's students grouped by initial, each with its roll-call state (2 attended, 3 not). */
    Object lessonStudents(Request request) throws ApiError {
        Map<String, Object> lesson = store.first("lessons", "id", request.str("lesson_id"));
        if (lesson == null) throw new ApiError("API_CLASS_002", "课次不存在");
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        int attended = 0;
        List<Map<String, Object>> students = store.where("students", "goods_id", lesson.get("goods_id"));
        for (Map<String, Object> student : students) {
            Map<String, Object> call = store.first("attendances", "lesson_id", lesson.get("id"), "student_id", student.get("id"));
            String status = call == null ? "3" : String.valueOf(call.get("status"));
            if ("2".equals(status)) attended++;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("student_id", student.get("id"));
            item.put("student_name", student.get("student_name"));
            item.put("avatar", student.get("avatar"));
            item.put("phone_num", student.get("phone"));
            item.put("status", status);
            item.put("type", student.get("type"));
            item.put("attendance_id", call == null ? "" : call.get("id"));
            item.put("usable_atte", "1");
            groups.computeIfAbsent(initial(student), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> data = byInitial(groups);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goods_name", lesson.get("goods_name"));
        result.put("open_date", lesson.get("class_date") + " " + (lesson.get("open_time") == null ? "" : lesson.get("open_time")));
        result.put("is_attendances", 1);
        result.put("student_total_num", students.size());
        result.put("attendance_num", attended);
        result.put("data", data);
        result.put("list", new ArrayList<>());
        return result;
    }

    /** Roll call: the sent students attended, the lesson's other students are absent. */
    Object rollCall(Request request) throws ApiError {
        Map<String, Object> lesson = store.first("lessons", "id", request.str("lesson_id"));
        if (lesson == null) throw new ApiError("API_CLASS_002", "课次不存在");
        List<Object> present = list(request.data.get("student_id"));
        for (Map<String, Object> student : store.where("students", "goods_id", lesson.get("goods_id"))) {
            Map<String, Object> call = store.first("attendances", "lesson_id", lesson.get("id"), "student_id", student.get("id"));
            boolean added = call == null;
            if (added) {
                call = new LinkedHashMap<>();
                call.put("lesson_id", lesson.get("id"));
                call.put("student_id", student.get("id"));
            }
            call.put("status", present.contains(student.get("id")) ? "2" : "3");
            call.put("employee_id", request.str("employee_id"));
            call.put("imgs", list(request.data.get("imgs")));
            call.put("is_push", request.str("is_push"));
            // a new row is stored once it is whole, so no reader sees it half filled
            if (added) store.insert("attendances", call);
        }
        return null;
    }

    /** Whether a full-time lesson's roll call was already pushed to the parents: "1" yes, "2" not yet. */
    Object pushStatus(Request request) {
        for (Map<String, Object> call : store.where("attendances", "lesson_id", request.str("lesson_id"))) {
            if ("1".equals(call.get("is_push"))) return "1";
        }
        return "2";
    }

    /** Absent roll-call rows of the employee's lessons that have no make-up yet, grouped by initial. */
    Object makeUpStudents(Request request) {
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> call : store.where("attendances", "status", "3")) {
            Map<String, Object> lesson = store.first("lessons", "id", call.get("lesson_id"));
            if (lesson == null || !request.str("employee_id").equals(lesson.get("teacher_id"))) continue;
            if (store.first("make_ups", "attendance_id", call.get("id")) != null) continue;
            Map<String, Object> student = store.first("students", "id", call.get("student_id"));
            if (student == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("attendance_id", call.get("id"));
            item.put("student_name", student.get("student_name"));
            item.put("avatar", student.get("avatar"));
            item.put("goods_name", lesson.get("goods_name"));
            item.put("lesson", lesson.get("lesson_num"));
            groups.computeIfAbsent(initial(student), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> data = byInitial(groups);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** Schedules a make-up for the picked absences; the day and both times are needed. */
    Object makeUp(Request request) throws ApiError {
        List<Object> ids = list(request.data.get("attendance_id"));
        if (ids.isEmpty()) throw new ApiError("API_CLASS_003", "请选择补课学员");
        request.require("datetime", "API_CLASS_004", "请选择补课日期");
        String start = request.require("start_time", "API_CLASS_005", "请选择开始时间");
        String end = request.require("end_time", "API_CLASS_005", "请选择结束时间");
        if (end.compareTo(start) <= 0) throw new ApiError("API_CLASS_006", "结束时间需晚于开始时间");
        for (Object id : ids) {
            if (store.first("attendances", "id", id) == null) throw new ApiError("API_CLASS_007", "考勤记录不存在");
        }
        for (Object id : ids) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("attendance_id", id);
            for (String key : new String[]{"employee_id", "datetime", "start_time", "end_time", "remark"}) row.put(key, request.str(key));
            store.insert("make_ups", row);
        }
        return null;
    }

    /** The employee's make-ups, newest first, one page. */
    Object makeUpLog(Request request) {
        String employeeId = str(request.map("conditions").get("employee_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> makeUp : store.where("make_ups", "employee_id", employeeId)) {
            Map<String, Object> call = store.first("attendances", "id", makeUp.get("attendance_id"));
            Map<String, Object> lesson = store.first("lessons", "id", call.get("lesson_id"));
            Map<String, Object> student = store.first("students", "id", call.get("student_id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("student_name", student == null ? null : student.get("student_name"));
            item.put("avatar", student == null ? null : student.get("avatar"));
            item.put("goods_name", lesson.get("goods_name"));
            item.put("lesson", lesson.get("lesson_num"));
            item.put("make_up_time", makeUp.get("datetime") + " " + makeUp.get("start_time") + "-" + makeUp.get("end_time"));
            item.put("remark", makeUp.get("remark"));
            rows.add(0, item);
        }
        return page(rows, request.map("page_infos"));
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> pages) {
        int page = Math.max(1, Integer.parseInt(str(pages.get("curr_page"), "1")));
        int size = Math.max(1, Integer.parseInt(str(pages.get("page_size"), "20")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("total_page", (rows.size() + size - 1) / size);
        result.put("data", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        return result;
    }

    /** The rows grouped by initial, as the letter-indexed lists read them. */
    static List<Map<String, Object>> byInitial(Map<String, List<Map<String, Object>>> groups) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sort_type", group.getKey());
            item.put("student_list", group.getValue());
            data.add(item);
        }
        return data;
    }

    static String initial(Map<String, Object> student) {
        Object initial = student.get("initial");
        String name = String.valueOf(initial != null ? initial : student.get("student_name"));
        return name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
    }

    /** 1 Monday ... 7 Sunday. */
    static int weekday(String day) throws ApiError {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
            int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            return weekday == 0 ? 7 : weekday;
        } catch (ParseException e) {
            throw new ApiError("API_CLASS_008", "日期格式错误");
        }
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : value == null || "".equals(value) ? new ArrayList<>() : new ArrayList<Object>(java.util.Collections.singletonList(value));
    }

    static String str(Object value) {
        return value == null ? null : value.toString();
    }

    static String str(Object value, String fallback) {
        return value == null || value.toString().isEmpty() ? fallback : value.toString();
    }
}
