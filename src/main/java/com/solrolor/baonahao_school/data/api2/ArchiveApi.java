/*
 * Serves archive and growth requests from one lazily created shared instance, each returned as a
 * cold Observable built with Observable.create. The two archive methods check the debug flag and
 * the environment's mock switch each time a subscriber arrives. When both hold, they parse an
 * inline JSON reply with GsonUtils, emit it, then complete; otherwise they complete empty. The two
 * growth methods always complete empty, and both canned replies share one envelope of status,
 * type, code, code_msg, code_user_msg and result, with result varying per call.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.ArchiveAddParams;
import com.solrolor.baonahao_school.data.model.params.ArchiveGetStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByClassParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByStudentListParams;
import com.solrolor.baonahao_school.data.model.response.ArchiveAddResponse;
import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;
import com.solrolor.www.lib.tools.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Mock source for archive requests: emits canned responses in debug mock mode,
 * otherwise completes without emitting.
 */
public class ArchiveApi extends BaseApi {
    /**
     * Volatile pairs with the double check in getInstance so the published reference is seen only
     * after construction finishes.
     */
    private static volatile ArchiveApi instance;

    /**
     * Private so callers go through getInstance and only one instance exists per class loader.
     */
    private ArchiveApi() {
    }

    /**
     * Checks instance without locking first so the common path after creation takes no monitor;
     * the second check inside the lock stops two threads that both saw null from each constructing
     * an object.
     */
    public static ArchiveApi getInstance() {
        if (instance == null) {
            synchronized (ArchiveApi.class) {
                if (instance == null) {
                    instance = new ArchiveApi();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a deferred stream: nothing is parsed or emitted until subscription, and each new
     * subscriber reruns the body and gets its own parsed object.
     */
    public Observable<ArchiveAddResponse> addArchive(ArchiveAddParams params) {
        return Observable.create(new ObservableOnSubscribe<ArchiveAddResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ArchiveAddResponse> observableEmitter) throws Exception {
                // The && short-circuits, so getCurrentConfig is not consulted when debugMode is
                // false; the flags are read at subscription time, so toggling mock mode affects
                // later subscriptions only.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    // Success envelope carrying only the status fields; result is null.
                    String data = "{\n" +
                            "    \"status\": true,\n" +
                            "    \"type\": \"json\",\n" +
                            "    \"code\": \"API_COMM_001\",\n" +
                            "    \"code_msg\": \"success\",\n" +
                            "    \"code_user_msg\": \"\",\n" +
                            "    \"result\": null\n" +
                            "}";
                    // If fromJson throws, the exception escapes subscribe and Observable.create
                    // delivers it to the subscriber as onError instead of onNext.
                    observableEmitter.onNext(GsonUtils.fromJson(data, ArchiveAddResponse.class));
                    // Calling onComplete after the single onNext ends the stream, so operators
                    // waiting for termination, such as toList or concat, can proceed.
                    observableEmitter.onComplete();
                } else {
                    observableEmitter.onComplete();
                }
            }
        });
    }

    /**
     * Same gate and lifecycle as addArchive, but the mock reply is a grouped student list.
     */
    public Observable<ArchiveGetStudentListResponse> getArchiveStudentList(ArchiveGetStudentListParams params) {
        return Observable.create(new ObservableOnSubscribe<ArchiveGetStudentListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ArchiveGetStudentListResponse> e) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    // The result is an array of groups, each with an initial and an item list of
                    // clue_id and student_name. Here groups C, Z and '#' hold 2, 1 and 5 entries,
                    // 8 students in all, and the '#' group's names begin with digits.
                    String data = "{\n" +
                            "    \"status\": true,\n" +
                            "    \"type\": \"json\",\n" +
                            "    \"code\": \"API_COMM_001\",\n" +
                            "    \"code_msg\": \"success\",\n" +
                            "    \"code_user_msg\": \"\",\n" +
                            "    \"result\": [\n" +
                            "        {\n" +
                            "            \"initial\": \"C\",\n" +
                            "            \"item\": [\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"008ceb2e74aa4e8c959682d278514cd1\",\n" +
                            "                    \"student_name\": \"测试导入11024111\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"d30a88f0bb2b4fa081327e72f2bf3965\",\n" +
                            "                    \"student_name\": \"ceshidaorua\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "        },\n" +
                            "        {\n" +
                            "            \"initial\": \"Z\",\n" +
                            "            \"item\": [\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"25914b15ba034e45a79043f5263114a9\",\n" +
                            "                    \"student_name\": \"周八\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "        },\n" +
                            "        {\n" +
                            "            \"initial\": \"#\",\n" +
                            "            \"item\": [\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"0d28056b54d4475c8d879598f0104677\",\n" +
                            "                    \"student_name\": \"9527-1\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"45955b5e08b44c49a1d9e8e60539e24b\",\n" +
                            "                    \"student_name\": \"9527\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"81feae63dcf64252b9bfc6b97ca371dd\",\n" +
                            "                    \"student_name\": \"9527\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"c7d4f0a6ccaf4246b13f3302d7637926\",\n" +
                            "                    \"student_name\": \"9527\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"clue_id\": \"f3904e7bd08445c28e3410bf8f0d95df\",\n" +
                            "                    \"student_name\": \"9527\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "        }\n" +
                            "    ]\n" +
                            "}";
                    e.onNext(GsonUtils.fromJson(data, ArchiveGetStudentListResponse.class));
                    e.onComplete();
                } else {
                    // Empty completion outside mock mode: subscribers receive onComplete with no
                    // item, so a subscriber that only handles onNext sees nothing.
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Never consults the mock flags; subscribers receive only onComplete.
     */
    public Observable<GrowthByStudentListResponse> getGrowthByStudentList(GrowthByStudentListParams params) {
        return Observable.create(new ObservableOnSubscribe<GrowthByStudentListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GrowthByStudentListResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    /**
     * Mirrors getGrowthByStudentList, completing empty for any params.
     */
    public Observable<GrowthByClassListResponse> getGrowthByClassList(GrowthByClassParams params) {
        return Observable.create(new ObservableOnSubscribe<GrowthByClassListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GrowthByClassListResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }
}
