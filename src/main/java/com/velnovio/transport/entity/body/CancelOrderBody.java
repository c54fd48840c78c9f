/*
 * Carries a cancellation request: a free-text reason, a numeric cancel type, the order id and a
 * list of receipt file ids. Fields stay null until set, except cancelType, which reads 0.
 */
package com.velnovio.transport.entity.body;

import java.util.List;

/**
 * 取消运单 request
 */
public class CancelOrderBody {

    private String reason;
    private int cancelType;
    private Long id;
    /**
     * Ids of receipt files uploaded earlier; the setter stores the list reference as given, so
     * later changes to that list show up here.
     */
    private List<Long> receiptUploadFileId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Long> getReceiptUploadFileId() {
        return receiptUploadFileId;
    }

    public void setReceiptUploadFileId(List<Long> receiptUploadFileId) {
        this.receiptUploadFileId = receiptUploadFileId;
    }
}
