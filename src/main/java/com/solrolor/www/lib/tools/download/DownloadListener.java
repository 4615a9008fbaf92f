/*
 * Adapts FileDownloader's callbacks into percent-based hooks for subclasses. Each callback is
 * logged, byte counts are turned into a 0 to 100 percent, and the matching on-method is called.
 * Subclasses must handle progress, completion and pause. Pending and error have defaults, and warn
 * only shows a toast.
 */
package com.solrolor.www.lib.tools.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.event.ErrorCallback;
import com.solrolor.www.lib.tools.event.SimpleErrorCallback;
import com.solrolor.www.lib.tools.net.ApiException;
import com.solrolor.www.lib.tools.log.LogUtils;

/**
 * 下载监听
 */
public abstract class DownloadListener extends FileDownloadListener {
    /**
     * Default sink for download errors, used by onError unless a subclass overrides it or sets
     * this field to null.
     */
    ErrorCallback<SModel> errorCallback=null;

    public DownloadListener() {
        errorCallback = new SimpleErrorCallback<SModel>();
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.debug("UDownloadListener", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes+",percent:"+soFarBytes*1.0/totalBytes);
        // Percent is computed in double arithmetic and truncated: 512 of 2048 bytes gives 25. A
        // totalBytes of 0 yields NaN or infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        onPending((int)(soFarBytes*100.0/totalBytes),task);
    }

    protected void onPending(int progress,BaseDownloadTask task){
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.debug("UDownloadListener", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes+",percent:"+soFarBytes*1.0/totalBytes);
        onProgress((int)(soFarBytes*100.0/totalBytes),task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        LogUtils.debug("UDownloadListener", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());
        onCompleted(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.debug("UDownloadListener", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes+",percent:"+soFarBytes*1.0/totalBytes);
        onPaused(task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        LogUtils.error("UDownloadListener",e.getLocalizedMessage());
        onError(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // Nothing is forwarded to subclasses here; the user only sees the string-resource toast.
        ToastUtils.showToastRes(R.string.libDownloadisLoding);
        LogUtils.print("warn taskId:",task.getId());
    }

    /**
     * 子类需要观察error方法 如果不重写该方法则交给errorCallback 处理
     */
    protected void onError( BaseDownloadTask task, Throwable e) {
        // An ApiException from the callback is swallowed so the error never escapes back into the
        // downloader; with no callback the throwable is only logged.
        if (errorCallback != null) {
            try {
                errorCallback.handle(e);
            } catch (ApiException e1) {
            }
        } else {
            LogUtils.exception(e,e.getMessage());
        }
    }

    /**
     * 正在下载
     */
    protected abstract void onProgress(int progress,BaseDownloadTask task);
    /**
     * 下载完成
     */
    protected abstract void onCompleted(BaseDownloadTask task);
    /**
     * 暂停下载
     */
    protected abstract void onPaused(BaseDownloadTask task);

}
