package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.solrolor.baonahao_school.server.TimetableHandler.initial;
import static com.solrolor.baonahao_school.server.TimetableHandler.list;
import static com.solrolor.baonahao_school.server.TimetableHandler.page;
import static com.solrolor.baonahao_school.server.TimetableHandler.str;

/**
 * Growth archives (Archive/*) and body assessments (Assess/*). The students given an archive are
 * the stored "archive_students" {employee_id, clue_id, student_name, initial, avatar}; the class
 * and student lists of "record growth" are TimetableHandler's lessons of the teacher and the
 * "students" of their goods_id (status: 2 paid, the default, 1 unpaid, 3 refunded ...). A posted
 * record is a "growth_records" row {clue_id, employee_id, content, imgs, video, audio} (the record
 * page itself, view and delete, is the web page's). An assessment is a stored "assessments" row
 * {employee_id, clue_id, student_name, avatar, status 2 to write / 1 written}; writing one stores
 * content, imgs, video, audio and the time, and makes it status 1. A school's growth settings are
 * the stored "growth_configs" {merchant_id, config}, handed over as text.
 */
public class GrowthHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("Archive/getStudentList", this::archiveStudents);
        server.route("Archive/getStudentStd", this::teacherStudents);
        server.route("Archive/getGoods", this::classes);
        server.route("Archive/add", this::addRecord);
        server.route("Archive/getConfig", this::config);
        server.route("Assess/getList", this::assessments);
        server.route("Assess/add", this::writeAssessment);
    }

    private static boolean named(Map<String, Object> student, String name) {
        return name == null || name.isEmpty() || String.valueOf(student.get("student_name")).contains(name);
    }

    /** The employee's archive students whose name holds the search text, by initial. */
    Object archiveStudents(Request request) {
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> student : store.where("archive_students", "employee_id", request.str("employee_id"))) {
            if (!named(student, request.str("name"))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("clue_id", student.get("clue_id"));
            item.put("student_name", student.get("student_name"));
            item.put("avatar", student.get("avatar"));
            groups.computeIfAbsent(initial(student), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("initial", group.getKey());
            item.put("item", group.getValue());
            result.add(item);
        }
        return result;
    }

    /** The classes (goods) of the teacher's lessons, in the order first taught. */
    private Map<String, String> goods(String employeeId) {
        Map<String, String> goods = new LinkedHashMap<>();
        for (Map<String, Object> lesson : store.where("lessons", "teacher_id", employeeId)) {
            goods.put(str(lesson.get("goods_id")), str(lesson.get("goods_name")));
        }
        return goods;
    }

    /** The students of the teacher's classes whose name holds the search text, by initial. */
    Object teacherStudents(Request request) {
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (String goodsId : goods(request.str("employee_id")).keySet()) {
            for (Map<String, Object> student : store.where("students", "goods_id", goodsId)) {
                if (!named(student, request.str("name"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("student_id", student.get("id"));
                item.put("student_name", student.get("student_name"));
                item.put("avatar", student.get("avatar"));
                groups.computeIfAbsent(initial(student), k -> new ArrayList<>()).add(item);
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sort_type", group.getKey());
            item.put("student_list", group.getValue());
            data.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** The teacher's classes with their students of one payment status, paged. */
    Object classes(Request request) {
        String status = str(request.str("status"), "2");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String> goods : goods(request.str("employee_id")).entrySet()) {
            List<Map<String, Object>> students = new ArrayList<>();
            for (Map<String, Object> student : store.where("students", "goods_id", goods.getKey())) {
                if (!status.equals(str(student.get("status"), "2"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", student.get("id"));
                item.put("name", student.get("student_name"));
                item.put("avatar", student.get("avatar"));
                students.add(item);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goods_id", goods.getKey());
            row.put("goods_name", goods.getValue());
            row.put("student_list", students);
            rows.add(row);
        }
        Map<String, Object> pages = new LinkedHashMap<>();
        pages.put("curr_page", request.str("curr_page"));
        pages.put("page_size", request.str("page_size"));
        return page(rows, pages);
    }

    /** A growth record for one student: text, images, a video and a voice note; some content needed. */
    Object addRecord(Request request) throws ApiError {
        String clueId = request.require("clue_id", "API_ARCHIVE_001", "请选择学员");
        String content = request.str("content");
        List<Object> imgs = list(request.data.get("imgs"));
        Map<String, Object> video = request.map("video");
        Map<String, Object> audio = request.map("audio");
        if ((content == null || content.trim().isEmpty()) && imgs.isEmpty() && video.isEmpty() && audio.isEmpty()) {
            throw new ApiError("API_ARCHIVE_002", "请输入成长记录内容");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("clue_id", clueId);
        row.put("employee_id", request.str("employee_id"));
        row.put("content", content);
        row.put("imgs", imgs);
        row.put("video", video);
        row.put("audio", audio);
        store.insert("growth_records", row);
        return null;
    }

    /** The school's growth settings as stored (null when it has none). */
    Object config(Request request) {
        Map<String, Object> row = store.first("growth_configs", "merchant_id", request.str("merchant_id"));
        return row == null ? null : str(row.get("config"));
    }

    /** The employee's assessments in one state (2 to write, 1 written), newest first, paged. */
    Object assessments(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("assessments", "employee_id", request.str("employee_id"), "status", request.str("status"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"id", "clue_id", "student_name", "avatar"}) item.put(key, row.get(key));
            item.put("time", row.get("time") != null ? row.get("time") : row.get("created"));
            rows.add(0, item);
        }
        Map<String, Object> pages = new LinkedHashMap<>();
        pages.put("curr_page", request.str("curr_page"));
        pages.put("page_size", request.str("page_size"));
        Map<String, Object> result = page(rows, pages);
        result.put("total", String.valueOf(rows.size()));
        return result;
    }

    /** Writes an assessment: its text and media; it then counts as written. */
    Object writeAssessment(Request request) throws ApiError {
        Map<String, Object> row = store.first("assessments", "id", request.str("id"));
        if (row == null) throw new ApiError("API_ASSESS_001", "评估不存在");
        String content = request.require("content", "API_ASSESS_002", "请输入评估内容");
        row.put("content", content);
        row.put("imgs", list(request.data.get("imgs")));
        row.put("video", request.map("video"));
        row.put("audio", request.map("audio"));
        row.put("time", Store.now());
        row.put("status", "1");
        return null;
    }
}
