/*
 * Mutable holder for a driver id, a permanent address given as text, code and detail, and a
 * politicCountenance value, with plain getters and setters.
 */
package com.velnovio.transport.entity.body;

/**
 * 提交身份信息
 */

public class InfoUploadBody {

  /**
   * driverId : 0
   * permanentAddress :
   * permanentAddressCode :
   * permanentAddressDetail :
   * politicCountenance : 0
   */

  private long driverId;
  private String permanentAddress;
  /**
   * Held apart from permanentAddress and permanentAddressDetail; nothing here keeps the three
   * consistent with each other.
   */
  private String permanentAddressCode;
  private String permanentAddressDetail;
  /**
   * A long that reads 0 until set, as does driverId.
   */
  private long politicCountenance;

  public long getDriverId() {
    return driverId;
  }

  public String getPermanentAddress() {
    return permanentAddress;
  }

  public String getPermanentAddressCode() {
    return permanentAddressCode;
  }

  public String getPermanentAddressDetail() {
    return permanentAddressDetail;
  }

  public long getPoliticCountenance() {
    return politicCountenance;
  }

  public void setDriverId(long driverId) {
    this.driverId = driverId;
  }

  public void setPermanentAddress(String permanentAddress) {
    this.permanentAddress = permanentAddress;
  }

  public void setPermanentAddressCode(String permanentAddressCode) {
    this.permanentAddressCode = permanentAddressCode;
  }

  public void setPermanentAddressDetail(String permanentAddressDetail) {
    this.permanentAddressDetail = permanentAddressDetail;
  }

  public void setPoliticCountenance(long politicCountenance) {
    this.politicCountenance = politicCountenance;
  }
}
