/*
 * Groups a driver's submission into top-level personal and certificate fields, a list of file
 * entries, and a list of license entries with their own audit state and validity dates. All three
 * types are passive holders with no logic. A caller builds or reads the whole tree, and nothing
 * here links the parts or checks them against each other.
 */
package com.velnovio.transport.entity;

import java.util.List;

/**
 * 司机认证资料
 */
public class InsertDriverBean {

    private int auditStatus;
    /**
     * gender and nation are long here but String in LicenseListBean, so moving a value between the
     * two levels needs an explicit conversion.
     */
    private long gender;
    private long nation;
    private String nationality;
    private String vehicleClass;
    /**
     * Kept as text, so formatting characters and leading zeros survive.
     */
    private String phone;
    /**
     * Stored as given with no format check, and null until set.
     */
    private String qualificationCertificateNumber;
    /**
     * Both lists stay null until set, and the setters keep the caller's list reference rather than
     * a copy.
     */
    private List<fileListBean> fileList;
    private List<LicenseListBean> licenseList;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getGender() {
        return gender;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    public long getNation() {
        return nation;
    }

    public void setNation(long nation) {
        this.nation = nation;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQualificationCertificateNumber() {
        return qualificationCertificateNumber;
    }

    public void setQualificationCertificateNumber(String qualificationCertificateNumber) {
        this.qualificationCertificateNumber = qualificationCertificateNumber;
    }

    public List<fileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<fileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<LicenseListBean> getLicenseList() {
        return licenseList;
    }

    public void setLicenseList(List<LicenseListBean> licenseList) {
        this.licenseList = licenseList;
    }

    /**
     * Read-only from outside: the class has getters but no setters or constructor, so its own
     * methods never assign these fields, and they start as null.
     */
    public static class fileListBean {
        /**
         * These boxed Long fields may be null, and unboxing one to long throws
         * NullPointerException.
         */
        private Long businessId;
        private Long fileType;
        private String fileUrl;

        public Long getBusinessId() {
            return businessId;
        }

        public Long getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }

    /**
     * One license entry with its own auditStatus and authStatus, separate from the driver-level
     * auditStatus; setting one never changes the other.
     */
    public static class LicenseListBean {
        private String address;
        private int auditStatus;
        private int authStatus;
        /**
         * Front and reverse image ids are boxed, so either can be null, which is distinct from 0;
         * code that unboxes them must check for null first.
         */
        private Long imageId;
        private Long imageReverseId;
        private String issuingOrganizations;
        private long licenseAuditRemark;
        /**
         * Dates are boxed Long values with no unit or time zone handling here, and null means not
         * set. validPeriodFrom and validPeriodTo are never checked for order, so a From later than
         * To is stored unchanged.
         */
        private Long licenseFirstDate;
        private String licenseName;
        private String licenseNumber;
        /**
         * Plain int that is 0 when not set; the class does not restrict which values are allowed.
         */
        private int licenseType;
        private Long validPeriodFrom;
        private Long validPeriodTo;
        /**
         * Text forms of gender, nation and nationality for this license, independent of the
         * numeric top-level gender and nation.
         */
        private String gender;
        private String nation;
        private String nationality;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public Long getImageId() {
            return imageId;
        }

        public void setImageId(Long imageId) {
            this.imageId = imageId;
        }

        public Long getImageReverseId() {
            return imageReverseId;
        }

        public void setImageReverseId(Long imageReverseId) {
            this.imageReverseId = imageReverseId;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public long getLicenseAuditRemark() {
            return licenseAuditRemark;
        }

        public void setLicenseAuditRemark(long licenseAuditRemark) {
            this.licenseAuditRemark = licenseAuditRemark;
        }

        public Long getLicenseFirstDate() {
            return licenseFirstDate;
        }

        public void setLicenseFirstDate(Long licenseFirstDate) {
            this.licenseFirstDate = licenseFirstDate;
        }

        public String getLicenseName() {
            return licenseName;
        }

        public void setLicenseName(String licenseName) {
            this.licenseName = licenseName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public int getLicenseType() {
            return licenseType;
        }

        public void setLicenseType(int licenseType) {
            this.licenseType = licenseType;
        }

        public Long getValidPeriodFrom() {
            return validPeriodFrom;
        }

        public void setValidPeriodFrom(Long validPeriodFrom) {
            this.validPeriodFrom = validPeriodFrom;
        }

        public Long getValidPeriodTo() {
            return validPeriodTo;
        }

        public void setValidPeriodTo(Long validPeriodTo) {
            this.validPeriodTo = validPeriodTo;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }
    }
}
