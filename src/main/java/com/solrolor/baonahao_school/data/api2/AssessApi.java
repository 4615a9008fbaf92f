/*
 * Serves assessment list and add requests from one lazily created shared instance, each wrapped in
 * a cold Observable. When the debug flag and the environment's mock switch are both on at
 * subscription time, each method parses an inline JSON envelope with GsonUtils and pushes it
 * through onNext. Otherwise the stream completes with no item.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.AssessAddParams;
import com.solrolor.baonahao_school.data.model.params.AssessGetListParams;
import com.solrolor.baonahao_school.data.model.response.AssessAddResponse;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;
import com.solrolor.www.lib.tools.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Mock source for assessment requests: emits canned responses in debug mock mode,
 * otherwise completes without emitting.
 */
public class AssessApi extends BaseApi {
    /**
     * Volatile so the double-checked read in getInstance cannot observe a partly built object.
     */
    private static volatile AssessApi instance;

    private AssessApi() {
    }

    /**
     * The unlocked first check keeps later calls cheap; the locked second check makes racing first
     * callers share one object.
     */
    public static AssessApi getInstance() {
        if (instance == null) {
            synchronized (AssessApi.class) {
                if (instance == null) {
                    instance = new AssessApi();
                }
            }
        }
        return instance;
    }

    /**
     * The subscribe body runs again for every subscriber, so each receives a freshly parsed
     * response rather than a shared one.
     */
    public Observable<AssessGetListResponse> getAssessList(AssessGetListParams params) {
        return Observable.create(new ObservableOnSubscribe<AssessGetListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AssessGetListResponse> e) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    // Paged reply: total arrives as a quoted string while total_page is a bare
                    // number, and data holds one entry with id, clue_id, student_name and an empty
                    // avatar.
                    String data = "{\n" +
                            "\t\"status\": true,\n" +
                            "\t\"type\": \"json\",\n" +
                            "\t\"code\": \"API_COMM_001\",\n" +
                            "\t\"code_msg\": \"success\",\n" +
                            "\t\"code_user_msg\": \"\",\n" +
                            "\t\"result\": {\n" +
                            "\t\t\"total\": \"1\",\n" +
                            "\t\t\"total_page\": 1,\n" +
                            "\t\t\"data\": [{\n" +
                            "\t\t\t\"id\": \"69005fcf3bcb4f1983340fbef0afaac1\", \n" +
                            "\t\t\t\"clue_id\": \"002361aaa1b34288943b5be56216952c\",\n" +
                            "\t\t\t\"student_name\": \"9527\",\n" +
                            "\t\t\t\"avatar\": \"\"\n" +
                            "\t\t}]\n" +
                            "\t}\n" +
                            "}";
                    // A parse failure thrown here reaches the subscriber as onError through
                    // Observable.create.
                    e.onNext(GsonUtils.fromJson(data, AssessGetListResponse.class));
                } else {
                    e.onComplete();
                }
            }
        });
    }

    public Observable<AssessAddResponse> addAssess(AssessAddParams params) {
        return Observable.create(new ObservableOnSubscribe<AssessAddResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AssessAddResponse> e) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    // The envelope reports success with result null, so the add reply carries only
                    // status fields.
                    String data = "{\n" +
                            "    \"status\": true,\n" +
                            "    \"type\": \"json\",\n" +
                            "    \"code\": \"API_COMM_001\",\n" +
                            "    \"code_msg\": \"success\",\n" +
                            "    \"code_user_msg\": \"\",\n" +
                            "    \"result\": null\n" +
                            "}";
                    e.onNext(GsonUtils.fromJson(data, AssessAddResponse.class));
                } else {
                    // Outside mock mode the subscriber gets onComplete alone.
                    e.onComplete();
                }
            }
        });
    }
}
