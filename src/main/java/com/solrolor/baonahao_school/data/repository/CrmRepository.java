/*
 * Exposes the CRM requests (apply state, dial-out, resource pool list, overview, time code, clue
 * assignment, operate log) as single-result RxJava streams. Every method sends the same params to
 * a local and a remote source. It concatenates them so the local one runs first and applies
 * RxTransformer.newType(). It keeps the first emitted response with firstOrError and converts back
 * to an Observable. The repository is a lazily created singleton shared through getInstance.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.CrmDataSource;
import com.solrolor.baonahao_school.data.api3.CrmApi;
import com.solrolor.baonahao_school.data.model.params.CrmAssignClueParams;
import com.solrolor.baonahao_school.data.model.params.CrmGetTimeCodeParams;
import com.solrolor.baonahao_school.data.model.params.CrmOperateLogParams;
import com.solrolor.baonahao_school.data.model.params.CrmOverviewParams;
import com.solrolor.baonahao_school.data.model.params.DialoutParams;
import com.solrolor.baonahao_school.data.model.params.GetApplyStateParams;
import com.solrolor.baonahao_school.data.model.params.GetZiYuanGongHaiListParams;
import com.solrolor.baonahao_school.data.model.response.CrmAssignClueResponse;
import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.baonahao_school.data.model.response.CrmOverviewResponse;
import com.solrolor.baonahao_school.data.model.response.DialoutResponse;
import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class CrmRepository extends BaseRepository<CrmDataSource, CrmApi> {
  /**
   * Volatile, so the instance published under the lock in getInstance is fully visible to threads
   * that read it without locking.
   */
  public static volatile CrmRepository instance;

  protected CrmRepository(CrmDataSource dataSource, CrmApi api) {
    super(dataSource, api);
  }

  /**
   * The first null test avoids locking once the instance exists. The second, inside the
   * synchronized block, prevents a duplicate when two threads race on first use.
   */
  public static CrmRepository getInstance() {
    if (instance == null) {
      synchronized (CrmRepository.class) {
        if (instance == null) {
          instance = new CrmRepository(CrmDataSource.getInstance(), CrmApi.getInstance());
        }
      }
    }
    return instance;
  }

  public Observable<GetApplyStateResponse> getApplyState(GetApplyStateParams params) {
    // Local answer first: if the local source emits for these params, the remote request is never
    // subscribed.
    Observable<GetApplyStateResponse> localSource = localDataSource.getApplyState(params);
    Observable<GetApplyStateResponse> remoteSource =
        remoteDataSource.getApplyState(params)
            .doOnNext(new Consumer<GetApplyStateResponse>() {
              @Override
              public void accept(GetApplyStateResponse response) throws Exception {
              }
            });
    // Worked case: local completes empty, remote emits R, and the caller gets R then completion.
    // If local emits L instead, the caller gets L and the remote is skipped. If both are empty,
    // the caller gets a NoSuchElementException.
    return Observable.concat(localSource, remoteSource)
        .compose(RxTransformer.<GetApplyStateResponse>newType())
        .firstOrError()
        .toObservable();
  }

  public Observable<DialoutResponse> dialOut(DialoutParams params) {
    // Dial-out goes through the local source's dialout before the remote one, so a local emission
    // means no remote dial-out request is made.
    Observable<DialoutResponse> localSource = localDataSource.dialout(params);
    Observable<DialoutResponse> remoteSource =
        remoteDataSource.dialout(params)
            .doOnNext(new Consumer<DialoutResponse>() {
              @Override
              public void accept(DialoutResponse response) throws Exception {
              }
            });
    return Observable.concat(localSource, remoteSource)
        .compose(RxTransformer.<DialoutResponse>newType())
        .firstOrError()
        .toObservable();
  }

  /**
   * 获取资源公海列表
   */
  public Observable<GetZiYuanGongHaiListResponse> getResourcePoolList(
      GetZiYuanGongHaiListParams params) {
    // The resource pool list is fetched through getZiYuanGongHaiList on both sources, local first.
    Observable<GetZiYuanGongHaiListResponse> localSource = localDataSource.getZiYuanGongHaiList(params);
    Observable<GetZiYuanGongHaiListResponse> remoteSource =
        remoteDataSource.getZiYuanGongHaiList(params)
            .doOnNext(new Consumer<GetZiYuanGongHaiListResponse>() {
              @Override
              public void accept(GetZiYuanGongHaiListResponse response) throws Exception {
              }
            });
    return Observable.concat(localSource, remoteSource)
        .compose(RxTransformer.<GetZiYuanGongHaiListResponse>newType())
        .firstOrError()
        .toObservable();
  }


  public Observable<CrmOverviewResponse> getCrmOverview(CrmOverviewParams params) {
    // Overview data follows the same local-then-remote order with the same params.
    Observable<CrmOverviewResponse> localSource = localDataSource.getCrmOverview(params);
    Observable<CrmOverviewResponse> remoteSource =
        remoteDataSource.getCrmOverview(params)
            .doOnNext(new Consumer<CrmOverviewResponse>() {
              @Override
              public void accept(CrmOverviewResponse response) throws Exception {
              }
            });
    return Observable.concat(localSource, remoteSource)
        .compose(RxTransformer.<CrmOverviewResponse>newType())
        .firstOrError()
        .toObservable();
  }

  public Observable<CrmGetTimeCodeResponse> getCrmTimeCode(CrmGetTimeCodeParams params) {
    // The time code comes from the local source when it emits one, otherwise from the remote call.
    Observable<CrmGetTimeCodeResponse> localSource = localDataSource.getCrmTimeCode(params);
    Observable<CrmGetTimeCodeResponse> remoteSource =
        remoteDataSource.getCrmTimeCode(params)
            .doOnNext(new Consumer<CrmGetTimeCodeResponse>() {
              @Override
              public void accept(CrmGetTimeCodeResponse response) throws Exception {
              }
            });
    return Observable.concat(localSource, remoteSource)
        .compose(RxTransformer.<CrmGetTimeCodeResponse>newType())
        .firstOrError()
        .toObservable();
  }

  public Observable<CrmAssignClueResponse> assignCrmClue(CrmAssignClueParams params) {
    // Clue assignment is tried locally first; the remote assignment runs only if the local stream
    // completes empty.
    Observable<CrmAssignClueResponse> localSource = localDataSource.assignCrmClue(params);
    Observable<CrmAssignClueResponse> remoteSource =
        remoteDataSource.assignCrmClue(params)
            .doOnNext(new Consumer<CrmAssignClueResponse>() {
              @Override
              public void accept(CrmAssignClueResponse response) throws Exception {
              }
            });
    return Observable.concat(localSource, remoteSource)
        .compose(RxTransformer.<CrmAssignClueResponse>newType())
        .firstOrError()
        .toObservable();
  }

  public Observable<CrmOperateLogResponse> operateCrmLog(CrmOperateLogParams params) {
    // Both sources are called through getCrmOperateLog, with the local one first and the remote
    // one as fallback.
    Observable<CrmOperateLogResponse> localSource = localDataSource.getCrmOperateLog(params);
    Observable<CrmOperateLogResponse> remoteSource =
        remoteDataSource.getCrmOperateLog(params)
            .doOnNext(new Consumer<CrmOperateLogResponse>() {
              @Override
              public void accept(CrmOperateLogResponse response) throws Exception {
              }
            });
    // An error from the local source ends the stream there, without trying the remote call.
    return Observable.concat(localSource, remoteSource)
        .compose(RxTransformer.<CrmOperateLogResponse>newType())
        .firstOrError()
        .toObservable();
  }
}
