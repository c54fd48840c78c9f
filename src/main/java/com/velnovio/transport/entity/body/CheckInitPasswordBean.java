/*
 * Mutable holder for a phone number with two boolean flags and a user list, exposed through
 * getters and setters that hold no logic.
 */
package com.velnovio.transport.entity.body;

/**
 * 检测手机是否是初始密码
 */

public class CheckInitPasswordBean {

  /**
   * initPassword : true
   * phone :
   * selectUser : true
   * userList : null
   */

  private boolean initPassword;
  private String phone;
  private boolean selectUser;
  /**
   * Typed as Object, so it can hold any shape; callers must cast it, and it stays null until set.
   */
  private Object userList;

  public String getPhone() {
    return phone;
  }

  public Object getUserList() {
    return userList;
  }

  public boolean isInitPassword() {
    return initPassword;
  }

  public boolean isSelectUser() {
    return selectUser;
  }

  public void setInitPassword(boolean initPassword) {
    this.initPassword = initPassword;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setSelectUser(boolean selectUser) {
    this.selectUser = selectUser;
  }

  public void setUserList(Object userList) {
    this.userList = userList;
  }
}
