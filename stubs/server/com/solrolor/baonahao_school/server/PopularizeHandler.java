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
 */
public class PopularizeHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/basedata/Ad/getPostedAdlist", this::pasteAds);
        server.route("app/basedata/Ad/getMyAdlist", this::myAds);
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
