/*
 * Holds one process-wide OkHttpClient, created lazily, so all requests share its connection pool
 * and settings.
 */
package com.solrolor.www.lib.tools.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 全局共享的OkHttpClient
 */
public class HttpClient {

    /**
     * volatile is what lets the double-checked locking publish a fully built instance to other
     * threads.
     */
    private static volatile HttpClient instance;

    public final OkHttpClient client;

    private HttpClient() {
        // Connecting, reading and writing each time out after 30 seconds.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClient getInstance() {
        // The outer check skips the lock once the instance exists, and the inner one stops two
        // threads from both creating it.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null)
                    instance = new HttpClient();
            }
        }
        return instance;
    }
}
