/*
 * Answers the recruit and commission routes from rows in the shared Store; register must run
 * first, since it sets the store that every handler reads. List handlers copy matching table rows
 * into new maps, several of them newest first, and pass them to page, which cuts out one page by
 * curr_page and page_size and reports total and total_page. Buying a clue and giving a reward both
 * go through pay, which checks the double MD5 of the stored pay code and debits the caller's
 * balance, then credit the officer and write a wallet record. Rejected input raises ApiError.
 */
package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Recruit tab, part B: admission officers and what they bring in.
 * <ul>
 * <li>"officers" {merchant_id, member_id, relationship_type 2 staff teacher / 3 invited, state 1
 * normal / 2 blacklisted, channel_id, province_id, city_id, district_id}: the merchant's officers;
 * name, phone and avatar are the member's own ("members").</li>
 * <li>"channel_clues" {merchant_id, campus_id, channel_id, goods_id, commissioner_id (the officer's
 * member id), parent_phone, money (the clue price), purchase_status}: parents who left their
 * phone through an officer's share; purchase_status 2 until bought, then 1, and 3 for the other clues
 * of the same parent at that campus. A merchant buys one with its wallet balance ("members".balance
 * of the paying member, in yuan) and the pay password; the price goes to the officer's balance.</li>
 * <li>"channel_pays" {merchant_id, campus_id, channel_id, goods_id, reference_id (officer member
 * id), parent_phone, real_amount, distribution_rate (percent)}: paid sign-ups; the officer's
 * commission is real_amount x rate.</li>
 * <li>"rewards" {merchant_id, campus_id, member_id, award_member_id, money}: rewards paid to an
 * officer from the payer's balance.</li>
 * <li>Both also write the wallet records MineHandler lists ("clue_purchases", "bonuses" by kind).</li>
 * <li>"goods" (the merchants' courses, as PopularizeHandler keeps them) and "member_goods"
 * {member_id, goods_id, type, status 1 made / 2 shared}: the courses an officer recommended.</li>
 * <li>"distribution_conf" per merchant: the three-level commission rules; "goods_shares" the
 * employees' course shares; "regiment_activities" {name, intro, poster_path, start_time,
 * end_time}, the platform's group campaigns, which merchants join ("regiment_members").</li>
 * </ul>
 * Failures the screens tell apart carry the code in code_msg as well, where they read it.
 */
