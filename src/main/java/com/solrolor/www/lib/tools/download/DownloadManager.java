/*
 * Thin static front for FileDownloader. init registers it with the application and sets 15-second
 * connect and read timeouts, and it must run before start.
 */
package com.solrolor.www.lib.tools.download;

import com.liulishuo.filedownloader.FileDownloader;
import com.solrolor.www.lib.app.SApplication;

/**
 * 下载管理
 */
public class DownloadManager {

    public static void init(){
        FileDownloader.setupOnApplicationOnCreate(SApplication.getInstance())
                .connectionCreator(new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Creator(new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000)
                        .readTimeout(15000)))
                .commit();
    }
    /**
     * 开始下载
     */
    public static void start(DownModel model, DownloadListener listener){
        // The task id returned by start is stored in the model and read back by cancel, so cancel
        // needs a model that went through start.
        model.setTaskId(FileDownloader.getImpl().create(model.getUrl())
                .setPath(model.getPath())
                .setListener(listener)
                .start());
    }

    /**
     * 取消下载
     */
    public static void cancel(DownModel model){
        // Stops the task through FileDownloader's pause, looked up by the stored id.
        FileDownloader.getImpl().pause(model.getTaskId());
    }
}
