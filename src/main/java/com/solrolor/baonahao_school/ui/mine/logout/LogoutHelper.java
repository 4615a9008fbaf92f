/*
 * Logs the user out of the RongIM session if it is connected, then wipes local state. It clears
 * the session and selection state, stored preferences, all rows of twelve database tables, the
 * selected campus and the cached start-up ad, in that order.
 */
package com.solrolor.baonahao_school.ui.mine.logout;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.ui.bi.fragment.BiFragmentState;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 注销登陆
 */
public class LogoutHelper {

    public static void logout() {
        // RongIM logout is attempted only while the status is CONNECTED; in any other state the
        // local cleanup still runs.
        if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            RongIM.getInstance().logout();
        }
        resetFeatures();
        clearPreferences();
        clearDatabase();
        // The cast on null picks which setSelectedCampus signature receives it.
        XiaoQuPopupWindow.setSelectedCampus((AwardDataLoadedResponse.ResultBean.AssociateCampus) null);
        MiscRepository.getInstance().clearStartAdCache();
    }

    /**
     * 重置各种控制
     */
    private static void resetFeatures() {
        UserSession.clearSession();
        BiFragmentState.resetSelection();
    }

    /**
     * 清除各种默认配置
     */
    private static void clearPreferences() {
        PreferenceStore.clearAll();
        PreferenceStore.clearFirstLaunch();
        PreferenceStore.clearDisplayHomepageMantle();
    }

    /**
     * 清除数据库数据
     */
    private static void clearDatabase() {
        // deleteAll removes every row but keeps the tables; each line fetches the session again
        // through DaoSessionHelper.
        DaoSessionHelper.getDaoSession().getEmployeeDao().deleteAll();
        DaoSessionHelper.getDaoSession().getMemberDao().deleteAll();
        DaoSessionHelper.getDaoSession().getMerchantDao().deleteAll();
        DaoSessionHelper.getDaoSession().getLessonDao().deleteAll();
        DaoSessionHelper.getDaoSession().getSearchHistoryDao().deleteAll();
        DaoSessionHelper.getDaoSession().getTokenDao().deleteAll();
        DaoSessionHelper.getDaoSession().getStatisticsDao().deleteAll();
        DaoSessionHelper.getDaoSession().getChannelDao().deleteAll();
        DaoSessionHelper.getDaoSession().getUserDao().deleteAll();
        DaoSessionHelper.getDaoSession().getFriendDao().deleteAll();
        DaoSessionHelper.getDaoSession().getGroupsDao().deleteAll();
        DaoSessionHelper.getDaoSession().getRongTokenDao().deleteAll();
    }
}
