// Stand-in for Tencent push (TPNS, not served by any registry here): a notification that was opened or cleared.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final long msgId;
    private final int actionType;
    private final String customContent;

    XGPushClickedResult(long msgId, int actionType, String customContent) {
        this.msgId = msgId;
        this.actionType = actionType;
        this.customContent = customContent;
    }

    public int getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", actionType=" + actionType + ", customContent=" + customContent + "]";
    }
}
