/*
 * Holds one page of push messages as a list of rows. Each row has an id, a creation time string,
 * classification and status codes, and the message text.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 推送消息列表
 */
public class GetPushMsgBean {

    /**
     * Null when never set; an empty list is a different case.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String createTime;
        /**
         * msgClassify and msgStatus are raw ints with no constants here; unset ones read as 0.
         */
        private int msgClassify;
        private int msgStatus;
        private String pushMsg;

        /**
         * id has a getter but no setter, so it cannot be assigned through this class.
         */
        public String getId() {
            return id;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getMsgClassify() {
            return msgClassify;
        }

        public void setMsgClassify(int msgClassify) {
            this.msgClassify = msgClassify;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
        }

        public String getPushMsg() {
            return pushMsg;
        }

        public void setPushMsg(String pushMsg) {
            this.pushMsg = pushMsg;
        }
    }
}
