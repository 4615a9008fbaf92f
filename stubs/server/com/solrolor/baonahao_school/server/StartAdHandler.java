package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start-up advertisements: the ads stored in "start_ads" for the caller's project, those of the
 * caller's merchant or of no merchant. Nothing in the app adds ads, so the list is what the
 * store holds (empty at start: the splash then opens its target at once).
 */
public class StartAdHandler implements StubServer.Group {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.openRoute("app/basedata/Ad/getStartAd", this::startAd);
    }

    Object startAd(Request request) {
        List<Map<String, Object>> ads = new ArrayList<>();
        for (Map<String, Object> ad : store.table("start_ads")) {
            Object merchant = ad.get("merchant_id");
            if (merchant == null || merchant.equals(request.str("merchant_id"))) ads.add(ad);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", ads);
        return result;
    }
}
