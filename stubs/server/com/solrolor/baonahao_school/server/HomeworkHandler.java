package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solrolor.baonahao_school.server.TimetableHandler.list;
import static com.solrolor.baonahao_school.server.TimetableHandler.page;
import static com.solrolor.baonahao_school.server.TimetableHandler.str;

/**
 * Homework (Homework/*) on the lessons of TimetableHandler: a homework is a "homeworks" row
 * {merchant_id, employee_id, lesson_id, goods_id, class_type, name, content, deadline, imgs, video,
 * audio}; it runs until its deadline, then it has ended. Students hand in through the parents' app:
 * the stored "homework_answers" {homework_id, student_id, content, img, video, audio} (status 2 when
 * handed in); grading one adds score, comment and comment_audio and makes it status 3. The class's
 * other students have status 1 (not handed in).
 */
public class HomeworkHandler implements StubServer.Group {

    private Store store;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        store = server.store();
        this.server = server;
        server.route("Homework/getFinishedLesson", this::finishedLessons);
        server.route("Homework/getHomeworkGoodsList", this::classes);
        server.route("Homework/saveHomework", this::save);
        server.route("Homework/editHomework", this::save);
        server.route("Homework/delHomework", this::delete);
        server.route("Homework/getHomeworks", this::homeworks);
        server.route("Homework/getHomework", this::homework);
        server.route("Homework/getStudentList", this::students);
        server.route("Homework/getAnswerDetail", this::answer);
        server.route("Homework/updateAnswer", this::grade);
    }

    /** The employee's lessons up to today; is_release 1 with homework assigned, 2 without; by class. */
    Object finishedLessons(Request request) {
        String today = Store.now().substring(0, 10);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> lesson : store.where("lessons", "teacher_id", request.str("employee_id"))) {
            if (String.valueOf(lesson.get("class_date")).compareTo(today) > 0) continue;
            String goods = request.str("goods_id");
            if (goods != null && !goods.isEmpty() && !goods.equals(lesson.get("goods_id"))) continue;
            String released = store.where("homeworks", "lesson_id", lesson.get("id")).isEmpty() ? "2" : "1";
            String wanted = request.str("is_release");
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(released)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", lesson.get("goods_id"));
            item.put("goods_name", lesson.get("goods_name"));
            item.put("lesson_id", lesson.get("id"));
            item.put("lesson", lesson.get("lesson_num"));
            item.put("class_type", lesson.get("class_type"));
            item.put("total", String.valueOf(store.where("students", "goods_id", lesson.get("goods_id")).size()));
            item.put("is_release", released);
            item.put("url", lesson.get("img"));
            data.add(0, item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** The classes the employee teaches (the filter of the lesson list). */
    Object classes(Request request) {
        Map<String, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Map<String, Object> lesson : store.where("lessons", "teacher_id", request.str("employee_id"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", lesson.get("goods_id"));
            item.put("id", lesson.get("goods_id"));
            item.put("name", lesson.get("goods_name"));
            item.put("class_type", lesson.get("class_type"));
            byGoods.put(String.valueOf(lesson.get("goods_id")), item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", new ArrayList<>(byGoods.values()));
        result.put("total", byGoods.size());
        result.put("total_page", 1);
        return result;
    }

    /** Assigns (or with homework_id edits) a lesson's homework; it needs a deadline and some content. */
    Object save(Request request) throws ApiError {
        Map<String, Object> lesson = store.first("lessons", "id", request.str("lesson_id"));
        if (lesson == null) throw new ApiError("API_CLASS_002", "课次不存在");
        request.require("deadline", "API_HOMEWORK_001", "请设置截止时间");
        List<Object> imgs = new ArrayList<>();
        for (StubServer.Upload file : request.files.values()) imgs.add(OssHandler.keep(server, file, "homework"));
        String content = request.str("content");
        List<Object> audio = list(request.data.get("audio"));
        List<Object> video = list(request.data.get("video"));
        String id = request.str("homework_id");
        Map<String, Object> row = id == null || id.isEmpty() ? null : store.first("homeworks", "id", id);
        if (id != null && !id.isEmpty() && row == null) throw new ApiError("API_HOMEWORK_002", "作业不存在");
        if (row == null) {
            if ((content == null || content.trim().isEmpty()) && imgs.isEmpty() && audio.isEmpty() && video.isEmpty()) {
                throw new ApiError("API_HOMEWORK_003", "请输入作业内容");
            }
            row = new LinkedHashMap<>();
            row.put("merchant_id", request.str("merchant_id"));
            row.put("employee_id", request.str("employee_id"));
            row.put("lesson_id", lesson.get("id"));
            row.put("goods_id", lesson.get("goods_id"));
            row.put("imgs", new ArrayList<>());
            store.insert("homeworks", row);
        }
        row.put("class_type", request.str("class_type"));
        row.put("name", request.str("homework_name"));
        row.put("content", content);
        row.put("deadline", request.str("deadline"));
        List<Object> kept = new ArrayList<>();
        for (Object key : list(request.data.get("file"))) {
            String text = String.valueOf(key);
            if (text.startsWith("http") || text.contains("/")) kept.add(text);
        }
        kept.addAll(imgs);
        row.put("imgs", kept);
        row.put("audio", audio);
        row.put("video", video);
        return null;
    }

    Object delete(Request request) throws ApiError {
        Map<String, Object> row = store.first("homeworks", "id", request.str("homework_id"));
        if (row == null) throw new ApiError("API_HOMEWORK_002", "作业不存在");
        store.delete("homeworks", row);
        return null;
    }

    /** status 1: still running (deadline not passed), 2: ended; newest first. */
    Object homeworks(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        boolean running = !"2".equals(str(conditions.get("status")));
        String now = Store.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("homeworks", "employee_id", conditions.get("employee_id"))) {
            boolean ended = String.valueOf(row.get("deadline")).compareTo(now) < 0;
            if (ended == running) continue;
            Map<String, Object> lesson = store.first("lessons", "id", row.get("lesson_id"));
            List<Map<String, Object>> answers = store.where("homework_answers", "homework_id", row.get("id"));
            int graded = 0;
            for (Map<String, Object> answer : answers) if (answer.get("score") != null) graded++;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("homework_id", row.get("id"));
            item.put("lesson_id", row.get("lesson_id"));
            item.put("goods_id", row.get("goods_id"));
            item.put("goods_name", lesson == null ? null : lesson.get("goods_name"));
            item.put("lesson_name", lesson == null ? null : lesson.get("lesson_num"));
            item.put("name", row.get("name"));
            item.put("class_type", row.get("class_type"));
            item.put("datetime", row.get("deadline"));
            item.put("count_submit", String.valueOf(answers.size()));
            item.put("count_comment", String.valueOf(graded));
            item.put("is_new", answers.size() > graded ? 1 : 0);
            item.put("release_is_edit", running ? "1" : "2");
            item.put("release_id_delete", answers.isEmpty() ? "1" : "2");
            rows.add(0, item);
        }
        return page(rows, request.map("page_infos"));
    }

    /** One homework with its media. */
    Object homework(Request request) throws ApiError {
        Map<String, Object> row = store.first("homeworks", "id", request.str("homework_id"));
        if (row == null) throw new ApiError("API_HOMEWORK_002", "作业不存在");
        Map<String, Object> lesson = store.first("lessons", "id", row.get("lesson_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", row.get("id"));
        data.put("name", row.get("name"));
        data.put("lesson_name", lesson == null ? null : lesson.get("lesson_num"));
        data.put("content", row.get("content"));
        data.put("deadline", row.get("deadline"));
        data.put("imgs", list(row.get("imgs")));
        data.put("audio", list(row.get("audio")));
        data.put("video", list(row.get("video")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** The class's students in one state: 1 not handed in, 2 handed in (graded or not), 3 graded. */
    Object students(Request request) throws ApiError {
        Map<String, Object> row = store.first("homeworks", "id", request.str("homework_id"));
        if (row == null) throw new ApiError("API_HOMEWORK_002", "作业不存在");
        String wanted = request.str("status");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> student : store.where("students", "goods_id", row.get("goods_id"))) {
            Map<String, Object> answer = store.first("homework_answers", "homework_id", row.get("id"), "student_id", student.get("id"));
            String status = answer == null ? "1" : answer.get("score") == null ? "2" : "3";
            if ("1".equals(wanted) != "1".equals(status) || "3".equals(wanted) && !"3".equals(status)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("answer_id", answer == null ? null : answer.get("id"));
            item.put("student_id", student.get("id"));
            item.put("name", student.get("student_name"));
            item.put("avatar", student.get("avatar"));
            item.put("is_read", "1");
            item.put("status", status);
            data.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** A handed-in answer with its grade so far. */
    Object answer(Request request) throws ApiError {
        Map<String, Object> answer = store.first("homework_answers", "id", request.str("answer_id"));
        if (answer == null) throw new ApiError("API_HOMEWORK_004", "作业未提交");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "content", "score", "comment"}) data.put(key, answer.get(key));
        data.put("img", list(answer.get("img")));
        data.put("audio", list(answer.get("audio")));
        data.put("video", list(answer.get("video")));
        data.put("comment_audio", list(answer.get("comment_audio")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** Grades an answer: stars, comment and an optional voice comment. */
    Object grade(Request request) throws ApiError {
        Map<String, Object> answer = store.first("homework_answers", "id", request.str("answer_id"));
        if (answer == null) throw new ApiError("API_HOMEWORK_004", "作业未提交");
        String score = request.require("score", "API_HOMEWORK_005", "请评分");
        answer.put("score", score);
        answer.put("comment", request.str("comment"));
        answer.put("graded_by", request.str("employee_id"));
        Map<String, Object> audio = request.map("audio");
        List<Object> comments = new ArrayList<>();
        if (audio.get("url") != null && !String.valueOf(audio.get("url")).isEmpty()) comments.add(audio);
        answer.put("comment_audio", comments);
        return null;
    }
}
