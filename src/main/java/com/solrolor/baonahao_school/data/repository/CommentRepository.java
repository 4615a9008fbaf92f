/*
 * Serves the comment screens' lookups and the student-label save as RxJava streams that try a
 * local source first and fall back to a remote call. Each public method builds two Observables for
 * the same request and joins them with Observable.concat, so the local one is subscribed first.
 * The joined stream passes through the shared RxTransformer.newType() transformer. firstOrError
 * then keeps only the first response, and the resulting Single is turned back into an Observable
 * for the caller. Callers reach the one shared repository through getInstance.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.CommentDataSource;
import com.solrolor.baonahao_school.data.api3.CommentApi;
import com.solrolor.baonahao_school.data.model.params.CommentStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetCommentClassParams;
import com.solrolor.baonahao_school.data.model.params.GetLabelDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetLessonListParams;
import com.solrolor.baonahao_school.data.model.params.GetReciveCommentParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLabelDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLabelListParams;
import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommentClassResponse;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.data.model.response.GetReciveCommentResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelListResponse;
import com.solrolor.baonahao_school.data.model.response.SaveStudentLabelDetailResponse;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MultipartBody;

import retrofit2.http.Body;

public class CommentRepository extends BaseRepository<CommentDataSource, CommentApi> {
    /**
     * Holds the lazily created shared repository. Because it is volatile, a thread that sees it
     * non-null on the lock-free check in getInstance also sees the fully built object.
     */
    public static volatile CommentRepository instance;


    /**
     * Protected, so outside code normally goes through getInstance. The two arguments are handed
     * to BaseRepository, and the methods below reach them through the inherited localDataSource
     * and remoteDataSource fields.
     */
    protected CommentRepository(CommentDataSource dataSource, CommentApi api) {
        super(dataSource, api);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each building a repository.
     */
    public static CommentRepository getInstance() {
        if (instance == null) {
            synchronized (CommentRepository.class) {
                if (instance == null) {
                    instance = new CommentRepository(CommentDataSource.getInstance(), CommentApi.getInstance());
                }
            }
        }
        return instance;
    }

    /***
     * 获取上课列表
     */
    public Observable<GetLessonListResponse> getLessonList(GetLessonListParams params) {
        // The local stream is tried first. The remote stream below is used only if this one
        // completes without emitting anything.
        Observable<GetLessonListResponse> localSource = localDataSource.getLessonList(params);
        // The doOnNext hook sits only on the remote path, so it would run solely for responses
        // that come from the remote call and never for local ones.
        Observable<GetLessonListResponse> remoteSource =
                remoteDataSource.getLessonList(params)
                        .doOnNext(new Consumer<GetLessonListResponse>() {
                            @Override
                            public void accept(GetLessonListResponse response) throws Exception {

                            }
                        });
        // Worked case: if the local stream emits a cached response L, firstOrError takes L and
        // concat never subscribes to the remote stream. If local completes empty and the remote
        // emits R, the caller gets R. If both complete empty, the caller gets a
        // NoSuchElementException. If the local stream fails, that error reaches the caller and the
        // remote is not tried.
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetLessonListResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /***
     * 获取点评班级列表
     */

    public Observable<GetCommentClassResponse> getCommentClass(GetCommentClassParams params) {
        // Same local-then-remote order as getLessonList, so any response the local source gives
        // for these params hides the remote one.
        Observable<GetCommentClassResponse> localSource = localDataSource.getCommentClass(params);
        Observable<GetCommentClassResponse> remoteSource =
                remoteDataSource.getCommentClass(params)
                        .doOnNext(new Consumer<GetCommentClassResponse>() {
                            @Override
                            public void accept(GetCommentClassResponse response) throws Exception {

                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetCommentClassResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /***
     * 课程点评：获取点评的学生列表
     */
    public Observable<CommentStudentListResponse> getCommentStudentList(CommentStudentListParams params) {
        // Local-first lookup of the students to be commented on; the same params object is passed
        // to both sources.
        Observable<CommentStudentListResponse> localSource = localDataSource.getCommentStudentList(params);
        Observable<CommentStudentListResponse> remoteSource =
                remoteDataSource.getCommentStudentList(params)
                        .doOnNext(new Consumer<CommentStudentListResponse>() {
                            @Override
                            public void accept(CommentStudentListResponse response) throws Exception {

                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<CommentStudentListResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /***
     * 获取已收到的点评内容
     */
    public Observable<GetReciveCommentResponse> getReceiveComment(GetReciveCommentParams params){
        // The two sources name this lookup differently (getReciveComment locally,
        // getReceivedComment remotely), but both receive the same params.
        Observable<GetReciveCommentResponse> localSource = localDataSource.getReciveComment(params);
        Observable<GetReciveCommentResponse> remoteSource =
                remoteDataSource.getReceivedComment(params)
                        .doOnNext(new Consumer<GetReciveCommentResponse>() {
                            @Override
                            public void accept(GetReciveCommentResponse response) throws Exception {

                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetReciveCommentResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /***
     * 点评标签详情
     */
    public Observable<GetLabelDetailResponse> getLabelDetail(GetLabelDetailParams params){
        // The label-detail request follows the same pattern: local answer if any, otherwise the
        // remote one.
        Observable<GetLabelDetailResponse> localSource = localDataSource.getLabelDetail(params);
        Observable<GetLabelDetailResponse> remoteSource =
                remoteDataSource.getLabelDetail(params)
                        .doOnNext(new Consumer<GetLabelDetailResponse>() {
                            @Override
                            public void accept(GetLabelDetailResponse response) throws Exception {

                            }
                        });
        // Because of firstOrError followed by toObservable, the returned Observable emits at most
        // one item and then completes, or ends with an error.
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetLabelDetailResponse>newType())
                .firstOrError()
                .toObservable();
    }
    /***
     * 获取学生的点评标签详情
     */
    public Observable<GetStudentLabelDetailResponse> getStudentLabelDetail(GetStudentLabelDetailParams params){
        // A student's label detail; the remote call is reached only when the local stream finishes
        // empty.
        Observable<GetStudentLabelDetailResponse> localSource = localDataSource.getStudentLabelDetail(params);
        Observable<GetStudentLabelDetailResponse> remoteSource =
                remoteDataSource.getStudentLabelDetail(params)
                        .doOnNext(new Consumer<GetStudentLabelDetailResponse>() {
                            @Override
                            public void accept(GetStudentLabelDetailResponse response) throws Exception {

                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetStudentLabelDetailResponse>newType())
                .firstOrError()
                .toObservable();
    }
    /***
     * 获取学生的标签列表
     */
    public Observable<GetStudentLabelListResponse> getStudentLabelList(GetStudentLabelListParams params){
        // The student's label list is resolved the same way, with at most one response delivered
        // to the caller.
        Observable<GetStudentLabelListResponse> localSource = localDataSource.getStudentLabelList(params);
        Observable<GetStudentLabelListResponse> remoteSource =
                remoteDataSource.getStudentLabelList(params)
                        .doOnNext(new Consumer<GetStudentLabelListResponse>() {
                            @Override
                            public void accept(GetStudentLabelListResponse response) throws Exception {

                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetStudentLabelListResponse>newType())
                .firstOrError()
                .toObservable();
    }
    /***
     * 提交保存学生的点评标签
     */
    public Observable<SaveStudentLabelDetailResponse> saveStudentLabelDetail(@Body MultipartBody multipartBody){
        // Even this save goes to the local source first. The remote save is subscribed only when
        // the local stream completes without an item, and the same MultipartBody instance is
        // handed to both sources.
        Observable<SaveStudentLabelDetailResponse> localSource = localDataSource.saveStudentLabelDetail(multipartBody);
        Observable<SaveStudentLabelDetailResponse> remoteSource =
                remoteDataSource.saveStudentLabelDetail(multipartBody)
                        .doOnNext(new Consumer<SaveStudentLabelDetailResponse>() {
                            @Override
                            public void accept(SaveStudentLabelDetailResponse response) throws Exception {

                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<SaveStudentLabelDetailResponse>newType())
                .firstOrError()
                .toObservable();
    }

}
