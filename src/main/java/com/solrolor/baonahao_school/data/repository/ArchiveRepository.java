/*
 * Gives callers one shared repository for archive and growth-record requests, each of which reads
 * from the api2 ArchiveApi first and falls back to the api3 GrowthArchiveApi. Every method has the
 * same shape: concat the two sources, apply the shared schedulers, and reduce to the first emitted
 * response, so the subscriber gets exactly one response or one error.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.model.params.ArchiveAddParams;
import com.solrolor.baonahao_school.data.model.params.ArchiveGetStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByClassParams;
import com.solrolor.baonahao_school.data.model.params.GrowthByStudentListParams;
import com.solrolor.baonahao_school.data.model.response.ArchiveAddResponse;
import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.baonahao_school.data.api2.ArchiveApi;
import com.solrolor.baonahao_school.data.api3.GrowthArchiveApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ArchiveRepository extends BaseRepository<ArchiveApi,GrowthArchiveApi> {

    public volatile static ArchiveRepository instance=null;

    /**
     * Lazily creates the single instance under a class lock; the second null check inside the lock
     * prevents a second construction when two threads pass the outer check together.
     */
    public static ArchiveRepository getInstance() {
        if(instance==null){
            synchronized (ArchiveRepository.class){
                if(instance==null){
                    instance=new ArchiveRepository(ArchiveApi.getInstance(),GrowthArchiveApi.getInstance());
                }
            }
        }
        return instance;
    }

    protected ArchiveRepository(ArchiveApi localSource, GrowthArchiveApi remoteSource) {
        super(localSource, remoteSource);
    }


    /**
     * Adding an archive goes through the same first-response chain, so the api3 add request is
     * sent only when the api2 call completes without emitting.
     */
    public  Observable<ArchiveAddResponse> addArchive(ArchiveAddParams params){
        return  Observable.concat(localSource.addArchive(params),remoteSource.addArchive(params).doOnNext(new Consumer<ArchiveAddResponse>() {
            @Override
            public void accept(ArchiveAddResponse addResponse) throws Exception {

            }
        }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

    /**
     * Student list for archives: an error from the api2 source ends the stream with that error
     * rather than falling through to the api3 source, since concat stops at the first error.
     */
    public  Observable<ArchiveGetStudentListResponse> getArchiveStudentList(ArchiveGetStudentListParams params){
        return  Observable.concat(localSource.getArchiveStudentList(params),remoteSource.getArchiveStudentList(params).doOnNext(new Consumer<ArchiveGetStudentListResponse>() {
            @Override
            public void accept(ArchiveGetStudentListResponse getResponse) throws Exception {

            }
        }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

    /**
     * Growth records per student; firstOrError turns the two-source stream into a Single that
     * succeeds with the first response, and toObservable hands it back as the Observable this
     * method returns.
     */
    public  Observable<GrowthByStudentListResponse> getGrowthByStudentList(GrowthByStudentListParams params){
        return  Observable.concat(localSource.getGrowthByStudentList(params),remoteSource.getGrowthByStudentList(params).doOnNext(new Consumer<GrowthByStudentListResponse>() {
            @Override
            public void accept(GrowthByStudentListResponse getResponse) throws Exception {

            }
        }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

    public  Observable<GrowthByClassListResponse> getGrowthByClassList(GrowthByClassParams params){
        // The api3 method called here is getGrowthByClass, not getGrowthByClassList, but it takes
        // the same GrowthByClassParams and yields the same GrowthByClassListResponse type as the
        // api2 call.
        return  Observable.concat(localSource.getGrowthByClassList(params),remoteSource.getGrowthByClass(params).doOnNext(new Consumer<GrowthByClassListResponse>() {
            @Override
            public void accept(GrowthByClassListResponse getResponse) throws Exception {

            }
        }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }
}
