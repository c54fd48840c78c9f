/*
 * Holds a vehicle-licence record as two levels of mutable state: the outer bean carries
 * request-level fields and warning lists, and the nested FrontInfoBean carries the per-vehicle
 * text fields. Callers reach the vehicle data through getFrontInfo, which returns null until
 * setFrontInfo has been called, so a null check is needed before reading any of its fields. Every
 * accessor is a plain getter or setter with no validation.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class DrivingLicenseBean {

    private String fileType;
    /**
     * Held by reference, so changes made through the returned FrontInfoBean alter what this bean
     * holds too.
     */
    private FrontInfoBean frontInfo;
    /**
     * Boxed Long: an unset id reads as null, unlike the primitive long ids in the deposit beans.
     */
    private Long id;
    /**
     * As in the driver bean, codes and messages are separate lists with no length check between
     * them, and the setters keep the caller's list objects.
     */
    private List<Integer> recognizeWarnCode;
    private List<String> recognizeWarnMsg;
    private String requestId;

    public String getFileType() {
        return fileType;
    }

    public FrontInfoBean getFrontInfo() {
        return frontInfo;
    }

    public Long getId() {
        return id;
    }

    public List<Integer> getRecognizeWarnCode() {
        return recognizeWarnCode;
    }

    public List<String> getRecognizeWarnMsg() {
        return recognizeWarnMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFrontInfo(FrontInfoBean frontInfo) {
        this.frontInfo = frontInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecognizeWarnCode(List<Integer> recognizeWarnCode) {
        this.recognizeWarnCode = recognizeWarnCode;
    }

    public void setRecognizeWarnMsg(List<String> recognizeWarnMsg) {
        this.recognizeWarnMsg = recognizeWarnMsg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * DrivingLicenseBean.FrontInfoBean() and needs no outer instance.
     */
    public static class FrontInfoBean {

        private String address;
        private String engineNo;
        /**
         * Issue and register dates are unparsed strings, as are vin, engineNo and plateNo, so no
         * format is enforced here.
         */
        private String issueDate;
        private String model;
        private String owner;
        private String plateNo;
        private String registerDate;
        private String seal;
        private String useCharacter;
        private String vehicleType;
        private String vin;

        public String getAddress() {
            return address;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getModel() {
            return model;
        }

        public String getOwner() {
            return owner;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getSeal() {
            return seal;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVin() {
            return vin;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public void setSeal(String seal) {
            this.seal = seal;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
