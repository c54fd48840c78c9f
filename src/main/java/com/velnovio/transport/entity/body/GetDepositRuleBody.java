/*
 * Mutable holder for a single depositConfigCode long, which reads 0 until set.
 */
package com.velnovio.transport.entity.body;

public class GetDepositRuleBody {
  /**
   * depositConfigCode : 1
   */

  private long depositConfigCode;

  public long getDepositConfigCode() {
    return depositConfigCode;
  }

  public void setDepositConfigCode(long depositConfigCode) {
    this.depositConfigCode = depositConfigCode;
  }
}
