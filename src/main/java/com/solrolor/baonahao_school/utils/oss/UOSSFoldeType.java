/*
 * Builds the two parts of an OSS location. The folder path sits under the environment's image URL
 * and is made from a business type and a folder type. The object key is unique and is made from
 * the local file's content MD5, the current time and the file's type. The two annotations only
 * mark which strings belong to each argument, and the alias methods forward to the same two
 * builders.
 */
package com.solrolor.baonahao_school.utils.oss;

import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.www.lib.tools.encryption.EncryptionUtils;
import com.solrolor.www.lib.tools.file.FileTypeUtils;
import com.solrolor.www.lib.tools.file.ImageSaver;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class UOSSFoldeType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface YeWuType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FoldeType {
    }


    /**
     * 构建 oss 文件夹路径
     */
    public static String buildFolderPath(@YeWuType String yeWuType, @FoldeType String foldeType) {
        return AppEnvironment.getCurrentConfig().getImageUrl() + "/" + yeWuType + "/" + foldeType + "/";
    }


    /**
     * 创建oss上的objectkey, 区别于文件夹路径
     *
     * @param filePath 本地文件路径
     * @return 一个文件的objeckt
     */
    public static String buildObjectKey(String filePath) {
        if (!ImageSaver.exists(filePath)) {
            throw new NullPointerException("文件不可为空");
        }
        String imageType = FileTypeUtils.getFileType(filePath);
        String imageMd5 = "";
        try {
            imageMd5 = BinaryUtil.calculateBase64Md5(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The millisecond timestamp makes the key differ on each call, even for the same file.
        String fileName = String.valueOf(new Date().getTime());
        String MD5 = EncryptionUtils.encode(imageMd5 + fileName, "utf-8");

        // A type such as jpg gives "<encoded>.jpg"; an empty type adds no dot.
        return MD5 + (imageType.equals("") ? "" : "." + imageType);
    }

    // The upload screens ask for the two parts under these names as well.
    public static String getFolder(String yeWuType, String foldeType) { return buildFolderPath(yeWuType, foldeType); }
    public static String buildFolder(String yeWuType, String foldeType) { return buildFolderPath(yeWuType, foldeType); }
    public static String getFileName(String filePath) { return buildObjectKey(filePath); }
    public static String buildFileName(String filePath) { return buildObjectKey(filePath); }
}
