/*
 * Holds a recognition result made of a nested BackInfoBean with ten text values, plus a file type,
 * a numeric id, a request id and two lists: one of integer warning codes and one of warning
 * message strings. Every accessor reads or writes a field directly, with no checks or copying, so
 * callers share the same lists and nested object that the bean holds.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class DrivingLicenseBackBean {

    /**
     * Null until setBackInfo is called; the nested values can be reached only through this object.
     */
    private BackInfoBean backInfo;
    private String fileType;
    /**
     * Boxed Long, so unlike a primitive it stays null when no id has been set.
     */
    private Long id;
    private String requestId;
    /**
     * Nothing ties the two warning lists together: each is set and read on its own, so their
     * lengths may differ.
     */
    private List<Integer> recognizeWarnCode;
    private List<String> recognizeWarnMsg;

    public BackInfoBean getBackInfo() {
        return backInfo;
    }

    public void setBackInfo(BackInfoBean backInfo) {
        this.backInfo = backInfo;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public List<Integer> getRecognizeWarnCode() {
        return recognizeWarnCode;
    }

    public void setRecognizeWarnCode(List<Integer> recognizeWarnCode) {
        this.recognizeWarnCode = recognizeWarnCode;
    }

    public List<String> getRecognizeWarnMsg() {
        return recognizeWarnMsg;
    }

    public void setRecognizeWarnMsg(List<String> recognizeWarnMsg) {
        this.recognizeWarnMsg = recognizeWarnMsg;
    }

    /**
     * Static nested class, so it can be built without an enclosing DrivingLicenseBackBean. All ten
     * values are strings, including those named for weights and sizes, so any number parsing is
     * left to the caller.
     */
    public static class BackInfoBean {

        private String allowNum;
        private String curbWeight;
        private String externalSize;
        private String fileNo;
        private String loadQuality;
        private String marks;
        private String plateNo;
        private String record;
        private String totalMass;
        private String totalQuasiMass;

        public String getAllowNum() {
            return allowNum;
        }

        public void setAllowNum(String allowNum) {
            this.allowNum = allowNum;
        }

        public String getCurbWeight() {
            return curbWeight;
        }

        public void setCurbWeight(String curbWeight) {
            this.curbWeight = curbWeight;
        }

        public String getExternalSize() {
            return externalSize;
        }

        public void setExternalSize(String externalSize) {
            this.externalSize = externalSize;
        }

        public String getFileNo() {
            return fileNo;
        }

        public void setFileNo(String fileNo) {
            this.fileNo = fileNo;
        }

        public String getLoadQuality() {
            return loadQuality;
        }

        public void setLoadQuality(String loadQuality) {
            this.loadQuality = loadQuality;
        }

        public String getMarks() {
            return marks;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public String getTotalQuasiMass() {
            return totalQuasiMass;
        }

        public void setTotalQuasiMass(String totalQuasiMass) {
            this.totalQuasiMass = totalQuasiMass;
        }
    }
}
