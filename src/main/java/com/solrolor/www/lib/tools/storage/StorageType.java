/*
 * Names the storage categories; FileStorage appends each one's directoryName to its root to form
 * that category's subdirectory.
 */
package com.solrolor.www.lib.tools.storage;

/**
 * 文件存储分类，每类对应存储根目录下的一个子目录
 */
public enum StorageType {
    TYPE_IMAGE("image"),
    TYPE_THUMB_IMAGE("thumb_image"),
    TYPE_AUDIO("audio"),
    TYPE_THUMB_VIDEO("thumb_video"),
    TYPE_TEMP("temp"),
    TYPE_FILE("file"),
    TYPE_LOG("log");

    final String directoryName;

    StorageType(String directoryName) {
        this.directoryName = directoryName;
    }
}
