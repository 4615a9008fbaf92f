/*
 * Serves regiment activity lists and activity posters from two RegimentActivityApi sources, api2
 * then api3, through a single instance created on first use. Each request resolves to the first
 * response emitted, so the api3 source is consulted only when the api2 one completes empty.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.model.params.GetActivitiesPosterParams;
import com.solrolor.baonahao_school.data.model.params.GetRegimentActivitiesListParams;
import com.solrolor.baonahao_school.data.model.response.GetActivitiesPosterResponse;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.data.api2.RegimentActivityApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class RegimentRepository extends BaseRepository<RegimentActivityApi,com.solrolor.baonahao_school.data.api3.RegimentActivityApi> {


    public volatile static RegimentRepository instance=null;

    /**
     * Double-checked creation: a cheap unlocked read first, then a second null check under the
     * class lock so only one thread constructs the repository.
     */
    public static RegimentRepository getInstance() {
        if(instance==null){
            synchronized (RegimentRepository.class){
                if(instance==null){
                    instance=new RegimentRepository(RegimentActivityApi.getInstance(),com.solrolor.baonahao_school.data.api3.RegimentActivityApi.getInstance());
                }
            }
        }
        return instance;
    }

    protected RegimentRepository(RegimentActivityApi localSource, com.solrolor.baonahao_school.data.api3.RegimentActivityApi remoteSource) {
        super(localSource, remoteSource);
    }


    public  Observable<GetRegimentActivitiesListResponse> getRegimentActivitiesList(GetRegimentActivitiesListParams params){
        // firstOrError converts the stream to a Single holding the first list response, and
        // toObservable turns it back into an Observable that emits that one item and completes.
        return  Observable.concat(localSource.getRegimentActivitiesList(params),remoteSource.getRegimentActivitiesList(params).doOnNext(new Consumer<GetRegimentActivitiesListResponse>() {
            @Override
            public void accept(GetRegimentActivitiesListResponse getResponse) throws Exception {

            }
        }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

    public  Observable<GetActivitiesPosterResponse> getActivitiesPoster(GetActivitiesPosterParams params){
        // Poster lookup: an error from the api2 poster call ends the stream with that error; the
        // api3 call is tried only after an empty completion.
        return  Observable.concat(localSource.getActivitiesPoster(params),remoteSource.getActivitiesPoster(params).doOnNext(new Consumer<GetActivitiesPosterResponse>() {
            @Override
            public void accept(GetActivitiesPosterResponse getResponse) throws Exception {

            }
        }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }
}
