/*
 * Serves the comment and student-label requests as RxJava Observables from one lazily created
 * shared instance. Callers get the object through getInstance and then subscribe to the Observable
 * a method returns. Observable.create defers each subscribe body until a subscription happens, so
 * calling a method does no work by itself. Every method here completes at once without emitting an
 * item, whatever params or body is passed, so subscribers only ever see onComplete. The singleton
 * is the only state, so the calls need no particular order.
 */
package com.solrolor.baonahao_school.data.api2;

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
import com.solrolor.www.lib.data.source.base.BaseDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.MultipartBody;

public class CommentDataSource extends BaseDataSource {

    /**
     * volatile makes the reference written inside the synchronized block visible to threads that
     * read it in the unlocked first check, so no thread sees a partly built object.
     */
    private static volatile CommentDataSource instance;

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private CommentDataSource() {

    }

    public static CommentDataSource getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops a thread that waited on the lock from building a second object after
        // another thread has already set it.
        if (instance == null) {
            synchronized (CommentDataSource.class) {
                if (instance == null) {
                    instance = new CommentDataSource();
                }
            }
        }
        return instance;
    }

    public Observable<GetLessonListResponse> getLessonList(final GetLessonListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetLessonListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetLessonListResponse> e) throws Exception {
                // Completing with no onNext means a subscriber's onNext handler never runs, so
                // callers must treat an empty completion as "no lesson list" rather than wait for
                // data.
                e.onComplete();
            }
        });
    }

    public Observable<GetCommentClassResponse> getCommentClass(final GetCommentClassParams params) {
        return Observable.create(new ObservableOnSubscribe<GetCommentClassResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetCommentClassResponse> e) throws Exception {
                // Same empty completion as getLessonList; each new subscription runs this body
                // again and ends the same way.
                e.onComplete();
            }
        });
    }

    public Observable<CommentStudentListResponse> getCommentStudentList(final CommentStudentListParams params) {
        return Observable.create(new ObservableOnSubscribe<CommentStudentListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CommentStudentListResponse> e) throws Exception {
                // No student list is emitted; subscribers get only the completion signal.
                e.onComplete();
            }
        });
    }

    public Observable<GetReciveCommentResponse> getReciveComment(final GetReciveCommentParams params) {
        return Observable.create(new ObservableOnSubscribe<GetReciveCommentResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetReciveCommentResponse> e) throws Exception {
                // Completes without emitting a received-comment response.
                e.onComplete();
            }
        });
    }
    public Observable<GetLabelDetailResponse> getLabelDetail(final GetLabelDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<GetLabelDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetLabelDetailResponse> e) throws Exception {
                // Completes without emitting label detail.
                e.onComplete();
            }
        });
    }
    public Observable<GetStudentLabelDetailResponse> getStudentLabelDetail(final GetStudentLabelDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<GetStudentLabelDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetStudentLabelDetailResponse> e) throws Exception {
                // Completes without emitting a student's label detail.
                e.onComplete();
            }
        });
    }
    public Observable<GetStudentLabelListResponse> getStudentLabelList(final GetStudentLabelListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetStudentLabelListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetStudentLabelListResponse> e) throws Exception {
                // Completes without emitting a label list.
                e.onComplete();
            }
        });
    }

    /**
     * Unlike the other methods it accepts an already assembled MultipartBody instead of a params
     * object, so the caller is responsible for building the form parts.
     */
    public Observable<SaveStudentLabelDetailResponse> saveStudentLabelDetail(final MultipartBody requestBody) {
        return Observable.create(new ObservableOnSubscribe<SaveStudentLabelDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SaveStudentLabelDetailResponse> e) throws Exception {
                // The save request ends with completion only, so no SaveStudentLabelDetailResponse
                // reaches the subscriber.
                e.onComplete();
            }
        });
    }
}
