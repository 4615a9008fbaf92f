/*
 * Backs the report queries with a lazily created singleton that pairs a local database store with
 * a report API. Each get method concatenates a local fetch with the remote call, takes the first
 * emitted item with firstOrError and hands it back as an Observable, so the network is used only
 * when the local fetch completes empty. Most remote branches persist the list inside the response
 * through a save method before the caller sees it. The load methods read saved rows back as local
 * entities, passing an int filter and a SortOrder to the local store's query.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao.school.dao.LocCampusReSignUp;
import com.solrolor.baonahao.school.dao.LocClassResignup;
import com.solrolor.baonahao.school.dao.LocLeadClass;
import com.solrolor.baonahao.school.dao.LocMerchantReSignUp;
import com.solrolor.baonahao.school.dao.LocParentScore;
import com.solrolor.baonahao.school.dao.LocStudent;
import com.solrolor.baonahao.school.dao.Locfinance;
import com.solrolor.baonahao_school.data.api2.LocalDbStore;
import com.solrolor.baonahao_school.data.api3.ReportApi;
import com.solrolor.baonahao_school.data.model.params.CampusReSignUpDetailParams;
import com.solrolor.baonahao_school.data.model.params.ClassReSignUpParams;
import com.solrolor.baonahao_school.data.model.params.FinanceDetailParams;
import com.solrolor.baonahao_school.data.model.params.FinanceParams;
import com.solrolor.baonahao_school.data.model.params.LeadClassDetailParams;
import com.solrolor.baonahao_school.data.model.params.LeadClassParams;
import com.solrolor.baonahao_school.data.model.params.MerchantReSignUpParams;
import com.solrolor.baonahao_school.data.model.params.OverviewParams;
import com.solrolor.baonahao_school.data.model.params.ParentScoreDetailParams;
import com.solrolor.baonahao_school.data.model.params.ParentScoreParams;
import com.solrolor.baonahao_school.data.model.params.StudentDetailParams;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourDetailParams;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourParams;
import com.solrolor.baonahao_school.data.model.response.CampusReSignUpDetailResponse;
import com.solrolor.baonahao_school.data.model.response.ClassReSignUpResponse;
import com.solrolor.baonahao_school.data.model.response.FinanceDetailResponse;
import com.solrolor.baonahao_school.data.model.response.FinanceResponse;
import com.solrolor.baonahao_school.data.model.response.LeadClassDetailResponse;
import com.solrolor.baonahao_school.data.model.response.LeadClassResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantReSignUpResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreDetailResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreResponse;
import com.solrolor.baonahao_school.data.model.response.StudentDetailResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourDetailResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ReportRepository extends BaseRepository<LocalDbStore, ReportApi> {

    /**
     * Volatile so the double-checked locking below publishes a fully constructed repository; the
     * field is public, so other code can also read or replace it.
     */
    public static volatile ReportRepository instance;

    protected ReportRepository(LocalDbStore local, ReportApi remote) {
        super(local, remote);
    }

    /**
     * Checks once without the lock for speed, then again under the class lock so concurrent first
     * calls still create a single instance.
     */
    public static ReportRepository getInstance() {
        if (instance == null) {
            synchronized (ReportRepository.class) {
                if (instance == null) {
                    instance = new ReportRepository(LocalDbStore.getInstance(), ReportApi.getInstance());
                }
            }
        }
        return instance;
    }

    //获取概览
    public Observable<OverviewResponse> getOverview(OverviewParams params) {
        // Nothing is saved on this path. Whether the remote overview is requested depends only on
        // whether the local fetchOverview emits an item.
        return Observable.concat(
                localDataSource.fetchOverview(params),
                remoteDataSource.getOverview(params)
                        .doOnNext(new Consumer<OverviewResponse>() {
                            @Override
                            public void accept(OverviewResponse response) throws Exception {

                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //获取带班数据，并保存到本地
    public Observable<LeadClassResponse> getLeadClass(LeadClassParams params) {
        return Observable.concat(
                localDataSource.fetchLeadClasses(params),
                remoteDataSource.getLeadClass(params)
                        .doOnNext(new Consumer<LeadClassResponse>() {

                            @Override
                            public void accept(LeadClassResponse response) throws Exception {
                                // Runs before firstOrError passes the response on, so the
                                // lead-class rows are stored first. A null result or detail makes
                                // this throw a NullPointerException, which doOnNext turns into
                                // onError for the subscriber.
                                saveLeadClasses(response.result.detail.data);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //获取财务信息
    public Observable<FinanceResponse> getFinance(FinanceParams params) {
        // Example: the local fetchFinances completes empty, so getFinance is subscribed and emits
        // a response. Its result.detail.item list is saved, and then that same response is the
        // single value the caller receives.
        return Observable.concat(
                localDataSource.fetchFinances(params),
                remoteDataSource.getFinance(params)
                        .doOnNext(new Consumer<FinanceResponse>() {

                            @Override
                            public void accept(FinanceResponse response) throws Exception {
                                saveFinanceItems(response.result.detail.item);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //获取财务详情
    public Observable<FinanceDetailResponse> getFinanceDetail(FinanceDetailParams params) {
        return Observable.concat(
                localDataSource.fetchFinanceDetail(params),
                remoteDataSource.getFinanceDetail(params)
                        .doOnNext(new Consumer<FinanceDetailResponse>() {

                            @Override
                            public void accept(FinanceDetailResponse response) throws Exception {
                                // The detail response's result.item list goes into the same
                                // finance store as getFinance's items, because saveFinanceItems
                                // takes the FinanceResponse item type.
                                saveFinanceItems(response.result.item);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    /**
     * 持久化 财务数据
     */
    public void saveFinanceItems(List<FinanceResponse.Result.Detail.Item> finances) {
        // The remote get methods call this from doOnNext, and because it is public, callers can
        // also write finance rows directly.
        localDataSource.saveFinances(finances);
    }


    /**
     * 加载本地 财务数据
     *
     * @param type 类型
     * @param sort 排序
     */
    public Observable<List<Locfinance>> loadFinanceList(int type, SortOrder sort) {
        // Returns Locfinance entities from the local store; filtering by type and ordering by sort
        // happen in queryFinances, not in this class.
        return localDataSource.queryFinances(type, sort);
    }

    public Observable<LeadClassDetailResponse> getLeadClassDetail(LeadClassDetailParams params) {
        return Observable.concat(
                localDataSource.fetchLeadClassDetail(params),
                remoteDataSource.getLeadClassDetail(params)
                        .doOnNext(new Consumer<LeadClassDetailResponse>() {

                            @Override
                            public void accept(LeadClassDetailResponse response) throws Exception {
                                // The detail data has the same element type as the lead-class
                                // list, so it is persisted through saveLeadClasses just as in
                                // getLeadClass.
                                saveLeadClasses(response.result.data);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //持久化带班数据
    public void saveLeadClasses(List<LeadClassResponse.Result.Detail.Data> leadClasses) {
        // Called from both getLeadClass and getLeadClassDetail, so either response can write
        // lead-class rows.
        localDataSource.saveLeadClasses(leadClasses);
    }

    //加载本地带班数据
    public Observable<List<LocLeadClass>> loadLeadClassList(int type, SortOrder sort) {
        // Reads the stored rows back as LocLeadClass entities, with type and sort passed through
        // unchanged.
        return localDataSource.queryLeadClasses(type, sort);
    }


    //获取班级重报数据
    public Observable<ClassReSignUpResponse> getClassResignup(ClassReSignUpParams params) {
        return Observable.concat(
                localDataSource.fetchClassResignups(params),
                remoteDataSource.getClassReSignUp(params)
                        .doOnNext(new Consumer<ClassReSignUpResponse>() {

                            @Override
                            public void accept(ClassReSignUpResponse response) throws Exception {
                                // Saves result.data as OverviewResponse class re-sign-up items,
                                // the element type saveClassResignups accepts.
                                saveClassResignups(response.result.data);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //持久化班级重报数据
    public void saveClassResignups(List<OverviewResponse.Result.ClassResignup> resignups) {
        localDataSource.saveClassResignups(resignups);
    }

    //加载本地班级重报数据
    public Observable<List<LocClassResignup>> loadClassResignupList(int type, SortOrder sort) {
        // Returns local LocClassResignup rows; the query itself, including filter and order, is
        // done by the local store.
        return localDataSource.queryClassResignups(type, sort);
    }

    //获取授课课时详情
    public Observable<TeachingClassHourDetailResponse> getTeachingClassHourDetail(TeachingClassHourDetailParams params) {
        // No save step here, so a remote teaching-hour detail is only emitted; nothing this method
        // writes lets a later call skip the request.
        return Observable.concat(
                localDataSource.fetchTeachingClassHourDetail(params),
                remoteDataSource.getTeachingClassHourDetail(params)
                        .doOnNext(new Consumer<TeachingClassHourDetailResponse>() {

                            @Override
                            public void accept(TeachingClassHourDetailResponse response) throws Exception {

                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //获取授课课时数据
    public Observable<TeachingClassHourResponse> getTeachingClassHour(TeachingClassHourParams params) {
        // Like the detail method, this only relays the first emitted response and stores nothing
        // locally.
        return Observable.concat(
                localDataSource.fetchTeachingClassHours(params),
                remoteDataSource.getTeachingClassHour(params)
                        .doOnNext(new Consumer<TeachingClassHourResponse>() {

                            @Override
                            public void accept(TeachingClassHourResponse response) throws Exception {

                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //获取家长评分详情
    public Observable<ParentScoreDetailResponse> getParentScoreDetail(ParentScoreDetailParams params) {
        return Observable.concat(
                localDataSource.fetchParentScoreDetail(params),
                remoteDataSource.getParentScoreDetail(params)
                        .doOnNext(new Consumer<ParentScoreDetailResponse>() {

                            @Override
                            public void accept(ParentScoreDetailResponse response) throws Exception {
                                // Both parent-score methods write into one store. The detail
                                // response's result.item and the summary's result.detail.item
                                // share the item type saveParentScores takes.
                                saveParentScores(response.result.item);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //获取家长评分
    public Observable<ParentScoreResponse> getParentScore(ParentScoreParams params) {
        return Observable.concat(
                localDataSource.fetchParentScores(params),
                remoteDataSource.getParentScore(params)
                        .doOnNext(new Consumer<ParentScoreResponse>() {

                            @Override
                            public void accept(ParentScoreResponse response) throws Exception {
                                saveParentScores(response.result.detail.item);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }


    public void saveParentScores(List<ParentScoreResponse.Result.Detail.Item> parentScores) {
        localDataSource.saveParentScores(parentScores);
    }

    /**
     * The int filter is named signupState here; it is passed to queryParentScores unchanged along
     * with the sort.
     */
    public Observable<List<LocParentScore>> loadParentScoreList(int signupState, SortOrder sort) {
        return localDataSource.queryParentScores(signupState, sort);
    }

    //获取商户重报数据
    public Observable<MerchantReSignUpResponse> getMerchantResignup(MerchantReSignUpParams params) {
        return Observable.concat(
                localDataSource.fetchMerchantReSignUps(params),
                remoteDataSource.getMerchantReSignUp(params)
                        .doOnNext(new Consumer<MerchantReSignUpResponse>() {

                            @Override
                            public void accept(MerchantReSignUpResponse response) throws Exception {
                                // Merchant re-sign-up rows are stored as OverviewResponse merchant
                                // items before the response is emitted; a null result throws
                                // inside doOnNext and reaches the subscriber as an error.
                                saveMerchantResignups(response.result.data);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    public void saveMerchantResignups(List<OverviewResponse.Result.MerchantResignup> merchantResignups) {
        localDataSource.saveMerchantReSignUps(merchantResignups);
    }

    //加载本地商户重报数据
    public Observable<List<LocMerchantReSignUp>> loadMerchantResignupList(int type, SortOrder sort) {
        // Returns local LocMerchantReSignUp rows filtered and ordered by the local store.
        return localDataSource.queryMerchantReSignUps(type, sort);
    }

    //获取学员详情
    public Observable<StudentDetailResponse> getStudentDetail(StudentDetailParams params) {
        return Observable.concat(
                localDataSource.fetchStudentDetail(params),
                remoteDataSource.getStudentDetail(params)
                        .doOnNext(new Consumer<StudentDetailResponse>() {

                            @Override
                            public void accept(StudentDetailResponse response) throws Exception {
                                // result.detail is itself the list of student details. Within this
                                // repository, this is the only caller of saveStudents.
                                saveStudents(response.result.detail);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    //持久化学员数据
    public void saveStudents(List<StudentDetailResponse.Result.Detail> details) {
        localDataSource.saveStudents(details);
    }

    //加载本地学员数据
    public Observable<List<LocStudent>> loadStudentList(int type, SortOrder sort) {
        // Reads stored students back as LocStudent entities, with type and sort handed to
        // queryStudents.
        return localDataSource.queryStudents(type, sort);
    }

    //获取校区重报详情
    public Observable<CampusReSignUpDetailResponse> getCampusResignupDetail(CampusReSignUpDetailParams params) {
        // As with the other saving branches, if the local fetch emits first, both the remote call
        // and saveCampusResignups are skipped, so local campus rows are written only after a local
        // miss.
        return Observable.concat(
                localDataSource.fetchCampusReSignUpDetail(params),
                remoteDataSource.getCampusReSignUpDetail(params)
                        .doOnNext(new Consumer<CampusReSignUpDetailResponse>() {

                            @Override
                            public void accept(CampusReSignUpDetailResponse response) throws Exception {
                                saveCampusResignups(response.result.data);
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();

    }

    public void saveCampusResignups(List<CampusReSignUpDetailResponse.Result.Data> campusResignups) {
        localDataSource.saveCampusReSignUps(campusResignups);
    }

    //加载本地校区重报数据
    public Observable<List<LocCampusReSignUp>> loadCampusResignupList(int type, SortOrder sort) {
        // Returns local LocCampusReSignUp rows; the meaning of type and the ordering are decided
        // by queryCampusReSignUps.
        return localDataSource.queryCampusReSignUps(type, sort);
    }

}