public class RecruitHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/pay/MerchantMemberParentBank/getMemberBalance", this::balance);
        server.route("app/activity/Channel/getCampusList", this::campuses);
        server.route("app/activity/Channel/getChannelHarvestClue", this::channelClues);
        server.route("app/activity/Channel/getChannelHarvestCluePurchase", this::buyClue);
        server.route("app/activity/Channel/getChannelHarvestPay", this::channelPays);
        server.route("app/activity/DistributionSpecialist/getAttache", this::officers);
        server.route("app/activity/DistributionSpecialist/getDistributionSpecialist", this::channelOfficers);
        server.route("app/activity/DistributionSpecialist/geDistributionSpecialistDetails", this::officerDetail);
        server.route("app/activity/DistributionSpecialist/editDistributionSpecialistState", this::blacklist);
        server.route("app/activity/DistributionSpecialist/getReward", this::awardData);
        server.route("app/activity/DistributionSpecialist/addAward", this::award);
        server.route("app/activity/Goods/getGoods", this::courseLibrary);
        server.route("app/activity/MemberGoods/addMemberGoods", this::addMemberGoods);
        server.route("app/activity/MemberGoods/editMemberGoods", this::editMemberGoods);
        server.route("app/activity/DistributionSpecialist/getDistributionSpecialistRecommend", this::myRecommend);
        server.route("app/activity/Channel/getAdmissionsClues", this::recommendClues);
        server.route("app/activity/DistributionSpecialist/getGoodsDistributionPayDetails", this::recommendFees);
        server.route("app/activity/DistributionSpecialist/getDistributionSpecialistAchievement", this::myHarvest);
        server.route("app/activity/Channel/getClues", this::harvestClues);
        server.route("app/activity/DistributionSpecialist/getPay", this::harvestFees);
        server.route("app/activity/DistributionSpecialist/gePayDetails", this::harvestFeeDetail);
        server.route("app/activity/DistributionSpecialist/getReceivedReward", this::receivedRewards);
        server.route("Distribution/getConf", this::conf);
        server.route("Distribution/saveConf", this::saveConf);
        server.route("Distribution/getGoodsLib", this::goodsLib);
        server.route("Distribution/getRecommendGoods", this::recommendGoods);
        server.route("Distribution/getShareInfo", this::shareInfo);
        server.route("Distribution/getOverview", this::overview);
        server.route("Distribution/getAchieve", this::achieve);
        server.route("Distribution/getRecord", this::record);
        server.route("Distribution/getPayDetail", this::payDetail);
        server.route("RegimentActivities/getActivitiesList", this::activities);
        server.route("RegimentActivities/getActivitiesPoster", this::poster);
    }

    // ---- wallet ----

    Object balance(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("balances", money(num(request.member.get("balance"))));
        return result;
    }

    /** Checks the pay password (sent as PaySigner makes it) and takes the amount from the balance. */
    private void pay(Map<String, Object> member, String payCode, double amount) throws ApiError {
        Object stored = member.get("pay_code");
        if (stored == null || !md5(md5(stored.toString())).equals(payCode)) throw fail("API_ACTIVITY_037", "支付密码错误");
        double balance = num(member.get("balance"));
        if (balance < amount) throw fail("API_COMM_015", "余额不足");
        member.put("balance", money(balance - amount));
    }

    private void credit(Object memberId, double amount) {
        Map<String, Object> member = store.first("members", "id", memberId);
        if (member != null) member.put("balance", money(num(member.get("balance")) + amount));
    }

    // ---- channel harvest ----

    Object campuses(Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> campus : store.where("campuses", "merchant_id", request.str("merchant_id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", campus.get("id"));
            row.put("name", campus.get("name"));
            row.put("merchant_id", campus.get("merchant_id"));
            list.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("campuslist", list);
        return result;
    }

    /** The merchant's clues, by campus, channel and who brought them (reference_status 1 staff, 2 invited, 3 others). */
    Object channelClues(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> clue : harvest("channel_clues", conditions, "commissioner_id")) {
            Map<String, Object> row = described(clue, clue.get("commissioner_id"));
            row.put("auditions_id", clue.get("id"));
            row.put("commissioner_id", clue.get("commissioner_id"));
            row.put("money", clue.get("money"));
            row.put("purchase_status", str(clue.get("purchase_status")).isEmpty() ? 2 : clue.get("purchase_status"));
            rows.add(row);
        }
        return page(rows, request.map("page_infos"));
    }

    /** Buying a clue pays its price from the buyer's balance to the officer who brought it. */
    Object buyClue(Request request) throws ApiError {
        Map<String, Object> clue = store.first("channel_clues", "id", request.require("auditions_id", "API_COMM_002", "请选择线索"),
                "merchant_id", request.str("merchant_id"));
        if (clue == null) throw new ApiError("API_COMM_001", "线索不存在");
        if ("1".equals(String.valueOf(clue.get("purchase_status")))) throw new ApiError("API_COMM_001", "线索已购买");
        double price = num(clue.get("money"));
        pay(request.member, request.str("pay_code"), price);
        credit(clue.get("commissioner_id"), price);
        for (Map<String, Object> same : store.where("channel_clues", "merchant_id", clue.get("merchant_id"),
                "campus_id", clue.get("campus_id"), "parent_phone", clue.get("parent_phone"))) {
            same.put("purchase_status", 3);
        }
        clue.put("purchase_status", 1);
        clue.put("buyer_id", request.member.get("id"));
        Map<String, Object> officer = store.first("members", "id", clue.get("commissioner_id"));
        walletRecord("clue_purchases", request.member.get("id"), null, price, clue.get("campus_id"), clue.get("goods_id"),
                officer == null ? null : officer.get("realname"), officer == null ? null : officer.get("phone"));
        walletRecord("bonuses", clue.get("commissioner_id"), "clue", price, clue.get("campus_id"), clue.get("goods_id"), null, null);
        return null;
    }

    /** A line of the wallet records the mine screens list (MineHandler): clues bought, bonuses by kind. */
    private void walletRecord(String table, Object memberId, String kind, double money, Object campusId, Object goodsId, Object name, Object phone) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", memberId);
        if (kind != null) row.put("kind", kind);
        row.put("money", money(money));
        row.put("campus_name", field("campuses", campusId, "name"));
        row.put("goods_name", field("goods", goodsId, "goods_name"));
        row.put("name", name);
        row.put("phone", phone);
        row.put("recharge_succ_time", Store.now());
        store.insert(table, row);
    }

    Object channelPays(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> pay : harvest("channel_pays", request.map("conditions"), "reference_id")) {
            Map<String, Object> row = described(pay, pay.get("reference_id"));
            row.put("ardoco_id", pay.get("id"));
            row.put("reference_id", pay.get("reference_id"));
            rows.add(row);
        }
        return page(rows, request.map("page_infos"));
    }

    private List<Map<String, Object>> harvest(String table, Map<String, Object> conditions, String officerKey) {
        String campus = str(conditions.get("campus_id"));
        String channel = str(conditions.get("channel_id"));
        String reference = str(conditions.get("reference_status"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where(table, "merchant_id", conditions.get("merchant_id"))) {
            if (!campus.isEmpty() && !campus.equals(row.get("campus_id"))) continue;
            if (!channel.isEmpty() && !"0".equals(channel) && !channel.equals(row.get("channel_id"))) continue;
            if (!reference.isEmpty() && !"0".equals(reference)) {
                Map<String, Object> officer = store.first("officers", "merchant_id", row.get("merchant_id"), "member_id", row.get(officerKey));
                String type = officer == null ? "" : String.valueOf(officer.get("relationship_type"));
                boolean staff = "2".equals(type), invited = "3".equals(type);
                if ("1".equals(reference) ? !staff : "2".equals(reference) ? !invited : staff || invited) continue;
            }
            rows.add(0, row);
        }
        return rows;
    }

    /** The names a harvest row shows: its course, campus, channel and the officer's phone and avatar. */
    private Map<String, Object> described(Map<String, Object> source, Object officerId) {
        Map<String, Object> row = new LinkedHashMap<>();
        Map<String, Object> officer = store.first("members", "id", officerId);
        row.put("created", source.get("created"));
        row.put("parent_phone", source.get("parent_phone"));
        row.put("goods_name", field("goods", source.get("goods_id"), "goods_name"));
        row.put("campus_id", source.get("campus_id"));
        row.put("campus_name", field("campuses", source.get("campus_id"), "name"));
        Map<String, Object> channel = store.first("channels", "channel_id", source.get("channel_id"));
        row.put("channel_name", channel == null ? null : channel.get("name"));
        row.put("reference_phone", officer == null ? "" : officer.get("phone"));
        row.put("avatar", officer == null ? null : officer.get("avatar"));
        return row;
    }

    // ---- admission officers ----

    /** relationship_type 1 all, 2 staff, 3 invited, 4 those who brought clues; sort 1 by clues, 2 by sign-ups. */
    Object officers(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        final String merchant = str(conditions.get("merchant_id"));
        String type = str(conditions.get("relationship_type"));
        String query = str(conditions.get("fuzzy_query"));
        final String sort = str(conditions.get("sort"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> officer : store.where("officers", "merchant_id", merchant)) {
            Map<String, Object> member = store.first("members", "id", officer.get("member_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", officer.get("id"));
            row.put("member_id", officer.get("member_id"));
            row.put("nickname", nickname(member));
            row.put("phone", member == null ? null : member.get("phone"));
            row.put("avatar", member == null ? null : member.get("avatar"));
            int clues = store.where("channel_clues", "merchant_id", merchant, "commissioner_id", officer.get("member_id")).size();
            int pays = store.where("channel_pays", "merchant_id", merchant, "reference_id", officer.get("member_id")).size();
            row.put("my_clue", String.valueOf(clues));
            row.put("my_pay", String.valueOf(pays));
            row.put("state", Integer.parseInt(str(officer.get("state")).isEmpty() ? "1" : str(officer.get("state"))));
            if (("2".equals(type) || "3".equals(type)) && !type.equals(str(officer.get("relationship_type")))) continue;
            if ("4".equals(type) && clues == 0) continue;
            if (!query.isEmpty() && !(str(row.get("nickname")).contains(query) || str(row.get("phone")).contains(query))) continue;
            rows.add(row);
        }
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                String key = "2".equals(sort) ? "my_pay" : "my_clue";
                return Integer.parseInt(str(b.get(key))) - Integer.parseInt(str(a.get(key)));
            }
        });
        return page(rows, request.map("page_infos"));
    }

    /**
     * The merchant's officers of one channel, each with the clues and sign-ups they brought; with
     * a location, those whose area of that level (1 province, 2 city, 3 district) it is.
     */
    Object channelOfficers(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String location = conditions.get("location_id") == null ? "" : String.valueOf(conditions.get("location_id"));
        String area = "1".equals(conditions.get("level")) ? "province_id" : "2".equals(conditions.get("level")) ? "city_id" : "district_id";
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> officer : store.where("officers", "merchant_id", request.str("merchant_id"), "channel_id", conditions.get("channel_id"))) {
            if (!location.isEmpty() && !location.equals(officer.get(area))) continue;
            Map<String, Object> member = store.first("members", "id", officer.get("member_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("avatar", member == null ? null : member.get("avatar"));
            row.put("phone", member == null ? null : member.get("phone"));
            row.put("clue_num", String.valueOf(store.where("channel_clues", "commissioner_id", officer.get("member_id")).size()));
            row.put("class_num", String.valueOf(store.where("channel_pays", "reference_id", officer.get("member_id")).size()));
            rows.add(row);
        }
        // Sort 1: most paid sign-ups first; 2: most clues first.
        final String by = "2".equals(conditions.get("sort")) ? "clue_num" : "class_num";
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Integer.parseInt((String) b.get(by)) - Integer.parseInt((String) a.get(by));
            }
        });
        return page(rows, request.map("page_infos"));
    }

    Object officerDetail(Request request) throws ApiError {
        String merchant = request.str("merchant_id");
        Map<String, Object> officer = store.first("officers", "merchant_id", merchant, "member_id", request.str("member_id"));
        if (officer == null) throw new ApiError("API_COMM_001", "招生专员不存在");
        Map<String, Object> member = store.first("members", "id", officer.get("member_id"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("commissioner_id", officer.get("member_id"));
        result.put("avatar", member == null ? null : member.get("avatar"));
        result.put("commission_phone", member == null ? null : member.get("phone"));
        result.put("nickname", nickname(member));
        result.put("realname", member == null ? null : member.get("realname"));
        Map<String, Object> channel = store.first("channels", "channel_id", officer.get("channel_id"));
        result.put("channel_name", channel == null ? null : channel.get("name"));
        result.put("city_name", member == null ? null : member.get("city_name"));
        result.put("clue_total", store.where("channel_clues", "commissioner_id", officer.get("member_id")).size());
        result.put("pay_total", store.where("channel_pays", "reference_id", officer.get("member_id")).size());
        result.put("my_clue", store.where("channel_clues", "merchant_id", merchant, "commissioner_id", officer.get("member_id")).size());
        result.put("my_pay", store.where("channel_pays", "merchant_id", merchant, "reference_id", officer.get("member_id")).size());
        result.put("state", Integer.parseInt(str(officer.get("state")).isEmpty() ? "1" : str(officer.get("state"))));
        return result;
    }

    /** State 2 puts the officer on the merchant's blacklist, 1 takes it off. */
    Object blacklist(Request request) throws ApiError {
        Map<String, Object> officer = store.first("officers", "merchant_id", request.str("merchant_id"), "member_id", request.str("member_id"));
        if (officer == null) throw new ApiError("API_COMM_001", "招生专员不存在");
        String state = request.require("state", "API_COMM_002", "请选择状态");
        if (!state.matches("[12]")) throw new ApiError("API_COMM_002", "状态错误");
        officer.put("state", state);
        return null;
    }

    /** What the payer may give: the balance, the merchant's award tiers ("award_tiers", if set) and campuses. */
    @SuppressWarnings("unchecked")
    Object awardData(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("residual_amount", money(num(request.member.get("balance"))));
        Map<String, Object> tiers = store.first("award_tiers", "merchant_id", request.str("merchant_id"));
        result.put("award_amount", tiers == null ? new ArrayList<>() : tiers.get("amounts"));
        result.put("campuslist", ((Map<String, Object>) campuses(request)).get("campuslist"));
        return result;
    }

    Object award(Request request) throws ApiError {
        String officerId = request.require("award_member_id", "API_COMM_002", "请选择招生专员");
        if (store.first("officers", "merchant_id", request.str("merchant_id"), "member_id", officerId) == null) {
            throw new ApiError("API_COMM_001", "招生专员不存在");
        }
        double amount = num(request.require("award_amount", "API_COMM_002", "请选择打赏金额"));
        if (amount <= 0) throw new ApiError("API_COMM_002", "打赏金额错误");
        pay(request.member, request.str("pay_code"), amount);
        credit(officerId, amount);
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("merchant_id", request.str("merchant_id"));
        reward.put("campus_id", request.str("campus_id"));
        reward.put("member_id", request.member.get("id"));
        reward.put("award_member_id", officerId);
        reward.put("money", money(amount));
        store.insert("rewards", reward);
        walletRecord("bonuses", officerId, "reward", amount, request.str("campus_id"), null, null, null);
        return null;
    }

    // ---- course library and my recommendations ----

    /** All merchants' courses; fuzzy_query on the course or merchant name, location_id the city, sort 1 by commission rate. */
    Object courseLibrary(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String query = str(conditions.get("fuzzy_query"));
        String city = str(conditions.get("location_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : store.table("goods")) {
            Map<String, Object> row = course(goods);
            if (!query.isEmpty() && !(str(row.get("class_name")).contains(query) || str(row.get("merchant_name")).contains(query))) continue;
            if (!city.isEmpty() && !city.equals(str(goods.get("city_id")))) continue;
            rows.add(row);
        }
        if ("1".equals(str(conditions.get("sort")))) sortByNumber(rows, "novaya_gazeta");
        if ("3".equals(str(conditions.get("sort")))) sortByNumber(rows, "admissions_clues");
        Map<String, Object> result = page(rows, request.map("page_infos"));
        String level = str(conditions.get("level"));
        result.put("type", level.matches("\\d+") ? Integer.parseInt(level) : 1);
        return result;
    }

    /** A course as the library and recommendation lists show it, rates from its merchant's commission settings. */
    private Map<String, Object> course(Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>();
        Object merchant = goods.get("merchant_id");
        row.put("goods_id", goods.get("id"));
        row.put("merchant_id", merchant);
        row.put("class_name", goods.get("goods_name"));
        row.put("merchant_name", field("merchants", merchant, "name"));
        row.put("campus_name", field("campuses", goods.get("campus_id"), "name"));
        row.put("teacher_name", goods.get("teacher_name"));
        row.put("class_date", goods.get("open_date"));
        row.put("open_date", goods.get("open_date"));
        row.put("end_date", goods.get("end_date"));
        row.put("logo", goods.get("logo"));
        row.put("mall_cost", goods.get("price"));
        row.put("lesson_total", goods.get("lesson_total"));
        row.put("novaya_gazeta", rate(merchant, 1));
        row.put("renewal", rate(merchant, 2));
        row.put("admissions_clues", rate(merchant, 3));
        row.put("privileges", new ArrayList<>());
        row.put("panic_buying", new ArrayList<>());
        return row;
    }

    /** The merchant's open commission of a type (1 new, 2 renewal, 3 clue price), else "0". */
    private String rate(Object merchant, int type) {
        Map<String, Object> commission = store.first("commissions", "merchant_id", merchant, "type", type);
        if (commission == null || (type == 2 && !"1".equals(str(commission.get("status"))))) return "0";
        return str(commission.get("proportion"));
    }

    /** Sharing a course makes a recommendation (status 1) that editMemberGoods marks shared (2). */
    Object addMemberGoods(Request request) throws ApiError {
        String goodsId = request.require("goods_id", "API_COMM_002", "请选择课程");
        if (store.first("goods", "id", goodsId) == null) throw new ApiError("API_COMM_001", "课程不存在");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", request.member.get("id"));
        row.put("goods_id", goodsId);
        row.put("type", request.str("type"));
        row.put("status", "1");
        store.insert("member_goods", row);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", row.get("id"));
        result.put("goods_id", goodsId);
        return result;
    }

    Object editMemberGoods(Request request) throws ApiError {
        Map<String, Object> row = store.first("member_goods", "id", request.str("id"), "member_id", request.member.get("id"));
        if (row == null) throw new ApiError("API_COMM_001", "推荐不存在");
        row.put("status", request.require("status", "API_COMM_002", "请选择状态"));
        return null;
    }

    /** The courses the member shared, newest first, each once, with the clues it brought. */
    Object myRecommend(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        Object member = conditions.get("member_id");
        String query = str(conditions.get("fuzzy_query"));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        List<Map<String, Object>> shared = store.where("member_goods", "member_id", member, "status", "2");
        for (int i = shared.size() - 1; i >= 0; i--) {
            Map<String, Object> goods = store.first("goods", "id", shared.get(i).get("goods_id"));
            if (goods == null || seen.contains(goods.get("id"))) continue;
            seen.add(goods.get("id"));
            Map<String, Object> row = course(goods);
            if (!query.isEmpty() && !str(row.get("class_name")).contains(query)) continue;
            row.put("type", shared.get(i).get("type"));
            row.put("created", shared.get(i).get("created"));
            row.put("discount", goods.get("discount"));
            row.put("admissions_clues", String.valueOf(store.where("channel_clues", "commissioner_id", member, "goods_id", goods.get("id")).size()));
            rows.add(row);
        }
        return page(rows, request.map("page_infos"));
    }

    Object recommendClues(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> clue : store.where("channel_clues", "commissioner_id", conditions.get("member_id"), "goods_id", conditions.get("goods_id"))) {
            rows.add(0, clueRow(clue));
        }
        return page(rows, request.map("page_infos"));
    }

    Object recommendFees(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> pay : store.where("channel_pays", "reference_id", conditions.get("member_id"), "goods_id", conditions.get("goods_id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", pay.get("id"));
            row.put("parent_phone", pay.get("parent_phone"));
            row.put("real_amount", pay.get("real_amount"));
            row.put("distribution_rate", pay.get("distribution_rate"));
            row.put("accounted_for", money(commission(pay)));
            rows.add(0, row);
        }
        return page(rows, request.map("page_infos"));
    }

    private Map<String, Object> clueRow(Map<String, Object> clue) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", clue.get("id"));
        row.put("parent_phone", clue.get("parent_phone"));
        row.put("purchase_status", Integer.parseInt(str(clue.get("purchase_status")).isEmpty() ? "2" : str(clue.get("purchase_status"))));
        row.put("money", clue.get("money"));
        row.put("campus_name", field("campuses", clue.get("campus_id"), "name"));
        return row;
    }

    private static double commission(Map<String, Object> pay) {
        return num(pay.get("real_amount")) * num(pay.get("distribution_rate")) / 100;
    }

    // ---- my harvest ----

    /** This month and in all: clues brought and bought (with what they earned), sign-ups and commission, rewards. */
    Object myHarvest(Request request) {
        Object member = request.str("member_id");
        List<Map<String, Object>> clues = store.where("channel_clues", "commissioner_id", member);
        List<Map<String, Object>> pays = store.where("channel_pays", "reference_id", member);
        List<Map<String, Object>> rewards = store.where("rewards", "award_member_id", member);
        Map<String, Object> clue = new LinkedHashMap<>(), pay = new LinkedHashMap<>(), reward = new LinkedHashMap<>();
        for (boolean month : new boolean[]{true, false}) {
            String key = month ? "month" : "total";
            int bought = 0;
            double earned = 0;
            List<Map<String, Object>> inClues = within(clues, month);
            for (Map<String, Object> row : inClues) {
                if ("1".equals(str(row.get("purchase_status")))) {
                    bought++;
                    earned += num(row.get("money"));
                }
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("number", String.valueOf(inClues.size()));
            c.put("purchase_number", String.valueOf(bought));
            c.put("purchase_rate", inClues.isEmpty() ? "0" : String.valueOf(Math.round(bought * 100.0 / inClues.size())));
            c.put("has_sum", money(earned));
            clue.put(key, c);
            double paid = 0, commission = 0;
            List<Map<String, Object>> inPays = within(pays, month);
            for (Map<String, Object> row : inPays) {
                paid += num(row.get("real_amount"));
                commission += commission(row);
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("number", String.valueOf(inPays.size()));
            p.put("totalsum", money(paid));
            p.put("hassum", money(commission));
            pay.put(key, p);
            double given = 0;
            List<Map<String, Object>> inRewards = within(rewards, month);
            for (Map<String, Object> row : inRewards) given += num(row.get("money"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("number", String.valueOf(inRewards.size()));
            r.put("totalsum", money(given));
            reward.put(key, r);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("clue", clue);
        result.put("pay", pay);
        result.put("reward", reward);
        return result;
    }

    Object harvestClues(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> clue : store.where("channel_clues", "commissioner_id", request.map("conditions").get("member_id"))) {
            rows.add(0, clueRow(clue));
        }
        return page(rows, request.map("page_infos"));
    }

    Object harvestFees(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> pay : store.where("channel_pays", "reference_id", request.map("conditions").get("member_id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", pay.get("id"));
            row.put("parent_phone", pay.get("parent_phone"));
            row.put("merchant_name", field("merchants", pay.get("merchant_id"), "name"));
            row.put("accounted_for", money(commission(pay)));
            rows.add(0, row);
        }
        return page(rows, request.map("page_infos"));
    }

    Object harvestFeeDetail(Request request) throws ApiError {
        Map<String, Object> pay = store.first("channel_pays", "id", request.str("ardoco_id"), "reference_id", request.str("member_id"));
        if (pay == null) throw new ApiError("API_COMM_001", "报名不存在");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("parent_phone", pay.get("parent_phone"));
        detail.put("merchant_name", field("merchants", pay.get("merchant_id"), "name"));
        detail.put("campus_name", field("campuses", pay.get("campus_id"), "name"));
        detail.put("goods_name", field("goods", pay.get("goods_id"), "goods_name"));
        detail.put("real_amount", pay.get("real_amount"));
        detail.put("should_commission", money(commission(pay)));
        detail.put("accounted_for", money(commission(pay)));
        detail.put("modified", pay.get("created"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("detail", detail);
        result.put("attendanceslist", pay.get("attendances") == null ? new ArrayList<>() : pay.get("attendances"));
        return result;
    }

    Object receivedRewards(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> reward : store.where("rewards", "award_member_id", request.map("conditions").get("member_id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("campus_name", field("campuses", reward.get("campus_id"), "name"));
            row.put("money", reward.get("money"));
            row.put("recharge_succ_time", reward.get("created"));
            rows.add(0, row);
        }
        return page(rows, request.map("page_infos"));
    }

    // ---- three-level commissions and the employees' course sharing ----

    /** The merchant's rules; before any are saved, three levels at their lowest first level (6% new, 2% renewal). */
    Object conf(Request request) {
        Map<String, Object> conf = store.first("distribution_conf", "merchant_id", request.str("merchant_id"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("is_usable", conf == null ? "0" : conf.get("is_usable"));
        result.put("sign_up", conf == null ? levels("0.06") : conf.get("sign_up"));
        result.put("re_sign_up", conf == null ? levels("0.02") : conf.get("re_sign_up"));
        return result;
    }

    private static List<Map<String, Object>> levels(String first) {
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("level", String.valueOf(i));
            level.put("level_name", i + "级");
            level.put("min", i == 1 ? first : "0");
            level.put("ratio", i == 1 ? first : "0");
            levels.add(level);
        }
        return levels;
    }

    /** Three levels may not add up to more than 100% and no level may pass the one above it. */
    @SuppressWarnings("unchecked")
    Object saveConf(Request request) throws ApiError {
        for (String key : new String[]{"sign_up", "re_sign_up"}) {
            Object value = request.data.get(key);
            List<Object> levels = value instanceof List ? (List<Object>) value : new ArrayList<>();
            double sum = 0, above = 1;
            for (Object level : levels) {
                double ratio = num(((Map<String, Object>) level).get("ratio"));
                if (ratio > above) throw new ApiError("API_COMM_002", "下级提成不能大于上级提成");
                sum += ratio;
                above = ratio;
            }
            if (sum > 1) throw new ApiError("API_COMM_002", "三级相加不能大于100");
        }
        Map<String, Object> conf = store.first("distribution_conf", "merchant_id", request.str("merchant_id"));
        if (conf == null) {
            conf = new LinkedHashMap<>();
            conf.put("merchant_id", request.str("merchant_id"));
            store.insert("distribution_conf", conf);
        }
        conf.put("is_usable", request.str("is_usable"));
        conf.put("sign_up", request.data.get("sign_up"));
        conf.put("re_sign_up", request.data.get("re_sign_up"));
        return true;
    }

    /** The merchant's courses for its employees to share, by campus and keyword. */
    Object goodsLib(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String campus = str(conditions.get("campus_id"));
        String keyword = str(conditions.get("keyword"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : store.where("goods", "merchant_id", conditions.get("merchant_id"))) {
            if (!campus.isEmpty() && !campus.equals(str(goods.get("campus_id")))) continue;
            if (!str(goods.get("goods_name")).contains(keyword)) continue;
            rows.add(libGoods(goods, conditions.get("employee_id")));
        }
        return stringTotal(page(rows, request.map("page_infos")));
    }

    /** The courses the employee has shared (a share whose state was updated). */
    Object recommendGoods(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> share : store.where("goods_shares", "employee_id", conditions.get("employee_id"))) {
            Map<String, Object> goods = store.first("goods", "id", share.get("goods_id"));
            if (goods == null || seen.contains(goods.get("id"))) continue;
            seen.add(goods.get("id"));
            rows.add(0, libGoods(goods, conditions.get("employee_id")));
        }
        return stringTotal(page(rows, request.map("page_infos")));
    }

    private Map<String, Object> libGoods(Map<String, Object> goods, Object employeeId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("goods_id", goods.get("id"));
        row.put("goods_name", goods.get("goods_name"));
        row.put("campus_name", field("campuses", goods.get("campus_id"), "name"));
        row.put("goods_time", goods.get("open_date"));
        row.put("lesson_total", goods.get("lesson_total"));
        row.put("mall_cost", goods.get("price"));
        row.put("teacher_name", goods.get("teacher_name"));
        row.put("teacher_photo", goods.get("teacher_photo"));
        Map<String, Object> conf = store.first("distribution_conf", "merchant_id", goods.get("merchant_id"));
        row.put("novaya_gazeta", firstRatio(conf, "sign_up"));
        row.put("resubmit", firstRatio(conf, "re_sign_up"));
        return row;
    }

    @SuppressWarnings("unchecked")
    private static String firstRatio(Map<String, Object> conf, String key) {
        if (conf == null || !(conf.get(key) instanceof List) || ((List<Object>) conf.get(key)).isEmpty()) return "0";
        return str(((Map<String, Object>) ((List<Object>) conf.get(key)).get(0)).get("ratio"));
    }

    /** One share of a course by an employee, kept as the share's record. */
    Object shareInfo(Request request) throws ApiError {
        Map<String, Object> goods = store.first("goods", "id", request.require("goods_id", "API_COMM_002", "请选择课程"));
        if (goods == null) throw new ApiError("API_COMM_001", "课程不存在");
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("merchant_id", request.str("merchant_id"));
        share.put("employee_id", request.str("employee_id"));
        share.put("goods_id", goods.get("id"));
        share.put("campus_id", goods.get("campus_id"));
        share.put("creator_id", request.member.get("id"));
        share.put("user_id", request.member.get("id"));
        share.put("type", request.str("type"));
        share.put("status", 1);
        share.put("user_type", 1);
        store.insert("goods_shares", share);
        return share;
    }

    /** This month's and all the employee's sign-ups and commission (sign-ups referenced by its member). */
    Object overview(Request request) {
        List<Map<String, Object>> pays = employeePays(request.str("employee_id"));
        double monthCommission = 0, totalCommission = 0;
        for (Map<String, Object> pay : within(pays, true)) monthCommission += commission(pay);
        for (Map<String, Object> pay : pays) totalCommission += commission(pay);
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(overviewRow("本月报名", String.valueOf(within(pays, true).size()), "累计报名", String.valueOf(pays.size())));
        data.add(overviewRow("本月提成", money(monthCommission), "累计提成", money(totalCommission)));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    private static Map<String, Object> overviewRow(String monthName, String month, String totalName, String total) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("month_name", monthName);
        row.put("month_num", month);
        row.put("total_name", totalName);
        row.put("total_num", total);
        return row;
    }

    /** The employee's sign-ups of one course. */
    Object achieve(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> pay : employeePays(str(conditions.get("employee_id")))) {
            if (!str(conditions.get("goods_id")).equals(str(pay.get("goods_id")))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", pay.get("id"));
            row.put("sub_order_id", pay.get("id"));
            row.put("phone", pay.get("parent_phone"));
            row.put("total_amount", pay.get("real_amount"));
            row.put("ratio", pay.get("distribution_rate"));
            row.put("amount", money(commission(pay)));
            rows.add(0, row);
        }
        return page(rows, request.map("page_infos"));
    }

    /** The employee's sign-ups; time_type 1 this month, else all. */
    Object record(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        List<Map<String, Object>> pays = employeePays(str(conditions.get("employee_id")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> pay : "1".equals(str(conditions.get("time_type"))) ? within(pays, true) : pays) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sub_order_id", pay.get("id"));
            row.put("phone", pay.get("parent_phone"));
            row.put("goods_name", field("goods", pay.get("goods_id"), "goods_name"));
            row.put("amount", money(commission(pay)));
            rows.add(0, row);
        }
        return page(rows, request.map("page_infos"));
    }

    Object payDetail(Request request) throws ApiError {
        Map<String, Object> pay = null;
        for (Map<String, Object> row : employeePays(request.str("employee_id"))) {
            if (String.valueOf(row.get("id")).equals(request.str("sub_order_id"))) pay = row;
        }
        if (pay == null) throw new ApiError("API_COMM_001", "订单不存在");
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("phone", pay.get("parent_phone"));
        goods.put("goods_name", field("goods", pay.get("goods_id"), "goods_name"));
        goods.put("campus_name", field("campuses", pay.get("campus_id"), "name"));
        goods.put("total_amount", pay.get("real_amount"));
        goods.put("commission", money(commission(pay)));
        goods.put("amount", money(commission(pay)));
        goods.put("created", pay.get("created"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goods", goods);
        result.put("lesson", pay.get("attendances") == null ? new ArrayList<>() : pay.get("attendances"));
        return result;
    }

    private List<Map<String, Object>> employeePays(String employeeId) {
        Map<String, Object> employee = store.first("employees", "id", employeeId);
        if (employee == null) return new ArrayList<>();
        return store.where("channel_pays", "merchant_id", employee.get("merchant_id"), "reference_id", employee.get("member_id"));
    }

    // ---- group campaigns ----

    /**
     * The campaigns in one state (1 not started, 2 running, 3 ended, by the clock); a row's own
     * state is 1 when the caller's merchant takes part ("regiment_members" {activity_id, merchant_id}).
     */
    Object activities(Request request) {
        Map<String, Object> employee = store.first("employees", "id", request.str("employee_id"));
        Object merchant = employee == null ? request.str("merchant_id") : employee.get("merchant_id");
        String status = request.str("status");
        String now = Store.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> activity : store.table("regiment_activities")) {
            String start = str(activity.get("start_time")), end = str(activity.get("end_time"));
            String state = now.compareTo(start) < 0 ? "1" : now.compareTo(end) < 0 ? "2" : "3";
            if (!state.equals(status)) continue;
            Map<String, Object> row = new LinkedHashMap<>(activity);
            row.put("state", store.first("regiment_members", "activity_id", activity.get("id"), "merchant_id", merchant) == null ? "0" : "1");
            row.put("time", start + " - " + end);
            rows.add(row);
        }
        Map<String, Object> pages = new LinkedHashMap<>();
        pages.put("curr_page", request.str("curr_page") == null ? "1" : request.str("curr_page"));
        pages.put("page_size", request.str("page_size") == null ? "10" : request.str("page_size"));
        Map<String, Object> result = page(rows, pages);
        result.put("curr_page", pages.get("curr_page"));
        return result;
    }

    /** The activity's poster address. */
    Object poster(Request request) throws ApiError {
        Map<String, Object> activity = store.first("regiment_activities", "id", request.require("activity_id", "API_COMM_002", "请选择活动"));
        if (activity == null) throw new ApiError("API_COMM_001", "活动不存在");
        return activity.get("poster_path");
    }

    // ---- helpers ----

    /** A failure whose code_msg is its code too: the wallet and campaign screens match the code there. */
    static ApiError fail(final String code, String text) {
        return new ApiError(code, text) {
            @Override
            public String getMessage() {
                return code;
            }
        };
    }

    private Object field(String table, Object id, String key) {
        Map<String, Object> row = id == null ? null : store.first(table, "id", id);
        return row == null ? null : row.get(key);
    }

    private static String nickname(Map<String, Object> member) {
        if (member == null) return null;
        return member.get("nickname") != null ? str(member.get("nickname")) : str(member.get("realname"));
    }

    /** Rows created this month (month) or all of them. */
    private static List<Map<String, Object>> within(List<Map<String, Object>> rows, boolean month) {
        if (!month) return rows;
        String prefix = Store.now().substring(0, 7);
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> row : rows) if (str(row.get("created")).startsWith(prefix)) in.add(row);
        return in;
    }

    private static void sortByNumber(List<Map<String, Object>> rows, final String key) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare(num(b.get(key)), num(a.get(key)));
            }
        });
    }

    private static Map<String, Object> stringTotal(Map<String, Object> result) {
        result.put("total", String.valueOf(result.get("total")));
        return result;
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    private static double num(Object value) {
        String text = str(value);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("utf-8"))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> pages) {
        int page = Math.max(1, Integer.parseInt(String.valueOf(pages.containsKey("curr_page") ? pages.get("curr_page") : "1")));
        int size = Math.max(1, Integer.parseInt(String.valueOf(pages.containsKey("page_size") ? pages.get("page_size") : "10")));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) data.add(rows.get(i));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("total_page", (rows.size() + size - 1) / size);
        result.put("data", data);
        return result;
    }
}
