/*
 * Mutable holder for a deposit request: amount, config code, payer name, a related id, the user's
 * category and id, a validOnly value, and the vehicle's length and type. Getters and void setters
 * pass values through unchanged.
 */
package com.velnovio.transport.entity.body;

public class DepositBody {
  /**
   * depositAmount : 0
   * depositConfigCode : 1
   * payUserName : wfeww
   * relativeId : 234234
   * userCategory : 1
   * userId : 2342313
   * validOnly : 1
   * vehicleLength : 61
   * vehicleType : 2
   */

  private long depositAmount;
  /**
   * Like every long field here, reads 0 until set.
   */
  private long depositConfigCode;
  private String payUserName;
  private long relativeId;
  private long userCategory;
  private long userId;
  /**
   * A long, not a boolean, so any number can be stored; it reads 0 until set.
   */
  private long validOnly;
  private long vehicleLength;
  /**
   * Stored as a String even though vehicleLength beside it is a long, so a caller passes text
   * here, e.g. "2" as in the sample.
   */
  private String vehicleType;

  public long getDepositAmount() {
    return depositAmount;
  }

  public long getDepositConfigCode() {
    return depositConfigCode;
  }

  public String getPayUserName() {
    return payUserName;
  }

  public long getRelativeId() {
    return relativeId;
  }

  public long getUserCategory() {
    return userCategory;
  }

  public long getUserId() {
    return userId;
  }

  public long getValidOnly() {
    return validOnly;
  }

  public long getVehicleLength() {
    return vehicleLength;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  public void setDepositAmount(long depositAmount) {
    this.depositAmount = depositAmount;
  }

  public void setDepositConfigCode(long depositConfigCode) {
    this.depositConfigCode = depositConfigCode;
  }

  public void setPayUserName(String payUserName) {
    this.payUserName = payUserName;
  }

  public void setRelativeId(long relativeId) {
    this.relativeId = relativeId;
  }

  public void setUserCategory(long userCategory) {
    this.userCategory = userCategory;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setValidOnly(long validOnly) {
    this.validOnly = validOnly;
  }

  public void setVehicleLength(long vehicleLength) {
    this.vehicleLength = vehicleLength;
  }

  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }
}
