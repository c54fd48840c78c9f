/*
 * Holds one set of driver's-licence fields as plain mutable state, with one getter and one setter
 * per field and no other logic. Every text field, dates included, is stored as an unparsed String,
 * and each setter stores its argument as given, with no checks. Fields stay null until their
 * setter runs.
 */
package com.velnovio.transport.entity;

import java.util.List;

public class DriverLicenseBean {

    private String address;
    private String archivesCode;
    private String cardCode;
    /**
     * The trailing underscore is needed because class is a reserved word in Java; the accessors
     * getClass_ and setClass_ also stay clear of the final Object.getClass method.
     */
    private String class_;
    private String dateOfBirth;
    /**
     * Dates are kept as the raw strings handed to the setters, so comparing or ordering them needs
     * parsing by the caller.
     */
    private String dateOfFirstIssue;
    private String endDate;
    private String fileType;
    /**
     * A boxed Long, so an unset id reads back as null rather than 0.
     */
    private Long id;
    private String name;
    private String nationality;
    /**
     * The warning codes and messages are two separate lists; nothing in this class checks that
     * they have equal length or line up.
     */
    private List<Integer> recognizeWarnCode;
    private List<String> recognizeWarnMsg;
    private String record;
    private String requestId;
    private String sex;
    private String startDate;

    public String getAddress() {
        return address;
    }

    public String getArchivesCode() {
        return archivesCode;
    }

    public String getCardCode() {
        return cardCode;
    }

    public String getClass_() {
        return class_;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfFirstIssue() {
        return dateOfFirstIssue;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFileType() {
        return fileType;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public List<Integer> getRecognizeWarnCode() {
        return recognizeWarnCode;
    }

    public List<String> getRecognizeWarnMsg() {
        return recognizeWarnMsg;
    }

    public String getRecord() {
        return record;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSex() {
        return sex;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArchivesCode(String archivesCode) {
        this.archivesCode = archivesCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setClass_(String class_) {
        this.class_ = class_;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfFirstIssue(String dateOfFirstIssue) {
        this.dateOfFirstIssue = dateOfFirstIssue;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRecognizeWarnCode.
     */
    public void setRecognizeWarnCode(List<Integer> recognizeWarnCode) {
        this.recognizeWarnCode = recognizeWarnCode;
    }

    public void setRecognizeWarnMsg(List<String> recognizeWarnMsg) {
        this.recognizeWarnMsg = recognizeWarnMsg;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
