/*
 * Describes one point of a task: its address, latitude and longitude kept as strings, a sort
 * position, and a list of OperationsBean entries recorded at that point. Accessors store and
 * return fields directly, including the operations list, so the caller and this bean share one
 * list; nothing here orders or validates the entries.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class GetClockRecordBean {

    private String id;
    private String pointAddress;
    /**
     * Coordinates are strings, so a caller must parse them before doing any arithmetic; null means
     * they were never set.
     */
    private String pointLat;
    private String pointLon;
    private String taskId;
    /**
     * Primitive int, so an unset sort position reads as 0 rather than null.
     */
    private int pointSort;
    private List<OperationsBean> operations;

    public String getId() {
        return id;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public String getPointLat() {
        return pointLat;
    }

    public String getPointLon() {
        return pointLon;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getPointSort() {
        return pointSort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    public void setPointLat(String pointLat) {
        this.pointLat = pointLat;
    }

    public void setPointLon(String pointLon) {
        this.pointLon = pointLon;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setPointSort(int pointSort) {
        this.pointSort = pointSort;
    }

    public List<OperationsBean> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationsBean> operations) {
        this.operations = operations;
    }

    /**
     * Static nested class for a single operation. Its two times are plain strings and its status
     * and type are ints with no range checks, so any code value is accepted.
     */
    public static class OperationsBean {

        private String actualTime;
        private String fenceTime;
        private String id;
        private int operationStatus;
        private int operationType;

        public String getActualTime() {
            return actualTime;
        }

        public String getFenceTime() {
            return fenceTime;
        }

        public String getId() {
            return id;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        public int getOperationType() {
            return operationType;
        }

        public void setActualTime(String actualTime) {
            this.actualTime = actualTime;
        }

        public void setFenceTime(String fenceTime) {
            this.fenceTime = fenceTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOperationStatus(int operationStatus) {
            this.operationStatus = operationStatus;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }
    }
}
