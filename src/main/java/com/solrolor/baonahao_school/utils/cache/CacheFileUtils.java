/*
 * Two static helpers. One posts a PermissionChangedEvent on the EventBus for any subscriber. The
 * other reads the APK file at AppFileUtils' path, stores its MD5 in PreferenceStore, and hands the
 * file's absolute path to the caller's Observer through RxTransformers' schedulers.
 */
package com.solrolor.baonahao_school.utils.cache;

import com.solrolor.baonahao_school.ui.permission.PermissionChangedEvent;
import com.solrolor.baonahao_school.utils.AppFileUtils;
import com.solrolor.baonahao_school.utils.FileUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.io.File;

public class CacheFileUtils {

    /**
     * 发送权限修改事件
     */
    public static void postPermissionChanged() {
        EventBus.post(new PermissionChangedEvent());
    }


    /**
     * 检测是否有缓存的更新文件
     */
    public static void loadCacheFile(Observer<String> observer) {
        Observable.just(new File(AppFileUtils.getApkFilePath()))
                .map(new Function<File, String>() {
                    @Override
                    public String apply(File file) throws Exception {
                        try {
                            // The MD5 is saved before the path is emitted, so when the observer's
                            // onNext runs, PreferenceStore already holds the new value; any
                            // exception from hashing or storing goes to the catch.
                            PreferenceStore.setApkMd5(FileUtils.getFileMd5(file));
                            return file.getAbsolutePath();
                        } catch (Exception e) {
                            // 计算失败时返回 null
                        }
                        // RxJava 2 allows no null from map, so this case reaches the observer as a
                        // NullPointerException in onError rather than as onNext(null).
                        return null;
                    }
                })
                .compose(RxTransformers.<String>applySchedulers())
                .subscribe(observer);
    }
}
