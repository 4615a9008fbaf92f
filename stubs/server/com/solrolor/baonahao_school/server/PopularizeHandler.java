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
 * switched on or off.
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

    /** Status "1" opens the channel and "2" closes it. */
    Object editChannel(Request request) throws StubServer.ApiError {
        Map<String, Object> row = store.first("channels", "channel_id", request.str("id"), "merchant_id", request.str("merchant_id"));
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
