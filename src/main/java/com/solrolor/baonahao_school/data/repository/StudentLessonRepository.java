/*
 * Gives student-statistics screens their lesson counts, count details, warnings, data-authorised
 * campuses, filter conditions and resign-up status updates. Each request tries the local source
 * first and falls back to the remote one via Observable.concat, then keeps a single response with
 * firstOrError. A campus list that arrives from the remote call is also saved into
 * PreferenceStore. Beside the streams, the repository passes a MarkerPojo list to and from the
 * local source synchronously, and has separate calls to clear the campus cache and the markers.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.StudentDataSource;
import com.solrolor.baonahao_school.data.api3.StudentLessonApi;
import com.solrolor.baonahao_school.data.model.params.GetConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetDataAuthCanpusParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentWarningParams;
import com.solrolor.baonahao_school.data.model.params.UpdateResignupStatusParams;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.baonahao_school.data.model.response.GetConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateResignupStatusResponse;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class StudentLessonRepository extends BaseRepository<StudentDataSource, StudentLessonApi> {
    /**
     * Volatile shared instance, written only inside getInstance's synchronized block.
     */
    public static volatile StudentLessonRepository instance;

    /**
     * Double-checked locking: the outer null check skips the lock after creation, and the inner
     * one keeps racing threads from building two repositories.
     */
    public static StudentLessonRepository getInstance() {
        if (instance == null) {
            synchronized (StudentLessonRepository.class) {
                if (instance == null) {
                    instance = new StudentLessonRepository(StudentDataSource.getInstance(), StudentLessonApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Protected; the two sources are handed to BaseRepository and used below through the inherited
     * localDataSource and remoteDataSource fields.
     */
    protected StudentLessonRepository(StudentDataSource dataSource, StudentLessonApi api) {
        super(dataSource, api);
    }

    /**
     * 在校生统计
     */
    public Observable<GetStudentLessonCountResponse> getStudentLessonCount(GetStudentLessonCountParams params) {
        // Lesson counts come from the local source if it emits, otherwise from the remote call.
        Observable<GetStudentLessonCountResponse> localSource = localDataSource.getStudentLessonCount(params);
        Observable<GetStudentLessonCountResponse> remoteSource =
                remoteDataSource.getStudentLessonCount(params)
                        .doOnNext(new Consumer<GetStudentLessonCountResponse>() {
                            @Override
                            public void accept(GetStudentLessonCountResponse response) throws Exception {
                            }
                        });
        // Worked case: local completes empty and remote emits R, so the caller receives R. When
        // both complete empty, firstOrError yields a NoSuchElementException.
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetStudentLessonCountResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /**
     * 详情
     */
    public Observable<GetStudentLessonCountDetailResponse> getStudentLessonCountDetail(GetStudentLessonCountDetailParams params) {
        // The detail request uses the same local-first order, with the same params object passed
        // to both sources.
        Observable<GetStudentLessonCountDetailResponse> localSource = localDataSource.getStudentLessonCountDetail(params);
        Observable<GetStudentLessonCountDetailResponse> remoteSource =
                remoteDataSource.getStudentLessonCountDetail(params)
                        .doOnNext(new Consumer<GetStudentLessonCountDetailResponse>() {
                            @Override
                            public void accept(GetStudentLessonCountDetailResponse response) throws Exception {
                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetStudentLessonCountDetailResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /**
     * 预警
     */
    public Observable<GetStudentWarningResponse> getStudentWarning(GetStudentWarningParams params) {
        // Warnings are resolved the same way, with at most one response reaching the caller.
        Observable<GetStudentWarningResponse> localSource = localDataSource.getStudentWarning(params);
        Observable<GetStudentWarningResponse> remoteSource =
                remoteDataSource.getStudentWarning(params)
                        .doOnNext(new Consumer<GetStudentWarningResponse>() {
                            @Override
                            public void accept(GetStudentWarningResponse response) throws Exception {
                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetStudentWarningResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /**
     * 有数据权限的校区，取到后保存下来
     */
    public Observable<GetDataAuthCanpusResponse> getDataAuthCampus(GetDataAuthCanpusParams params) {
        Observable<GetDataAuthCanpusResponse> localSource = localDataSource.getDataAuthCanpus(params);
        // The saving step sits on the remote stream only. A response served by the local source
        // does not rewrite the stored campus list; only a remote response does, and it is saved
        // before it reaches firstOrError and the caller.
        Observable<GetDataAuthCanpusResponse> remoteSource =
                remoteDataSource.getDataAuthCampus(params)
                        .doOnNext(new Consumer<GetDataAuthCanpusResponse>() {
                            @Override
                            public void accept(GetDataAuthCanpusResponse response) throws Exception {
                                // The null test guards the PreferenceStore write, so only a
                                // non-null response is stored.
                                if (response != null) {
                                    PreferenceStore.setDataAuthCampus(response);
                                }
                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetDataAuthCanpusResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /**
     * This method does not call PreferenceStore itself; it only asks the local source to clear its
     * data-auth campus cache. A later getDataAuthCampus reaches the remote call only if the local
     * source then completes empty.
     */
    public void clearCache() {
        localDataSource.clearDataAuthCanpusCache();
    }

    public Observable<GetConditionResponse> getCondition(GetConditionParams params) {
        // Filter conditions follow the local-then-remote order, keeping the first response.
        Observable<GetConditionResponse> localSource = localDataSource.getCondition(params);
        Observable<GetConditionResponse> remoteSource =
                remoteDataSource.getCondition(params)
                        .doOnNext(new Consumer<GetConditionResponse>() {
                            @Override
                            public void accept(GetConditionResponse response) throws Exception {
                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetConditionResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /**
     * 续报状态更改
     */
    public Observable<UpdateResignupStatusResponse> updateResignupStatus(UpdateResignupStatusParams params) {
        // The status update is sent to the local source first; the remote update runs only if the
        // local stream emits nothing.
        Observable<UpdateResignupStatusResponse> localSource = localDataSource.updateResignupStatus(params);
        Observable<UpdateResignupStatusResponse> remoteSource =
                remoteDataSource.updateResignupStatus(params)
                        .doOnNext(new Consumer<UpdateResignupStatusResponse>() {
                            @Override
                            public void accept(UpdateResignupStatusResponse response) throws Exception {
                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<UpdateResignupStatusResponse>newType())
                .firstOrError()
                .toObservable();
    }

    /**
     * Synchronous, with no Rx stream: the list is handed straight to the local source, and the
     * remote API is not involved.
     */
    public void saveMarkers(List<MarkerPojo> list) {
        localDataSource.setMarkers(list);
    }

    /**
     * Clears only the markers held by the local source, separately from clearCache, which handles
     * the campus cache.
     */
    public void releaseCache() {
        localDataSource.clearMarkers();
    }

    /**
     * Returns whatever marker list the local source currently holds, as set by saveMarkers and
     * cleared by releaseCache.
     */
    public List<MarkerPojo> getMarkers() {
        return localDataSource.getMarkers();
    }
}
