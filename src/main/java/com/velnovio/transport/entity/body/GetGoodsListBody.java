/*
 * Holder for a list of request ids, a page type and a shipment id.
 */
package com.velnovio.transport.entity.body;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取货物列表请求体
 */

public class GetGoodsListBody {

  private List<Integer> requestIds = new ArrayList<>();
  private long pageType;
  private long shipmentId;

  public long getPageType() {
    return pageType;
  }

  /**
   * Returns the held list itself, so a caller can add ids to it directly.
   */
  public List<Integer> getRequestIds() {
    return requestIds;
  }

  public long getShipmentId() {
    return shipmentId;
  }

  public void setPageType(long pageType) {
    this.pageType = pageType;
  }

  /**
   * Takes an ArrayList although the field is a List; passing null here makes getRequestIds return
   * null.
   */
  public void setRequestIds(ArrayList<Integer> ids) {
    this.requestIds = ids;
  }

  public void setShipmentId(long shipmentId) {
    this.shipmentId = shipmentId;
  }
}
