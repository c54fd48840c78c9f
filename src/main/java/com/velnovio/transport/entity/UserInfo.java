/*
 * Groups a user's summary into four nested parts plus two top-level values: shipment matching
 * totals, driver and vehicle resource data, capital figures and an account balance, then a sign
 * total and an authorization flag. Each part is a separate static nested holder set through its
 * own setter, so any of the four may be null while the primitives default to zero or false. No
 * method computes anything, so callers read each part and must null-check it before reaching its
 * fields.
 */
package com.velnovio.transport.entity;

public class UserInfo {

    /**
     * Object fields like this one stay null until their setter runs, so a chain such as
     * getAppMatch().getShipmentTaskCount() throws NullPointerException on a partly filled
     * instance.
     */
    private AppMatchBean appMatch;
    private AppResourceBean appResource;
    private CapitalInfoBean capitalInfo;
    private EjzbAcct ejzbAcct;
    /**
     * long and boolean cannot be null, so missing values show as 0 and false.
     */
    private long signTotal;
    private boolean wechatAuthorization;

    public AppMatchBean getAppMatch() {
        return appMatch;
    }

    public void setAppMatch(AppMatchBean appMatch) {
        this.appMatch = appMatch;
    }

    public AppResourceBean getAppResource() {
        return appResource;
    }

    public void setAppResource(AppResourceBean appResource) {
        this.appResource = appResource;
    }

    public CapitalInfoBean getCapitalInfo() {
        return capitalInfo;
    }

    public void setCapitalInfo(CapitalInfoBean capitalInfo) {
        this.capitalInfo = capitalInfo;
    }

    public EjzbAcct getEjzbAcct() {
        return ejzbAcct;
    }

    public void setEjzbAcct(EjzbAcct ejzbAcct) {
        this.ejzbAcct = ejzbAcct;
    }

