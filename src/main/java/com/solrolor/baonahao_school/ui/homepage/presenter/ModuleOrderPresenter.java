/*
 * Keeps the home-screen module grid for the signed-in member in a local greenDAO table and reacts
 * to module taps. loadModules reads the member's rows with status 0 that pass the role-based
 * classify filter, in index order. A failed query or an empty result falls back to
 * loadCachedModules, which builds the default list, inserts it and shows it.
 * replaceModulesByStatus and moveModule rewrite stored rows, and moveModule then posts
 * ModulesChangedEvent. subscribeEvents listens for ModuleTimeHolder events and opens the matching
 * screen through onModuleClick.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.baonahao.school.dao.ModuleDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.model.ModuleTimeHolder;
import com.solrolor.baonahao_school.common.event.ModulesChangedEvent;
import com.solrolor.baonahao_school.ui.attendance.activity.AttendanceActivity;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.modules.ModuleListBuilder;
import com.solrolor.baonahao_school.ui.homepage.modules.ModuleType;
import com.solrolor.baonahao_school.ui.homepage.navigation.ModuleNavigatorProxy;
import com.solrolor.baonahao_school.ui.homepage.view.ModuleView;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.rx.SchedulerTransformer;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ModuleOrderPresenter extends BasePresenterDecorator<ModuleView> {
    public void loadModules() {
        // Observable.just fetches the DAO at once on the calling thread; only the query inside map
        // runs under whatever scheduling SchedulerTransformer applies.
        Observable
                .just(DaoSessionHelper.getDaoSession().getModuleDao())
                .map(new Function<ModuleDao, List<Module>>() {
                    @Override
                    public List<Module> apply(ModuleDao moduleDao) throws Exception {
                        List<Module>modules = null;
                        // A null DAO leaves modules null. RxJava 2 turns a null returned from map
                        // into a NullPointerException, so that case ends in doOnError and the
                        // default-list fallback.
                        if (moduleDao != null){
                            QueryBuilder<Module> qb = moduleDao.queryBuilder();
                            // Rows must belong to the current member, have status 0 and pass
                            // buildClassifyFilter; the three conditions are joined with AND.
                            qb.where(qb.and(
                                    ModuleDao.Properties.Owner.eq(UserSession.getMemberId()),
                                    ModuleDao.Properties.Status.eq(0),
                                    buildClassifyFilter()
                            ));
                            qb.orderAsc(ModuleDao.Properties.ModuleIndex);
                             modules = qb.list();
                        }

                        return modules;
                    }
                })
                .compose(SchedulerTransformer.<List<Module>>getTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // doOnError runs the fallback before the error reaches subscribe, which is
                        // why the error consumer below does nothing.
                        loadCachedModules();
                    }
                })
                .subscribe(new Consumer<List<Module>>() {
                    @Override
                    public void accept(List<Module> modules) throws Exception {
                        if (Validator.isNotEmpty(modules)) {
                            showModules(modules);
                        } else {//模块数据异常，需要从新生成数据
                            // Reached when the table holds no matching rows for this member; the
                            // defaults are then generated and stored.
                            loadCachedModules();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The fallback list was already attempted in doOnError.
                    }
                });
    }

    /**
     * Builds the default list from the member id and whether the session has an employee role,
     * inserts it and shows it directly. It does not re-read the table, so the status and index
     * values come as ModuleListBuilder set them.
     */
    private void loadCachedModules() {
        ModuleDao moduleDao = DaoSessionHelper.getDaoSession().getModuleDao();
        List<Module> modules = ModuleListBuilder.getModules(UserSession.getMemberId(),
                UserSession.hasEmployeeRole());
        saveModules(moduleDao, modules);
        showModules(modules);
    }

    private WhereCondition buildClassifyFilter() {
        // Employees see every classify value except 2, and other users see every value except 1. A
        // row with classify 1 is therefore shown to an employee, and a row with classify 2 is
        // shown to anyone else.
        return UserSession.hasEmployeeRole() ? ModuleDao.Properties.Classify.notEq(Integer.valueOf(2)) : ModuleDao.Properties.Classify.notEq(Integer.valueOf(1));
    }

    private void saveModules(ModuleDao moduleDao, List<Module> modules) {
        for (Module module : modules) {
            moduleDao.insert(module);
        }
    }

    private void showModules(List<Module> modules) {
        if (Validator.isEmpty(modules)) {
            getView().refreshModules();
        }else {
            getView().showNetworkError();
            getView().showModules(modules);
        }
    }

    private void onModuleClick(Module module) {
        // The stored code is unboxed and mapped to a ModuleType by position, so a module with a
        // null code throws before the switch.
        ModuleType model = ModuleType.fromPosition(module.getCode().intValue());

        switch (model) {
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
            // Any ModuleType without a case here, HomeWork and CRM among them, ignores the tap.
            default:
                break;
        }
    }


    /**
     * Replaces every stored row of the current member that has the given status: a bulk delete
     * removes them, and then the new list is inserted. The delete does not detach entities, so
     * Module objects already loaded stay in the session's identity cache.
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

    /**
     * Puts moreModule into the slot of the stored status-1 MoreModules row and moves that row one
     * place back. Exactly one such row must exist, or IllegalArgumentException is thrown before
     * anything is written. For example, if the MoreModules row has index 5, moreModule gets 5 and
     * the MoreModules row gets 6. Both rows are then updated, and ModulesChangedEvent is posted so
     * that listeners reload.
     */
    public void moveModule(Module moreModule) {
        ModuleDao moduleDao = DaoSessionHelper.getDaoSession().getModuleDao();
        QueryBuilder<Module> qb = moduleDao.queryBuilder();
        qb.where(qb.and(
                ModuleDao.Properties.Owner.eq(UserSession.getMemberId()),
                ModuleDao.Properties.Status.eq(1),
                ModuleDao.Properties.Code.eq(ModuleType.MoreModules.getPosition())
        ));

        List<Module> list = qb.list();
        if (list.size() != 1) {
            throw new IllegalArgumentException("更多模块不该移到更多里");
        }

        Module target = list.get(0);
        moreModule.setModuleIndex(target.getModuleIndex());
        target.setModuleIndex(target.getModuleIndex() + 1);

        moduleDao.update(moreModule);
        moduleDao.update(target);
        EventBus.post(new ModulesChangedEvent());
    }

    @Override
    protected void subscribeEvents() {
        addDisposable(EventBus.subscribe(ModuleTimeHolder.class, new Consumer<ModuleTimeHolder>() {
            @Override
            public void accept(ModuleTimeHolder event) throws Exception {
                // Only events whose time equals getStartTime() are handled. A tap opens its module
                // unless the view reports more data, in which case showMoreData runs instead.
                if (getStartTime() == event.getTime()) {
                    if (getView().hasMoreData()) {
                        getView().showMoreData();
                    } else {
                        onModuleClick(event.getModule());
                    }
                }
            }
        }));
    }
}
