/*
 * Serves CRM requests (apply state, outbound dial, resource lists, overview, time codes, clue
 * assignment and operation log) as RxJava Observables from one lazily created shared instance.
 * Each method defers its body until subscription via Observable.create. Four methods check
 * AppFlags.debugMode and the current AppEnvironment config's isMockEnabled; when both hold, they
 * parse a fixed JSON string with GsonUtils.fromJson and emit it through onNext, otherwise they
 * complete with no item. getApplyState and dialout never look at those flags and always complete
 * empty.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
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
import com.solrolor.www.lib.data.source.base.BaseDataSource;
import com.solrolor.www.lib.tools.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CrmDataSource extends BaseDataSource {

  /**
   * volatile guarantees the instance published inside the synchronized block is seen fully
   * constructed by threads doing the unlocked check.
   */
  private static volatile CrmDataSource instance;

  private CrmDataSource() {

  }

  /**
   * Double-checked locking: only the first caller to find the field null pays for the lock, and
   * the inner check keeps a waiting thread from creating a second instance.
   */
  public static CrmDataSource getInstance() {
    if (instance == null) {
      synchronized (CrmDataSource.class) {
        if (instance == null) {
          instance = new CrmDataSource();
        }
      }
    }
    return instance;
  }

  public Observable<GetApplyStateResponse> getApplyState(final GetApplyStateParams params) {
    return Observable.create(new ObservableOnSubscribe<GetApplyStateResponse>() {
      @Override
      public void subscribe(ObservableEmitter<GetApplyStateResponse> e) throws Exception {
        // No apply-state item is emitted; subscribers receive completion only.
        e.onComplete();
      }
    });
  }

  public Observable<DialoutResponse> dialout(final DialoutParams params) {
    return Observable.create(new ObservableOnSubscribe<DialoutResponse>() {
      @Override
      public void subscribe(ObservableEmitter<DialoutResponse> e) throws Exception {
        // The dial-out call completes without emitting a DialoutResponse.
        e.onComplete();
      }
    });
  }

  public Observable<GetZiYuanGongHaiListResponse> getZiYuanGongHaiList(final GetZiYuanGongHaiListParams params) {
    return Observable.create(new ObservableOnSubscribe<GetZiYuanGongHaiListResponse>() {
      @Override
      public void subscribe(ObservableEmitter<GetZiYuanGongHaiListResponse> e) throws Exception {
        // Mock data in debug mode
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          // Fixed mock payload: its result reports total "18" and total_page 2 but holds a single
          // record in data, so list screens see a first page with one row.
          String json = "{\"status\":true,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":{\"total\":\"18\",\"total_page\":2,\"data\":[{\"id\":\"870493156d0f4e75bb116c5d1d7dbcf8\",\"avatar\":\"http://file.cdn.examplehttp://file.test.example/image/sczs/20180627/7b04584d6d1e5cc81803a0f6617c0d8a.png\",\"student_name\":\"哈哈\",\"datetime\":\"创建时间:2018-06-27 18:07:55\",\"sex\":\"1\",\"phone\":\"10000000000\",\"parent_market_id\":\"e642223ee3e84b13b8512e16ac81844a\",\"contact_num\":\"12\"}]}}";
          // The parsed response is emitted before completion, so subscribers get exactly one item
          // and then onComplete.
          e.onNext(GsonUtils.fromJson(json, GetZiYuanGongHaiListResponse.class));
          e.onComplete();
        } else {
          // Outside mock mode the list completes empty, which callers see as no records.
          e.onComplete();
        }

      }
    });
  }

  public Observable<CrmOverviewResponse> getCrmOverview(final CrmOverviewParams params) {
    return Observable.create(new ObservableOnSubscribe<CrmOverviewResponse>() {
      @Override
      public void subscribe(ObservableEmitter<CrmOverviewResponse> e) throws Exception {
        // With &&, getCurrentConfig is only called when debugMode is true; both flags are read on
        // each subscription, so toggling mock mode affects later subscriptions only.
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          // The mock result holds an is_manage flag, a crm_source summary, and a data array of two
          // groups: the first with six name/status/number entries and is_link false, the second
          // with is_link true plus its own status, number and four entries.
          String json = "{\"status\":true,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":{\"is_manage\":\"1\",\"crm_source\":{\"title\":\"资源简报\",\"item\":{\"clue_inc\":\"12\",\"invite_arrival\":\"33\",\"arrivaled\":\"321\",\"invite_hear\":\"3121\",\"heared\":\"3321\",\"conver\":\"2\",\"total_amount\":\"31200.00\",\"arrear_amount\":\"10000.00\"}},\"data\":[{\"title\":\"我的简报\",\"is_link\":false,\"data\":[{\"name\":\"分配未联系\",\"status\":\"1\",\"number\":\"28\"},{\"name\":\"逾期未联系\",\"status\":\"2\",\"number\":\"10\"},{\"name\":\"即将回收\",\"status\":\"6\",\"number\":\"0\"},{\"name\":\"今日试听\",\"status\":\"5\",\"number\":\"0\"},{\"name\":\"今日联系\",\"status\":\"3\",\"number\":\"0\"},{\"name\":\"今日生日\",\"status\":\"4\",\"number\":\"3\"}]},{\"title\":\"我的资源\",\"status\":\"7\",\"number\":\"2170\",\"is_link\":true,\"data\":[{\"name\":\"分配给我的\",\"status\":\"8\",\"number\":\"42\"},{\"name\":\"我领取的\",\"status\":\"9\",\"number\":\"207\"},{\"name\":\"我的邀约\",\"status\":\"10\",\"number\":\"21\"},{\"name\":\"我的试听\",\"status\":\"11\",\"number\":\"18\"}]}]}}";
          e.onNext(GsonUtils.fromJson(json, CrmOverviewResponse.class));
          // Completion follows the single emitted overview, ending the stream.
          e.onComplete();
        } else {
          // Completes empty when mock mode is off.
          e.onComplete();
        }
      }
    });
  }

  public Observable<CrmGetTimeCodeResponse> getCrmTimeCode(final CrmGetTimeCodeParams params) {
    return Observable.create(new ObservableOnSubscribe<CrmGetTimeCodeResponse>() {
      @Override
      public void subscribe(ObservableEmitter<CrmGetTimeCodeResponse> e) throws Exception {
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          // The mock result is an array of five groups, each with two items whose codes run D1/D2,
          // W1/W2, M1/M2, Q1/Q2 and Y1/Y2.
          String json = "{\"status\":true,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":[{\"name\":\"天\",\"item\":[{\"code\":\"D1\",\"name\":\"今天\"},{\"code\":\"D2\",\"name\":\"昨天\"}]},{\"name\":\"周\",\"item\":[{\"code\":\"W1\",\"name\":\"本周\"},{\"code\":\"W2\",\"name\":\"上周\"}]},{\"name\":\"月\",\"item\":[{\"code\":\"M1\",\"name\":\"本月\"},{\"code\":\"M2\",\"name\":\"上月\"}]},{\"name\":\"季\",\"item\":[{\"code\":\"Q1\",\"name\":\"本季度\"},{\"code\":\"Q2\",\"name\":\"上一季度\"}]},{\"name\":\"年\",\"item\":[{\"code\":\"Y1\",\"name\":\"本年度\"},{\"code\":\"Y2\",\"name\":\"上一年度\"}]}]}";
          // In this branch the parsed time codes are emitted with onNext and no onComplete
          // follows.
          e.onNext(GsonUtils.fromJson(json, CrmGetTimeCodeResponse.class));
        } else {
          // Completes empty when mock mode is off.
          e.onComplete();
        }
      }
    });
  }

  public Observable<CrmAssignClueResponse> assignCrmClue(final CrmAssignClueParams params) {
    return Observable.create(new ObservableOnSubscribe<CrmAssignClueResponse>() {
      @Override
      public void subscribe(ObservableEmitter<CrmAssignClueResponse> e) throws Exception {
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          // The mock response carries status false together with a null result.
          String json = "{\"status\":false,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":null}";
          // The parsed response is emitted with onNext and no onComplete follows in this branch.
          e.onNext(GsonUtils.fromJson(json, CrmAssignClueResponse.class));
        } else {
          // Completes without an item when mock mode is off.
          e.onComplete();
        }
      }
    });
  }

  public Observable<CrmOperateLogResponse> getCrmOperateLog(final CrmOperateLogParams params) {
    return Observable.create(new ObservableOnSubscribe<CrmOperateLogResponse>() {
      @Override
      public void subscribe(ObservableEmitter<CrmOperateLogResponse> e) throws Exception {
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
          // Mock log page: total "84" over total_page 9 with two records in data; the second
          // record has no reason key, so that field stays at whatever GsonUtils.fromJson leaves
          // for absent keys.
          String json = "{\"status\":true,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":{\"total\":\"84\",\"total_page\":9,\"data\":[{\"clue_id\":\"002361aaa1b34288943b5be56216952c\",\"student_name\":\"9527\",\"avatar\":\"\",\"sex\":\"女\",\"creator\":\"分配人:李三收到\",\"liabler\":\"负责人:李三收到\",\"datetime\":\"分配时间2018-11-06\",\"reason\":\"\"},{\"clue_id\":\"cca78beddd02495db56c6063de253d98\",\"student_name\":\"\",\"avatar\":\"\",\"sex\":\"男\",\"creator\":\"分配人:乌拉拉\",\"liabler\":\"负责人:安顺达杀手的\",\"datetime\":\"分配时间2018-11-02\"}]}}";
          // One log response is emitted and no onComplete follows in this branch.
          e.onNext(GsonUtils.fromJson(json, CrmOperateLogResponse.class));
        } else {
          // Completes empty when mock mode is off.
          e.onComplete();
        }
      }
    });
  }


}
