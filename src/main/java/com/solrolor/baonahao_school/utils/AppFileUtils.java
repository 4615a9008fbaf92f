/*
 * Builds the storage path for a fixed package file name, resolved by FileStorage under the file
 * storage type.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

public class AppFileUtils {
    public static String getApkFilePath() {
        return FileStorage.getFilePath("_ZhaoShengGuanJia.apk", StorageType.TYPE_FILE);
    }
}
