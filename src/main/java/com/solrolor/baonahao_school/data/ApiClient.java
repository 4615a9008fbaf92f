package com.solrolor.baonahao_school.data;

import com.solrolor.baonahao_school.data.api.ApiService;
import com.solrolor.baonahao_school.data.converter.FormConverterFactory;
import com.solrolor.www.lib.tools.RetrofitClient;

/**
 * Hands out the Retrofit service for the current environment. Request models are sent as form
 * bodies signed with the environment's sign key (FormConverterFactory); one client is kept per
 * base URL by RetrofitClient. Every group of endpoints is declared in ApiService and served from
 * the environment's API root.
 */
public class ApiClient {

    public static ApiService getApiService() {
        AppEnvironment config = AppEnvironment.getCurrentConfig();
        return RetrofitClient.getInstance(config.getBaseUrl(), FormConverterFactory.create(config.getSignKey()))
                .retrofit.create(ApiService.class);
    }

    public static ApiService getCampusService() {
        return getApiService();
    }

    public static ApiService getAppHomeService() {
        return getApiService();
    }

    public static ApiService getAixiaoService() {
        return getApiService();
    }

    public static ApiService getPayService() {
        return getApiService();
    }

    public static ApiService getMarketService() {
        return getApiService();
    }

    public static ApiService getParentService() {
        return getApiService();
    }

    public static ApiService getWebviewVueService() {
        return getApiService();
    }
}
