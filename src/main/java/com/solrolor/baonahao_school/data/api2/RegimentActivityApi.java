/*
 * Serves group-activity list and poster requests from one lazily created shared instance, each as
 * a cold Observable built with Observable.create. getRegimentActivitiesList checks the debug flag
 * and the environment's mock switch at subscription. It then either parses an inline JSON page
 * with GsonUtils, emits it and completes, or completes empty. getActivitiesPoster completes
 * without an item on both branches of its check.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.GetActivitiesPosterParams;
import com.solrolor.baonahao_school.data.model.params.GetRegimentActivitiesListParams;
import com.solrolor.baonahao_school.data.model.response.GetActivitiesPosterResponse;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;
import com.solrolor.www.lib.tools.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Mock source for group activity requests: emits canned responses in debug mock mode,
 * otherwise completes without emitting.
 */
public class RegimentActivityApi extends BaseApi {
    /**
     * Volatile so a thread reading it outside the lock sees either null or a fully constructed
     * object.
     */
    private static volatile RegimentActivityApi instance;

    /**
     * The private constructor leaves getInstance as the only way to obtain an instance.
     */
    private RegimentActivityApi() {
    }

    /**
     * Double-checked creation: the unlocked test avoids the monitor after first use, and the
     * locked retest keeps concurrent first callers from building two objects.
     */
    public static RegimentActivityApi getInstance() {
        if (instance == null) {
            synchronized (RegimentActivityApi.class) {
                if (instance == null) {
                    instance = new RegimentActivityApi();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing runs until subscription, and every subscriber reruns the flag check and the parse,
     * so each receives its own response object.
     */
    public Observable<GetRegimentActivitiesListResponse> getRegimentActivitiesList(GetRegimentActivitiesListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetRegimentActivitiesListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetRegimentActivitiesListResponse> observableEmitter) throws Exception {
                // Because && short-circuits, the environment config is read only when debugMode is
                // true.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    // Page object with total 2, total_page 1 and curr_page given as the quoted
                    // string "1". Its data array holds two activities with name, intro, start and
                    // end times, a poster_path image address and a time range text. Only the first
                    // carries an id, so the second entry's id is not set from the JSON.
                    String data = "{\n" +
                            "    \"status\": true,\n" +
                            "    \"type\": \"json\",\n" +
                            "    \"code\": \"API_COMM_001\",\n" +
                            "    \"code_msg\": \"success\",\n" +
                            "    \"code_user_msg\": \"\",\n" +
                            "    \"result\": {\n" +
                            "        \"total\": 2,\n" +
                            "        \"total_page\": 1,\n" +
                            "        \"data\": [\n" +
                            "            {\n" +
                            "                \"id\": \"8e7b8f0d16e44af49d63578425e87780\",\n" +
                            "                \"name\": \"辅导费\",\n" +
                            "                \"intro\": \"请问\",\n" +
                            "                \"start_time\": \"2019-11-11 00:00:00\",\n" +
                            "                \"end_time\": \"2019-11-13 00:00:00\",\n" +
                            "                \"poster_path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1574244189406&di=6f9aed09a4989a304b08824e4b49b439&imgtype=0&src=http%3A%2F%2Fn.sinaimg.cn%2Ftranslate%2F282%2Fw650h432%2F20191017%2Fce12-ifzxhxm5389290.jpg\",\n" +
                            "                \"time\": \"2019/11/11-2019/11/11\"\n" +
                            "            },\n" +
                            "            {\n" +
                            "                \"name\": \"百团活动\",\n" +
                            "                \"intro\": \"百团活动尽快完成\",\n" +
                            "                \"start_time\": \"2019-11-05 14:17:34\",\n" +
                            "                \"end_time\": \"2019-11-12 14:17:34\",\n" +
                            "                \"poster_path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1574244189406&di=6f9aed09a4989a304b08824e4b49b439&imgtype=0&src=http%3A%2F%2Fn.sinaimg.cn%2Ftranslate%2F282%2Fw650h432%2F20191017%2Fce12-ifzxhxm5389290.jpg\",\n" +
                            "                \"time\": \"2019/11/05-2019/11/05\"\n" +
                            "            }\n" +
                            "        ],\n" +
                            "        \"curr_page\": \"1\"\n" +
                            "    }\n" +
                            "}";
                    // A thrown parse error reaches the subscriber as onError through
                    // Observable.create rather than escaping to the caller.
                    observableEmitter.onNext(GsonUtils.fromJson(data, GetRegimentActivitiesListResponse.class));
                    // Completing after the single onNext lets operators that wait for termination
                    // finish.
                    observableEmitter.onComplete();
                } else {
                    observableEmitter.onComplete();
                }
            }
        });
    }

    public Observable<GetActivitiesPosterResponse> getActivitiesPoster(GetActivitiesPosterParams params) {
        return Observable.create(new ObservableOnSubscribe<GetActivitiesPosterResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetActivitiesPosterResponse> observableEmitter) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    // Mock mode emits nothing either; the subscriber sees only onComplete.
                    observableEmitter.onComplete();
                } else {
                    observableEmitter.onComplete();
                }
            }
        });
    }
}
