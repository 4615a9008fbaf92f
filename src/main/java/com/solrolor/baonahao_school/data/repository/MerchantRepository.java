/*
 * Loads all merchants and creates a new merchant, going to localSource (a data.api2 MerchantApi)
 * first and to remoteSource (the data.api3 MerchantApi) only if local completes empty, then
 * keeping the first item. Remote replies with a true status are written back. fetchMerchantAll
 * replaces the whole merchant and employee tables through DaoSessionHelper. addMerchantNew stores
 * the new pair, puts it into UserSession and calls PreferenceStore.setOwnMerchant.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.EmployeeDao;
import com.solrolor.baonahao.school.dao.MerchantDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.AddMerchantNewParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantAllParams;
import com.solrolor.baonahao_school.data.model.response.AddMerchantNewResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.baonahao_school.data.api2.MerchantApi;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MerchantRepository extends BaseRepository<MerchantApi, com.solrolor.baonahao_school.data.api3.MerchantApi> {

    public volatile static MerchantRepository instance;

    public static MerchantRepository getInstance() {
        if (instance == null) {
            synchronized (MerchantRepository.class) {
                if (instance == null) {
                    instance = new MerchantRepository(MerchantApi.getInstance(),
                            com.solrolor.baonahao_school.data.api3.MerchantApi.getInstance());
                }
            }
        }
        return instance;
    }

    protected MerchantRepository(MerchantApi localSource, com.solrolor.baonahao_school.data.api3.MerchantApi remoteSource) {
        super(localSource, remoteSource);
    }

    /**
     * The doOnNext step runs only on remote items, so a local reply leaves the stored tables
     * untouched.
     */
    public Observable<GetMerchantAllResponse> fetchMerchantAll(GetMerchantAllParams params) {
        return Observable.concat(localSource.getMerchantAll(params),
                remoteSource.getMerchantAll(params).doOnNext(new Consumer<GetMerchantAllResponse>() {
                    @Override
                    public void accept(GetMerchantAllResponse getMerchantAllResponse) throws Exception {
                        // A false status skips all writes, keeping the previously stored merchants
                        // and employees.
                        if (getMerchantAllResponse.status) {
                            // 插入机构信息和员工信息
                            MerchantDao merchantDao = DaoSessionHelper.getDaoSession().getMerchantDao();
                            EmployeeDao employeeDao = DaoSessionHelper.getDaoSession().getEmployeeDao();
                            // Both tables are emptied before inserting, so rows absent from the
                            // new result disappear, and an empty result list leaves both tables
                            // empty. If an insert throws, the error reaches the subscriber and the
                            // tables hold only the rows written so far.
                            merchantDao.deleteAll();
                            employeeDao.deleteAll();
                            // Each result holds one merchant and one employee, inserted as a pair
                            // in list order.
                            for (GetMerchantAllResponse.Result result : getMerchantAllResponse.getResult()) {
                                merchantDao.insertOrReplace(result.getMerchant());
                                employeeDao.insertOrReplace(result.getEmployee());
                            }
                        }
                    }
                })).compose(RxTransformer.<GetMerchantAllResponse>create()).firstOrError().toObservable();
    }

    public Observable<AddMerchantNewResponse> addMerchantNew(final AddMerchantNewParams params) {
        return Observable.concat(localSource.addMerchantNew(params),
                remoteSource.addMerchantNew(params).doOnNext(new Consumer<AddMerchantNewResponse>() {
                    @Override
                    public void accept(AddMerchantNewResponse addMerchantNewResponse) throws Exception {
                        // Existing rows are not cleared here; the new merchant and employee are
                        // added or replaced alongside them.
                        if (addMerchantNewResponse.status) {
                            DaoSessionHelper.getDaoSession().getMerchantDao().insertOrReplace(addMerchantNewResponse.getResult().getMerchant());
                            // Each entity is written to its DAO before being set on UserSession.
                            // An exception in an earlier step skips the later ones and reaches the
                            // subscriber as an error.
                            UserSession.setMerchant(addMerchantNewResponse.getResult().getMerchant());
                            DaoSessionHelper.getDaoSession().getEmployeeDao().insertOrReplace(addMerchantNewResponse.getResult().getEmployee());
                            UserSession.setEmployee(addMerchantNewResponse.getResult().getEmployee());
                            // Reached only after both the merchant and the employee are stored and
                            // set on the session.
                            PreferenceStore.setOwnMerchant();
                        }
                    }
                })).compose(RxTransformer.<AddMerchantNewResponse>create()).firstOrError().toObservable();
    }
}
