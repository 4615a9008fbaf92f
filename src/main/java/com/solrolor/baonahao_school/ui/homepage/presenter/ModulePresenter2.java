/*
 * Drives the home page: a carousel loaded from the API and a module grid read from the local
 * greenDAO table for the signed-in member. loadModules reads the rows with status 1 in index order
 * and falls back to generated defaults when the query fails or finds nothing. Event subscriptions
 * reload employee details when permissions change, reload modules on ModulesChangedEvent and send
 * ModuleTimeHolder taps to onModuleClick. The inherited callbacks onEmployeeDetailsLoaded,
 * showMessage and showErrorMessage all end in loadModules.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import android.os.Bundle;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.baonahao.school.dao.ModuleDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.model.ModuleTimeHolder;
import com.solrolor.baonahao_school.common.event.ModulesChangedEvent;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.CarouselParams;
import com.solrolor.baonahao_school.data.model.response.CarouselResponse;
import com.solrolor.baonahao_school.data.subscriber.FinishCallback;
import com.solrolor.baonahao_school.ui.attendance.activity.AttendanceActivity;
import com.solrolor.baonahao_school.ui.common.presenter.EmployeeDetailsPresenter;
import com.solrolor.baonahao_school.ui.homepage.activity.LocalWebClientActivity;
import com.solrolor.baonahao_school.ui.homepage.modules.ModuleListBuilder;
import com.solrolor.baonahao_school.ui.homepage.modules.ModuleType;
import com.solrolor.baonahao_school.ui.homepage.navigation.ModuleNavigatorProxy;
import com.solrolor.baonahao_school.ui.homepage.view.CarouselView;
import com.solrolor.baonahao_school.ui.permission.PermissionChangedEvent;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.rx.SchedulerTransformer;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ModulePresenter2 extends EmployeeDetailsPresenter<CarouselView> {

    public void loadCarousel() {
        // A new CarouselParams is sent with nothing set on it here.
        ApiRequests.getCarousel(new CarouselParams())
                .subscribe(new FinishCallback() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SModel model) {
                        // The cast expects the carousel call to emit a CarouselResponse.
                        handleResponse((CarouselResponse) model);
                    }

                    public void handleResponse(CarouselResponse response) {
                        showCarousel(response.result);
                    }

                    @Override
                    public void onFinished() {
                        // onFinished hands showCarousel a freshly constructed Result instead of
                        // server data.
                        showCarousel(new CarouselResponse.Result());
                    }
                });
    }

    /**
     * A total of 0 only hides the loading state. Otherwise the data is shown, and the second
     * argument is true only when total exceeds 1: a total of 1 passes false and a total of 3
     * passes true.
     */
    private void showCarousel(CarouselResponse.Result result) {
        if (result.getTotal() == 0) {
            getView().hideLoading();
        } else {
            getView().showCarousel(result.getData(), result.getTotal() > 1);
        }
    }

    @Override
    protected void subscribeEvents() {
        addDisposable(EventBus.subscribe(PermissionChangedEvent.class, new Consumer<PermissionChangedEvent>() {
            @Override
            public void accept(PermissionChangedEvent event) throws Exception {
                loadEmployeeDetails();
            }
        }));

        addDisposable(EventBus.subscribe(ModuleTimeHolder.class, new Consumer<ModuleTimeHolder>() {
            @Override
            public void accept(ModuleTimeHolder event) throws Exception {
                // Only events whose time matches getStartTime() are handled. A tap reaches
                // onModuleClick only when the view has no more data to show; otherwise
                // showMoreData is called.
                if (getStartTime() == event.getTime()) {
                    if (getView().hasMoreData()) {
                        getView().showMoreData();
                    } else {
                        onModuleClick(event.getModule());
                    }
                }
            }
        }));
        addDisposable(EventBus.subscribe(ModulesChangedEvent.class, new Consumer<ModulesChangedEvent>() {
            @Override
            public void accept(ModulesChangedEvent event) throws Exception {
                // ModulesChangedEvent, which ModuleOrderPresenter.moveModule posts, makes this
                // grid re-read the table.
                loadModules();
            }
        }));
    }

    public void loadModules() {
        // The DAO is used here without a null check, so a null DAO fails inside map and lands in
        // the error consumer, which falls back to the defaults.
        Observable
                .just(DaoSessionHelper.getDaoSession().getModuleDao())
                .map(new Function<ModuleDao, List<Module>>() {
                    @Override
                    public List<Module> apply(ModuleDao moduleDao) throws Exception {
                        QueryBuilder<Module> qb = moduleDao.queryBuilder();
                        // Selects the current member's status-1 rows, filtered by role through
                        // buildClassifyFilter and ordered by ModuleIndex.
                        qb.where(qb.and(
                                ModuleDao.Properties.Owner.eq(UserSession.getMemberId()),
                                ModuleDao.Properties.Status.eq(1),
                                buildClassifyFilter()
                        ));
                        qb.orderAsc(ModuleDao.Properties.ModuleIndex);
                        return qb.build().list();
                    }
                })
                .compose(SchedulerTransformer.<List<Module>>getTransformer())
                .subscribe(new Consumer<List<Module>>() {
                    @Override
                    public void accept(List<Module> modules) throws Exception {
                        if (Validator.isNotEmpty(modules)) {
                            showModules(modules);
                        } else {//模块数据异常，需要从新生成数据
                            // If there are no matching rows, the grid is rebuilt from
                            // ModuleListBuilder defaults, which are also stored.
                            loadCachedModules();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the query or of the DAO access also falls back to the
                        // defaults.
                        loadCachedModules();
                    }
                });
    }

    /**
     * Generates the default modules for this member and role, inserts them and shows them at once,
     * without re-reading the table.
     */
    private void loadCachedModules() {
        ModuleDao moduleDao = DaoSessionHelper.getDaoSession().getModuleDao();
        List<Module> modules = ModuleListBuilder.getModules(UserSession.getMemberId(),
                UserSession.hasEmployeeRole());
        saveModules(moduleDao, modules);
        showModules(modules);
    }

    /**
     * Employees get every classify value except 2, and everyone else gets every value except 1.
     */
    private WhereCondition buildClassifyFilter() {
        return UserSession.hasEmployeeRole() ? ModuleDao.Properties.Classify.notEq(Integer.valueOf(2)) : ModuleDao.Properties.Classify.notEq(Integer.valueOf(1));
    }

    /**
     * Each insert is tried on its own: a module whose insert throws is logged and skipped, and the
     * remaining modules are still inserted.
     */
    private void saveModules(ModuleDao moduleDao, List<Module> modules) {
        for (Module module : modules) {
            try {
                moduleDao.insert(module);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showModules(List<Module> modules) {
        getView().showModules(modules);
    }

    private void onModuleClick(Module module) {
        // The module code is unboxed, so a null code throws before the switch.
        ModuleType model = ModuleType.fromPosition(module.getCode().intValue());

        switch (model) {
            // Attendance opens no screen; it shows the module-deleted tip instead.
            case Attendance:
                AttendanceActivity.showModuleDeletedTip(getView().getHostActivity());
                break;
            case MoreModules:
                ModuleNavigatorProxy.getInstance().openModuleLibrary(getView().getHostActivity());
                break;

            case LessonLibrary:
                ModuleNavigatorProxy.getInstance().openCourseLibrary(getView().getHostActivity());
                break;

            case MyRecommendation:
                ModuleNavigatorProxy.getInstance().openMyRecommendation(getView().getHostActivity());
                break;

            case MyAchievement:
                ModuleNavigatorProxy.getInstance().openMyHarvest(getView().getHostActivity());
                break;

            case PersonalInformation:
                ModuleNavigatorProxy.getInstance().openPersonalInformation(getView().getHostActivity());
                break;
            case PersonalWallet:
                ModuleNavigatorProxy.getInstance().openWallet(getView().getHostActivity());
                break;
            case BeMerchant:
                ModuleNavigatorProxy.getInstance().openMerchantInfo(getView().getHostActivity());
                break;
            case TimeTable:
                ModuleNavigatorProxy.getInstance().openTimeTable(getView().getHostActivity());
                break;
            case MyClass:
                ModuleNavigatorProxy.getInstance().openMyClass(getView().getHostActivity());
                break;
            case DianPing://点评功能
                ModuleNavigatorProxy.getInstance().openDianPing(getView().getHostActivity());
                break;
            case HomeWork:
                ModuleNavigatorProxy.getInstance().openHomeWork(getView().getHostActivity());
                break;
            case CRM:
                ModuleNavigatorProxy.getInstance().openCRM(getView().getHostActivity());
                break;
            // Any ModuleType without a case here ignores the tap.
            default:
                break;
        }
    }


    /**
     * Deletes all stored rows of this member that have the given status and inserts the new list
     * in their place. The delete does not detach entities, so objects already loaded stay in the
     * DAO session's cache.
     */
    public void replaceModulesByStatus(List<Module> modules, int status) {
        ModuleDao moduleDao = DaoSessionHelper.getDaoSession().getModuleDao();
        QueryBuilder<Module> qb = moduleDao.queryBuilder();
        qb.where(qb.and(
                ModuleDao.Properties.Owner.eq(UserSession.getMemberId()),
                ModuleDao.Properties.Status.eq(status)
        ));
        DeleteQuery<Module> query = qb.buildDelete();
        query.executeDeleteWithoutDetachingEntities();

        saveModules(moduleDao, modules);
    }

    public void updateModule(Module module) {
        // Writes the module's current field values back to its existing row, which is matched by
        // key.
        ModuleDao moduleDao = DaoSessionHelper.getDaoSession().getModuleDao();
        moduleDao.update(module);
    }

    /**
     * Open web page
     */
    public void openWebPage(String url, String title) {
        // An empty url makes the call do nothing.
        if (Validator.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", title);
        ActivityNavigator.getInstance().startActivity(getView().getHostActivity(),
                LocalWebClientActivity.class, bundle);
    }


    @Override
    public void onEmployeeDetailsLoaded() {
        // Once employee details are loaded, the module grid is read again.
        loadModules();
    }

    @Override
    public void showMessage(String message) {
        // The message is not displayed; like a successful load, it only triggers a module reload.
        loadModules();
    }

    @Override
    public void showErrorMessage(String error) {
        // The error is not displayed either and also just reloads the modules.
        loadModules();
    }
}
