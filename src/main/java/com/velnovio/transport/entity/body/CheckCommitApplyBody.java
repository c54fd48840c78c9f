/*
 * Mutable holder that pairs a driver and a vehicle with a service time window, passed through
 * plain getters and setters.
 */
package com.velnovio.transport.entity.body;

/**
 * 竞标申请提交前验证接口
 */

public class CheckCommitApplyBody {

  /**
   * driverId : 0
   * serviceEndTime : 2017-12-25 00:00:00
   * serviceStartTime : 2017-12-25 00:00:00
   * vehicleId : 0
   */

  private long driverId;
  /**
   * Kept as a String in the shape shown in the sample above; nothing here parses it or checks that
   * it falls after serviceStartTime.
   */
  private String serviceEndTime;
  private String serviceStartTime;
  private long vehicleId;

  public long getDriverId() {
    return driverId;
  }

  public String getServiceEndTime() {
    return serviceEndTime;
  }

  public String getServiceStartTime() {
    return serviceStartTime;
  }

  public long getVehicleId() {
    return vehicleId;
  }

  public void setDriverId(long driverId) {
    this.driverId = driverId;
  }

  public void setServiceEndTime(String serviceEndTime) {
    this.serviceEndTime = serviceEndTime;
  }

  public void setServiceStartTime(String serviceStartTime) {
    this.serviceStartTime = serviceStartTime;
  }

  public void setVehicleId(long vehicleId) {
    this.vehicleId = vehicleId;
  }
}
