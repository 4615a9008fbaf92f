/*
 * Fixes the older screens' API, image and advertisement addresses from the environment that is
 * current when the class first loads.
 */
package com.solrolor.baonahao_school.api;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * Addresses of the older screens, taken from the current environment.
 */
public class ApiConstants {
    /**
     * Static finals are set once, at class load, so a later environment pick or server property is
     * never seen here.
     */
    public static final String baseUrl = AppEnvironment.getCurrentConfig().getBaseUrl();
    public static final String IMAGE_BASE_URL = AppEnvironment.getCurrentConfig().getImageBaseUrl();
    public static final String IMAGE_URL_PREFIX = IMAGE_BASE_URL;
    public static final String IMAGE_HOST = IMAGE_BASE_URL;
    public static final String ADVERTISE_DETAIL_URL = AppEnvironment.getCurrentConfig().getWebBaseUrl() + "Spreads/postedAd/aid:";
}
