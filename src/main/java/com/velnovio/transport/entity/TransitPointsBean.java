/*
 * Describes one transit point of a waybill: contact details, coordinates, load and unload markers,
 * and two lists. One list holds OperationChildsBean items, and the other holds OperationsBean
 * records with times and statuses. All values are stored as given, and nothing here computes
 * arrival times, checks coordinates or links the two lists.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 运单途经点
 */
public class TransitPointsBean {

    private String address;
    private String contacts;
    private String contactsPhone;
    /**
     * Boxed Long, so it can be null, and unboxing it to long throws NullPointerException. The
     * estimateTime in OperationsBean, by contrast, is a primitive that defaults to 0.
     */
    private Long estimateArriveTime;
    /**
     * These are int markers rather than booleans, and this class does not limit them to particular
     * values.
     */
    private int isLoad;
    private int isUnLoad;
    /**
     * Both lists stay null until set, and the setters keep the caller's list rather than a copy.
     */
    private List<OperationChildsBean> operationChilds;
    private List<OperationsBean> operations;
    /**
     * A long, so it is 0 when not set.
     */
    private long pointCode;
    /**
     * Latitude and longitude default to 0.0 when unset, so an unset point cannot be told from one
     * at 0.0, and no range check is done.
     */
    private double pointLat;
    private double pointLon;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public Long getEstimateArriveTime() {
        return estimateArriveTime;
    }

    public void setEstimateArriveTime(Long estimateArriveTime) {
        this.estimateArriveTime = estimateArriveTime;
    }

    public int getIsLoad() {
        return isLoad;
    }

    public void setIsLoad(int isLoad) {
        this.isLoad = isLoad;
    }

    public int getIsUnLoad() {
        return isUnLoad;
    }

    public void setIsUnLoad(int isUnLoad) {
        this.isUnLoad = isUnLoad;
    }

    public List<OperationChildsBean> getOperationChilds() {
        return operationChilds;
    }

    public void setOperationChilds(List<OperationChildsBean> operationChilds) {
        this.operationChilds = operationChilds;
    }

    public List<OperationsBean> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationsBean> operations) {
        this.operations = operations;
    }

    public long getPointCode() {
        return pointCode;
    }

    public void setPointCode(long pointCode) {
        this.pointCode = pointCode;
    }

    public double getPointLat() {
        return pointLat;
    }

    public void setPointLat(double pointLat) {
        this.pointLat = pointLat;
    }

    public double getPointLon() {
        return pointLon;
    }

    public void setPointLon(double pointLon) {
        this.pointLon = pointLon;
    }

    public static class OperationsBean {
        private String id;
        private long estimateTime;
        /**
         * fenceTime and operationTime are boxed and may be null, unlike estimateTime, so check for
         * null before unboxing.
         */
        private Long fenceTime;
        /**
         * A plain int status that defaults to 0; nothing here moves it between states or ties it
         * to operationTime.
         */
        private int operationStatus;
        private Long operationTime;
        private int operationType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getEstimateTime() {
            return estimateTime;
        }

        public void setEstimateTime(long estimateTime) {
            this.estimateTime = estimateTime;
        }

        public Long getFenceTime() {
            return fenceTime;
        }

        public void setFenceTime(Long fenceTime) {
            this.fenceTime = fenceTime;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(int operationStatus) {
            this.operationStatus = operationStatus;
        }

        public Long getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(Long operationTime) {
            this.operationTime = operationTime;
        }

        public int getOperationType() {
            return operationType;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }
    }
}
