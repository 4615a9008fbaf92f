/*
 * Serves student-related requests as RxJava Observables from one lazily created shared instance,
 * and also keeps an in-memory list of MarkerPojo objects. Most request methods complete without
 * emitting, whether or not mock mode is on. getDataAuthCanpus is the exception: outside mock mode
 * it emits the campus response stored through PreferenceStore, and clearDataAuthCanpusCache writes
 * null to that store. setMarkers stores a list, getMarkers returns it with every item's check flag
 * cleared, and clearMarkers drops it.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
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
import com.solrolor.www.lib.data.source.base.BaseDataSource;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class StudentDataSource extends BaseDataSource {

  /**
   * volatile lets the double-checked getInstance publish a fully built object to threads that skip
   * the lock.
   */
  private static volatile StudentDataSource instance;
  /**
   * Holds the same list object passed to setMarkers; null until set and again after clearMarkers.
   */
  private List<MarkerPojo> markers = null;

  private StudentDataSource() {

  }

  /**
   * The outer check avoids the lock after creation; the inner check, under the lock, keeps a
   * thread that waited from creating a second instance.
   */
  public static StudentDataSource getInstance() {
    if (instance == null) {
      synchronized (StudentDataSource.class) {
        if (instance == null) {
          instance = new StudentDataSource();
        }
      }
    }
    return instance;
  }

  public Observable<GetStudentLessonCountResponse> getStudentLessonCount(final GetStudentLessonCountParams params) {
    return Observable.create(new ObservableOnSubscribe<GetStudentLessonCountResponse>() {
      @Override
      public void subscribe(ObservableEmitter<GetStudentLessonCountResponse> e) throws Exception {
        // Both branches complete without an item, so the flags do not change what subscribers see
        // here.
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          e.onComplete();
        } else {
          e.onComplete();
        }
      }
    });
  }

  public Observable<GetStudentLessonCountDetailResponse> getStudentLessonCountDetail(final GetStudentLessonCountDetailParams params) {
    return Observable.create(new ObservableOnSubscribe<GetStudentLessonCountDetailResponse>() {
      @Override
      public void subscribe(ObservableEmitter<GetStudentLessonCountDetailResponse> e) throws Exception {
        // Either branch ends with completion only.
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          e.onComplete();
        } else {
          e.onComplete();
        }
      }
    });
  }

  public Observable<GetStudentWarningResponse> getStudentWarning(final GetStudentWarningParams params) {
    return Observable.create(new ObservableOnSubscribe<GetStudentWarningResponse>() {
      @Override
      public void subscribe(ObservableEmitter<GetStudentWarningResponse> e) throws Exception {
        // Either branch ends with completion only, so no warning data is emitted.
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          e.onComplete();
        } else {
          e.onComplete();
        }
      }
    });
  }

  public Observable<GetDataAuthCanpusResponse> getDataAuthCanpus(final GetDataAuthCanpusParams params) {
    return Observable.create(new ObservableOnSubscribe<GetDataAuthCanpusResponse>() {
      @Override
      public void subscribe(ObservableEmitter<GetDataAuthCanpusResponse> e) throws Exception {
        // In mock mode the stored campus list is skipped entirely and the stream completes empty.
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          e.onComplete();
        } else {
          // Serve the locally cached campus list, if any
          GetDataAuthCanpusResponse cacheResponse = null;
          // Any exception from the store read is swallowed and leaves cacheResponse null, so a
          // failed read looks the same as an empty cache.
          try {
            cacheResponse = PreferenceStore.getDataAuthCampus();
          } catch (Exception exception) {
          }
          // Non-null cache: log it, emit it once, then complete.
          if (cacheResponse!=null) {

            LogUtils.log(cacheResponse);
            // The object from PreferenceStore is emitted as is, so subscribers share whatever
            // instance the store returns.
            e.onNext(cacheResponse);
            e.onComplete();
          } else {
            // Completion is signalled before the "no local cache" log line, so the log is written
            // after subscribers have already seen the end of the stream.
            e.onComplete();
            LogUtils.log(new Object[]{"本地无缓存"});
          }
        }
      }
    });
  }

  public void clearDataAuthCanpusCache() {
    // Passing null to the store; once a later read yields null, getDataAuthCanpus completes with
    // no item outside mock mode.
    PreferenceStore.setDataAuthCampus(null);
  }

  public Observable<GetConditionResponse> getCondition(final GetConditionParams params) {
    return Observable.create(new ObservableOnSubscribe<GetConditionResponse>() {
      @Override
      public void subscribe(ObservableEmitter<GetConditionResponse> e) throws Exception {
        // Both branches complete with no condition data.
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          e.onComplete();
        } else {
          e.onComplete();
        }
      }
    });
  }

  public Observable<UpdateResignupStatusResponse> updateResignupStatus(final UpdateResignupStatusParams params) {
    return Observable.create(new ObservableOnSubscribe<UpdateResignupStatusResponse>() {
      @Override
      public void subscribe(ObservableEmitter<UpdateResignupStatusResponse> e) throws Exception {
        // Both branches complete without an UpdateResignupStatusResponse.
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          e.onComplete();
        } else {
          e.onComplete();
        }
      }
    });
  }

  /**
   * Stores the reference rather than a copy, so later changes to the caller's list, including
   * getMarkers resetting check flags, act on the same objects.
   */
  public void setMarkers(List<MarkerPojo> result) {
    markers = result;
  }

  /**
   * After this, getMarkers returns null until setMarkers is called again.
   */
  public void clearMarkers() {
    markers = null;
  }

  /** Returns the stored markers with their check state reset. */
  public List<MarkerPojo> getMarkers() {
    // A null list is returned unchanged; otherwise each element is modified in place, so the reset
    // is visible to anyone still holding the list or its items.
    if (markers != null) {
      for (MarkerPojo pojo : markers) {
        // For example, a list of three markers where two were checked comes back with all three
        // set to false before it is returned.
        pojo.setCheck(false);
      }
    }
    return markers;
  }
}
