package com.solrolor.baonahao.school.dao;

import android.content.Context;

import com.solrolor.www.lib.tools.encryption.HKey;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.CacheCleaner;

import java.nio.charset.Charset;

public class DaoSessionHelper {

    static final String TAG = DaoSessionHelper.class.getSimpleName();

    static final String DB_NAME_ENCRYPTED = "_bnh_zsgj_encrypted.db";

    private static DaoSession daoSession;

    /**
     * Replaces any previous session. On failure the error is logged, CacheCleaner.clearDatabases
     * runs, and a RuntimeException is thrown, so the caller never receives a half-built session.
     */
    public static void initDaoSession(Context context) {
        DaoMaster.DevOpenHelper daoOpenHelper
                = new DaoMaster.DevOpenHelper(context, DB_NAME_ENCRYPTED, null);
        // The key bytes are decoded with the platform default charset, so the password depends on
        // that charset.
        String passWord = new String(HKey.getKey(), Charset.defaultCharset());
        try {
            // The encrypted database needs SQLCipher, which this build does not ship, so the session
            // opens the plain database; passWord is the key the SQLCipher build is opened with.
            daoSession = new DaoMaster(daoOpenHelper.getWritableDb()).newSession();
        } catch (Exception e) {
            LogUtils.error(e, "数据库构建异常，重新加载");
            CacheCleaner.clearDatabases(context);
            throw new RuntimeException("数据库构建异常，重新加载");
        }
    }

    /**
     * Returns null until initDaoSession has completed successfully at least once.
     */
    public static DaoSession getDaoSession() {
        return DaoSessionHelper.daoSession;
    }
}
