/*
 * Sends a multipart circle message and fetches an authorization list. Each request asks
 * localSource (a data.api2 CircleApi) first and remoteSource (a data.api3 CircleAuthApi) second.
 * Both methods concatenate the two sources, apply the transformer from RxTransformer.create(), and
 * keep only the first item, so a caller receives one response or an error. Callers share one
 * repository from getInstance, whose two sources are fixed at construction and handed to
 * BaseRepository.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.model.params.GetAuthListParams;
import com.solrolor.baonahao_school.data.model.response.GetAuthListResponse;
import com.solrolor.baonahao_school.data.model.response.SaveCircleMsgResponse;
import com.solrolor.baonahao_school.data.api2.CircleApi;
import com.solrolor.baonahao_school.data.api3.CircleAuthApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MultipartBody;

public class CircleRepository extends BaseRepository<CircleApi, CircleAuthApi> {

    public volatile static CircleRepository instance;

    protected CircleRepository(CircleApi localSource, CircleAuthApi remoteSource) {
        super(localSource, remoteSource);
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * the second check under the class lock stops two racing threads from each constructing one,
     * and the volatile field lets other threads see the fully built object.
     */
    public static CircleRepository getInstance() {
        if (instance == null) {
            synchronized (CircleRepository.class) {
                if (instance == null) {
                    instance = new CircleRepository(
                            CircleApi.getInstance(),
                            CircleAuthApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * concat subscribes to the remote call only after the local Observable completes, and
     * firstOrError disposes the chain once an item arrives, so a local reply means the body is
     * never sent remotely. If local completes empty, the remote reply is returned; if both are
     * empty, the result fails with NoSuchElementException; a local error ends the stream without
     * trying remote.
     */
    public Observable<SaveCircleMsgResponse> saveCircleMsg(final MultipartBody params) {
        return Observable.concat(localSource.saveCircleMsg(params),
                remoteSource.saveCircleMsg(params).doOnNext(new Consumer<SaveCircleMsgResponse>() {
                    @Override
                    public void accept(SaveCircleMsgResponse saveCircleMsgResponse) throws Exception {

                    }
                })).compose(RxTransformer.<SaveCircleMsgResponse>create()).firstOrError().toObservable();
    }

    /**
     * 获取授权列表
     */
    public Observable<GetAuthListResponse> fetchAuthList(GetAuthListParams params) {
        return Observable.concat(localSource.getAuthList(params),
                remoteSource.getAuthList(params).doOnNext(new Consumer<GetAuthListResponse>() {
                    @Override
                    public void accept(GetAuthListResponse getAuthListResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetAuthListResponse>create()).firstOrError().toObservable();
    }
}
