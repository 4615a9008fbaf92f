/*
 * Serves the homework evaluation screens through one lazily created HomeworkApi that all callers
 * share, with each method wrapping its work in a cold Observable whose subscribe block runs once
 * per subscriber. Three methods, for the finished-lesson list, the homework list and the course
 * filter list, check AppFlags.debugMode and then the current AppEnvironment config. When both
 * hold, they parse a fixed JSON string with GsonUtils, emit the result and complete. In every
 * other case, and on every call of the remaining five methods, the block signals onComplete alone,
 * so subscribers see no item. Nothing runs until a caller subscribes.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.AddContactParams;
import com.solrolor.baonahao_school.data.model.params.DelHomeworkParams;
import com.solrolor.baonahao_school.data.model.params.GetAnswerDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParams;
import com.solrolor.baonahao_school.data.model.params.GetFinishedLessonParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeworkSaiXuanGoodsListParams;
import com.solrolor.baonahao_school.data.model.params.GetHomeworksParams;
import com.solrolor.baonahao_school.data.model.response.AddContactResponse;
import com.solrolor.baonahao_school.data.model.response.DelHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.EditHomeworkResponse;
import com.solrolor.baonahao_school.data.model.response.GetAnswerDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeworkSaiXuanGoodsListResponse;
import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;
import com.solrolor.www.lib.tools.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.MultipartBody;

/**
 * 作业评价模块接口
 */

public class HomeworkApi extends BaseApi {

    /**
     * Volatile guarantees that a thread seeing a non-null reference in the unlocked check of
     * getInstance also sees the constructor's effects.
     */
    private static volatile HomeworkApi instance;

    /**
     * Private, so getInstance is the only way code outside the class can obtain an instance.
     */
    private HomeworkApi() {
    }

    /**
     * The first null check skips the lock once the instance exists, so later calls cost only a
     * volatile read.
     */
    public static HomeworkApi getInstance() {
        if (instance == null) {
            synchronized (HomeworkApi.class) {
                // Re-checked under the class lock, because two threads can both pass the outer
                // check while the field is null, and without this check each would build its own
                // instance.
                if (instance == null) {
                    instance = new HomeworkApi();
                }
            }
        }
        return instance;
    }

