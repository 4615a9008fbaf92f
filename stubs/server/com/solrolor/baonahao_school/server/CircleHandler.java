package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solrolor.baonahao_school.server.TimetableHandler.list;

/**
 * Class circle posts (CircleClass/*): who a post may be shown to comes from the merchant (the
 * whole school for its owner), its
 * stored "campuses" {merchant_id, name} and the classes the employee teaches (the "lessons" of
 * TimetableHandler); a post is a "circle_posts" row {merchant_id, employee_id, content,
 * visible_type 1 merchant / 2 campuses / 3 classes, campus_id [ids], goods_id [ids], user_type
 * 0 everyone / 1 staff only / 2 parents only, imgs, video}.
 */
public class CircleHandler implements StubServer.Group {

    /** At most this many images and videos in one post. */
    static final int MAX_MEDIA = 10;

    private Store store;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        store = server.store();
        this.server = server;
        server.route("CircleClass/getAuthList", this::scopes);
        server.route("CircleClass/saveMsg", this::post);
    }

    Object scopes(Request request) {
        String merchantId = request.str("merchant_id");
        Map<String, Object> employee = store.first("employees", "id", request.str("employee_id"));
        List<Map<String, Object>> campuses = new ArrayList<>();
        for (Map<String, Object> campus : store.where("campuses", "merchant_id", merchantId)) campuses.add(idName(campus.get("id"), campus.get("name")));
        Map<String, Map<String, Object>> goods = new LinkedHashMap<>();
        for (Map<String, Object> lesson : store.where("lessons", "teacher_id", request.str("employee_id"))) {
            goods.put(String.valueOf(lesson.get("goods_id")), idName(lesson.get("goods_id"), lesson.get("goods_name")));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        // "1": the school's owner may post to the whole school
        result.put("merchant", employee != null && "1".equals(employee.get("role_type")) ? "1" : "0");
        result.put("campus", campuses);
        result.put("goods", new ArrayList<>(goods.values()));
        return result;
    }

    private static Map<String, Object> idName(Object id, Object name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        return item;
    }

    /** A post needs text or media, at most ten media, and the campuses or classes its scope names. */
    Object post(Request request) throws ApiError {
        String content = request.str("content");
        List<Object> imgs = new ArrayList<>();
        for (StubServer.Upload file : request.files.values()) imgs.add(OssHandler.keep(server, file, "moments"));
        Map<String, Object> video = request.map("video");
        int media = imgs.size() + (video.isEmpty() ? 0 : 1);
        if ((content == null || content.trim().isEmpty()) && media == 0) throw new ApiError("API_CIRCLE_001", "请输入内容");
        if (media > MAX_MEDIA) throw new ApiError("API_CIRCLE_002", "最多上传10个图片或视频");
        String scope = request.require("visible_type", "API_CIRCLE_003", "请选择谁可以看");
        List<Object> campuses = list(request.data.get("campus_id"));
        List<Object> classes = list(request.data.get("goods_id"));
        if ("2".equals(scope) && campuses.isEmpty() || "3".equals(scope) && classes.isEmpty()) {
            throw new ApiError("API_CIRCLE_003", "请选择谁可以看");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", request.str("merchant_id"));
        row.put("employee_id", request.str("employee_id"));
        row.put("content", content);
        row.put("visible_type", scope);
        row.put("campus_id", "2".equals(scope) ? campuses : new ArrayList<>());
        row.put("goods_id", "3".equals(scope) ? classes : new ArrayList<>());
        row.put("user_type", request.str("user_type"));
        row.put("imgs", imgs);
        row.put("video", video.isEmpty() ? null : video);
        store.insert("circle_posts", row);
        return null;
    }
}
