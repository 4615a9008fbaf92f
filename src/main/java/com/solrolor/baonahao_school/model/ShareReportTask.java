package com.solrolor.baonahao_school.model;

/**
 * Posted when a share of the circle types (share UI 4 and 5) went through: the type of the
 * circle that started it and the id of the shared message.
 */
public class ShareReportTask {
    private int type;
    private String msgId;

    public ShareReportTask(int type, String msgId) {
        this.type = type;
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }
}
