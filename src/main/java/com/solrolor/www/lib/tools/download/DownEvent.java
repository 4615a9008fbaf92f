/*
 * Carries a download's percent value and its model; UDownloadIntentService posts it on the
 * EventBus for progress and for completion.
 */
package com.solrolor.www.lib.tools.download;

/**
 * 下载消息
 */
public class DownEvent {
    int progress;

    DownModel model;

    public DownEvent(int progress, DownModel model) {
        this.progress = progress;
        this.model = model;
    }

    public int getProgress() {
        return progress;
    }

    public DownModel getModel() {
        return model;
    }
}