    /**
     * 完成的课次列表
     */
    public Observable<GetFinishedLessonResponse> getFinishedLessons(final GetFinishedLessonParams params) {
        // Each subscription repeats the flag check and, when both flags hold, parses the JSON
        // below again, so every subscriber gets its own response object.
        return Observable.create(new ObservableOnSubscribe<GetFinishedLessonResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetFinishedLessonResponse> emitter) throws Exception {

                // The && operator evaluates left to right, so getCurrentConfig is consulted only
                // when debugMode is true, and both conditions must hold for data to be emitted.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    // The data list holds a single lesson with total "10" and class_type "1",
                    // under status true and code API_COMM_001.
                    String fakeJson = "{\"status\":true,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":{\"data\":[{\"lesson_id\":\"4063c524c8194d05bfbca48ade80c267\",\"goods_id\":\"336169e0395d46bd85339448881e1712\",\"lesson\":\"第1节 2018-11-02 09:30-10:30\",\"goods_name\":\"2018秋季化学\",\"url\":\"\",\"total\":\"10\",\"class_type\":\"1\"}]}}";
                    // If GsonUtils throws here, the exception leaves subscribe, and
                    // Observable.create delivers a thrown exception to the subscriber as onError.
                    GetFinishedLessonResponse response = GsonUtils.fromJson(fakeJson, GetFinishedLessonResponse.class);

                    // onNext has to come before onComplete, because the emitter drops any item
                    // sent after completion.
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    // Outside the debug test setup, the subscriber receives only the completion
                    // signal and onNext is never called.
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * 作业列表
     */
    public Observable<GetHomeworksResponse> getHomeworks(final GetHomeworksParams params) {
        // A cold Observable: the check and parse below run separately for each subscriber, and
        // only at subscription time.
        return Observable.create(new ObservableOnSubscribe<GetHomeworksResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetHomeworksResponse> emitter) throws Exception {

                // Same two-part guard as the finished-lesson list; getCurrentConfig is reached
                // only when debugMode is true.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    // The four entries share every id and field except release_is_edit and
                    // release_id_delete, which run through the pairs (1,2), (2,1), (1,1) and
                    // (2,2), so each combination of the two values appears exactly once. The Java
                    // literal \\/ leaves \/ in the JSON text, and a JSON parser reads that as a
                    // plain slash, so count_submit becomes 0/0. Note that result.total is the
                    // string "1" while total_page is the number 1.
                    String fakeJson = "{\n" +
                            "  \"status\": true,\n" +
                            "  \"type\": \"json\",\n" +
                            "  \"code\": \"API_COMM_001\",\n" +
                            "  \"code_msg\": \"success\",\n" +
                            "  \"code_user_msg\": \"\",\n" +
                            "  \"result\": {\n" +
                            "    \"total\": \"1\",\n" +
                            "    \"total_page\": 1,\n" +
                            "    \"data\": [\n" +
                            "      {\n" +
                            "        \"homework_id\": \"0c0ce6b5abac4b4c9c03fa25c0c4232f\",\n" +
                            "        \"goods_id\": \"99e90ca304df4516841a46c3afd0859b\",\n" +
                            "        \"lesson_id\": \"7f3ed362a3a843dd8fa933ed0757c266\",\n" +
                            "        \"count_submit\": \"0\\/0\",\n" +
                            "        \"count_comment\": \"0\\/0\",\n" +
                            "        \"datetime\": \"2019\\/11\\/27 18:03—2019\\/12\\/27 19:00\",\n" +
                            "        \"name\": \"爱校滚动班考勤优化3班 \",\n" +
                            "        \"url\": \"http:\\/\\/files.example\\/image\\/zsgj\\/20181218\\/7820bbcde864e203d7f667dac965ded0.png\",\n" +
                            "        \"is_new\": 0,\n" +
                            "        \"class_type\": \"3\",\n" +
                            "        \"release_is_edit\": 1,\n" +
                            "        \"release_id_delete\": 2,\n" +
                            "        \"lesson_name\": \"\"\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"homework_id\": \"0c0ce6b5abac4b4c9c03fa25c0c4232f\",\n" +
                            "        \"goods_id\": \"99e90ca304df4516841a46c3afd0859b\",\n" +
                            "        \"lesson_id\": \"7f3ed362a3a843dd8fa933ed0757c266\",\n" +
                            "        \"count_submit\": \"0\\/0\",\n" +
                            "        \"count_comment\": \"0\\/0\",\n" +
                            "        \"datetime\": \"2019\\/11\\/27 18:03—2019\\/12\\/27 19:00\",\n" +
                            "        \"name\": \"爱校滚动班考勤优化3班 \",\n" +
                            "        \"url\": \"http:\\/\\/files.example\\/image\\/zsgj\\/20181218\\/7820bbcde864e203d7f667dac965ded0.png\",\n" +
                            "        \"is_new\": 0,\n" +
                            "        \"class_type\": \"3\",\n" +
                            "        \"release_is_edit\": 2,\n" +
                            "        \"release_id_delete\": 1,\n" +
                            "        \"lesson_name\": \"\"\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"homework_id\": \"0c0ce6b5abac4b4c9c03fa25c0c4232f\",\n" +
                            "        \"goods_id\": \"99e90ca304df4516841a46c3afd0859b\",\n" +
                            "        \"lesson_id\": \"7f3ed362a3a843dd8fa933ed0757c266\",\n" +
                            "        \"count_submit\": \"0\\/0\",\n" +
                            "        \"count_comment\": \"0\\/0\",\n" +
                            "        \"datetime\": \"2019\\/11\\/27 18:03—2019\\/12\\/27 19:00\",\n" +
                            "        \"name\": \"爱校滚动班考勤优化3班 \",\n" +
                            "        \"url\": \"http:\\/\\/files.example\\/image\\/zsgj\\/20181218\\/7820bbcde864e203d7f667dac965ded0.png\",\n" +
                            "        \"is_new\": 0,\n" +
                            "        \"class_type\": \"3\",\n" +
                            "        \"release_is_edit\": 1,\n" +
                            "        \"release_id_delete\": 1,\n" +
                            "        \"lesson_name\": \"\"\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"homework_id\": \"0c0ce6b5abac4b4c9c03fa25c0c4232f\",\n" +
                            "        \"goods_id\": \"99e90ca304df4516841a46c3afd0859b\",\n" +
                            "        \"lesson_id\": \"7f3ed362a3a843dd8fa933ed0757c266\",\n" +
                            "        \"count_submit\": \"0\\/0\",\n" +
                            "        \"count_comment\": \"0\\/0\",\n" +
                            "        \"datetime\": \"2019\\/11\\/27 18:03—2019\\/12\\/27 19:00\",\n" +
                            "        \"name\": \"爱校滚动班考勤优化3班 \",\n" +
                            "        \"url\": \"http:\\/\\/files.example\\/image\\/zsgj\\/20181218\\/7820bbcde864e203d7f667dac965ded0.png\",\n" +
                            "        \"is_new\": 0,\n" +
                            "        \"class_type\": \"3\",\n" +
                            "        \"release_is_edit\": 2,\n" +
                            "        \"release_id_delete\": 2,\n" +
                            "        \"lesson_name\": \"\"\n" +
                            "      }\n" +
                            "    ]\n" +
                            "  }\n" +
                            "}";
                    // Parsing happens per subscription, and a malformed literal would reach the
                    // subscriber as onError through Observable.create.
                    GetHomeworksResponse response = GsonUtils.fromJson(fakeJson, GetHomeworksResponse.class);

                    // The item is emitted first and completion follows it, because the emitter
                    // ignores onNext after onComplete.
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    // With either flag off, the list screen gets completion with no response
                    // object.
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * 作业评价详情
     */
    public Observable<GetAnswerDetailResponse> getAnswerDetail(final GetAnswerDetailParams params) {
        // Completes immediately on every subscription with no item, so a subscriber's onNext is
        // never called for an answer detail.
        return Observable.create(new ObservableOnSubscribe<GetAnswerDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetAnswerDetailResponse> emitter) throws Exception {
                emitter.onComplete();


            }
        });
    }

    /**
     * 删除作业
     */
    public Observable<DelHomeworkResponse> delHomework(final DelHomeworkParams params) {
        // The flag check below leads both ways to the same result, onComplete with no item.
        return Observable.create(new ObservableOnSubscribe<DelHomeworkResponse>() {
            @Override
            public void subscribe(ObservableEmitter<DelHomeworkResponse> emitter) throws Exception {
                // Because && stops at a false left operand, getCurrentConfig is reached only when
                // debugMode is true.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * 编辑作业
     */
    public Observable<EditHomeworkResponse> editHomework(final MultipartBody body) {
        // Takes a prepared MultipartBody rather than a params object; as with delHomework, each
        // branch ends in onComplete without emitting anything.
        return Observable.create(new ObservableOnSubscribe<EditHomeworkResponse>() {
            @Override
            public void subscribe(ObservableEmitter<EditHomeworkResponse> emitter) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * 作业评价-商品筛选(课程列表)
     */
    public Observable<GetHomeworkSaiXuanGoodsListResponse> getHomeworkSaiXuanGoodsList(final GetHomeworkSaiXuanGoodsListParams params) {
        // Cold Observable for the course filter list; the flag check and JSON parse run again on
        // each subscription.
        return Observable.create(new ObservableOnSubscribe<GetHomeworkSaiXuanGoodsListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetHomeworkSaiXuanGoodsListResponse> emitter) throws Exception {

                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    // Unlike the homework list, the slashes here are unescaped, and total and
                    // total_page are JSON numbers (95 each) even though data holds a single entry.
                    // That entry has no release_is_edit or release_id_delete fields.
                    String fakeJson = "{\n" +
                            "    \"status\": true,\n" +
                            "    \"type\": \"json\",\n" +
                            "    \"code\": \"API_COMM_001\",\n" +
                            "    \"code_msg\": \"success\",\n" +
                            "    \"code_user_msg\": \"\",\n" +
                            "    \"result\": {\n" +
                            "        \"total\": 95,\n" +
                            "        \"total_page\": 95,\n" +
                            "        \"data\": [\n" +
                            "            {\n" +
                            "                \"homework_id\": \"42722756b141412bbac3e0111cb825eb\",\n" +
                            "                \"goods_id\": \"09819a62320940e7bc42fc13e87e8b79\",\n" +
                            "                \"lesson_id\": \"b15774e01c4142f1a8f92f20a97fe843\",\n" +
                            "                \"count_submit\": \"0/1\",\n" +
                            "                \"count_comment\": \"0/0\",\n" +
                            "                \"datetime\": \"2018/05/15 13:56—2018/05/15 14:00\",\n" +
                            "                \"name\": \"唉唉哎唉唉\",\n" +
                            "                \"url\": \"\",\n" +
                            "                \"is_new\": 0,\n" +
                            "                \"class_type\": \"2\",\n" +
                            "                \"lesson_name\": \"第9课次\"\n" +
                            "            }\n" +
                            "        ]\n" +
                            "    }\n" +
                            "}";
                    // A parse exception here reaches the subscriber as onError, because
                    // Observable.create catches what subscribe throws.
                    GetHomeworkSaiXuanGoodsListResponse response = GsonUtils.fromJson(fakeJson, GetHomeworkSaiXuanGoodsListResponse.class);

                    // Emits the single parsed response and then completes, in that order.
                    emitter.onNext(response);
                    emitter.onComplete();

                } else {
                    // With either flag off, only completion is signalled.
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * 添加评价
     */
    public Observable<AddContactResponse> addContact(final AddContactParams params) {
        // Adding an evaluation completes at once with no response, so callers waiting for an
        // AddContactResponse in onNext get none.
        return Observable.create(new ObservableOnSubscribe<AddContactResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AddContactResponse> emitter) throws Exception {
                emitter.onComplete();

            }
        });
    }

    /**
     * 评价详情
     */
    public Observable<GetContactResponse> getContact(final GetContactParams params) {
        // Fetching evaluation details completes without an item on each subscription.
        return Observable.create(new ObservableOnSubscribe<GetContactResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetContactResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

}
