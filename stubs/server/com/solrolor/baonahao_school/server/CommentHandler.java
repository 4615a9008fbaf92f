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
 * Reviews (Comment/*) of the lessons whose roll call was taken (TimetableHandler's "lessons" and
 * "attendances"): a lesson waits for reviews while fewer of its attended students are reviewed
 * than attended. A review is a "comments" row a student {lesson_id, student_id, employee_id,
 * score, class_evaluation, label_id [ids], img [urls], video}; the labels to pick from are the
 * stored "comment_labels" {merchant_id, group_name, name}. Reviews parents gave the teacher are the
 * stored "parent_reviews" {employee_id, parent_name, parent_img, lesson_id, curriculum_evaluation,
 * class_effect_score, service_attitude_score, teaching_environment_score, is_anonymous}.
 */
public class CommentHandler implements StubServer.Group {

    private Store store;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        store = server.store();
        this.server = server;
        server.route("Comment/getLessonList", this::waiting);
        server.route("Comment/getCommentClass", this::given);
        server.route("Comment/commentStudentList", this::students);
        server.route("Comment/getLabelDetail", this::labels);
        server.route("Comment/saveStudentLabelDetail", this::save);
        server.route("Comment/getStudentLabelList", this::lessonReviews);
        server.route("Comment/getStudentLabelDetail", this::studentReview);
        server.route("Comment/getReciveComment", this::received);
    }

    private List<Map<String, Object>> attended(Object lessonId) {
        return store.where("attendances", "lesson_id", lessonId, "status", "2");
    }

    private Map<String, Object> lessonItem(Map<String, Object> lesson) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("lesson_id", lesson.get("id"));
        item.put("goods_id", lesson.get("goods_id"));
        item.put("class_name", lesson.get("goods_name"));
        item.put("class_type", lesson.get("class_type"));
        item.put("open_date", lesson.get("class_date"));
        item.put("lesson_time", lesson.get("class_date") + " " + (lesson.get("open_time") == null ? "" : lesson.get("open_time")));
        item.put("teacher_id", lesson.get("teacher_id"));
        item.put("img", lesson.get("img"));
        item.put("atte_total", String.valueOf(attended(lesson.get("id")).size()));
        item.put("comment_total", String.valueOf(store.where("comments", "lesson_id", lesson.get("id")).size()));
        return item;
    }

    /** The employee's lessons with attended students still to review, latest first. */
    Object waiting(Request request) {
        return lessons(request, true);
    }

    /** The employee's lessons with at least one review, latest first. */
    Object given(Request request) {
        return lessons(request, false);
    }

    private Object lessons(Request request, boolean waiting) {
        String employeeId = str(request.map("conditions").get("employee_id"));
        TreeMap<String, Map<String, Object>> byDate = new TreeMap<>();
        for (Map<String, Object> lesson : store.where("lessons", "teacher_id", employeeId)) {
            int attended = attended(lesson.get("id")).size();
            int reviewed = store.where("comments", "lesson_id", lesson.get("id")).size();
            if (waiting ? attended == 0 || reviewed >= attended : reviewed == 0) continue;
            byDate.put(lesson.get("class_date") + " " + lesson.get("open_time") + "#" + lesson.get("id"), lessonItem(lesson));
        }
        List<Map<String, Object>> rows = new ArrayList<>(byDate.descendingMap().values());
        return page(rows, request.map("page_infos"));
    }

    /** A lesson's attended students by initial, with their score ("" while not reviewed). */
    Object students(Request request) {
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>();
        List<Map<String, Object>> calls = attended(request.str("lesson_id"));
        for (Map<String, Object> call : calls) {
            Map<String, Object> student = store.first("students", "id", call.get("student_id"));
            if (student == null) continue;
            Map<String, Object> review = store.first("comments", "lesson_id", call.get("lesson_id"), "student_id", student.get("id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("student_id", student.get("id"));
            item.put("student_name", student.get("student_name"));
            item.put("avatar", student.get("avatar"));
            item.put("lesson_id", call.get("lesson_id"));
            item.put("score", review == null ? "" : review.get("score"));
            item.put("type", "1");
            groups.computeIfAbsent(initial(student), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> data = TimetableHandler.byInitial(groups);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("total", String.valueOf(calls.size()));
        result.put("list", new ArrayList<>());
        return result;
    }

    /** The merchant's review labels grouped by their group name. */
    Object labels(Request request) {
        return labelGroups(request.str("merchant_id"), null);
    }

    private Map<String, Object> labelGroups(String merchantId, List<Object> checkedIds) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> label : store.where("comment_labels", "merchant_id", merchantId)) {
            if (checkedIds != null && !checkedIds.contains(label.get("id"))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", label.get("id"));
            item.put("name", label.get("name"));
            item.put("checked", checkedIds != null ? "1" : "0");
            groups.computeIfAbsent(String.valueOf(label.get("group_name")), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", group.getKey());
            item.put("name", group.getKey());
            item.put("item", group.getValue());
            list.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    /** One review for each picked student of the lesson; a student reviewed again gets the new one. */
    Object save(Request request) throws ApiError {
        List<Object> students = list(request.data.get("student_id"));
        if (students.isEmpty()) throw new ApiError("API_COMMENT_001", "请选择学员");
        String score = request.require("score", "API_COMMENT_002", "请选择评分");
        if (list(request.data.get("label_id")).isEmpty()) throw new ApiError("API_COMMENT_003", "请至少选择一个标签");
        if (store.first("lessons", "id", request.str("lesson_id")) == null) throw new ApiError("API_CLASS_002", "课次不存在");
        List<Object> images = new ArrayList<>();
        for (Map.Entry<String, StubServer.Upload> file : request.files.entrySet()) images.add(OssHandler.keep(server, file.getValue(), "comment"));
        for (Object studentId : students) {
            Map<String, Object> row = store.first("comments", "lesson_id", request.str("lesson_id"), "student_id", studentId);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("lesson_id", request.str("lesson_id"));
                row.put("student_id", studentId);
                store.insert("comments", row);
            }
            row.put("employee_id", request.str("employee_id"));
            row.put("score", score);
            row.put("class_evaluation", request.str("class_evaluation"));
            row.put("label_id", list(request.data.get("label_id")));
            row.put("img", images);
            row.put("video", request.data.get("video") instanceof Map ? request.data.get("video") : null);
        }
        return null;
    }

    private Map<String, Object> review(Map<String, Object> row) {
        Map<String, Object> student = store.first("students", "id", row.get("student_id"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("student_id", row.get("student_id"));
        item.put("student_name", student == null ? null : student.get("student_name"));
        item.put("avatar", student == null ? null : student.get("avatar"));
        item.put("score", row.get("score"));
        item.put("class_evaluation", row.get("class_evaluation"));
        item.put("created", row.get("created"));
        item.put("img", row.get("img"));
        item.put("video", row.get("video"));
        List<Map<String, Object>> labels = new ArrayList<>();
        for (Object id : list(row.get("label_id"))) {
            Map<String, Object> label = store.first("comment_labels", "id", id);
            if (label == null) continue;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", label.get("id"));
            entry.put("name", label.get("group_name"));
            entry.put("item", label.get("name"));
            labels.add(entry);
        }
        item.put("list", labels);
        return item;
    }

    /** The reviews written for one lesson, newest first. */
    Object lessonReviews(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("comments", "lesson_id", request.map("conditions").get("lesson_id"))) {
            rows.add(0, review(row));
        }
        Map<String, Object> result = page(rows, request.map("page_infos"));
        result.put("total", String.valueOf(rows.size()));
        return result;
    }

    /** One student's review of a lesson, with its labels. */
    Object studentReview(Request request) throws ApiError {
        Map<String, Object> row = store.first("comments", "lesson_id", request.str("lesson_id"), "student_id", request.str("student_id"));
        if (row == null) throw new ApiError("API_COMMENT_004", "暂无点评");
        Map<String, Object> student = store.first("students", "id", row.get("student_id"));
        Map<String, Object> lesson = store.first("lessons", "id", row.get("lesson_id"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("student_id", row.get("student_id"));
        result.put("student_name", student == null ? null : student.get("student_name"));
        result.put("lesson_id", row.get("lesson_id"));
        result.put("class_type", lesson == null ? null : lesson.get("class_type"));
        result.put("open_date", lesson == null ? null : lesson.get("class_date"));
        result.put("score", nameValue("评分", row.get("score")));
        result.put("class_evaluation", nameValue("课堂评价", row.get("class_evaluation")));
        result.put("img", row.get("img"));
        result.put("video", row.get("video"));
        result.put("list", labelGroups(lesson == null ? null : String.valueOf(lesson.get("merchant_id")), list(row.get("label_id"))).get("list"));
        return result;
    }

    private static Map<String, Object> nameValue(String name, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", name);
        map.put("value", value);
        return map;
    }

    /** Reviews parents gave the employee, newest first. */
    Object received(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("parent_reviews", "employee_id", request.map("conditions").get("employee_id"))) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            Map<String, Object> lesson = store.first("lessons", "id", row.get("lesson_id"));
            if (lesson != null) {
                item.put("class_name", lesson.get("goods_name"));
                item.put("class_type", lesson.get("class_type"));
                item.put("lesson_time", lesson.get("class_date") + " " + (lesson.get("open_time") == null ? "" : lesson.get("open_time")));
                item.put("lesson_img", lesson.get("img"));
            }
            rows.add(0, item);
        }
        return page(rows, request.map("page_infos"));
    }
}