    public long getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(long signTotal) {
        this.signTotal = signTotal;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see the property as
     * wechatAuthorization.
     */
    public boolean isWechatAuthorization() {
        return wechatAuthorization;
    }

    public void setWechatAuthorization(boolean wechatAuthorization) {
        this.wechatAuthorization = wechatAuthorization;
    }

    public static class AppMatchBean {

        /**
         * Both amounts are double, so fractional values survive, but sums of many doubles can pick
         * up rounding error; the Meter and Cent suffixes are only in the names, and nothing here
         * converts units.
         */
        private double shipmentDistanceMeter;
        private double shipmentFeeCent;
        private int shipmentTaskCount;

        public double getShipmentDistanceMeter() {
            return shipmentDistanceMeter;
        }

        public void setShipmentDistanceMeter(double shipmentDistanceMeter) {
            this.shipmentDistanceMeter = shipmentDistanceMeter;
        }

        public double getShipmentFeeCent() {
            return shipmentFeeCent;
        }

        public void setShipmentFeeCent(double shipmentFeeCent) {
            this.shipmentFeeCent = shipmentFeeCent;
        }

        public int getShipmentTaskCount() {
            return shipmentTaskCount;
        }

        public void setShipmentTaskCount(int shipmentTaskCount) {
            this.shipmentTaskCount = shipmentTaskCount;
        }
    }

    public static class AppResourceBean {

        private int auditVehicleCount;
        /**
         * The boxed Long and Integer status fields can be null while the int fields cannot;
         * assigning one of these getters to a long or int variable unboxes it and throws
         * NullPointerException when it is null, so compare with null or use equals first.
         */
        private Long driverAuditStatus;
        /**
         * The is-supplement-info fields are ints, not booleans, so any value range they use is
         * left to callers; here they default to 0.
         */
        private int driverIsSupplementInfo;
        private String driverName;
        private String driverPhone;
        private Integer drivingStatus;
        private Integer faceImageStatus;
        private int failVehicleCount;
        /**
         * idCard is a String, so any leading zeros or letters in the value are kept as given.
         */
        private String idCard;
        private Integer idCardStatus;
        private Integer qcStatus;
        private int registerDays;
        private int signingContractStatus;
        private int vehicleCount;
        private int vehicleIsSupplementInfo;
        /**
         * float, unlike the String vehicleLength in other beans, so lengths are numeric here but
         * limited to float precision.
         */
        private float vehicleMaxLen;

        public int getAuditVehicleCount() {
            return auditVehicleCount;
        }

        public void setAuditVehicleCount(int auditVehicleCount) {
            this.auditVehicleCount = auditVehicleCount;
        }

        public Long getDriverAuditStatus() {
            return driverAuditStatus;
        }

        public void setDriverAuditStatus(Long driverAuditStatus) {
            this.driverAuditStatus = driverAuditStatus;
        }

        public int getDriverIsSupplementInfo() {
            return driverIsSupplementInfo;
        }

        public void setDriverIsSupplementInfo(int driverIsSupplementInfo) {
            this.driverIsSupplementInfo = driverIsSupplementInfo;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public Integer getDrivingStatus() {
            return drivingStatus;
        }

        public void setDrivingStatus(Integer drivingStatus) {
            this.drivingStatus = drivingStatus;
        }

        public Integer getFaceImageStatus() {
            return faceImageStatus;
        }

        public void setFaceImageStatus(Integer faceImageStatus) {
            this.faceImageStatus = faceImageStatus;
        }

        public int getFailVehicleCount() {
            return failVehicleCount;
        }

        public void setFailVehicleCount(int failVehicleCount) {
            this.failVehicleCount = failVehicleCount;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Integer getIdCardStatus() {
            return idCardStatus;
        }

        public void setIdCardStatus(Integer idCardStatus) {
            this.idCardStatus = idCardStatus;
        }

        public Integer getQcStatus() {
            return qcStatus;
        }

        public void setQcStatus(Integer qcStatus) {
            this.qcStatus = qcStatus;
        }

        public int getRegisterDays() {
            return registerDays;
        }

        public void setRegisterDays(int registerDays) {
            this.registerDays = registerDays;
        }

        public int getSigningContractStatus() {
            return signingContractStatus;
        }

        public void setSigningContractStatus(int signingContractStatus) {
            this.signingContractStatus = signingContractStatus;
        }

        public int getVehicleCount() {
            return vehicleCount;
        }

        public void setVehicleCount(int vehicleCount) {
            this.vehicleCount = vehicleCount;
        }

        public int getVehicleIsSupplementInfo() {
            return vehicleIsSupplementInfo;
        }

        public void setVehicleIsSupplementInfo(int vehicleIsSupplementInfo) {
            this.vehicleIsSupplementInfo = vehicleIsSupplementInfo;
        }

        public float getVehicleMaxLen() {
            return vehicleMaxLen;
        }

        public void setVehicleMaxLen(float vehicleMaxLen) {
            this.vehicleMaxLen = vehicleMaxLen;
        }
    }

    public static class CapitalInfoBean {

        /**
         * Plain long totals with no link between them; summary is not computed from month here,
         * and each is set on its own.
         */
        private long month;
        private long summary;

        public long getMonth() {
            return month;
        }

        public void setMonth(long month) {
            this.month = month;
        }

        public long getSummary() {
            return summary;
        }

        public void setSummary(long summary) {
            this.summary = summary;
        }
    }

    /**
     * Holds two double amounts set independently; nothing here ties bondAmt to balanceUsableCent.
     */
    public static class EjzbAcct {

        private double balanceUsableCent;
        private double bondAmt;

        public double getBalanceUsableCent() {
            return balanceUsableCent;
        }

        public void setBalanceUsableCent(double balanceUsableCent) {
            this.balanceUsableCent = balanceUsableCent;
        }

        public double getBondAmt() {
            return bondAmt;
        }

        public void setBondAmt(double bondAmt) {
            this.bondAmt = bondAmt;
        }
    }
}
