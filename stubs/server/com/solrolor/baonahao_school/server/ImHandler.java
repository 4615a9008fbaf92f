package com.solrolor.baonahao_school.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat: IM tokens and users ("im_users"), the organization tree of a merchant (departments in
 * "departments", people from the merchant's "employees"), groups ("im_groups") and their members
 * ("im_group_users"), sent messages ("im_messages") and the frequent contacts each sender builds
 * up by chatting ("im_acquaintances").
 */
public class ImHandler implements StubServer.Group {

    private static final String OK = "200";
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("Im/getToken", this::token);
        server.route("Im/getUserInfo", this::userInfo);
        server.route("Im/getOrganizationalStructure", this::organization);
        server.route("Im/getGroupList", this::groupList);
        server.route("Im/createGroup", this::createGroup);
        server.route("Im/editGroup", this::editGroup);
        server.route("Im/dismiss", this::dismiss);
        server.route("Im/joinGroup", this::joinGroup);
        server.route("Im/quit", this::quit);
        server.route("Im/queryGroupUser", this::groupUsers);
        server.route("Im/synGroupUser", request -> store.first("im_groups", "id", request.str("group_id")) != null);
        server.route("Im/publishPrivate", this::publishPrivate);
        server.route("Im/publishGroup", this::publishGroup);
        server.route("Im/getMyAcquaintances", this::acquaintances);
        server.route("Im/editMyAcquaintances", this::editAcquaintance);
    }

    private static Map<String, Object> code(String code) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        return result;
    }

    /** Registers the user's IM name and avatar; the token names the user. */
    Object token(Request request) throws ApiError {
        String userId = request.require("user_id", "API_IM_401", "user_id 不能为空");
        Map<String, Object> user = store.first("im_users", "id", userId);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("id", userId);
            store.insert("im_users", user);
        }
        user.put("name", request.str("user_name"));
        user.put("avatar", request.str("user_avatar"));
        user.put("token", "im-" + userId);
        Map<String, Object> result = code(OK);
        result.put("userId", userId);
        result.put("token", user.get("token"));
        return result;
    }

    Object userInfo(Request request) throws ApiError {
        String userId = request.require("user_id", "API_IM_401", "user_id 不能为空");
        Map<String, Object> member = store.first("members", "id", userId);
        Map<String, Object> user = store.first("im_users", "id", userId);
        if (member == null && user == null) throw new ApiError("API_IM_404", "用户不存在");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", member != null && member.get("realname") != null ? member.get("realname") : user.get("name"));
        result.put("avatar", member != null ? member.get("avatar") : user.get("avatar"));
        result.put("phone", member != null ? member.get("phone") : null);
        result.put("user_type", "2");
        return result;
    }

    /** The tree of the merchant: each node (the merchant, then its departments) with its people and its sub-departments, nested. */
    Object organization(Request request) throws ApiError {
        Map<String, Object> conditions = request.map("conditions");
        String merchantId = (String) conditions.get("merchant_id");
        String departmentId = (String) conditions.get("department_id");
        Map<String, Object> node = new LinkedHashMap<>();
        if (departmentId == null || departmentId.isEmpty()) {
            Map<String, Object> merchant = store.first("merchants", "id", merchantId);
            if (merchant == null) throw new ApiError("API_IM_404", "机构不存在");
            node.put("id", merchantId);
            node.put("name", merchant.get("short_name") != null ? merchant.get("short_name") : merchant.get("name"));
            departmentId = "";
        } else {
            Map<String, Object> department = store.first("departments", "id", departmentId);
            if (department == null) throw new ApiError("API_IM_404", "部门不存在");
            node.putAll(department);
        }
        fill(node, merchantId, departmentId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", node);
        result.put("total_num", String.valueOf(store.where("employees", "merchant_id", merchantId).size()));
        return result;
    }

    /** Puts the node's people, its sub-departments (filled the same way) and its head count. */
    private void fill(Map<String, Object> node, String merchantId, String departmentId) {
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> employee : store.where("employees", "merchant_id", merchantId)) {
            Object department = employee.get("merchant_department_id");
            if (!departmentId.equals(department == null ? "" : department) || "1".equals(employee.get("is_delete"))) continue;
            Map<String, Object> member = store.first("members", "id", employee.get("member_id"));
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("emp_id", employee.get("id"));
            person.put("member_id", employee.get("member_id"));
            person.put("merchant_department_id", departmentId);
            person.put("user_type", "2");
            person.put("realname", employee.get("realname"));
            person.put("nickname", member == null ? null : member.get("nickname"));
            person.put("phone", member == null ? employee.get("account") : member.get("phone"));
            person.put("avatar", member == null ? null : member.get("avatar"));
            people.add(person);
        }
        List<Map<String, Object>> sublist = new ArrayList<>();
        for (Map<String, Object> department : store.where("departments", "merchant_id", merchantId, "pid", departmentId)) {
            Map<String, Object> child = new LinkedHashMap<>(department);
            fill(child, merchantId, (String) department.get("id"));
            sublist.add(child);
        }
        node.put("num", String.valueOf(people.size()));
        node.put("user_info", people);
        node.put("sublist", sublist);
    }

    /** The groups the user is a member of. */
    Object groupList(Request request) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> member : store.where("im_group_users", "user_id", request.str("user_id"))) {
            Map<String, Object> group = store.first("im_groups", "id", member.get("group_id"));
            if (group != null) groups.add(group);
        }
        return groups;
    }

    private void addMembers(Map<String, Object> group, String userInfoJson) {
        List<Map<String, Object>> users = userInfoJson == null ? new ArrayList<Map<String, Object>>()
                : new Gson().<List<Map<String, Object>>>fromJson(userInfoJson, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        for (Map<String, Object> user : users) {
            if (store.first("im_group_users", "group_id", group.get("id"), "user_id", user.get("user_id")) != null) continue;
            Map<String, Object> member = new LinkedHashMap<>(user);
            member.put("group_id", group.get("id"));
            member.put("merchant_id", group.get("merchant_id"));
            member.put("duty_type", "2");
            store.insert("im_group_users", member);
        }
    }

    Object createGroup(Request request) throws ApiError {
        String name = request.require("group_name", "API_IM_402", "群名称不能为空");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("group_name", name);
        group.put("group_avatar", "");
        group.put("type", request.str("type"));
        group.put("creator_id", request.str("user_id"));
        group.put("merchant_id", request.str("merchant_id"));
        group.put("is_usable", "1");
        group.put("is_delete", "0");
        store.insert("im_groups", group);
        Map<String, Object> creator = new LinkedHashMap<>();
        creator.put("group_id", group.get("id"));
        creator.put("user_id", request.str("user_id"));
        creator.put("user_name", request.str("user_name"));
        creator.put("user_avatar", request.str("user_avatar"));
        creator.put("user_type", request.str("user_type"));
        creator.put("merchant_id", request.str("merchant_id"));
        creator.put("duty_type", "1");
        store.insert("im_group_users", creator);
        addMembers(group, request.str("user_info"));
        Map<String, Object> result = code(OK);
        result.put("group", group);
        return result;
    }

    private Map<String, Object> group(Request request) throws ApiError {
        Map<String, Object> group = store.first("im_groups", "id", request.str("group_id"));
        if (group == null) throw new ApiError("API_IM_404", "群组不存在");
        return group;
    }

    Object editGroup(Request request) throws ApiError {
        Map<String, Object> group = group(request);
        group.put("group_name", request.require("group_name", "API_IM_402", "群名称不能为空"));
        return group;
    }

    /** Only the creator dismisses a group; its members go with it. */
    Object dismiss(Request request) throws ApiError {
        Map<String, Object> group = group(request);
        if (!String.valueOf(group.get("creator_id")).equals(request.str("user_id"))) {
            throw new ApiError("API_IM_403", "只有群主可以解散群组");
        }
        for (Map<String, Object> member : store.where("im_group_users", "group_id", group.get("id"))) {
            store.delete("im_group_users", member);
        }
        store.delete("im_groups", group);
        return code(OK);
    }

    Object joinGroup(Request request) throws ApiError {
        addMembers(group(request), request.str("user_info"));
        return code(OK);
    }

    /** Removes the member row (id) or the user (user_id) from the group. */
    Object quit(Request request) throws ApiError {
        Map<String, Object> group = group(request);
        Map<String, Object> member = request.str("id") != null
                ? store.first("im_group_users", "id", request.str("id"), "group_id", group.get("id"))
                : store.first("im_group_users", "user_id", request.str("user_id"), "group_id", group.get("id"));
        if (member == null) throw new ApiError("API_IM_404", "该成员不在群组中");
        store.delete("im_group_users", member);
        return code(OK);
    }

    Object groupUsers(Request request) throws ApiError {
        return store.where("im_group_users", "group_id", group(request).get("id"));
    }

    /** Keeps the message and makes the receiver one of the sender's frequent contacts. */
    Object publishPrivate(Request request) throws ApiError {
        String from = request.require("fromUserId", "API_IM_401", "fromUserId 不能为空");
        String to = request.require("toUserId", "API_IM_401", "toUserId 不能为空");
        store.insert("im_messages", new LinkedHashMap<String, Object>(request.data));
        Map<String, Object> contact = store.first("im_acquaintances", "fromUserId", from, "toUserId", to);
        if (contact == null) {
            contact = new LinkedHashMap<>();
            contact.put("fromUserId", from);
            contact.put("toUserId", to);
            store.insert("im_acquaintances", contact);
        }
        contact.put("toUserName", request.str("toUserName"));
        contact.put("toUserAvatar", request.str("toUserAvatar"));
        contact.put("merchant_id", request.str("merchant_id"));
        contact.put("user_type", "2");
        contact.put("is_delete", "0");
        contact.put("modified", Store.now());
        return code(OK);
    }

    /** Only a member of the group may send to it. */
    Object publishGroup(Request request) throws ApiError {
        String groupId = request.require("toGroupId", "API_IM_401", "toGroupId 不能为空");
        if (store.first("im_group_users", "group_id", groupId, "user_id", request.str("fromUserId")) == null) {
            throw new ApiError("API_IM_403", "您已不在此群组无法发送群消息!");
        }
        store.insert("im_messages", new LinkedHashMap<String, Object>(request.data));
        return code(OK);
    }

    Object acquaintances(Request request) {
        List<Map<String, Object>> contacts = new ArrayList<>();
        for (Map<String, Object> contact : store.where("im_acquaintances", "fromUserId", request.str("user_id"))) {
            if (!"1".equals(contact.get("is_delete"))) contacts.add(contact);
        }
        return contacts;
    }

    /** Renames (toUserRemarkName) or deletes (is_delete 1) a frequent contact. */
    Object editAcquaintance(Request request) throws ApiError {
        Map<String, Object> contact = store.first("im_acquaintances", "fromUserId", request.str("fromUserId"), "toUserId", request.str("toUserId"));
        if (contact == null) throw new ApiError("API_IM_404", "联系人不存在");
        if (request.str("toUserRemarkName") != null) contact.put("toUserRemarkName", request.str("toUserRemarkName"));
        if (request.str("is_delete") != null) contact.put("is_delete", request.str("is_delete"));
        return "true";
    }
}
