/*
 * Plain data holder for one shown push notification, filled by MessageReceiver and written to
 * MessageDatabase.
 */
package com.velnovio.transport.tpns;

public class PushMessage {
    private String activity;
    private String content;
    /**
     * Nullable Integer, left null by MessageReceiver, which never sets it.
     */
    private Integer id;
    private Long msgId;
    private int notificationActionType;
    private String title;
    /**
     * Formatted time text, written by MessageReceiver in the yyyy-MM-dd HH:mm:ss pattern.
     */
    private String updateTime;

    public String getActivity() {
        return this.activity;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * The accessors for msgId and updateTime are named getMsg_id/setMsg_id and
     * getUpdate_time/setUpdate_time, so callers use the underscored names.
     */
    public Long getMsg_id() {
        return this.msgId;
    }

    public int getNotificationActionType() {
        return this.notificationActionType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpdate_time() {
        return this.updateTime;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMsg_id(Long msgId) {
        this.msgId = msgId;
    }

    public void setNotificationActionType(int notificationActionType) {
        this.notificationActionType = notificationActionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String updateTime) {
        this.updateTime = updateTime;
    }

    public PushMessage() {
    }

    /**
     * Sets every field, including id, in this parameter order.
     */
    public PushMessage(Integer id, Long msg_id, String title, String content, String activity, int notificationActionType, String update_time) {
        this.id = id;
        this.msgId = msg_id;
        this.title = title;
        this.content = content;
        this.activity = activity;
        this.notificationActionType = notificationActionType;
        this.updateTime = update_time;
    }
}
