/*
 * Routes homework requests through one lazily created singleton: finished lessons, homework lists,
 * answer detail, deletion, multipart editing, a goods list, and adding and fetching contacts. Each
 * method concatenates localSource (a data.api2 HomeworkApi) before remoteSource (the data.api3
 * HomeworkApi of the same simple name, hence the fully qualified type). It passes the stream
 * through RxTransformer.create() and keeps only the first item. Remote is therefore subscribed
 * only when the local Observable completes empty, and callers receive one response or an error.
 */
package com.solrolor.baonahao_school.data.repository;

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
import com.solrolor.baonahao_school.data.api2.HomeworkApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MultipartBody;

public class HomeworkRepository extends BaseRepository<HomeworkApi, com.solrolor.baonahao_school.data.api3.HomeworkApi> {

    public volatile static HomeworkRepository instance;

    protected HomeworkRepository(HomeworkApi localSource, com.solrolor.baonahao_school.data.api3.HomeworkApi remoteSource) {
        super(localSource, remoteSource);
    }

    /**
     * Double-checked locking over the volatile instance; both HomeworkApi singletons are fetched
     * only on first construction.
     */
    public static HomeworkRepository getInstance() {
        if (instance == null) {
            synchronized (HomeworkRepository.class) {
                if (instance == null) {
                    instance = new HomeworkRepository(HomeworkApi.getInstance(),
                            com.solrolor.baonahao_school.data.api3.HomeworkApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * The two sources name this call differently (getFinishedLessons locally, getFinishedLesson
     * remotely) but receive the same params; the local reply wins whenever it emits.
     */
    public Observable<GetFinishedLessonResponse> fetchFinishedLesson(GetFinishedLessonParams params) {
        return Observable.concat(localSource.getFinishedLessons(params),
                remoteSource.getFinishedLesson(params).doOnNext(new Consumer<GetFinishedLessonResponse>() {
                    @Override
                    public void accept(GetFinishedLessonResponse getFinishedLessonResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetFinishedLessonResponse>create()).firstOrError().toObservable();
    }

    /**
     * A local error fails the call directly; concat never subscribes to the remote list after an
     * error.
     */
    public Observable<GetHomeworksResponse> fetchHomeworks(GetHomeworksParams params) {
        return Observable.concat(localSource.getHomeworks(params),
                remoteSource.getHomeworks(params).doOnNext(new Consumer<GetHomeworksResponse>() {
                    @Override
                    public void accept(GetHomeworksResponse getHomeworksResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetHomeworksResponse>create()).firstOrError().toObservable();
    }

    /**
     * Only the first answer-detail item is kept; any further items from the same source are
     * disposed by firstOrError.
     */
    public Observable<GetAnswerDetailResponse> fetchAnswerDetail(GetAnswerDetailParams params) {
        return Observable.concat(localSource.getAnswerDetail(params),
                remoteSource.getAnswerDetail(params).doOnNext(new Consumer<GetAnswerDetailResponse>() {
                    @Override
                    public void accept(GetAnswerDetailResponse getAnswerDetailResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetAnswerDetailResponse>create()).firstOrError().toObservable();
    }

    /**
     * Deletion calls local delHomework first and reaches remote deleteHomework only when the local
     * Observable completes without an item, so a local response alone decides the result.
     */
    public Observable<DelHomeworkResponse> deleteHomework(DelHomeworkParams params) {
        return Observable.concat(localSource.delHomework(params),
                remoteSource.deleteHomework(params).doOnNext(new Consumer<DelHomeworkResponse>() {
                    @Override
                    public void accept(DelHomeworkResponse delHomeworkResponse) throws Exception {

                    }
                })).compose(RxTransformer.<DelHomeworkResponse>create()).firstOrError().toObservable();
    }

    /**
     * The same MultipartBody instance is given to both sources; if local emits, the remote request
     * is never subscribed and the body is not sent there.
     */
    public Observable<EditHomeworkResponse> editHomework(MultipartBody params) {
        return Observable.concat(localSource.editHomework(params),
                remoteSource.editHomework(params).doOnNext(new Consumer<EditHomeworkResponse>() {
                    @Override
                    public void accept(EditHomeworkResponse editHomeworkResponse) throws Exception {

                    }
                })).compose(RxTransformer.<EditHomeworkResponse>create()).firstOrError().toObservable();
    }

    /**
     * If both sources complete empty, the caller gets NoSuchElementException instead of an empty
     * completion.
     */
    public Observable<GetHomeworkSaiXuanGoodsListResponse> fetchHomeworkSaiXuanGoodsList(GetHomeworkSaiXuanGoodsListParams params) {
        return Observable.concat(localSource.getHomeworkSaiXuanGoodsList(params),
                remoteSource.getHomeworkSaiXuanGoodsList(params).doOnNext(new Consumer<GetHomeworkSaiXuanGoodsListResponse>() {
                    @Override
                    public void accept(GetHomeworkSaiXuanGoodsListResponse getHomeworkSaiXuanGoodsListResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetHomeworkSaiXuanGoodsListResponse>create()).firstOrError().toObservable();
    }

    /**
     * 新增通讯录
     */
    public Observable<AddContactResponse> addContact(AddContactParams params) {
        // Adding a contact is a write routed local first; the remote add runs only when local
        // emits nothing.
        return Observable.concat(localSource.addContact(params),
                remoteSource.addContact(params).doOnNext(new Consumer<AddContactResponse>() {
                    @Override
                    public void accept(AddContactResponse addContactResponse) throws Exception {

                    }
                })).compose(RxTransformer.<AddContactResponse>create()).firstOrError().toObservable();
    }

    /**
     * 获取通讯录联系人
     */
    public Observable<GetContactResponse> fetchContact(GetContactParams params) {
        // Contacts come from the same local-then-remote fallback; the transformer from
        // RxTransformer.create() wraps both branches because compose is applied before
        // firstOrError.
        return Observable.concat(localSource.getContact(params),
                remoteSource.getContact(params).doOnNext(new Consumer<GetContactResponse>() {
                    @Override
                    public void accept(GetContactResponse getContactResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetContactResponse>create()).firstOrError().toObservable();
    }

}
