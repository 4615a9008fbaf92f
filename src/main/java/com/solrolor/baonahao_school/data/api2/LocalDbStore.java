/*
 * Keeps local greenDAO tables of report rows and exposes them through RxJava Observables. Each
 * save method clears one table, converts the given response items to entities with getLoc, and
 * inserts them in one transaction. The matching query method reads that table back through
 * buildQuery, sorted by the property at a caller-given index. The DAOs are taken once, when the
 * singleton is built, from the shared DaoSession and held in fields for every later call. The
 * fetch methods that take request params complete at once without emitting, so table data comes
 * only through the save and query pairs.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao.school.dao.DaoSession;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.LocCampusReSignUp;
import com.solrolor.baonahao.school.dao.LocCampusReSignUpDao;
import com.solrolor.baonahao.school.dao.LocClassResignup;
import com.solrolor.baonahao.school.dao.LocClassResignupDao;
import com.solrolor.baonahao.school.dao.LocLeadClass;
import com.solrolor.baonahao.school.dao.LocLeadClassDao;
import com.solrolor.baonahao.school.dao.LocMerchantReSignUp;
import com.solrolor.baonahao.school.dao.LocMerchantReSignUpDao;
import com.solrolor.baonahao.school.dao.LocParentScore;
import com.solrolor.baonahao.school.dao.LocParentScoreDao;
import com.solrolor.baonahao.school.dao.LocStudent;
import com.solrolor.baonahao.school.dao.LocStudentDao;
import com.solrolor.baonahao.school.dao.Locfinance;
import com.solrolor.baonahao.school.dao.LocfinanceDao;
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
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class LocalDbStore extends com.solrolor.www.lib.data.source.base.BaseDataSource {
    /**
     * One DAO per table, fetched once in the constructor; every save and query method for a table
     * goes through that table's field.
     */
    LocCampusReSignUpDao campusReSignUpDao;
    LocStudentDao studentDao;
    LocMerchantReSignUpDao merchantReSignUpDao;
    LocLeadClassDao leadClassDao;
    LocParentScoreDao parentScoreDao;
    LocClassResignupDao classResignupDao;
    LocfinanceDao financeDao;

    /**
     * Runs on the first getInstance call, so DaoSessionHelper must return a usable session by
     * then. If it throws here, instance stays null and the next call tries again.
     */
    private LocalDbStore() {
        DaoSession daoSession = DaoSessionHelper.getDaoSession();
        campusReSignUpDao = daoSession.getLocCampusReSignUpDao();
        studentDao = daoSession.getLocStudentDao();
        merchantReSignUpDao = daoSession.getLocMerchantReSignUpDao();
        leadClassDao = daoSession.getLocLeadClassDao();
        parentScoreDao = daoSession.getLocParentScoreDao();
        classResignupDao = daoSession.getLocClassResignupDao();
        financeDao = daoSession.getLocfinanceDao();
    }

    private static volatile LocalDbStore instance;

    /**
     * Double-checked locking on the class object; the volatile field lets the unlocked first check
     * see a fully built instance.
     */
    public static LocalDbStore getInstance() {
        if (instance == null) {
            synchronized (LocalDbStore.class) {
                if (instance == null) {
                    instance = new LocalDbStore();
                }
            }
        }
        return instance;
    }


    /**
     * Completes with no item and does not read params, so a subscriber gets only onComplete.
     */
    public Observable<OverviewResponse> fetchOverview(final OverviewParams params) {
        return Observable.create(new ObservableOnSubscribe<OverviewResponse>() {
            @Override
            public void subscribe(ObservableEmitter<OverviewResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    /**
     * Like fetchOverview, this only completes; lead-class rows are read through queryLeadClasses
     * instead.
     */
    public Observable<LeadClassResponse> fetchLeadClasses(final LeadClassParams params) {
        return Observable.create(new ObservableOnSubscribe<LeadClassResponse>() {
            @Override
            public void subscribe(ObservableEmitter<LeadClassResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<FinanceResponse> fetchFinances(final FinanceParams params) {
        return Observable.create(new ObservableOnSubscribe<FinanceResponse>() {
            @Override
            public void subscribe(ObservableEmitter<FinanceResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<FinanceDetailResponse> fetchFinanceDetail(final FinanceDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<FinanceDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<FinanceDetailResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    /**
     * Replaces the whole table with list; it does not merge. list must not be null, because the
     * loop would then throw after deleteAll had already emptied the table.
     */
    public void saveFinances(List<FinanceResponse.Result.Detail.Item> list) {
        // deleteAll runs before the try and outside it, so if the insert later fails, the table is
        // left empty.
        financeDao.deleteAll();
        List<Locfinance> entities = new ArrayList<>();
        for (FinanceResponse.Result.Detail.Item item : list) {
            entities.add(item.getLoc());
        }
        try {
            // insertInTx writes every entity in one transaction, so any failure rolls back the
            // whole batch. The exception is only logged and not rethrown, so the caller sees
            // normal return either way.
            financeDao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "插入错误");
        }
    }

    /**
     * index selects a column from financeDao.getProperties() and order sets its direction;
     * buildQuery applies both.
     */
    public Observable<List<Locfinance>> queryFinances(final int index, final SortOrder order) {
        return Observable.create(new ObservableOnSubscribe<List<Locfinance>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Locfinance>> e) throws Exception {
                // Emits one list and does not call onComplete. Observable.create routes anything
                // thrown here, such as an out-of-range index, to onError. Threading comes from
                // RxTransformers.applySchedulers.
                e.onNext(LocalDbStore.this.buildQuery(financeDao, index, order));
            }
        }).compose(RxTransformers.<List<Locfinance>>applySchedulers());
    }


    public Observable<LeadClassDetailResponse> fetchLeadClassDetail(final LeadClassDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<LeadClassDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<LeadClassDetailResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    /**
     * Same replace-all steps as saveFinances: the table is cleared, then a single transactional
     * insert runs whose failure is only logged.
     */
    public void saveLeadClasses(List<LeadClassResponse.Result.Detail.Data> list) {
        leadClassDao.deleteAll();
        List<LocLeadClass> entities = new ArrayList<>();
        for (LeadClassResponse.Result.Detail.Data data : list) {
            entities.add(data.getLoc());
        }
        try {
            leadClassDao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "插入错误");
        }
    }

    /**
     * Reads the table that saveLeadClasses fills, sorted as buildQuery decides; it emits one list
     * with no completion.
     */
    public Observable<List<LocLeadClass>> queryLeadClasses(final int index, final SortOrder order) {
        return Observable.create(new ObservableOnSubscribe<List<LocLeadClass>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocLeadClass>> e) throws Exception {
                e.onNext(LocalDbStore.this.buildQuery(leadClassDao, index, order));
            }
        }).compose(RxTransformers.<List<LocLeadClass>>applySchedulers());
    }

    public Observable<ClassReSignUpResponse> fetchClassResignups(final ClassReSignUpParams params) {
        return Observable.create(new ObservableOnSubscribe<ClassReSignUpResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ClassReSignUpResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    /**
     * Replaces every class resignup row with those taken from the overview response; an empty list
     * leaves the table empty.
     */
    public void saveClassResignups(List<OverviewResponse.Result.ClassResignup> list) {
        classResignupDao.deleteAll();
        List<LocClassResignup> entities = new ArrayList<>();
        for (OverviewResponse.Result.ClassResignup resignup : list) {
            entities.add(resignup.getLoc());
        }
        try {
            classResignupDao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "插入错误");
        }
    }

    /**
     * Builds a greenDAO query on dao and lists its rows. T is unchecked: the caller must pass the
     * DAO whose entity is T, or the mismatch appears later as a ClassCastException where elements
     * are used. index must lie within dao.getProperties(), or an ArrayIndexOutOfBoundsException is
     * thrown; a null order throws NullPointerException at the switch.
     */
    private <T> List<T> buildQuery(AbstractDao dao, int index, SortOrder order) {
        QueryBuilder builder = dao.queryBuilder();
        switch (order) {
            case asc:
                builder.orderAsc(dao.getProperties()[index]);
                // falls through: asc also appends a descending order on the same property
            case desc:
                // Example: index 0 with desc adds a descending order on the DAO's first property,
                // so rows come back largest value first.
                builder.orderDesc(dao.getProperties()[index]);
                break;
            // Any other SortOrder constant adds no ordering, so the query runs with no ORDER BY
            // and rows come back in whatever order the database returns.
            default:
                break;
        }
        // list() runs the query right away on the calling thread and returns all matching rows as
        // one list.
        return builder.list();
    }


    /**
     * Reads back the rows that saveClassResignups stored, through the same buildQuery path as the
     * other tables.
     */
    public Observable<List<LocClassResignup>> queryClassResignups(final int index, final SortOrder order) {
        return Observable.create(new ObservableOnSubscribe<List<LocClassResignup>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocClassResignup>> e) throws Exception {
                e.onNext(LocalDbStore.this.buildQuery(classResignupDao, index, order));
            }
        }).compose(RxTransformers.<List<LocClassResignup>>applySchedulers());
    }

    /**
     * Emits nothing and completes; params is not read.
     */
    public Observable<TeachingClassHourDetailResponse> fetchTeachingClassHourDetail(final TeachingClassHourDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<TeachingClassHourDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<TeachingClassHourDetailResponse> e) throws Exception {
                e.onComplete();
            }
        });

    }

    public Observable<TeachingClassHourResponse> fetchTeachingClassHours(final TeachingClassHourParams params) {
        return Observable.create(new ObservableOnSubscribe<TeachingClassHourResponse>() {
            @Override
            public void subscribe(ObservableEmitter<TeachingClassHourResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<ParentScoreDetailResponse> fetchParentScoreDetail(final ParentScoreDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<ParentScoreDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ParentScoreDetailResponse> e) throws Exception {
                e.onComplete();
            }
        });

    }

    /**
     * Only completes; parent score rows come from queryParentScores after saveParentScores has
     * run.
     */
    public Observable<ParentScoreResponse> fetchParentScores(final ParentScoreParams params) {
        return Observable.create(new ObservableOnSubscribe<ParentScoreResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ParentScoreResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    /**
     * Clears the parent score table and then inserts the new rows in one transaction; if the
     * insert fails, it is logged and the table stays empty.
     */
    public void saveParentScores(List<ParentScoreResponse.Result.Detail.Item> list) {
        parentScoreDao.deleteAll();
        List<LocParentScore> entities = new ArrayList<>();
        for (ParentScoreResponse.Result.Detail.Item item : list) {
            entities.add(item.getLoc());
        }
        try {
            parentScoreDao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "插入错误");
        }
    }

    /**
     * index refers to a column of parentScoreDao, so the same number can select a different column
     * here than in another query method.
     */
    public Observable<List<LocParentScore>> queryParentScores(final int index, final SortOrder order) {
        return Observable.create(new ObservableOnSubscribe<List<LocParentScore>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocParentScore>> e) throws Exception {
                e.onNext(LocalDbStore.this.buildQuery(parentScoreDao, index, order));
            }
        }).compose(RxTransformers.<List<LocParentScore>>applySchedulers());
    }


    /**
     * Completes without emitting; merchant resignup rows are read through queryMerchantReSignUps
     * instead.
     */
    public Observable<MerchantReSignUpResponse> fetchMerchantReSignUps(final MerchantReSignUpParams params) {
        return Observable.create(new ObservableOnSubscribe<MerchantReSignUpResponse>() {
            @Override
            public void subscribe(ObservableEmitter<MerchantReSignUpResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    /**
     * Replaces all merchant resignup rows with those from the overview response; a null list
     * throws after the table has been cleared.
     */
    public void saveMerchantReSignUps(List<OverviewResponse.Result.MerchantResignup> list) {
        merchantReSignUpDao.deleteAll();
        List<LocMerchantReSignUp> entities = new ArrayList<>();
        for (OverviewResponse.Result.MerchantResignup resignup : list) {
            entities.add(resignup.getLoc());
        }
        try {
            merchantReSignUpDao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "插入错误");
        }
    }

    /**
     * Emits the merchant resignup rows once, sorted by buildQuery; errors arrive as onError and no
     * completion follows.
     */
    public Observable<List<LocMerchantReSignUp>> queryMerchantReSignUps(final int index, final SortOrder order) {
        return Observable.create(new ObservableOnSubscribe<List<LocMerchantReSignUp>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocMerchantReSignUp>> e) throws Exception {
                e.onNext(LocalDbStore.this.buildQuery(merchantReSignUpDao, index, order));
            }
        }).compose(RxTransformers.<List<LocMerchantReSignUp>>applySchedulers());
    }


    /**
     * Completes with no item, so student details reach callers only after saveStudents and then
     * queryStudents.
     */
    public Observable<StudentDetailResponse> fetchStudentDetail(final StudentDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<StudentDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<StudentDetailResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }


    /**
     * Each Detail becomes one LocStudent row through getLoc, replacing every existing student row.
     */
    public void saveStudents(List<StudentDetailResponse.Result.Detail> list) {
        studentDao.deleteAll();
        List<LocStudent> entities = new ArrayList<>();
        for (StudentDetailResponse.Result.Detail detail : list) {
            entities.add(detail.getLoc());
        }
        try {
            studentDao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "插入错误");
        }
    }

    /**
     * Sorts students by the property at index in studentDao.getProperties(); an out-of-range index
     * surfaces as onError.
     */
    public Observable<List<LocStudent>> queryStudents(final int index, final SortOrder order) {
        return Observable.create(new ObservableOnSubscribe<List<LocStudent>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocStudent>> e) throws Exception {
                e.onNext(LocalDbStore.this.buildQuery(studentDao, index, order));
            }
        }).compose(RxTransformers.<List<LocStudent>>applySchedulers());
    }


    /**
     * Emits nothing and completes, whatever params holds.
     */
    public Observable<CampusReSignUpDetailResponse> fetchCampusReSignUpDetail(final CampusReSignUpDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<CampusReSignUpDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CampusReSignUpDetailResponse> e) throws Exception {
                e.onComplete();
            }
        });

    }

    /**
     * Replaces the campus resignup table. As with the other save methods, deleteAll has already
     * run if conversion or the insert fails.
     */
    public void saveCampusReSignUps(List<CampusReSignUpDetailResponse.Result.Data> list) {
        campusReSignUpDao.deleteAll();
        List<LocCampusReSignUp> entities = new ArrayList<>();
        for (CampusReSignUpDetailResponse.Result.Data data : list) {
            entities.add(data.getLoc());
        }
        try {
            campusReSignUpDao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "插入错误");
        }
    }


    /**
     * Reads the campus resignup table back in one emission, ordered as buildQuery applies index
     * and order.
     */
    public Observable<List<LocCampusReSignUp>> queryCampusReSignUps(final int index, final SortOrder order) {
        return Observable.create(new ObservableOnSubscribe<List<LocCampusReSignUp>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocCampusReSignUp>> e) throws Exception {
                e.onNext(LocalDbStore.this.buildQuery(campusReSignUpDao, index, order));
            }
        }).compose(RxTransformers.<List<LocCampusReSignUp>>applySchedulers());
    }

}
