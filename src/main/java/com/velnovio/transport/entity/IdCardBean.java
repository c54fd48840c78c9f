/*
 * Holds the fields read from one identity card as plain strings plus a numeric id; nothing here
 * validates or normalises them.
 */
package com.velnovio.transport.entity;

/**
 * 身份证识别结果
 */
public class IdCardBean {

    private String address;
    private String authority;
    private long id;
    /**
     * Kept as a String rather than a number, so leading zeros and any non-digit characters are
     * preserved.
     */
    private String idNum;
    private String name;
    /**
     * Kept as the raw text given, with no date parsing, so comparing validity dates needs a parse
     * first.
     */
    private String validDate;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
