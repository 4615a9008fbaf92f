package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Recruit tab: the ads a merchant may paste ("paste_ads", offered to every merchant or to one)
 * and the ads it has posted ("posted_ads", one row per posting with its browse and sign-up
 * counts). Ads are posted on the web page the app opens, so the app itself only reads both lists.
 * Commission relations ("commissions": one new-sign-up and one renewal rate per merchant, made
 * at 0% on the first read) are read and edited; channels ("channels") are listed per merchant and
 * switched on or off. Campaigns ("marketings": type 1 flash sale, 2 group purchase) are made on
 * the merchant's courses ("goods": goods_name, price, total and saled places, open_date and
 * end_date "yyyy-MM-dd HH:mm", campus_id, teacher_name) and listed by state, which follows the
 * clock: 2 not started, 1 running, 3 ended; who signed up for one ("marketing_signups" {activity_id, stunet_name, phone,
 * avatar, real_amount, status 2 paid / 3 refunded / 4 moved to another class, is_online}) is read
 * by the campaign's staff. The channel harvest page counts the merchant's channel clues
 * ("channel_clues") and paid sign-ups ("channel_pays"): this month and in all.
 */
public class PopularizeHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/basedata/Ad/getPostedAdlist", this::pasteAds);
        server.route("app/basedata/Ad/getMyAdlist", this::myAds);
        server.route("app/activity/CommissionRelation/getCommissionList", this::commissions);
        server.route("app/activity/CommissionRelation/editCommissionRelation", this::editCommission);
        server.route("app/activity/Channel/getChannel", this::channels);
        server.route("app/activity/Channel/editChannel", this::editChannel);
        server.route("app/activity/GoodsClassOtmMarketing/getGoodsClassOtm", this::goods);
        server.route("app/activity/GoodsClassOtmMarketing/getGoodsInformation", this::goodsInformation);
        server.route("app/activity/GoodsMarketing/addGoodsMarketing", this::addMarketing);
        server.route("app/activity/GoodsClassOtmMarketing/getMerchantGoodsClassOtmMarketing", this::marketings);
        server.route("app/activity/GoodsClassOtmMarketing/getMerchantGoodsRegisterDetails", this::signups);
        server.route("app/activity/Channel/getChannelHarvestHome", this::harvestHome);
    }

    Object harvestHome(Request request) {
        String merchant = request.str("merchant_id");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("clue", counts(store.where("channel_clues", "merchant_id", merchant)));
        result.put("pay", counts(store.where("channel_pays", "merchant_id", merchant)));
        return result;
    }

    /** How many rows were created this month (by their "created" stamp) and in all. */
    private static Map<String, Object> counts(List<Map<String, Object>> rows) {
        String month = Store.now().substring(0, 7);
        int inMonth = 0;
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get("created")).startsWith(month)) inMonth++;
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("month", String.valueOf(inMonth));
        count.put("total", String.valueOf(rows.size()));
        return count;
    }

    /** The merchant's courses whose name holds the keyword, of the campus if one is given, each under its goods_id. */
    Object goods(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String keyword = conditions.get("keyword") == null ? "" : String.valueOf(conditions.get("keyword"));
        Object campus = conditions.get("campus_id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : store.where("goods", "merchant_id", conditions.get("merchant_id"))) {
            if (campus != null && !"".equals(campus) && !campus.equals(goods.get("campus_id"))) continue;
            if (String.valueOf(goods.get("goods_name")).contains(keyword)) rows.add(course(goods));
        }
        return page(rows, request.map("page_infos"));
    }

    /** One course of the caller's merchant: its dates, price, places (total) and places sold (saled). */
    Object goodsInformation(Request request) throws StubServer.ApiError {
        Map<String, Object> goods = store.first("goods", "id", request.str("goods_id"), "merchant_id", request.str("merchant_id"));
        if (goods == null) throw new StubServer.ApiError("API_COMM_001", "课程不存在");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", course(goods));
        return result;
    }

    /** A course under the names the campaign screens read ("price" is the course's own price). */
    private Map<String, Object> course(Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>(goods);
        row.put("goods_id", goods.get("id"));
        row.put("mall_cost", goods.get("price"));
        row.put("goods_open_date", goods.get("open_date"));
        row.put("goods_end_date", goods.get("end_date"));
        row.put("goods_date", goods.get("open_date") + "至" + goods.get("end_date"));
        row.put("goods_date_time", row.get("goods_date"));
        Map<String, Object> campus = store.first("campuses", "id", goods.get("campus_id"));
        row.put("campus_name", campus == null ? null : campus.get("name"));
        if (goods.get("saled") == null) row.put("saled", "0");
        if (goods.get("browse_number") == null) row.put("browse_number", "0");
        return row;
    }

    /**
     * A campaign on one of the merchant's courses, with the app's codes (in code_msg, where the app
     * reads them) for what it refuses: a start already past (019), an end not after the start
     * (020), a price over the course's (017), more places than the course has left (405), a course
     * whose campaign has not ended (018).
     */
    Object addMarketing(Request request) throws StubServer.ApiError {
        Map<String, Object> goods = store.first("goods", "id", request.require("goods_id", "API_COMM_002", "请选择课程"),
                "merchant_id", request.str("merchant_id"));
        if (goods == null) throw new StubServer.ApiError("API_COMM_001", "课程不存在");
        long start = time(request.require("start_time", "API_COMM_002", "请选择开始时间"));
        long end = time(request.require("end_time", "API_COMM_002", "请选择结束时间"));
        if (start < System.currentTimeMillis()) throw RecruitHandler.fail("API_ACTIVITY_019", "活动时间不能早于当前系统时间");
        if (start >= end) throw RecruitHandler.fail("API_ACTIVITY_020", "活动结束时间不能早于开始时间");
        double price = Double.parseDouble(request.require("price", "API_COMM_002", "请输入价格"));
        if (price > Double.parseDouble(String.valueOf(goods.get("price"))))
            throw RecruitHandler.fail("API_ACTIVITY_017", "营销价格不能大于商城原价");
        int places = Integer.parseInt(String.valueOf(goods.get("total"))) - Integer.parseInt(String.valueOf(course(goods).get("saled")));
        if (Integer.parseInt(request.require("max_num", "API_COMM_002", "请输入限报人数")) > places)
            throw RecruitHandler.fail("API_ACTIVITY_405", "限报人数不可大于可报人数");
        for (Map<String, Object> other : store.where("marketings", "goods_id", goods.get("id"))) {
            if (time(String.valueOf(other.get("end_time"))) > System.currentTimeMillis())
                throw RecruitHandler.fail("API_ACTIVITY_018", "此班级已在活动期间");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"merchant_id", "creator_id", "goods_id", "type", "price", "min_num", "max_num", "start_time", "end_time"}) {
            row.put(key, request.str(key));
        }
        // A flash sale has no group size: the app sends min_num empty, kept as the number 0.
        if (row.get("min_num") == null || "".equals(row.get("min_num"))) row.put("min_num", "0");
        store.insert("marketings", row);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("msg", "发布成功");
        return result;
    }

    /** The merchant's campaigns of one type in one state, each with its course and sales. */
    Object marketings(Request request) {
        Map<String, Object> conditions = request.map("conditions");
        String status = String.valueOf(conditions.get("marketing_status"));
        long now = System.currentTimeMillis();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> marketing : store.where("marketings", "merchant_id", String.valueOf(conditions.get("merchant_id")),
                "type", String.valueOf(conditions.get("marketing_type")))) {
            long start = time(String.valueOf(marketing.get("start_time")));
            long end = time(String.valueOf(marketing.get("end_time")));
            String state = now < start ? "2" : now < end ? "1" : "3";
            if (!state.equals(status)) continue;
            Map<String, Object> goods = store.first("goods", "id", marketing.get("goods_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            if (goods != null) row.putAll(course(goods));
            row.putAll(marketing);
            row.put("activity_id", marketing.get("id"));
            int sold = store.where("marketing_signups", "activity_id", marketing.get("id")).size();
            row.put("sale_num", sold);
            row.put("sale_ratio", (float) sold / Math.max(1, Integer.parseInt(String.valueOf(marketing.get("max_num")))));
            row.put("activity_time", marketing.get("start_time") + " ~ " + marketing.get("end_time"));
            rows.add(row);
        }
        return page(rows, request.map("page_infos"));
    }

    /** One campaign on one course: its course, its time, how many signed up, and one page of them. */
    Object signups(Request request) throws StubServer.ApiError {
        Map<String, Object> conditions = request.map("conditions");
        Map<String, Object> marketing = store.first("marketings", "id", conditions.get("activity_id"), "goods_id", conditions.get("goods_id"));
        if (marketing == null || store.first("employees", "member_id", request.member.get("id"), "merchant_id", marketing.get("merchant_id")) == null)
            throw new StubServer.ApiError("API_COMM_001", "活动不存在");
        Map<String, Object> goods = store.first("goods", "id", marketing.get("goods_id"));
        List<Map<String, Object>> rows = store.where("marketing_signups", "activity_id", marketing.get("id"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goods_name", goods == null ? null : goods.get("goods_name"));
        result.put("start_time", marketing.get("start_time"));
        result.put("end_time", marketing.get("end_time"));
        result.put("activity_time", marketing.get("start_time") + " 至 " + marketing.get("end_time"));
        result.put("activity_register_number", String.valueOf(rows.size()));
        result.put("goods_otm_list", page(rows, request.map("page_infos")));
        return result;
    }

    /** "yyyy-MM-dd HH:mm:ss" as the app writes campaign times. */
    private static long time(String text) throws IllegalArgumentException {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(text);
        }
    }

    /** Type 1 is the new sign-up rate (always on), type 2 the renewal rate (off until opened). */
    Object commissions(Request request) {
        String merchant = request.str("merchant_id");
        for (int type = 1; type <= 2; type++) {
            if (store.first("commissions", "merchant_id", merchant, "type", type) == null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("merchant_id", merchant);
                row.put("type", type);
                row.put("proportion", 0);
                row.put("status", type == 1 ? 1 : 2);
                store.insert("commissions", row);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> merchantRow = store.first("merchants", "id", merchant);
        result.put("new_old_day", merchantRow == null ? null : merchantRow.get("new_old_day"));
        result.put("data", store.where("commissions", "merchant_id", merchant));
        return result;
    }

    /** Saves the rate and the open/closed state of one of the merchant's relations. */
    Object editCommission(Request request) throws StubServer.ApiError {
        Map<String, Object> row = store.first("commissions", "id", request.str("id"), "merchant_id", request.str("merchant_id"));
        if (row == null) throw new StubServer.ApiError("API_COMM_001", "提成设置不存在");
        int proportion = Integer.parseInt(request.require("proportion", "API_COMM_002", "请设置提成比例"));
        if (proportion < 0 || proportion > 100) throw new StubServer.ApiError("API_COMM_002", "提成比例需在0到100之间");
        row.put("proportion", proportion);
        row.put("status", Integer.parseInt(request.require("status", "API_COMM_002", "请设置提成状态")));
        return null;
    }

    Object channels(Request request) {
        return store.where("channels", "merchant_id", request.str("merchant_id"));
    }

    /** Status "1" opens the channel and "2" closes it; the app names the merchant's channel row by its id. */
    Object editChannel(Request request) throws StubServer.ApiError {
        Map<String, Object> row = store.first("channels", "id", request.str("id"), "merchant_id", request.str("merchant_id"));
        if (row == null) throw new StubServer.ApiError("API_COMM_001", "渠道不存在");
        row.put("status", request.require("status", "API_COMM_002", "请选择渠道状态"));
        return null;
    }

    /** Ads offered to the caller's merchant: those of no merchant and its own. */
    Object pasteAds(Request request) {
        Object merchant = request.map("conditions").get("merchant_id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> ad : store.table("paste_ads")) {
            if (ad.get("merchant_id") == null || ad.get("merchant_id").equals(merchant)) rows.add(ad);
        }
        return page(rows, request.map("page_infos"));
    }

    /** The merchant's posted ads, newest first, each with the name and art of the ad it posts. */
    Object myAds(Request request) {
        Object merchant = request.map("conditions").get("merchant_id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> posted : store.where("posted_ads", "merchant_id", merchant)) {
            Map<String, Object> row = new LinkedHashMap<>();
            Map<String, Object> ad = store.first("paste_ads", "id", posted.get("ad_id"));
            row.put("posted_ad_id", posted.get("id"));
            row.put("goods_name", ad == null ? null : ad.get("name"));
            row.put("ad_img", ad == null ? null : ad.get("ad_img"));
            row.put("ad_txt_color", ad == null ? null : ad.get("ad_txt_color"));
            row.put("source_title", posted.get("source_title"));
            row.put("posted_ad_browse_num", String.valueOf(count(posted.get("browse_num"))));
            row.put("posted_ad_sign_up_num", String.valueOf(count(posted.get("sign_up_num"))));
            rows.add(0, row);
        }
        return page(rows, request.map("page_infos"));
    }

    private static int count(Object value) {
        return value == null ? 0 : Integer.parseInt(String.valueOf(value));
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
