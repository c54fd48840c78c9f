/*
 * Mutable holder for an app key, a current version string and two int flags, with plain getters
 * and setters.
 */
package com.velnovio.transport.entity.body;

public class CheckVersionBody {

  /**
   * appKey :
   * currentVersion : 1.0.0
   * finishFlag : 0
   * osType : 0
   */

  private String appKey;
  /**
   * Kept as text, such as the sample shown above; no version comparison is done in this class.
   */
  private String currentVersion;
  /**
   * Reads 0 until set, as does osType.
   */
  private int finishFlag;
  private int osType;

  public String getAppKey() {
    return appKey;
  }

  public String getCurrentVersion() {
    return currentVersion;
  }

  public int getFinishFlag() {
    return finishFlag;
  }

  public int getOsType() {
    return osType;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setCurrentVersion(String currentVersion) {
    this.currentVersion = currentVersion;
  }

  public void setFinishFlag(int finishFlag) {
    this.finishFlag = finishFlag;
  }

  public void setOsType(int osType) {
    this.osType = osType;
  }
}
