/*
 * Groups a requestId and a shipmentId with a list of UploadFileInfoListBean entries, each holding
 * one uploadFileId as a long.
 */
package com.velnovio.transport.entity.body;

import java.util.ArrayList;
import java.util.List;

public class ReceiptBody {
    private long requestId;
    private long shipmentId;
    /**
     * Starts as an empty list, so getUploadFileInfoList() is non-null until the setter is passed
     * null; the getter returns this same list, so callers can add entries to it directly.
     */
    private List<UploadFileInfoListBean> uploadFileInfoList = new ArrayList<>();

    public long getRequestId() {
        return requestId;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public List<UploadFileInfoListBean> getUploadFileInfoList() {
        return uploadFileInfoList;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setUploadFileInfoList(List<UploadFileInfoListBean> uploadFileInfoList) {
        this.uploadFileInfoList = uploadFileInfoList;
    }

    public static class UploadFileInfoListBean {
        private long uploadFileId;

        public long getUploadFileId() {
            return uploadFileId;
        }

        public void setUploadFileId(long uploadFileId) {
            this.uploadFileId = uploadFileId;
        }
    }
}
