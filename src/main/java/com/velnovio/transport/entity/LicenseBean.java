/*
 * Holds one licence record, with holder details such as gender, nation, nationality and address
 * kept alongside issue, image and validity values. Every field is a boxed Long or a String, so any
 * of them may be null, yet the accessors are not symmetric. getGender and getLicenseType unbox to
 * a primitive long, while setGender, setLicenseType and setNation accept a primitive long that is
 * boxed when stored. No field is checked or derived from another.
 */
package com.velnovio.transport.entity;

public class LicenseBean {
    private String address;
    private Long gender;
    private Long imageId;
    private Long imageReverseId;
    private String issuingOrganizations;
    private Long licenseFirstDate;
    private String licenseName;
    private String licenseNumber;
    private Long licenseType;
    private Long nation;
    private String nationality;
    private Long validPeriodFrom;
    private Long validPeriodTo;
    private String vehicleClass;

    public String getAddress() {
        return address;
    }

    /**
     * Unboxes the stored Long, so it must only be called after setGender has given the field a
     * value; on a fresh bean the unboxing throws NullPointerException.
     */
    public long getGender() {
        return gender;
    }

    public Long getImageId() {
        return imageId;
    }

    public Long getImageReverseId() {
        return imageReverseId;
    }

    public String getIssuingOrganizations() {
        return issuingOrganizations;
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

    /**
     * Same unboxing as getGender: call it only after setLicenseType, or the null field throws
     * NullPointerException.
     */
    public long getLicenseType() {
        return licenseType;
    }

    /**
     * Returns the boxed value unchanged, so it yields null when unset even though setNation
     * accepts only a primitive.
     */
    public Long getNation() {
        return nation;
    }

    public String getNationality() {
        return nationality;
    }

    public Long getValidPeriodFrom() {
        return validPeriodFrom;
    }

    public Long getValidPeriodTo() {
        return validPeriodTo;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Boxes the primitive argument, so once gender has a value it cannot be set back to null
     * through this method.
     */
    public void setGender(long gender) {
        this.gender = gender;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setImageReverseId(Long imageReverseId) {
        this.imageReverseId = imageReverseId;
    }

    public void setIssuingOrganizations(String issuingOrganizations) {
        this.issuingOrganizations = issuingOrganizations;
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

    public void setLicenseType(long licenseType) {
        this.licenseType = licenseType;
    }

    /**
     * Takes a primitive and boxes it, so once the nation has been set, no call here can clear it
     * back to null.
     */
    public void setNation(long nation) {
        this.nation = nation;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * The validity bounds are set separately, and nothing checks that validPeriodFrom is not after
     * validPeriodTo.
     */
    public void setValidPeriodFrom(Long validPeriodFrom) {
        this.validPeriodFrom = validPeriodFrom;
    }

    public void setValidPeriodTo(Long validPeriodTo) {
        this.validPeriodTo = validPeriodTo;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }


}
