/*
 * Keeps one Retrofit instance per base URL in a ConcurrentHashMap. getInstance creates it on the
 * first request for that URL under the class lock and returns the cached one after that. Each
 * Retrofit uses the shared OkHttpClient from HttpClient, an RxJava2 call adapter and three
 * converter factories.
 */
package com.solrolor.www.lib.tools;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.http.HttpClient;
import com.solrolor.www.lib.tools.net.converter.form.ConverterFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    private static volatile Map<String, RetrofitClient> instances = new ConcurrentHashMap<>();

    public Retrofit retrofit = null;

    private RetrofitClient(String baseUrl, Converter.Factory factory) {
        // Without a factory, the form ConverterFactory is used.
        if (factory == null)
            factory = ConverterFactory.create();

        // Retrofit tries converter factories in the order they are added: scalars first, then the
        // given factory, then Gson with GsonUtils' plain instance, so Gson only handles types the
        // first two decline.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getDefaultGson()))
                .client(HttpClient.getInstance().client) // 使用共享的OKHttpClient对象
                .build();
    }

    public static RetrofitClient getInstance(final String baseUrl, Converter.Factory factory) {
        // A null baseUrl is rejected before the map is touched, since ConcurrentHashMap does not
        // accept null keys.
        if (baseUrl == null)
            throw new NullPointerException("baseUrl " + SApplication.getAppContext().getString(R.string.libIsNotEmpty));
        // 保证一样的baseUrl只创建一次对象
        if (!instances.containsKey(baseUrl)) {
            synchronized (RetrofitClient.class) {
                if (!instances.containsKey(baseUrl)) {
                    instances.put(baseUrl, new RetrofitClient(baseUrl, factory));
                }
            }
        }
        return instances.get(baseUrl);
    }
}
