/*
 * Holds one vehicle record as plain mutable properties, with two nested types for its attached
 * files and licence entries, which the outer object carries as lists. Every accessor reads or
 * writes its field directly, with no checking, conversion or copying. A list passed to a setter is
 * therefore the same object its getter later returns, and edits to it show through the bean. The
 * two lists start differently: the licence list begins as an empty list, while the file list stays
 * null until setFileList is called. Mass, length, tonnage, volume and axis number are kept as
 * strings, so nothing here parses them or handles units.
 */
package com.velnovio.transport.entity;

import java.util.ArrayList;
import java.util.List;

public class InsertVehicleBean {
    /**
     * Boxed, so it reads null until set, unlike the primitive vehicleBodyType below.
     */
    private Long auditStatus;
    private String countryVehicleType;
    private String grossMass;
    private Long id;
    private String owner;
    private String tailboard;
    private String useCharacter;
    private String vehicleAxisNumber;
    /**
     * Primitive int, so a bean that never had it assigned reports 0, and 0 cannot be told apart
     * from an unset value.
     */
    private int vehicleBodyType;
    private String vehicleEnergyType;
    private String vehicleLength;
    private String vehicleNumber;
    private String vehiclePlateColorCode;
    private String vehicleTonnage;
    private String vehicleType;
    private String vin;
    private String volume;
    /**
     * No initializer, so getFileList returns null on a fresh bean; callers that iterate it must
     * check for null or call setFileList first.
     */
    private List<fileListBean> fileList;
    /**
     * Starts as an empty ArrayList so getLicenseList can be iterated or appended to at once,
     * without a null check on a fresh bean.
     */
    private List<LicenseListBean> licenseList = new ArrayList<LicenseListBean>();

    public Long getAuditStatus() {
        return auditStatus;
    }

    public String getCountryVehicleType() {
        return countryVehicleType;
    }

    /**
     * Returns the stored list itself, so adding to the returned list changes this bean's file
     * list.
     */
    public List<fileListBean> getFileList() {
        return fileList;
    }

    public String getGrossMass() {
        return grossMass;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the live list, so callers can add entries straight into it; on a fresh bean it is
     * empty, not null.
     */
    public List<LicenseListBean> getLicenseList() {
        return licenseList;
    }

    public String getOwner() {
        return owner;
    }

    public String getTailboard() {
        return tailboard;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getVehicleAxisNumber() {
        return vehicleAxisNumber;
    }

    public int getVehicleBodyType() {
        return vehicleBodyType;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public String getVehicleTonnage() {
        return vehicleTonnage;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public String getVolume() {
        return volume;
    }

    public void setAuditStatus(Long auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCountryVehicleType(String countryVehicleType) {
        this.countryVehicleType = countryVehicleType;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that list are seen here.
     */
    public void setFileList(List<fileListBean> fileList) {
        this.fileList = fileList;
    }

    public void setGrossMass(String grossMass) {
        this.grossMass = grossMass;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Replaces the list outright rather than merging into it; passing null removes the empty-list
     * guarantee that the initializer gives.
     */
    public void setLicenseList(List<LicenseListBean> licenseList) {
        this.licenseList = licenseList;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setTailboard(String tailboard) {
        this.tailboard = tailboard;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public void setVehicleAxisNumber(String vehicleAxisNumber) {
        this.vehicleAxisNumber = vehicleAxisNumber;
    }

    /**
     * Takes a primitive, so this field can never be reset to an unset state once it has been
     * assigned.
     */
    public void setVehicleBodyType(int vehicleBodyType) {
        this.vehicleBodyType = vehicleBodyType;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public void setVehicleTonnage(String vehicleTonnage) {
        this.vehicleTonnage = vehicleTonnage;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }


    /**
     * One licence entry attached to the vehicle. Ids and dates are boxed Long and read null when
     * missing, while authStatus, licenseType and licenseAuditRemark are primitives that read 0.
     * The front and reverse images are held as two separate Long ids, with a single imageList
     * string beside them.
     */
    public static class LicenseListBean {
        private String address;
        private Long auditStatus;
        private int authStatus;
        private Long imageId;
        private String imageList;
        private Long imageReverseId;
        private String issuingOrganizations;
        /**
         * Primitive long, unlike the boxed auditStatus beside it, so it reads 0 rather than null
         * when never set.
         */
        private long licenseAuditRemark;
        private Long licenseFirstDate;
        private String licenseName;
        private String licenseNumber;
        private int licenseType;
        /**
         * The two validity bounds are stored independently, and nothing here checks that
         * validPeriodFrom comes before validPeriodTo.
         */
        private Long validPeriodFrom;
        private Long validPeriodTo;

        public String getAddress() {
            return address;
        }

        public Long getAuditStatus() {
            return auditStatus;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public Long getImageId() {
            return imageId;
        }

        public String getImageList() {
            return imageList;
        }

        public Long getImageReverseId() {
            return imageReverseId;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public long getLicenseAuditRemark() {
            return licenseAuditRemark;
        }

        public Long getLicenseFirstDate() {
            return licenseFirstDate;
        }

        public String getLicenseName() {
            return licenseName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public int getLicenseType() {
            return licenseType;
        }

        public Long getValidPeriodFrom() {
            return validPeriodFrom;
        }

        public Long getValidPeriodTo() {
            return validPeriodTo;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuditStatus(Long auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setImageId(Long imageId) {
            this.imageId = imageId;
        }

        public void setImageList(String imageList) {
            this.imageList = imageList;
        }

        public void setImageReverseId(Long imageReverseId) {
            this.imageReverseId = imageReverseId;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public void setLicenseAuditRemark(long licenseAuditRemark) {
            this.licenseAuditRemark = licenseAuditRemark;
        }

        public void setLicenseFirstDate(Long licenseFirstDate) {
            this.licenseFirstDate = licenseFirstDate;
        }

        public void setLicenseName(String licenseName) {
            this.licenseName = licenseName;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public void setLicenseType(int licenseType) {
            this.licenseType = licenseType;
        }

        public void setValidPeriodFrom(Long validPeriodFrom) {
            this.validPeriodFrom = validPeriodFrom;
        }

        public void setValidPeriodTo(Long validPeriodTo) {
            this.validPeriodTo = validPeriodTo;
        }
    }

    /**
     * One attached file: a url string paired with a boxed business id and file type, both of which
     * stay null until set. The lower-case class name is what the outer fileList is declared with,
     * so renaming it means changing those references too.
     */
    public static class fileListBean {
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

        public void setBusinessId(Long businessId) {
            this.businessId = businessId;
        }

        public void setFileType(Long fileType) {
            this.fileType = fileType;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }


    }
}
