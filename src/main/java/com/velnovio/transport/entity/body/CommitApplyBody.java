/*
 * Mutable holder for the bidding, driver and vehicle ids of one application, each a long with a
 * plain getter and setter.
 */
package com.velnovio.transport.entity.body;

/**
 * 竞标申请提交接口
 */

public class CommitApplyBody {

  /**
   * biddingId : 0
   * driverId : 0
   * vehicleId : 0
   */

  private long biddingId;
  /**
   * Every id here is a primitive long, so an unset one reads 0 rather than null.
   */
  private long driverId;
  private long vehicleId;

  public long getBiddingId() {
    return biddingId;
  }

  public long getDriverId() {
    return driverId;
  }

  public long getVehicleId() {
    return vehicleId;
  }

  public void setBiddingId(long biddingId) {
    this.biddingId = biddingId;
  }

  public void setDriverId(long driverId) {
    this.driverId = driverId;
  }

  public void setVehicleId(long vehicleId) {
    this.vehicleId = vehicleId;
  }
}
