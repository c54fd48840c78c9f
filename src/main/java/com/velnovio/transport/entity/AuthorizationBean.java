/*
 * Holds an account's identity and contact fields together with a company and a user id, as a
 * mutable bean with one plain getter and setter per field and no checks. Unlike the bidding beans,
 * it does not implement Serializable.
 */
package com.velnovio.transport.entity;

public class AuthorizationBean {
    private String acctIdCard;
    private String acctName;
    private String acctNickName;
    private String acctOpenId;
    private String acctPhone;
    /**
     * acctStatus is a primitive long, so a status that was never set reads as 0 and cannot be told
     * apart from a real status of 0.
     */
    private long acctStatus;
    private String acctUnionid;
    /**
     * companyId and userId are also primitive longs that default to 0 until set, while every
     * String field here defaults to null.
     */
    private long companyId;
    private String companyName;
    private long userId;

    public String getAcctIdCard() {
        return acctIdCard;
    }

    public String getAcctName() {
        return acctName;
    }

    public String getAcctNickName() {
        return acctNickName;
    }

    public String getAcctOpenId() {
        return acctOpenId;
    }

    public String getAcctPhone() {
        return acctPhone;
    }

    public long getAcctStatus() {
        return acctStatus;
    }

    public String getAcctUnionid() {
        return acctUnionid;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Each setter stores the value exactly as given, including null or an empty string, with no
     * trimming or format check.
     */
    public void setAcctIdCard(String acctIdCard) {
        this.acctIdCard = acctIdCard;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setAcctNickName(String acctNickName) {
        this.acctNickName = acctNickName;
    }

    public void setAcctOpenId(String acctOpenId) {
        this.acctOpenId = acctOpenId;
    }

    public void setAcctPhone(String acctPhone) {
        this.acctPhone = acctPhone;
    }

    public void setAcctStatus(long acctStatus) {
        this.acctStatus = acctStatus;
    }

    public void setAcctUnionid(String acctUnionid) {
        this.acctUnionid = acctUnionid;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
