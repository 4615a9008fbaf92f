/*
 * Runs a download requested through an Intent and mirrors its state in a progress notification and
 * EventBus posts. start packs a DownModel into the Intent extras. onHandleIntent unpacks it, makes
 * a fresh notification channel id and starts the download with a listener whose callbacks drive
 * the helpers below. Pending and progress redraw the notification and post the percent, completion
 * removes it and posts 100, and an error removes it after the default handling. A pause leaves the
 * last notification in place.
 */
package com.solrolor.www.lib.tools.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

/**
 * IntentService异步通知
 * 异步下载文件，并通知下载的进度状态
 */
public class UDownloadIntentService extends IntentService{
    public static void start(Context mContext, DownModel down) {
        Intent updateIntentService = new Intent(mContext, UDownloadIntentService.class);
        Bundle bd = new Bundle();
        // 保存的键值API表示为 put*Extra()形式，读取API表示为get*Ectra()形式。
        bd.putParcelable("downModel", down);
        updateIntentService.putExtras(bd);
        mContext.startService(updateIntentService);
    }

    public UDownloadIntentService() {
        super("UDownloadIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A new channel id per request gives each download its own channel, created in
        // showProgress and deleted in cancelNotification.
        final String channelId = IdUtils.newId();
        final DownModel model = intent.getExtras().getParcelable("downModel");
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The FileDownloader task id doubles as the notification id, so progress updates replace a
        // single notification and cancel removes it.
        DownloadManager.start(model, new DownloadListener() {
            @Override
            protected void onProgress(int progress, BaseDownloadTask task) {
                showProgress(UDownloadIntentService.this, task.getId(), progress, model.getTitle(), channelId, manager, model);
            }
            @Override
            protected void onCompleted(BaseDownloadTask task) {
                notifyCompleted(UDownloadIntentService.this, task.getId(), manager, model, channelId);
            }
            @Override
            protected void onPending(int progress, BaseDownloadTask task) {
                super.onPending(progress, task);
                showProgress(UDownloadIntentService.this, task.getId(), progress, model.getTitle(), channelId, manager, model);
            }
            @Override
            protected void onPaused(BaseDownloadTask task) {
            }

            @Override
            protected void onError(BaseDownloadTask task, Throwable e) {
                // Runs the base error handling first, then clears this download's notification.
                super.onError(task, e);
                cancelNotification(UDownloadIntentService.this, task.getId(), manager, channelId);
            }
        });
    }

    /**
     * 移除通知
     */
    private void cancelNotification(Context mContext, int taskId, NotificationManager manager, String channelId) {
        if(manager!=null){
            manager.cancel(taskId);
            // Channels are deleted on SDK levels from O onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.deleteNotificationChannel(channelId);
            }
        }
    }

    /**
     * 发送下载完成消息
     */
    private void notifyCompleted(Context mContext, int taskId, NotificationManager manager, DownModel model, String channelId) {
        cancelNotification(mContext, taskId, manager, channelId);
        EventBus.post(new DownEvent(100, model));
    }

    /**
     * 发送下载进度
     */
    private void showProgress(Context mContext, int notifiId, int progress, String title, String channelId, NotificationManager manager, DownModel model) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Runs on every progress update; the channel is registered with lights, badge and
            // vibration off before any notification uses it.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(false);

            manager.createNotificationChannel(notificationChannel);
        }

        Notification.Builder builder = new Notification.Builder(mContext);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        builder.setContentTitle("正在下载 " + title);
        // Uses the icon resource from LibConfig.optionalCode when set, else the platform's default
        // app icon.
        builder.setSmallIcon(LibConfig.optionalCode != null ? LibConfig.optionalCode : android.R.mipmap.sym_def_app_icon);
        // Determinate bar out of 100, filled to the percent the listener computed.
        builder.setProgress(100, progress, false);
        // build() is used from Jelly Bean on; older releases fall back to getNotification.
        manager.notify(notifiId, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) ? builder.build() : builder.getNotification());
        EventBus.post(new DownEvent(progress, model));
    }
}
