/*
 * Makes a merchant current by putting it, and the member's employee record for it, into
 * UserSession, storing its id as the default merchant in PreferenceStore, and then posting
 * MerchantChangedEvent. switchMerchant takes a merchant it is given. The two login methods first
 * look up a trial or member-created employee and its merchant in the greenDAO database.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.EmployeeDao;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao.school.dao.MerchantDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.event.session.MerchantChangedEvent;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MerchantSwitcher {

    private Merchant currentMerchant;

    public void switchMerchant(final Merchant merchant) {
        // The field is set first because both save steps read it, and the event is posted last so
        // listeners see the updated session and stored id.
        this.currentMerchant = merchant;
        saveCurrentEmployee();
        saveMerchantId();
        EventBus.post(new MerchantChangedEvent());
    }

    private void saveCurrentEmployee() {
        UserSession.setMerchant(currentMerchant);
        QueryBuilder<Employee> builder = DaoSessionHelper.getDaoSession().getEmployeeDao().queryBuilder();
        List<Employee> employeeList = builder.where(builder.and(EmployeeDao.Properties.Member_id.eq(UserSession.getMemberId()),
                EmployeeDao.Properties.Merchant_id.eq(this.currentMerchant.getId())))
                .build()
                .list();
        // The session employee is replaced only when exactly one record matches both member and
        // merchant; zero or several matches leave the previous employee in place.
        if (LengthUtils.sizeOf(employeeList) == 1) {
            Employee employee = employeeList.get(0);
            UserSession.setEmployee(employee);
        }
    }

    private void saveMerchantId() {
        PreferenceStore.setDefaultMerchantId(currentMerchant.getId());
    }

    public void loginTrialMerchant() {
        // unique() returns null when nothing matches and throws when more than one record does, so
        // exactly one employee must be flagged Is_trial "1".
        Employee trialEmployee = DaoSessionHelper.getDaoSession().getEmployeeDao().queryBuilder()
                .where(EmployeeDao.Properties.Is_trial.eq("1")).unique();
        Merchant trialMerchant = DaoSessionHelper.getDaoSession().getMerchantDao().queryBuilder()
                .where(MerchantDao.Properties.Id.eq(trialEmployee.getMerchant_id())).unique();
        UserSession.setMerchant(trialMerchant);
        UserSession.setEmployee(trialEmployee);
        PreferenceStore.setDefaultMerchantId(trialMerchant.getId());
        EventBus.post(new MerchantChangedEvent());
    }

    public void loginCreatedMerchant() {
        // Picks the employee flagged Is_trial "2" whose creator is the current member, then its
        // merchant, which must also belong to that member.
        Employee trialEmployee = DaoSessionHelper.getDaoSession().getEmployeeDao().queryBuilder()
                .where(EmployeeDao.Properties.Is_trial.eq("2"),
                        EmployeeDao.Properties.Creator_id.eq(UserSession.getMemberId())).unique();

        Merchant trialMerchant = DaoSessionHelper.getDaoSession().getMerchantDao().queryBuilder()
                .where(MerchantDao.Properties.Id.eq(trialEmployee.getMerchant_id()),
                        MerchantDao.Properties.Member_id.eq(UserSession.getMemberId())).unique();

        UserSession.setMerchant(trialMerchant);
        UserSession.setEmployee(trialEmployee);

        PreferenceStore.setDefaultMerchantId(trialMerchant.getId());
        EventBus.post(new MerchantChangedEvent());
    }
}
